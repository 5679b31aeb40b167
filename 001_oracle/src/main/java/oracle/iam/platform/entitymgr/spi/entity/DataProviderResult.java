package oracle.iam.platform.entitymgr.spi.entity;

/**
 * One record returned by a data provider.
 */
public interface DataProviderResult {
}
