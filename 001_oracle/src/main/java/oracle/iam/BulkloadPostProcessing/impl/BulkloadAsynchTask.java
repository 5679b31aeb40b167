/*
 * Post-processes the user keys of one batch asynchronously. For each user it reads the login,
 * names and email from table usr, optionally stores a new random password, creates the LDAP entry
 * and sends a notification, then records Completed or Failed through BulkLoadPostProcessDao. A
 * failure of one user does not stop the others, and after the loop the last failure is rethrown as
 * TaskExecutionException. The three flags fixed at construction choose which steps run.
 */
package oracle.iam.BulkloadPostProcessing.impl;

import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NameAlreadyBoundException;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

import oracle.iam.BulkloadPostProcessing.dao.BulkLoadPostProcessDao;
import oracle.iam.notification.api.NotificationService;
import oracle.iam.notification.vo.NotificationEvent;
import oracle.iam.platform.Platform;
import oracle.iam.platform.async.AsyncTask;
import oracle.iam.platform.async.TaskExecutionException;
import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.utils.SpringBeanFactory;

/**
 * Post-processes one batch of bulk-loaded users: generates their passwords, notifies them (event
 * "BulkLoadUser") and pushes them to the LDAP directory (entity LDAPUser), as asked; then marks each
 * user Completed, or Failed.
 */
public class BulkloadAsynchTask extends AsyncTask {

	private static final long serialVersionUID = 1L;
	private static final Logger LOGGER = Logger.getLogger(BulkloadAsynchTask.class.getName());
	/**
	 * Letters and digits without 0, 1, I, O, l and o, which leaves 56 characters, so each of the
	 * 12 picks adds about 5.8 bits.
	 */
	private static final String CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";

	private final ArrayList<String> userKeys;
	private final String batchId;
	private final boolean generatePassword;
	private final boolean notification;
	private final boolean ldapSync;

	public BulkloadAsynchTask(ArrayList<String> userKeys, String batchId, boolean generatePassword, boolean notification,
			boolean ldapSync) {
		this.userKeys = userKeys;
		this.batchId = batchId;
		this.generatePassword = generatePassword;
		this.notification = notification;
		this.ldapSync = ldapSync;
	}

	public void execute() throws TaskExecutionException {
		BulkLoadPostProcessDao dao = new BulkLoadPostProcessDao();
		// Only the most recent failure is kept for the rethrow; earlier ones are only logged.
		Exception failure = null;
		for (String key : userKeys) {
			try {
				process(key);
				dao.setStatus(key, "Completed");
			} catch (Exception e) {
				LOGGER.log(Level.SEVERE, "Bulk load batch " + batchId + ", user " + key + ": " + e.getMessage(), e);
				// Steps already done for this user, such as the password update, are not undone
				// here.
				dao.setStatus(key, "Failed");
				failure = e;
			}
		}
		if (failure != null) {
			throw new TaskExecutionException(failure);
		}
	}

	private void process(String key) throws Exception {
		String login, first, last, mail;
		try (Connection con = Platform.getOperationalDS().getConnection();
				PreparedStatement ps = con.prepareStatement("SELECT usr_login, usr_first_name, usr_last_name, usr_email FROM usr WHERE usr_key = ?")) {
			ps.setLong(1, Long.parseLong(key));
			ResultSet rs = ps.executeQuery();
			// An unknown key throws, so that user is marked Failed.
			if (!rs.next()) {
				throw new IllegalStateException("No user with key " + key);
			}
			login = rs.getString(1);
			first = rs.getString(2);
			last = rs.getString(3);
			mail = rs.getString(4);
		}
		// Stays null when no password is generated, and pushToLDAP then sets no userPassword.
		String password = null;
		if (generatePassword) {
			SecureRandom random = new SecureRandom();
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < 12; i++) {
				sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
			}
			password = sb.toString();
			try (Connection con = Platform.getOperationalDS().getConnection();
					PreparedStatement ps = con.prepareStatement("UPDATE usr SET usr_password = SHA2(?, 256) WHERE usr_key = ?")) {
				ps.setString(1, password);
				ps.setLong(2, Long.parseLong(key));
				ps.executeUpdate();
			}
		}
		// The LDAP push comes before the notification, so if the push fails the user gets no
		// notification.
		if (ldapSync) {
			pushToLDAP(login, first, last, mail, password);
		}
		if (notification) {
			NotificationEvent event = new NotificationEvent();
			event.setEventType("BulkLoadUser");
			event.setUserIds(new String[] { login });
			event.getParams().put("userLoginId", login);
			event.getParams().put("Non MT User Login", login);
			Platform.getService(NotificationService.class).notify(event);
		}
	}

	/**
	 * Creates the user's entry under the search base of entity LDAPUser (with its object class and RDN
	 * attribute), on the LDAP server of the settings; an existing entry is left as it is.
	 */
	private void pushToLDAP(String login, String first, String last, String mail, String password) throws Exception {
		// The object class, the RDN attribute and the search base come from the provider
		// parameters of entity LDAPUser, and the first value of each is used.
		Map<String, java.util.List<String>> params = Platform.getService(EntityManager.class).getEntityMetadata("LDAPUser")
				.getProviderParameters();
		Hashtable<String, Object> env = new Hashtable<String, Object>();
		// The JNDI environment for the directory connection is copied from the Spring bean
		// bulkloadLDAPEnvironment.
		env.putAll(SpringBeanFactory.getBean("bulkloadLDAPEnvironment", Map.class));
		// true makes attribute ids case-insensitive.
		BasicAttributes attrs = new BasicAttributes(true);
		attrs.put(new BasicAttribute("objectClass", params.get("objectclass").get(0)));
		// For example, first "Ann" and last "Lee" give cn "Ann Lee"; first "Ann" with no last name
		// gives "Ann " plus the login; with no first name, cn is just the last name.
		attrs.put("cn", ((first == null ? "" : first + " ") + (last == null ? login : last)).trim());
		attrs.put("sn", last == null ? login : last);
		if (first != null) {
			attrs.put("givenName", first);
		}
		if (mail != null) {
			attrs.put("mail", mail);
		}
		if (password != null) {
			attrs.put("userPassword", password);
		}
		String rdn = params.get("rdnattribute").get(0);
		attrs.put(rdn, login);
		DirContext ctx = new InitialDirContext(env);
		try {
			// For example, rdn "uid", login "jdoe" and search base "ou=users" give the DN
			// "uid=jdoe,ou=users"; the context returned for the new entry is closed at once.
			ctx.createSubcontext(rdn + "=" + login + "," + params.get("searchbase").get(0), attrs).close();
		} catch (NameAlreadyBoundException e) {
			LOGGER.log(Level.INFO, "LDAP entry of " + login + " exists already");
		} finally {
			ctx.close();
		}
	}
}
