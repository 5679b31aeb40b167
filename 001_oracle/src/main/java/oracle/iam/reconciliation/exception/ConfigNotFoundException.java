/*
 * Configuration exception that can carry the Profile at fault. getInvalidProfile returns it, or
 * null when the message-only constructor was used.
 */
package oracle.iam.reconciliation.exception;

import oracle.iam.reconciliation.config.vo.Profile;

/**
 * Config Not Found Exception
 */
public class ConfigNotFoundException extends ConfigException {

	private Profile profile;

	public ConfigNotFoundException(String message, Throwable t, Profile profile) {
		super(message, t);
		this.profile = profile;
	}

	public ConfigNotFoundException(String message) {
		super(message);
	}

	public Profile getInvalidProfile() {
		return this.profile;
	}

}
