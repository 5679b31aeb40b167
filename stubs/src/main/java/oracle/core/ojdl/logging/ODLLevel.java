// Stand-in for the vendor's diagnostic-logging levels: java.util.logging levels under the vendor's names.
package oracle.core.ojdl.logging;

import java.util.logging.Level;

public class ODLLevel extends Level
{
  public static final ODLLevel NOTIFICATION = new ODLLevel("NOTIFICATION", 800);
  public static final ODLLevel INFO = new ODLLevel("INFO", 800);

  protected ODLLevel(String name, int value)
  {
    super(name, value);
  }
}
