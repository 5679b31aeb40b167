// Stand-in for the portability layer of the vendor's Java Required Files: detects the application
// server this JVM runs in from the system property each server's start sets (WebLogic: weblogic.Name,
// WebSphere: was.install.root); neither set means no known platform.
package oracle.jrf;

public final class ServerPlatformSupportFactory {
    private ServerPlatformSupportFactory() {
    }

    public static ServerPlatformSupport getInstance() throws PortabilityLayerException {
        final boolean wls = System.getProperty("weblogic.Name") != null;
        final boolean was = System.getProperty("was.install.root") != null;
        if (!wls && !was) {
            throw new PortabilityLayerException("Server platform not detected");
        }
        return new ServerPlatformSupport() {
            public boolean isWebLogic() {
                return wls;
            }

            public boolean isWebSphere() {
                return was;
            }

            public PortConfig getPortConfig() {
                return new PortConfig();
            }
        };
    }
}
