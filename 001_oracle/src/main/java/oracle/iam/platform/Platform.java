package oracle.iam.platform;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sql.DataSource;
import javax.xml.parsers.DocumentBuilderFactory;

import oracle.iam.platform.tx.OIMTransactionManager;
import oracle.iam.platform.utils.Configuration;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.ServiceInitializationException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.SuperRuntimeException;
import oracle.iam.platform.utils.vo.OIMDataSource;
import oracle.mds.core.MDSInstance;

import org.eclipse.persistence.sessions.Session;
import org.springframework.aop.framework.Advised;
import org.springframework.beans.factory.BeanCreationException;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.transaction.TransactionDefinition;

/**
 * <code>Platform</code> Provides access to the platform services which the specified platform has to the middleware
 * services in a Fusion Oracle Identity Management Application. Services accessible through this class include:
 * transaction manager, metadata store, database.
 */
public final class Platform {
	/**
	 * Bean ids for various resources.
	 */
	private static final String TX_MANAGER_BEAN = "txManager";

	/**
	 * MDS Instance Configuration Bean id.
	 */
	private static final String MDS_INSTANCE_BEAN = "mdsInstance";

	/**
	 * The Configuration Bean id.
	 */
	private static final String CONFIGURATION_INSTANCE_BEAN = "configurationInstance";

	/**
	 * The Spring Bean ID for the Operations DB Data Source.
	 */
	private static final String OPERATIONAL_DS_BEAN = "operationsDB";

	/**
	 * The Spring Bean ID for the JMS Data Source.
	 */
	private static final String Non_XA_DS_BEAN = "oimJMSStoreDS";

	/**
	 * The Spring Bean ID for the Audit Data Source.
	 */
	private static final String AUDIT_DS_BEAN_NAME = "auditDB";

	/**
	 * Suffix for Delegate classes.
	 */
	public static final String SERVICE_DELEGATE_SUFFIX = "Delegate";

	/** 
	 * The package separator character used in package names.
	 */
	public static final char PACKAGE_SEPARATOR_CHAR = '.';
	
	/**
	 * Message keys such as IAM-0070016 are resolved through this logger's resource bundle.
	 */
	private static final Logger LOGGER =
			Logger.getLogger(Platform.class.getName());

	/** 
	 * The package prefix for internal services.
	 */
	private static final String PLATFORM_PACKAGE_PREFIX = "oracle.iam.platform.";

	/** name of the properties file that contains DB queries */
	private static final String DB_QUERIES_SQL = "META-INF/PlatformUtils_Queries.sql";

	private static SpringBeanFactory springBeanFactory = new SpringBeanFactory();
	
	/**
	 * Constructor set to <code>private</code> so that The Platform class won't be instantiated anywhere.
	 * 
	 */
	private Platform() {
		
	}

	/**
	 * obtain a reference to the datasource identified as the Operational DS of the fusion oracle applications instance.
	 * 
	 * @return DataSource
	 */
	public static DataSource getOperationalDS() {
		loadConnectionRetryProperties();
		return new OIMDataSource(OPERATIONAL_DS_BEAN, connRetryInterval, connRetryAttempts);
	}
	

	/**
	 * Obtain a reference to the non XA datasource for JMS store in the Oracle Identity Manager instance.
	 * 
	 * @return DataSource
	 */
	public static DataSource getNonXADataSource() {
		loadConnectionRetryProperties();
		return new OIMDataSource(Non_XA_DS_BEAN, connRetryInterval, connRetryAttempts);
	}

	/**
	 * -1 marks "not loaded yet"; both must be set before loading is skipped.
	 */
	private static int connRetryInterval = -1;
	private static int connRetryAttempts = -1;

