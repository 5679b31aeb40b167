/*
 * Searches the profile's top form for a child form of the given name and returns the first of its
 * generated attributes flagged as a parent reference. The generated attributes depend on the MLS
 * setting read through Sys. When no child matches or none has such an attribute,
 * ConfigNotFoundException is thrown.
 */
package oracle.iam.reconciliation.impl.config;

import oracle.iam.reconciliation.config.vo.Form;
import oracle.iam.reconciliation.config.vo.Profile;
import oracle.iam.reconciliation.config.vo.TargetAttribute;
import oracle.iam.reconciliation.exception.ConfigNotFoundException;
import oracle.iam.reconciliation.utils.Sys;

/**
 * Helpers for profiles.
 */
public final class ProfileUtil {

	private ProfileUtil() {
	}

	/**
	 * @return the attribute of the named child form that refers to the parent's staging row
	 */
	public static TargetAttribute getParentRefAttribute(Profile profile, String childFormName) {
		Form parent = profile.getForm();
		// A top form without children goes straight to the exception.
		if (null != parent.getForm()) {
			for (Form child : parent.getForm()) {
				if (child.getName().equals(childFormName)) {
					for (TargetAttribute ta : child.getGeneratedAttribute(parent, Sys.isMlsEnabled())) {
						if (ta.isParentRef()) {
							return ta;
						}
					}
				}
			}
		}
		throw new ConfigNotFoundException("No child form " + childFormName + " in profile " + profile.getName(), null, profile);
	}
}
