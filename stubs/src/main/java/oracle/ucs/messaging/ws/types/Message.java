// Stand-in for the messaging (UMS) client's message: subject, content and addresses.
package oracle.ucs.messaging.ws.types;

import java.util.ArrayList;
import java.util.List;

public class Message {

    private String subject;
    private Object content;
    private final List<Address> recipients = new ArrayList<Address>();
    private final List<Address> senders = new ArrayList<Address>();
    private final List<Address> replyTos = new ArrayList<Address>();

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }

    public List<Address> getRecipients() {
        return recipients;
    }

    public List<Address> getSenders() {
        return senders;
    }

    public List<Address> getReplyTos() {
        return replyTos;
    }
}