	/**
	 * loads a couple of required properties from the database (connection retry interval and retry attempts) this is
	 * used as part of the JDBC OIMDataSource proxy.
	 */
	private static synchronized void loadConnectionRetryProperties() {
		// Both values are cached for the life of the class, so database changes to them take
		// effect only after a restart.
		if (connRetryInterval != -1 && connRetryAttempts != -1) {
			// we have already been initialized
			return;
		}
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			// first load the SQL queries from the classpath
			InputStream queriesIS = new Platform().getClass().getClassLoader()
					.getResourceAsStream(DB_QUERIES_SQL);
			Properties queries = new Properties();
			queries.load(queriesIS);
			queriesIS.close();
			// open a connection to DB to fetch retry properties
			DataSource ds = Platform.getBean(OPERATIONAL_DS_BEAN, DataSource.class);
			conn = ds.getConnection();

			// retry interval from DB
			String sqlStr = queries.getProperty("GET_CONNECTION_RETRY_INTERVAL");
			stmt = conn.prepareStatement(sqlStr);
			rs = stmt.executeQuery();
			// An empty result leaves the value at -1 so the default below applies.
			if (rs.next()) {
				connRetryInterval = rs.getInt(1);
			}
			rs.close();
			stmt.close();

			// retry attempts
			sqlStr = queries.getProperty("GET_CONNECTION_RETRY_ATTEMPTS");
			stmt = conn.prepareStatement(sqlStr);
			rs = stmt.executeQuery();

			if (rs.next()) {
				connRetryAttempts = rs.getInt(1);
			}
			rs.close();
			rs = null;
			stmt.close();
			stmt = null;
			conn.close();
			conn = null;
		} catch (Exception ignored) {
			// ignore this, we'll use the default values below
		} finally {
			// close whatever is still open
			if (rs != null) {
				try {
					rs.close();
				} catch (Exception e) {
					// ignore silently
				}
			}
			if (stmt != null) {
				try {
					stmt.close();
				} catch (Exception e) {
					// ignore silently
				}
			}
			if (conn != null) {
				try {
					conn.close();
				} catch (Exception e) {
					// ignore silently
				}
			}
		}

