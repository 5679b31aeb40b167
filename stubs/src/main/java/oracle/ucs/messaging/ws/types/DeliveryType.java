// Stand-in for the messaging (UMS) client's delivery channels.
package oracle.ucs.messaging.ws.types;

public enum DeliveryType {
    EMAIL, SMS, IM, VOICE
}
