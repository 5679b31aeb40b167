/*
 * Supplies the values substituted into a notification for a newly self-created user, copying the
 * login ID and, in one branch, the tenant name out of the event's shared data into a new map.
 */
package oracle.iam.selfservice.notification;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.identity.utils.Utils;
import oracle.iam.notification.impl.NotificationEventResolver;
import oracle.iam.notification.vo.NotificationAttribute;
import oracle.iam.passwordmgmt.vo.Constants;

public class CreateNewSelfUserResolver implements NotificationEventResolver{

  public CreateNewSelfUserResolver() {
    super();
  }

  public List<NotificationAttribute> getAvailableData(String eventType, Map<String, Object> map)
    throws Exception {
    // Returns null rather than an empty list, so callers get no attribute descriptions from this
    // resolver.
    return null;
  }

  public HashMap<String, Object> getReplacedData(String eventType,
                                                 Map<String, Object> sharedTablesForEvent) throws Exception {
    HashMap<String, Object> resolvedParams = new HashMap<String, Object>();

    // Both branches write under the output key userLoginId but read different source keys; a
    // source key absent from the map yields a null value in the result.
    if (!Utils.isMTFriendly()) {
      resolvedParams.put("userLoginId",sharedTablesForEvent.get("userLoginId"));
    }
    else {
      resolvedParams.put("userLoginId",sharedTablesForEvent.get("Non MT User Login"));

      resolvedParams.put("tenantName",sharedTablesForEvent.get(Constants.TENANT_NAME));
    }

    return resolvedParams;
  }
}
