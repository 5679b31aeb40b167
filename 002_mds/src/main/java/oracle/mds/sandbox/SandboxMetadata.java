/*
 * Carries a sandbox's name, creator, comments and description, fixed at construction, plus custom
 * string properties that can be set later; Sandbox builds one when creating a sandbox and hands it
 * to the store manager to save.
 */
package oracle.mds.sandbox;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Describes a sandbox: its name, who created it, comments, description and custom properties.
 */
public class SandboxMetadata
{
  public SandboxMetadata(String sandboxName, String createdBy, String comments, String description)
  {
    mName = sandboxName;
    mCreatedBy = createdBy;
    mComments = comments;
    mDescription = description;
  }

  public String getSandboxName() { return mName; }

  public String getCreatedBy() { return mCreatedBy; }

  public String getComments() { return mComments; }

  public String getDescription() { return mDescription; }

  /**
   * Names come back in the order they were first set, since the map is a LinkedHashMap.
   */
  public Iterator<String> getCustomPropertyNames()
  {
    return mProperties.keySet().iterator();
  }

  public String getCustomProperty(String name)
  {
    return mProperties.get(name);
  }

  /**
   * Setting a name that is already present replaces its value but keeps its first position in the
   * order.
   */
  public void setCustomProperty(String name, String value)
  {
    mProperties.put(name, value);
  }

  private final String mName;
  private final String mCreatedBy;
  private final String mComments;
  private final String mDescription;
  private final Map<String, String> mProperties = new LinkedHashMap<String, String>();
}
