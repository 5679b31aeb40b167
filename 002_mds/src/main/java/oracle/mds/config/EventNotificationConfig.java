/*
 * Holds whether event notification is on and its match entries, read from one configuration bean
 * or merged from several configs. The merge keeps every match entry and turns notification on when
 * any merged part has it on.
 */
package oracle.mds.config;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.mds.internal.config.jaxb.EventMatchType;
import oracle.mds.internal.config.jaxb.EventNotificationType;

/**
 * The &lt;event-notification&gt; section: listeners told of changes to matching documents.
 */
public class EventNotificationConfig
{
  public EventNotificationConfig(EventNotificationType bean, URL configURL)
  {
    mEnabled = bean.isEnabled();
    mMatches.addAll(bean.getMatch());
  }

  /**
   * Example: a base with notification off and one other with it on gives on. With a null base the
   * value starts from the default true and stays true.
   */
  public EventNotificationConfig(EventNotificationConfig base,
                                 List<EventNotificationConfig> others)
  {
    if (base != null)
    {
      mEnabled = base.mEnabled;
      mMatches.addAll(base.mMatches);
    }
    for (EventNotificationConfig c : others)
    {
      mEnabled |= c.mEnabled;
      mMatches.addAll(c.mMatches);
    }
  }

  public boolean isEnabled()
  {
    return mEnabled;
  }

  /**
   * Defaults to true, so a merge with a null base is always enabled.
   */
  private boolean mEnabled = true;
  private final List<EventMatchType> mMatches = new ArrayList<EventMatchType>();
}
