// Stand-in for the portability layer of the vendor's Java Required Files: what the server platform is.
package oracle.jrf;

public interface ServerPlatformSupport {
    boolean isWebLogic() throws PortabilityLayerException;

    boolean isWebSphere() throws PortabilityLayerException;

    PortConfig getPortConfig() throws PortabilityLayerException;
}
