/*
 * Bundles a policy's async and sync callback lists with its attribute names and flags; values are
 * set only in the constructor and read through getters.
 */
package oracle.iam.callbacks.vo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ApplicableCallbacks {
	private String                policyName               ;
	private String                targetIDAttributeName    ;
	private String                roleIDAttributeName      ;
	private boolean               callbackOnly             ;
	private String                allowCreateCallbacks     ;
	private Set<String>           invokeOnChange           ;
	private List<CallbackType>    asyncCallbacks           ;
	private List<CallbackType>    syncCallbacks            ;

	public ApplicableCallbacks(String policyName,
			List<CallbackType> asyncCallbacks,
			List<CallbackType> syncCallbacks, 
			String targetIDAttributeName,
			String roleIDAttributeName,
			List<String> invokeOnChange,
			boolean callbackOnly,
			String allowCreateCallbacks
		) {
		this.policyName             = policyName;
		// A null list becomes a new empty list, so the two callback getters never return null; a
		// non-null list is kept by reference, not copied.
		this.asyncCallbacks         = (asyncCallbacks == null ) ? new ArrayList<CallbackType>() : asyncCallbacks;
		this.syncCallbacks          = (syncCallbacks == null ) ? new ArrayList<CallbackType>() : syncCallbacks;
		this.targetIDAttributeName  = targetIDAttributeName;
		this.roleIDAttributeName    = roleIDAttributeName;
		this.callbackOnly           = callbackOnly;
		this.allowCreateCallbacks   = allowCreateCallbacks;
		// Stays null when no list is given, so getInvokeOnChange can return null. Names are
		// upper-cased into a set, so "email" and "Email" become one entry "EMAIL"; a null name
		// throws NullPointerException.
		if (invokeOnChange != null) {
			this.invokeOnChange = new HashSet<String>();
			for (String attr : invokeOnChange) {
				this.invokeOnChange.add(attr.toUpperCase());
			}
		}
	}

	public String getPolicyName() {
		return policyName;
	}

	public String getAllowCreateCallbacks() {
		return allowCreateCallbacks;
	}

	public List<CallbackType> getAsyncCallbacks() {
		return asyncCallbacks;
	}

	public List<CallbackType> getSyncCallbacks() {
		return syncCallbacks;
	}

	public String getTargetIDAttributeName() {
		return targetIDAttributeName;
	}

	public String getRoleIDAttributeName() {
		return roleIDAttributeName;
	}

	public Set<String> getInvokeOnChange() {
		return invokeOnChange;
	}

	public boolean isCallbackOnly() {
		return callbackOnly;
	}

}
