// Stand-in for the messaging (UMS) web-service client's failure.
package oracle.ucs.messaging.ws;

public class MessagingException extends Exception {

    private static final long serialVersionUID = 1L;

    public MessagingException(String message, Throwable cause) {
        super(message, cause);
    }
}
