// Stand-in for the messaging (UMS) web-service client's factory of messages and addresses.
package oracle.ucs.messaging.ws;

import oracle.ucs.messaging.ws.types.Address;
import oracle.ucs.messaging.ws.types.DeliveryType;
import oracle.ucs.messaging.ws.types.Message;

public final class MessagingFactory {

    private MessagingFactory() {
    }

    public static Message createMessage() {
        return new Message();
    }

    /**
     * @param address "&lt;delivery type&gt;:&lt;value&gt;", e.g. "EMAIL:jdoe@example.com"
     */
    public static Address createAddress(String address) {
        int colon = address.indexOf(':');
        return new Address(DeliveryType.valueOf(address.substring(0, colon)), address.substring(colon + 1));
    }
}
