package oracle.iam.platform;

import Thor.API.Base.SecurityInvocationHandler;
import Thor.API.Security.LoginHandler.LoginHandler;
import Thor.API.Security.LoginHandler.LoginSession;
import Thor.API.Security.LoginHandler.weblogicLoginHandler;
import Thor.API.Security.LoginHandler.websphereLoginHandler;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;

import javax.security.auth.login.LoginException;

import oracle.iam.platform.auth.client.__;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.jrf.PortabilityLayerException;
import oracle.jrf.ServerPlatformSupport;
import oracle.jrf.ServerPlatformSupportFactory;

import org.springframework.jndi.JndiTemplate;

/**
 *
 *This class is used to login using OIMClient credentialsand get service interfaces. 
 */
public class OIMClient {
	private static final String LOGIN_SESSION_DESTROYED_METHOD = "loginSessionDestroyed";
    private static final String LOGIN_SESSION_CREATED_METHOD = "loginSessionCreated";
    private static final String CLIENT_LOGIN_SESSION_LISTENER_CLASS ="oracle.iam.platformservice.api.ClientLoginSessionService";

		/**
	 *  Weblogic contextfactory 
	 */
	public static final String WLS_CONTEXT_FACTORY 
	  = "weblogic.jndi.WLInitialContextFactory";
	
		/**
	 *  Jboss contextfactory 
	 */
	public static final String JBOSS_CONTEXT_FACTORY 
	  = "org.jnp.interfaces.NamingContextFactor";
	
		/**
	 *  Websphere contextfactory 
	 */
	public static final String WAS_CONTEXT_FACTORY 
	   = "com.ibm.websphere.naming.WsnInitialContextFactory";
	
	/**
	 * Provider URL
	 */
	public static final String JAVA_NAMING_PROVIDER_URL 
	  = "java.naming.provider.url";
	/**
	 * Factory Class
	 */
	public static final String JAVA_NAMING_FACTORY_INITIAL 
	  = "java.naming.factory.initial";
	/**
	 * App Server Weblogic
	 */
	public static final String APPSERVER_TYPE_WEBLOGIC = "WEBLOGIC";
	/**
	 * App Server WebSphere
	 */
	public static final String APPSERVER_TYPE_WEBSPHERE = "WEBSPHERE";
	
	private static final String APP_SERVER_WAS             = "was";
	
	private static final String APP_SERVER_WLS             = "wls";
	
	private static final String SERVICE_DELEGATE_SUFFIX = "Delegate";

	private String userLogin;

	/**
	 * Login handler for the current platform
	 */
	private LoginHandler loginHandler;

	/**
	 * Login session
	 */
	protected LoginSession loginSession;

	/**
	 * JndiTemplate 
	 */
	protected JndiTemplate jndiTemplate = new JndiTemplate();

	/**
	 * Construits un nouveau OIMClient.
	 * @param ctx 
	 */
	public OIMClient(Hashtable ctx) {
		
		// Cr√©ation du jndiTemplate
		Properties environment = getAsProperties(ctx);
		// A null table gives a null environment here, so naming lookups fall back to the default
		// JNDI environment of the running process.
		jndiTemplate = new JndiTemplate(environment);
		
		// Set the login handler
		setLoginHandler();		
	}
	
	/**
	 * Uses the JNDI environment of the running process, which suits code that already runs inside
	 * the application server.
	 */
	public OIMClient() {
		jndiTemplate = new JndiTemplate();
		// Set the login handler
		setLoginHandler();		
	}

	
	/**
	 * Selects the login handler from the server platform, falling back to the APPSERVER_TYPE
	 * environment variable and then the APPSERVER_TYPE system property.
	 */
	private void setLoginHandler() {
		// Resolution order is server platform detection, then the APPSERVER_TYPE environment
		// variable, then the APPSERVER_TYPE system property; only "was" and "wls" are accepted,
		// compared case-sensitively.
		try{
			ServerPlatformSupport nativeServices = ServerPlatformSupportFactory.getInstance();
			if(nativeServices.isWebLogic()) {
				loginHandler = new weblogicLoginHandler();
			} else if (nativeServices.isWebSphere()) {
				loginHandler = new websphereLoginHandler();
			} else {
				// A detected platform that is neither WebLogic nor WebSphere fails at once; the
				// environment variable and system property are consulted only when detection
				// itself throws PortabilityLayerException.
				throw (new RuntimeException("OIMClient- setLoginHandler - Exception: Platform not supported"));
			}
		} catch (PortabilityLayerException pex) {
			try {
				String appServer  = System.getenv("APPSERVER_TYPE");
				if (appServer != null && appServer.equals(APP_SERVER_WAS)) {
					loginHandler = new websphereLoginHandler();
				} else if (appServer != null && appServer.equals(APP_SERVER_WLS)) {
					loginHandler = new weblogicLoginHandler();
				} else {
					throw new RuntimeException("No information availabe for APPSERVER_TYPE"); 
				}
			} catch (Exception ex) {
				// Reached both when the variable is unset and when it holds an unknown value, so
				// the system property is always tried before construction fails.
				try {
					String appServer  = System.getProperty("APPSERVER_TYPE");
					if (appServer != null && appServer.equals(APP_SERVER_WAS)) {
						loginHandler = new websphereLoginHandler();
					} else if (appServer != null && appServer.equals(APP_SERVER_WLS)) {
						loginHandler = new weblogicLoginHandler();
					} else {
						throw new RuntimeException("No information availabe for APPSERVER_TYPE"); 
					}
				} catch (Exception exc) {
					// Only the message survives; the cause chain of the last failure is dropped.
					throw new RuntimeException(exc.getMessage());
				}
			}
		}
	}

	
	/**
	 * getAsProperties converts a Hashtable to a Properties object
	 * @param hashtable to convert
	 * @return converted Properties object
	 */
	protected Properties getAsProperties(Hashtable hashtable) {
		// Callers pass the result to JndiTemplate, so null propagates as a null environment rather
		// than an empty one.
		if (hashtable == null) { 
			return null; 
		}

	    Properties result = new Properties();
	    result.putAll(hashtable);
	    return result;
	}

