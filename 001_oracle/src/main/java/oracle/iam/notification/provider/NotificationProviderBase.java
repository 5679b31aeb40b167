package oracle.iam.notification.provider;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import Thor.API.tcResultSet;
import Thor.API.Operations.tcITResourceInstanceOperationsIntf;
import oracle.iam.platform.Platform;

/**
 * Base of the providers that deliver notifications. The notification service sets the login of the
 * user on whose behalf they send ({@link #sender}).
 */
public abstract class NotificationProviderBase {

	/**
	 * Set by the notification service right before each sendNotification call.
	 */
	protected String sender;

	public abstract String getName();

	public abstract void sendNotification(Payload payload);

	public void setSender(String sender) {
		this.sender = sender;
	}

	/**
	 * @return the values of the named parameters of the IT resource (parameters without a value give
	 *         their default); empty if there is no such IT resource
	 */
	protected Map<String, String> getITResourceValues(String itResourceName, Set<String> parameters) {
		Map<String, String> values = new HashMap<String, String>();
		try {
			tcITResourceInstanceOperationsIntf itResources = Platform.getService(tcITResourceInstanceOperationsIntf.class);
			HashMap<String, String> filter = new HashMap<String, String>();
			filter.put("IT Resources.Name", itResourceName);
			tcResultSet rs = itResources.findITResourceInstances(filter);
			// No match or several matches give an empty map rather than a guess.
			if (rs.getRowCount() != 1) {
				return values;
			}
			rs.goToRow(0);
			rs = itResources.getITResourceInstanceParameters(rs.getLongValue("IT Resources.Key"));
			for (int i = 0; i < rs.getRowCount(); i++) {
				rs.goToRow(i);
				String name = rs.getStringValue("IT Resources Type Parameter.Name");
				String value = rs.getStringValue("IT Resources Type Parameter Value.Value");
				// Parameters not asked for are skipped; an asked-for parameter the resource lacks
				// is absent from the map.
				if (parameters.contains(name)) {
					// A null value falls back to the parameter's default, which may also be null.
					values.put(name, value != null ? value : rs.getStringValue("IT Resources Type Parameter.Default"));
				}
			}
		} catch (Exception e) {
			// Any failure of the lookup becomes unchecked.
			throw new RuntimeException(e);
		}
		return values;
	}
}
