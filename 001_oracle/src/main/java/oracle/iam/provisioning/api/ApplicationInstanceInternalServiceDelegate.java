/*
 * Client-side implementation of ApplicationInstanceInternalService that forwards each of its four
 * calls to a remote ApplicationInstanceInternalServiceExtended reference, adding the caller's
 * wrapped context as a trailing string argument. Each call takes the same path: ensure a context
 * exists, wrap it, time the remote call, unwrap runtime causes from EJBException, and, in a
 * finally block, log timing when FINE is on. The remote reference is the only state the methods
 * share; it comes from the JNDI constructor, the setter, or a Spring bean after deserialization.
 */
package oracle.iam.provisioning.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;
import oracle.iam.provisioning.exception.FormNotFoundException;
import oracle.iam.provisioning.exception.GenericAppInstanceServiceException;
import oracle.iam.provisioning.exception.ObjectNotFoundException;
import oracle.iam.provisioning.vo.FormInfo;

import org.springframework.jndi.JndiTemplate;

public class ApplicationInstanceInternalServiceDelegate
  implements ApplicationInstanceInternalService, Serializable
{
  /**
   * Null until the JNDI constructor, setApplicationInstanceInternalService or readObject sets it.
   * Every find method dereferences it, so it must be set before any of them runs.
   */
  private transient ApplicationInstanceInternalServiceExtended applicationInstanceInternalService = null;

  /**
   * Leaves the remote reference null, so it must be followed by
   * setApplicationInstanceInternalService before use.
   */
  public ApplicationInstanceInternalServiceDelegate() throws NoSuchServiceException {
  }

  /**
   * Resolves the remote bean once, at construction. Both branches ask for the same remote
   * interface, but under different JNDI names.
   */
  public ApplicationInstanceInternalServiceDelegate(JndiTemplate jndiTemplate) throws NoSuchServiceException {
    try {
      // On WebSphere the looked-up object goes through PortableRemoteObject.narrow, as RMI-IIOP
      // stubs require, instead of the typed JndiTemplate lookup.
      if (OIMPlatformFactory.isWebSphere())
        this.applicationInstanceInternalService = ((ApplicationInstanceInternalServiceExtended)PortableRemoteObject.narrow(jndiTemplate.lookup("oracle.iam.provisioning.api.ApplicationInstanceInternalServiceRemote"), ApplicationInstanceInternalServiceExtended.class));
      else
        this.applicationInstanceInternalService = jndiTemplate.lookup("ejb.stateless.ApplicationInstanceInternalService#oracle.iam.provisioning.api.ApplicationInstanceInternalServiceRemote", ApplicationInstanceInternalServiceExtended.class);
    }
    catch (NamingException e) {
      // A NamingException from either lookup surfaces as NoSuchServiceException, the constructor's
      // only declared failure.
      throw new NoSuchServiceException(e);
    }
  }

  @Override
  public List findITResourceInstances(SearchCriteria criteria, HashMap map) throws GenericAppInstanceServiceException {
    // A client context is set only when none exists; an existing one is kept and wrapped as it is.
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    // If wrapping fails, the trace is printed and sctxt stays null, and the remote call still goes
    // ahead with a null context string.
    String sctxt = null;
    try {
      sctxt = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    // The start time is read before the call and the elapsed time is computed in finally, so
    // timing is logged whether the call returns or throws.
    long t1 = System.currentTimeMillis();
    try
    {
      // Declared checked exceptions pass straight through, since only EJBException is caught here.
      return this.applicationInstanceInternalService.findITResourceInstancesx(criteria, map, sctxt);
    }
    catch (EJBException eji) {
      // A RuntimeException cause, such as an IllegalArgumentException, is rethrown itself so
      // callers see the original. An EJBException with a checked cause or no cause is rethrown
      // unchanged.
      if ((eji.getCause() instanceof RuntimeException))
        throw ((RuntimeException)eji.getCause());
      throw eji;
    } finally {
      Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
      // The stack walk below runs only when FINE is enabled, so ordinary calls pay nothing for it.
      if (perflogger.isLoggable(Level.FINE)) {
        Exception e = new Exception();
        StackTraceElement[] st = e.getStackTrace();
        StackTraceElement ste = null;
        // Scans from the innermost frame outward; the ste == null test stops at the first class
        // name containing ".ui.". If no frame matches, the log shows NON-UI Class and NON-UI
        // Method.
        for (int i = 0; (i < st.length) && (ste == null); i++) {
          if (st[i].getClassName().contains(".ui."))
            ste = st[i];
        }
        // Placeholders {0} to {6} take the method name, the field name, the UI class and method,
        // the elapsed milliseconds and both arguments; + "" turns a null argument into the text
        // null.
        perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "findITResourceInstances", "applicationInstanceInternalService", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), criteria + "", map + "" });
      }
    } }

  /**
   * Follows the same sequence as findITResourceInstances, forwarding to findResourceObjectsx.
   */
  @Override
  public List findResourceObjects(SearchCriteria criteria, HashMap map) throws GenericAppInstanceServiceException {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String sctxt = null;
    try {
      sctxt = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long t1 = System.currentTimeMillis();
    try
    {
      return this.applicationInstanceInternalService.findResourceObjectsx(criteria, map, sctxt);
    }
    catch (EJBException eji) {
      if ((eji.getCause() instanceof RuntimeException))
        throw ((RuntimeException)eji.getCause());
      throw eji;
    } finally {
      Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
      if (perflogger.isLoggable(Level.FINE)) {
        Exception e = new Exception();
        StackTraceElement[] st = e.getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < st.length) && (ste == null); i++) {
          if (st[i].getClassName().contains(".ui."))
            ste = st[i];
        }
        perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]", new Object[] { "findResourceObjects", "applicationInstanceInternalService", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), criteria + "", map + "" });
      }
    } }

  /**
   * Follows the same sequence with a single argument, so the log message carries only arg0.
   */
  @Override
  public FormInfo findParentFormDetailsForObject(String objectName) throws ObjectNotFoundException, AccessDeniedException, GenericAppInstanceServiceException {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String sctxt = null;
    try {
      sctxt = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long t1 = System.currentTimeMillis();
    try
    {
      return this.applicationInstanceInternalService.findParentFormDetailsForObjectx(objectName, sctxt);
    }
    catch (EJBException eji) {
      if ((eji.getCause() instanceof RuntimeException))
        throw ((RuntimeException)eji.getCause());
      throw eji;
    } finally {
      Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
      if (perflogger.isLoggable(Level.FINE)) {
        Exception e = new Exception();
        StackTraceElement[] st = e.getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < st.length) && (ste == null); i++) {
          if (st[i].getClassName().contains(".ui."))
            ste = st[i];
        }
        perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "findParentFormDetailsForObject", "applicationInstanceInternalService", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), objectName + "" });
      }
    } }

  /**
   * Follows the same sequence, forwarding to findChildFormsx and logging only formName.
   */
  @Override
  public ArrayList findChildForms(String formName) throws FormNotFoundException, AccessDeniedException, GenericAppInstanceServiceException {
    if (ContextManager.getContext() == null) {
      ClientContextSetter.setClientContext();
    }
    String sctxt = null;
    try {
      sctxt = ContextManager.wrapContext();
    } catch (Exception e) {
      e.printStackTrace();
    }

    long t1 = System.currentTimeMillis();
    try
    {
      return this.applicationInstanceInternalService.findChildFormsx(formName, sctxt);
    }
    catch (EJBException eji) {
      if ((eji.getCause() instanceof RuntimeException))
        throw ((RuntimeException)eji.getCause());
      throw eji;
    } finally {
      Logger perflogger = Logger.getLogger("oracle.iam.clientperf");
      if (perflogger.isLoggable(Level.FINE)) {
        Exception e = new Exception();
        StackTraceElement[] st = e.getStackTrace();
        StackTraceElement ste = null;
        for (int i = 0; (i < st.length) && (ste == null); i++) {
          if (st[i].getClassName().contains(".ui."))
            ste = st[i];
        }
        perflogger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]", new Object[] { "findChildForms", "applicationInstanceInternalService", ste != null ? ste.getClassName() : "NON-UI Class", ste != null ? ste.getMethodName() : "NON-UI Method", new Long(System.currentTimeMillis() - t1), formName + "" });
      }
    } }

  /**
   * Replaces the reference that all four find methods use; this is how a delegate built with the
   * no-arg constructor becomes usable.
   */
  public void setApplicationInstanceInternalService(ApplicationInstanceInternalServiceExtended applicationInstanceInternalService)
  {
    this.applicationInstanceInternalService = applicationInstanceInternalService;
  }

  /**
   * The transient reference is not serialized. After the default fields are read, it is fetched
   * again from the Spring bean ApplicationInstanceInternalServiceEJB rather than looked up through
   * JNDI.
   */
  private void readObject(ObjectInputStream in)
    throws IOException, ClassNotFoundException
  {
    in.defaultReadObject();
    this.applicationInstanceInternalService = SpringBeanFactory.getBean("ApplicationInstanceInternalServiceEJB", ApplicationInstanceInternalServiceExtended.class);
  }
}