		// Defaults apply per value, so one value read from the database is kept even when the
		// other falls back.
		if (connRetryInterval == -1) {
			// default value of 7 seconds
			connRetryInterval = 7;
		}
		if (connRetryAttempts == -1) {
			// default value of 3
			connRetryAttempts = 3;
		}
	}

	private static <T> T getBean(String beanID, Class<T> clazz) {
		return SpringBeanFactory.getBean(beanID, clazz);
	}	
	
	/**
	 * Obtain a reference to the Fusion Oracle Applications instance Audit Data Source.
	 * 
	 * @return DataSource
	 */
	public static DataSource getAuditDS() {
		loadConnectionRetryProperties();
		return new OIMDataSource(AUDIT_DS_BEAN_NAME, connRetryInterval, connRetryAttempts);
	}

	/**
	 * Obtains the bean implementing the given service interface. Platform services are looked up by their
	 * class name, all others by their class name with the delegate suffix.
	 * 
	 * @param <T>
	 * @param serviceClass
	 *            Class
	 * @return T
	 * @throws NoSuchServiceException
	 *             when a service is not registered for the requested service class.
	 */
	public static <T> T getService(Class<T> serviceClass) throws NoSuchServiceException {
		String className = serviceClass.getName();
		String beanName;
		// Platform interfaces are registered under their own class name; others under name plus
		// "Delegate", e.g. x.UserService becomes x.UserServiceDelegate.
		if (className.startsWith(PLATFORM_PACKAGE_PREFIX)) {
			beanName = className;
		} else {
			beanName = className + SERVICE_DELEGATE_SUFFIX;
		}
		try {
			return getBean(beanName, serviceClass);
		} catch (NoSuchBeanDefinitionException noSuchBeanException) {
			throw new NoSuchServiceException("There is no Service of type " + className, noSuchBeanException);
		} catch (BeanCreationException beanCreationException) {
			LOGGER.log(Level.WARNING, "IAM-0070016", className);
			Throwable rootCause = beanCreationException;
			// Reports the deepest cause so the caller sees why initialization failed rather than
			// Spring's wrapper.
			if (beanCreationException.getRootCause() != null) {
				rootCause = beanCreationException.getRootCause();
			}
			LOGGER.log(Level.WARNING, "IAM-0070016", rootCause);
			throw new ServiceInitializationException(rootCause);
		}
	}
	
	public static <T> T getServiceForEventHandlers(Class<T> serviceClass,String contextID, String contextName, String category, HashMap requestData)
		throws NoSuchServiceException {
		String className = serviceClass.getName();
		String beanName;
		if (className.startsWith(PLATFORM_PACKAGE_PREFIX)) {
			beanName = className;
		} else {
			beanName = className + SERVICE_DELEGATE_SUFFIX;
		}
		try {
			// getBean runs before the proxy is built, so lookup failures reach the catch blocks
			// below.
			return (T) Proxy.newProxyInstance(Platform.class.getClassLoader(),
					new Class[] { serviceClass },
					new OIMServiceProxy<T>(getBean(beanName, serviceClass),contextID,contextName,category,requestData));
		} catch (NoSuchBeanDefinitionException noSuchBeanException) {
			throw new NoSuchServiceException(
					"There is no Service of type " + className,
					noSuchBeanException);
		} catch (BeanCreationException beanCreationException) {
			LOGGER.log(Level.WARNING, "IAM-0070016", className);
			LOGGER.log(Level.WARNING, "IAM-0070016", beanCreationException.getMessage());
			Throwable rootCause = beanCreationException;
			if (beanCreationException.getRootCause() != null) {
				rootCause = beanCreationException.getRootCause();
			}
			throw new ServiceInitializationException(rootCause);
		}
	}

	/**
	 * Retrieves a reference to a spring bean of the specified type, using the type's class name as bean id.
	 * 
	 * @param beanType
	 *            Class
	 * @param <T>
	 *            the bean type
	 * @return T
	 */
	public static <T> T getBean(Class<T> beanType) {
		return getBean(beanType.getName(),beanType);
	}

	/**
	 * obtain a reference to the initialized MDSInstance object alloted to this application.
	 * 
	 * @return MDSInstance object usually initialized with the metastore name.
	 */
	public static MDSInstance getMDSInstance() {
		return getBean(MDS_INSTANCE_BEAN, MDSInstance.class);
	}

	/**
	 * obtain a reference to the EclipseLink session to be used in the platform.
	 * 
	 * @return the toplink session bean
	 */
	public static Session getToplinkSession() {
		return (Session) springBeanFactory.getBean("toplinkSession");
	}

	/**
	 * Obtains the application configuration bean for OIM.
	 * 
	 * @return the configuration bean instance for OIM.
	 */
	public static Configuration getConfiguration() {
		return getBean(CONFIGURATION_INSTANCE_BEAN, Configuration.class);
	}
	
	public static OIMTransactionManager getOIMTransactionManager() {
		OIMTransactionManager txTemplate = (OIMTransactionManager) SpringBeanFactory.getBean("txTemplate");
		// Sets propagation on the shared template bean; every holder of the same bean sees this
		// setting.
		txTemplate.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRED );
		return txTemplate;
	}
	
		
	/**
	 * getDocumentBuilderFactory returns the DocumentBuilderFactory instance registered in the SpringBeanFactory.
	 *
	 * @return the DocumentBuilderFactory bean.
	 */
	public static DocumentBuilderFactory getDocumentBuilderFactory() {
		return (DocumentBuilderFactory) springBeanFactory.getBean("getDocumentBuilderFactory");
	}
	
	// unwraps a Spring AOP proxy to its target; other objects are returned as they are
    public static <T> T getTargetImplementation(Object obj, Class<T> clazz){
        // Only JDK dynamic proxies are unwrapped; any such proxy that is not Advised throws
        // ClassCastException, rethrown as SuperRuntimeException.
        if(Proxy.isProxyClass(obj.getClass())){
        	try{
        		return (T)((Advised)obj).getTargetSource().getTarget();	
        	}catch(Exception e){
        		throw new SuperRuntimeException(e);
        	}
        }else{
            return (T) obj;
        }

    }
}
