package oracle.iam.reconciliation.vo;

import java.io.Serializable;

/**
 * A user as reconciliation shows it.
 */
public class User implements Serializable {

	private static final long serialVersionUID = 1L;

	private final long usrKey;
	private final String login;
	private final String firstName;
	private final String lastName;

	public User(long usrKey, String login, String firstName, String lastName) {
		this.usrKey = usrKey;
		this.login = login;
		this.firstName = firstName;
		this.lastName = lastName;
	}

	public long getUsrKey() {
		return usrKey;
	}

	public String getLogin() {
		return login;
	}

	/**
	 * @return first and last name, or the login when the user has no name
	 */
	public String getDisplayName() {
		// Missing parts count as empty. Example: null and "Smith" give "Smith"; "Ann" and null
		// give "Ann"; both null give the login.
		String name = ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
		return name.isEmpty() ? login : name;
	}
}
