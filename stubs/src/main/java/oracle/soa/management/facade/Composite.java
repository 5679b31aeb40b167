// Stand-in for a composite deployed on the composite server.
package oracle.soa.management.facade;

public interface Composite {

    Service getService(String name) throws Exception;
}
