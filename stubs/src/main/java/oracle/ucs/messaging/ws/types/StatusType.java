// Stand-in for the messaging (UMS) client's delivery states.
package oracle.ucs.messaging.ws.types;

public enum StatusType {
    DELIVERY_TO_GATEWAY_SUCCESS, DELIVERY_TO_GATEWAY_FAILURE
}
