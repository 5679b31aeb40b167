package oracle.iam.provisioning.vo;

import java.io.Serializable;

/**
 * An account: an application instance provisioned to a user, with its status and form data. The
 * account id is the key of its oiu row, the process instance key that of its orc row.
 */
public class Account implements Serializable {

	private static final long serialVersionUID = 1L;

	public enum ACCOUNT_TYPE {
		Primary, Secondary, ServiceAccount
	}

	/**
	 * Keys are held as text here, unlike the long keys of ApplicationInstance.
	 */
	private String accountID;
	private String processInstanceKey;
	private String userKey;
	/**
	 * Fixed at construction; the form data, keys and status can be replaced later.
	 */
	private final ApplicationInstance appInstance;
	private AccountData accountData;
	private String accountStatus;
	/**
	 * Every account is Primary until set otherwise.
	 */
	private ACCOUNT_TYPE accountType = ACCOUNT_TYPE.Primary;

	public Account(ApplicationInstance appInstance, AccountData accountData) {
		this.appInstance = appInstance;
		this.accountData = accountData;
	}

	public String getAccountID() {
		return accountID;
	}

	public void setAccountID(String accountID) {
		this.accountID = accountID;
	}

	public String getProcessInstanceKey() {
		return processInstanceKey;
	}

	public void setProcessInstanceKey(String processInstanceKey) {
		this.processInstanceKey = processInstanceKey;
	}

	public String getUserKey() {
		return userKey;
	}

	public void setUserKey(String userKey) {
		this.userKey = userKey;
	}

	public ApplicationInstance getAppInstance() {
		return appInstance;
	}

	public AccountData getAccountData() {
		return accountData;
	}

	public void setAccountData(AccountData accountData) {
		this.accountData = accountData;
	}

	public String getAccountStatus() {
		return accountStatus;
	}

	public void setAccountStatus(String accountStatus) {
		this.accountStatus = accountStatus;
	}

	public ACCOUNT_TYPE getAccountType() {
		return accountType;
	}

	public void setAccountType(ACCOUNT_TYPE accountType) {
		this.accountType = accountType;
	}
}
