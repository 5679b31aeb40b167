// Stand-in for the messaging (UMS) web-service client and server: send() delivers the message as a MIME
// file (.eml) into the mailbox folder (see Mailbox) instead of calling the messaging server.
package oracle.ucs.messaging.ws;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

import javax.activation.DataHandler;
import javax.mail.Message.RecipientType;
import javax.mail.Session;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import oracle.ucs.messaging.ws.types.Address;
import oracle.ucs.messaging.ws.types.Message;
import oracle.ucs.messaging.ws.types.Status;
import oracle.ucs.messaging.ws.types.StatusType;

public class MessagingClient {

    private final Map<String, Object> config;

    public MessagingClient(Map<String, Object> config) {
        this.config = config;
    }

    /**
     * @return the id of the message
     */
    public String send(Message message, Object options, Object headers) throws MessagingException {
        // Options and headers are ignored, and the id is a random UUID rather than one the
        // messaging server assigns.
        String id = UUID.randomUUID().toString();
        try {
            MimeMessage mime = new MimeMessage(Session.getInstance(new Properties()));
            for (Address a : message.getSenders()) {
                mime.addFrom(new InternetAddress[] { new InternetAddress(a.getValue(), false) });
            }
            for (Address a : message.getRecipients()) {
                mime.addRecipient(RecipientType.TO, new InternetAddress(a.getValue(), false));
            }
            List<InternetAddress> replyTo = new ArrayList<InternetAddress>();
            for (Address a : message.getReplyTos()) {
                replyTo.add(new InternetAddress(a.getValue(), false));
            }
            mime.setReplyTo(replyTo.toArray(new InternetAddress[0]));
            mime.setSubject(message.getSubject(), "UTF-8");
            mime.setDataHandler((DataHandler) message.getContent());
            mime.saveChanges();
            try (OutputStream out = new FileOutputStream(Mailbox.newFile(id, ".eml"))) {
                mime.writeTo(out);
            }
            return id;
        } catch (Exception e) {
            throw new MessagingException("Message not delivered: " + e.getMessage(), e);
        }
    }

    /**
     * Recipients are ignored: this gives one status, taken from whether the message's .eml file
     * exists, rather than the server's per-recipient statuses.
     */
    public List<Status> getStatus(String messageId, Object recipients) throws MessagingException {
        File f = Mailbox.newFile(messageId, ".eml");
        List<Status> statuses = new ArrayList<Status>();
        statuses.add(new Status(f.isFile() ? StatusType.DELIVERY_TO_GATEWAY_SUCCESS : StatusType.DELIVERY_TO_GATEWAY_FAILURE));
        return statuses;
    }

    public Map<String, Object> getConfig() {
        return config;
    }
}
