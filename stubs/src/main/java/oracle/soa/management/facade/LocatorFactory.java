// Stand-in for the composite server: a composite's service takes each posted message and delivers its
// payload parts, as XML, into the mailbox folder (one file per message, see oracle.ucs.messaging.ws.Mailbox),
// with the composite, service, operation and conversation id in a leading comment.
package oracle.soa.management.facade;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;
import java.util.Map;
import java.util.UUID;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Node;

import oracle.ucs.messaging.ws.Mailbox;

public final class LocatorFactory {

    private LocatorFactory() {
    }

    /**
     * The JNDI properties are ignored here, whereas the composite server's LocatorFactory uses
     * them to connect to that server.
     */
    public static Locator createLocator(Hashtable<String, String> jndiProps) {
        return new Locator() {
            public Composite lookupComposite(final String compositeId) {
                if (compositeId == null || compositeId.isEmpty()) {
                    throw new IllegalArgumentException("No composite id");
                }
                return serviceName -> (operation, message) -> deliver(compositeId, serviceName, operation,
                        message.getPayload(), message.getProperties());
            }

            // Empty here, whereas closing the server's Locator releases its connection.
            public void close() {
            }
        };
    }

    private static void deliver(String composite, String service, String operation, Map<String, Object> payload,
            Map<String, Object> properties) throws Exception {
        Object conv = properties.get("tracking.conversationId");
        File f = Mailbox.newFile(conv != null ? conv.toString() : UUID.randomUUID().toString(), ".xml");
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        try (OutputStream out = new FileOutputStream(f)) {
            out.write(("<!-- composite=" + composite + " service=" + service + " operation=" + operation + " conversation="
                    + conv + " -->\n").getBytes(StandardCharsets.UTF_8));
            for (Map.Entry<String, Object> part : payload.entrySet()) {
                t.transform(new DOMSource((Node) part.getValue()), new StreamResult(out));
                out.write('\n');
            }
        }
    }
}
