package oracle.mds.internal.model.event;

/**
 * Marks events that only tell the change list something and record no change.
 */
public interface NotificationSupportEvent
{
}
