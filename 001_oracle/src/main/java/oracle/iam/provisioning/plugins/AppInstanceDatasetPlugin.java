/*
 * Supplies the request dataset name for a request. Both arguments must be non-blank after
 * trimming. The name is then looked up by entitySubType alone through ApplicationInstanceUtil, and
 * requestType is only validated. Every failure is logged at SEVERE under a message key. It is then
 * thrown as a RequestServiceException whose text comes from LRB.DEFAULT with the same key and
 * parameters, so callers see one exception type with a distinct key per cause.
 */
package oracle.iam.provisioning.plugins;

import java.io.Serializable;
import java.util.logging.Level;

import oracle.iam.provisioning.exception.ApplicationInstanceNotFoundException;
import oracle.iam.provisioning.exception.GenericAppInstanceServiceException;
import oracle.iam.provisioning.resources.LRB;
import oracle.iam.provisioning.util.ApplicationInstanceUtil;
import oracle.iam.provisioning.vo.ApplicationInstance;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.plugins.RequestDatasetNameProvider;

public class AppInstanceDatasetPlugin implements RequestDatasetNameProvider {

   public AppInstanceDatasetPlugin() {
       super();
   }

   /**
    * Throws before any lookup if either argument is blank. The lookup's failures are mapped to
    * separate keys, with the original exception attached as the cause.
    */
   @SuppressWarnings("oracle.jdeveloper.java.semantic-warning")
public String getRequestDatasetName(String requestType,
                                       String entitySubType)   throws RequestServiceException {
       final String METHOD_NAME = "getRequestDatasetName";
       __.LOGGER.entering(getClass().getName(), METHOD_NAME);

       ApplicationInstance objAppInstance = null;
       String dataSetName = "";
       Serializable[] params = null;

       // entitySubType is checked first, so when both arguments are blank only IAM-4064000 is
       // reported. For example, a value of "   " trims to "" and fails here.
       if (entitySubType == null || entitySubType.trim().equals("")) {
           params = new Serializable[] { getClass().getName() };
           __.LOGGER.logp(Level.SEVERE, getClass().getName(), METHOD_NAME,
                          "IAM-4064000", params);
           String errorMessage = LRB.DEFAULT.getString("IAM-4064000", params);
           throw new RequestServiceException("IAM-4064000", errorMessage,
                                             params);
       }
       
       // Passing this check has no other effect, because requestType is not used in the lookup
       // below.
       if (requestType == null || requestType.trim().equals("")) {
           params = new Serializable[] { getClass().getName() };
           __.LOGGER.logp(Level.SEVERE, getClass().getName(), METHOD_NAME,
                          "IAM-4064001", params);
           String errorMessage = LRB.DEFAULT.getString("IAM-4064001", params);
           throw new RequestServiceException("IAM-4064001", errorMessage,
                                             params);
       }
       
       // The catch clauses go from specific to general. A missing instance yields IAM-4064002, a
       // service failure yields IAM-4064003, and anything else, including runtime exceptions,
       // yields IAM-4064004.
       try {
            dataSetName = ApplicationInstanceUtil.getApplicationInstanceDataSetName(entitySubType);
            __.LOGGER.logp(Level.INFO, getClass().getName(), METHOD_NAME,"dataSetName: " + dataSetName);
        } catch (ApplicationInstanceNotFoundException exp) {
           // The parameters carry the class name, the sub-type that was looked up and the cause's
           // message, for use in both the log and the localized text.
           params = new Serializable[] { getClass().getName(), entitySubType, exp.getMessage() };
           __.LOGGER.logp(Level.SEVERE, getClass().getName(), METHOD_NAME, "IAM-4064002", params);
           String errorMessage = LRB.DEFAULT.getString("IAM-4064002", params);
           throw new RequestServiceException("IAM-4064002", errorMessage, params, exp);
        } catch (GenericAppInstanceServiceException exp) {
           params = new Serializable[] { getClass().getName(), entitySubType, exp.getMessage() };
           __.LOGGER.logp(Level.SEVERE, getClass().getName(), METHOD_NAME, "IAM-4064003", params);
           String errorMessage = LRB.DEFAULT.getString("IAM-4064003", params);
           throw new RequestServiceException("IAM-4064003", errorMessage, params, exp);
        } catch (Exception exp) {
           params = new Serializable[] { getClass().getName(), entitySubType, exp.getMessage() };
           __.LOGGER.logp(Level.SEVERE, getClass().getName(), METHOD_NAME, "IAM-4064004", params);
           String errorMessage = LRB.DEFAULT.getString("IAM-4064004", params);
           throw new RequestServiceException("IAM-4064004", errorMessage, params, exp);
       }

       __.LOGGER.exiting(getClass().getName(), METHOD_NAME);
       // Returns whatever the utility produced. Only the exception paths above keep the initial
       // empty string from being returned.
       return dataSetName;
   }
}
