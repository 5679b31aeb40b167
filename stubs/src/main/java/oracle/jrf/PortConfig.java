// Stand-in for the portability layer of the vendor's Java Required Files: the listen ports of this
// server (host from this machine's name, port from the system property weblogic.ListenPort, default 7001).
package oracle.jrf;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class PortConfig {
    public ServerPort getServerPort(String protocol) throws PortabilityLayerException {
        try {
            return new ServerPort(protocol, InetAddress.getLocalHost().getCanonicalHostName(),
                    Integer.getInteger("weblogic.ListenPort", 7001));
        } catch (UnknownHostException e) {
            throw new PortabilityLayerException(e.getMessage());
        }
    }

    public static class ServerPort {
        private final String protocol;
        private final String host;
        private final int port;

        ServerPort(String protocol, String host, int port) {
            this.protocol = protocol;
            this.host = host;
            this.port = port;
        }

        public String getDnsResolvedURLString() {
            return protocol + "://" + host + ":" + port;
        }
    }
}
