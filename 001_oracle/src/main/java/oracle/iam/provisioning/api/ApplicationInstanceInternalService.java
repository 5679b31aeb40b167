/*
 * Declares two searches, each driven by SearchCriteria plus a configuration map, and two form
 * lookups by name. The delegate implements it by forwarding each call to the x-suffixed methods of
 * ApplicationInstanceInternalServiceExtended.
 */
package oracle.iam.provisioning.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.provisioning.exception.FormNotFoundException;
import oracle.iam.provisioning.exception.GenericAppInstanceServiceException;
import oracle.iam.provisioning.exception.ObjectNotFoundException;
import oracle.iam.provisioning.vo.FormInfo;
import oracle.iam.provisioning.vo.ITResourceInstance;
import oracle.iam.provisioning.vo.ResourceObject;

@Service
public abstract interface ApplicationInstanceInternalService
{
  public abstract List<ITResourceInstance> findITResourceInstances(SearchCriteria criteria, HashMap<String, Object> configParams)
    throws GenericAppInstanceServiceException;

  public abstract List<ResourceObject> findResourceObjects(SearchCriteria criteria, HashMap<String, Object> configParams)
    throws GenericAppInstanceServiceException;

  /**
   * Unlike the two searches, both form lookups can also fail with a not-found exception or
   * AccessDeniedException.
   */
  public abstract FormInfo findParentFormDetailsForObject(String objectName)
    throws ObjectNotFoundException, AccessDeniedException, GenericAppInstanceServiceException;

  public abstract ArrayList<FormInfo> findChildForms(String formName)
    throws FormNotFoundException, AccessDeniedException, GenericAppInstanceServiceException;
}
