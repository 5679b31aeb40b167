/*
 * Remote-side form of ApplicationInstanceInternalService: each method keeps its name with an x
 * suffix, keeps the same checked exceptions, and adds a trailing wrappedContext string. The
 * delegate fills that string from ContextManager.wrapContext(), and it is null when wrapping
 * failed.
 */
package oracle.iam.provisioning.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.provisioning.exception.FormNotFoundException;
import oracle.iam.provisioning.exception.GenericAppInstanceServiceException;
import oracle.iam.provisioning.exception.ObjectNotFoundException;
import oracle.iam.provisioning.vo.FormInfo;

public abstract interface ApplicationInstanceInternalServiceExtended
{
  /**
   * Raw List and HashMap stand where the public interface uses generic types, so element types go
   * unchecked at this boundary.
   */
  public abstract List findITResourceInstancesx(SearchCriteria criteria, HashMap configParams, String wrappedContext)
    throws GenericAppInstanceServiceException;

  public abstract List findResourceObjectsx(SearchCriteria criteria, HashMap configParams, String wrappedContext)
    throws GenericAppInstanceServiceException;

  public abstract FormInfo findParentFormDetailsForObjectx(String objectName, String wrappedContext)
    throws ObjectNotFoundException, AccessDeniedException, GenericAppInstanceServiceException;

  public abstract ArrayList findChildFormsx(String formName, String wrappedContext)
    throws FormNotFoundException, AccessDeniedException, GenericAppInstanceServiceException;
}
