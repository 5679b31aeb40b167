// Stand-in for the composite server's locator of composites.
package oracle.soa.management.facade;

public interface Locator {

    Composite lookupComposite(String compositeId) throws Exception;

    void close();
}
