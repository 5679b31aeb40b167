/*
 * Provisions a resource to the first beneficiary of a request through the Thor API client, then
 * fills the new process form from the request's entity data. execute rebuilds the request data map
 * from ContextManager, loads the request by its key, and logs an OIMClient in with values from a
 * Spring bean. It finds the object key by the target entity's sub-type name and calls
 * provisionObject. It then reads the new instance's process key, looks up the form table name by
 * SQL, and writes each entity attribute under that name prefix. Any exception becomes an
 * EventFailedException.
 */
package oracle.iam.requestactions.eventhandlers;

import Thor.API.Operations.tcFormInstanceOperationsIntf;
import Thor.API.Operations.tcObjectOperationsIntf;
import Thor.API.Operations.tcProvisioningOperationsIntf;
import Thor.API.Operations.tcUserOperationsIntf;
import Thor.API.tcResultSet;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.spi.ActionHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.BulkResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestBeneficiaryEntityAttribute;

public class SampleProvisionResource implements ActionHandler {

	@Override
	public boolean cancel(long processId, long eventId,
			AbstractGenericOrchestration orchestration) {
		// Returns false for every cancel call and does no other work.
		return false;
	}

	@Override
	public void compensate(long processId, long eventId,
			AbstractGenericOrchestration orchestration) {

	}

	@Override
	public ContextAware execute(long processId, long eventId, Orchestration orchestration) {
		__.LOGGER.logp(Level.INFO, getClass().getName(), "execute", "action handler SampleProvisionResource: "+processId+" "+ eventId);
		try{
			// The requestData context value is a map of ContextAware entries; each value is taken
			// with getObjectValue and cast to String, and only requestKey is read from the result.
			HashMap<String, ContextAware> requestContext = (HashMap<String, ContextAware>)ContextManager.getValue("requestData");
			
			HashMap<String,String> params=null;
			if(requestContext!=null){
				params=new HashMap<String, String>();
			for(String name : requestContext.keySet()){
				
				params.put(name, (String) requestContext.get(name).getObjectValue());
			}
			}
			long reqKey=Long.parseLong(params.get("requestKey"));
			
			RequestRepository reqRepository = RequestRepository.getInstance();
			Request request = reqRepository.getRequest(reqKey);
			// Only the first beneficiary and its first target entity are used; the sub-type serves
			// as the object name searched below.
			String entityType =
                request.getBeneficiaries().get(0).getTargetEntities().get(0).getEntitySubType();
			OIMClient platform=new OIMClient();
			// The login user and password are read from the map bean named sampleProvisionLogin.
			Map<?, ?> account = SpringBeanFactory.getBean("sampleProvisionLogin", Map.class);
			platform.login((String) account.get("user"), (String) account.get("password"));
			tcUserOperationsIntf userOperationsIntf = platform.getService(tcUserOperationsIntf.class);
			long userKey = Long.parseLong(request.getBeneficiaries().get(0).getBeneficiaryKey());
			tcObjectOperationsIntf objectOperationsIntf = platform.getService(tcObjectOperationsIntf.class);
			
			Map<String, String> objectMap=new HashMap<String, String>();
			objectMap.put("Objects.Name", entityType);
			tcResultSet resultSet=objectOperationsIntf.findObjects(objectMap);
			// The key is read without an explicit goToRow, unlike the process lookup below.
			String obj_key=resultSet.getStringValue("Objects.Key");
			long resourceKey = Long.parseLong(obj_key);
			__.LOGGER.logp(Level.INFO, getClass().getName(), "execute","Provision Resource usrkey: "+userKey+"  resourcekey: "+resourceKey);
			// provisionObject returns the key of the new object instance, which is then used to
			// find its provisioning process.
			long obikey=userOperationsIntf.provisionObject(userKey, resourceKey);
			tcProvisioningOperationsIntf provisioningOperationsIntf = platform.getService(tcProvisioningOperationsIntf.class);
				try{
			
			tcResultSet tcresultSet = provisioningOperationsIntf.getUserProvisioningProcessInformation(obikey);
			// Row 0 is the first process record returned for the new instance.
			tcresultSet.goToRow(0);
			Long processInstKey=Long.parseLong(tcresultSet.getStringValue("Process Instance.Key"));
			// look up the process form table name to prefix the form field names
		    String sdkName=null;
			// orc is joined to tos and sdk is left-joined, so a process with no form still returns
			// a row with a null sdk_name; sdkName then stays null and the keys below start with
			// "null_".
			try (Connection con = RequestRepository.getOPDbConnection();
		    PreparedStatement stmnt = con.prepareStatement("select sdk.sdk_name from orc orc, tos tos left outer join sdk sdk on tos.sdk_key=sdk.sdk_key where orc.tos_key=tos.tos_key and orc.orc_key=?")) {
		    stmnt.setLong(1,processInstKey);
		    try (ResultSet rset = stmnt.executeQuery()) {
		    if(rset.next()){
		        sdkName=rset.getString(1);
		        rset.close();
		    }
		    }
			}
			tcFormInstanceOperationsIntf formOperationsIntf = platform.getService(tcFormInstanceOperationsIntf.class);
			reqRepository = RequestRepository.getInstance();
			RequestBeneficiaryEntity targetEntity = request.getBeneficiaries().get(0).getTargetEntities().get(0);
	        List<RequestBeneficiaryEntityAttribute> attributes = targetEntity.getEntityData();
	        Map<String, Object> phAttributeList = new HashMap<String, Object>();
	        __.LOGGER.logp(Level.FINE, getClass().getName(), "execute", "Process form attributes: ");
	        for (RequestBeneficiaryEntityAttribute attribute : attributes) {
	            String attrName = attribute.getName();
	            // Keys are built as sdkName, underscore, upper-cased attribute name: sdkName
	            // "FORM1" and attribute "login" give "FORM1_LOGIN". Names that differ only in case
	            // map to one key, and the later value wins.
	            phAttributeList.put(sdkName+"_"+attrName.toUpperCase(), attribute.getValue());
	            __.LOGGER.logp(Level.FINE, getClass().getName(), "execute","AttrName:"+sdkName+"_"+attrName.toUpperCase()+"  VALUE:"+attribute.getValue());
	        }
	        // All collected values are written to the process form in one call.
	        formOperationsIntf.setProcessFormData(processInstKey, phAttributeList);
			}catch(Exception e){
				e.printStackTrace();
				throw new EventFailedException();
			}
				}catch(Exception e){
					e.printStackTrace();
					throw new EventFailedException();
				}
			// Reached only when every step succeeded.
			return new ContextAwareString("Succeeded in provisioning");

	}

	@Override
	public BulkResult execute(long processId, long eventId, BulkOrchestration orchestration) {
		// Bulk orchestrations are not handled; this overload returns null.
		return null;
	}

	@Override
	public void initialize(HashMap<String, String> parameters) {

	}

}
