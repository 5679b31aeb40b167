package com.selmedor.xl.ddm.engine.repository.intf;

/**
 * An element (column) of a schema's metadata.
 */
public interface SchemaColumnElementIntf {
}