	/**
	 * login with the given dsUserName using the given password 
	 * and context for the target application server specified 
	 * as part of environment.
	 * @param userName
	 * @param password
	 * @deprecated please use {@link #login(String, char[])}
	 * @return list of roles
	 * @exception LoginException
	 */
	@Deprecated
	public List<Role> login(String userName, String password) throws LoginException {
		// Throws NullPointerException on a null password before any login attempt.
		return login(userName, password.toCharArray(), jndiTemplate.getEnvironment());
	}
	
	public List<Role> login(String userName, char[] password) throws LoginException {
		return login(userName, password, jndiTemplate.getEnvironment());
	}
	
	/**
	 * @param dsUserName
	 * @param passwordField
	 * @param configEnv
	 * @return
	 * @throws LoginException
	 */
	public List<Role> login(String dsUserName,
							char[] passwordField,
							Hashtable configEnv) throws LoginException {
		// Identification
		loginSession = loginHandler.login(configEnv,
				dsUserName,
				passwordField);
		// Recorded before the listener call so logout can report the same user later.
		userLogin = dsUserName;
		// Failures in the listener are logged and swallowed, so login succeeds even when the
		// notification does not.
		loginSessionCreated(dsUserName);
		// loginSession is already replaced here; a second login on the same client overwrites the
		// earlier session without logging it out.
		return loginSession.getRole();
	}

	/**
	 * login with the given dsUserName using the given password and context for the
	 * target application server.
	 * @param dsUserName
	 * @param passwordField
	 * @param configEnv
	 * @return
	 * @throws LoginException
	 * @deprecated please use {@link #login(String, char[], Hashtable)}
	 */
	@Deprecated
	public List<Role> login(String dsUserName,
							String passwordField,
							Hashtable configEnv) throws LoginException {
		return login(dsUserName, passwordField.toCharArray(), configEnv);
	}
	

	/**
	 * logout 
	 */
	public void logout() {
		try {
			// Notifies before the session ends, while getService still wraps calls in the live
			// session's security proxy.
			loginSessionDestroyed(userLogin);
			// Throws NullPointerException, wrapped as RuntimeException, when logout is called
			// before any login.
			loginSession.logout();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	

	/**
	 * Returns the delegate for the given service interface, wrapped in a security proxy
	 * when a login session exists.
	 * @param <T>
	 * @param serviceClass
	 * @return
	 */
	public <T> T getService(Class<T> serviceClass) {
		String className = serviceClass.getName();
		// The delegate is expected under the interface's full name plus "Delegate", e.g.
		// a.b.UserService maps to a.b.UserServiceDelegate.
		String delegateName = className + SERVICE_DELEGATE_SUFFIX;

		Object service = getServiceDelegate(delegateName);

		// Without a session the raw delegate is returned, so calls carry no login context.
		if (loginSession == null) {
			return (T) service;
		}
		// The proxy exposes only serviceClass, so the delegate cannot be cast back to its concrete
		// class by callers.
		T delegateProxy = (T) Proxy.newProxyInstance(serviceClass.getClassLoader(),
				new Class[] { serviceClass },
				new SecurityInvocationHandler(loginSession, service));

		return delegateProxy;
	}


	/**
	 * @param delegateName
	 * @return
	 */
	private Object getServiceDelegate(String delegateName) {
		try {
			Class delegateClass = Class.forName(delegateName);
			// Every delegate must expose a public constructor taking a JndiTemplate; any
			// reflective failure becomes NoSuchServiceException.
			Constructor delegateClassConstructor = delegateClass.getConstructor(JndiTemplate.class);
			return delegateClassConstructor.newInstance(jndiTemplate);
		} catch (Exception e) {
			throw new NoSuchServiceException(e);
		}
	}

	// notifies the client login session service through reflection
    private void loginSessionCreated(String userLogin){
		try{
		Class<?> loginSessionListenerService = Class.forName(CLIENT_LOGIN_SESSION_LISTENER_CLASS);
		Method sessionCreatedMethod = loginSessionListenerService.getDeclaredMethod(LOGIN_SESSION_CREATED_METHOD, String.class) ; 
		// getService here wraps the listener in the security proxy of the session just created, so
		// the call runs as the new user.
		sessionCreatedMethod.invoke(getService(loginSessionListenerService), userLogin);
		}catch(Exception e){
			__.LOGGER.log(Level.SEVERE,"IAM-0020013",e);
		}
	}
	
	// notifies the client login session service through reflection
	private void loginSessionDestroyed(String userLogin){
		try{
			Class<?> loginSessionListenerService = Class.forName(CLIENT_LOGIN_SESSION_LISTENER_CLASS);
			Method sessionCreatedMethod = loginSessionListenerService.getDeclaredMethod(LOGIN_SESSION_DESTROYED_METHOD, String.class) ; 
			sessionCreatedMethod.invoke(getService(loginSessionListenerService), userLogin);
		}catch(Exception e){
			__.LOGGER.log(Level.SEVERE,"IAM-0020014",e);
		}
	}



}
