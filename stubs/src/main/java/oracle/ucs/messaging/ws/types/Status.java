// Stand-in for the messaging (UMS) client's delivery status of a message.
package oracle.ucs.messaging.ws.types;

public class Status {

    private final StatusType type;

    public Status(StatusType type) {
        this.type = type;
    }

    public StatusType getType() {
        return type;
    }
}
