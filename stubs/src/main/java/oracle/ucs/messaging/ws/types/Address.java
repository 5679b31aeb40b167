// Stand-in for the messaging (UMS) client's address: a delivery type and a value (e.g. a mail address).
package oracle.ucs.messaging.ws.types;

public class Address {

    private final DeliveryType type;
    private final String value;

    public Address(DeliveryType type, String value) {
        this.type = type;
        this.value = value;
    }

    public DeliveryType getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
