/*
 * Checks, after a request runs, whether its provisioning outcome has already been reached. execute
 * takes the request key from the event context and gets the object status from getOstStatus, a
 * JDBC join of oiu and ost. It then loads the full request and compares its request model with the
 * status expected for that model. On a match it records an empty EventResult for the given process
 * and event ids through the OrchestrationEngine. Otherwise it copies the RequestStatus and
 * FailureReason orchestration parameters onto the request when both are present. Request-service
 * failures are logged and rethrown as EventFailedException.
 */
package oracle.iam.requestactions.eventhandlers;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.OrchestrationEngine;
import oracle.iam.platform.kernel.spi.PostProcessHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkEventResult;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.api.RequestInternalService;
import oracle.iam.request.eventhandlers.RequestEventHandler;
import oracle.iam.request.exception.NoRequestPermissionException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.request.vo.Request;
import oracle.iam.requestactions.resources.LRB;

public class CheckProvisioningStatus extends RequestEventHandler implements
		PostProcessHandler {

	/**
	 * Returns false for every cancel call and does no other work.
	 */
	@Override
	public boolean cancel(long processId, long eventId,
			AbstractGenericOrchestration orchestration) {
		return false;
	}

	@Override
	public void compensate(long processId, long eventId,
			AbstractGenericOrchestration orchestration) {
		
	}

	@Override
	public EventResult execute(long requestId, long beneficiaryId,
			Orchestration orch) {
		
		__.LOGGER.entering(getClass().getName(), "execute", new Object[]{Long.valueOf(requestId), Long.valueOf(beneficiaryId), orch});
		__.LOGGER.log(Level.INFO, "IAMREQACTION-00013", (new StringBuilder()).append("Process id ").append(requestId).append(".").append("Event Id ").append(beneficiaryId).append(".").toString());
		// getRequestKeyFromContext is inherited from RequestEventHandler; the key is made a string
		// because both the status query and getCompleteRequestData take string keys.
		String requestKeyAsString = String.valueOf(getRequestKeyFromContext());
		__.LOGGER.log(Level.INFO, "Request Key: "+requestKeyAsString);
		
		// Status is read before the request is loaded; when no row matches or the query throws, it
		// is an empty string, which equals none of the statuses tested below, so control goes to
		// the non-callback branch.
		String status=getOstStatus(requestKeyAsString);
		
		RequestInternalService requestInternalService = Platform.getService(RequestInternalService.class);
		Request request = null;
		try {
			request = requestInternalService.getCompleteRequestData(requestKeyAsString);
			String requestModel = request.getRequestModelName();
			__.LOGGER.log(Level.INFO, "Request Model: "+requestModel);
			boolean isCallback=false;
			// Each request model is paired with the one status that marks its operation as done.
			// For example, model "Enable Account" with status "ENABLED" sets isCallback because
			// both checks ignore case, while "Enable Account" with "Provisioned" does not. Two
			// resource models share each of the "Provisioned" and "Revoked" checks.
			if(("Provision ApplicationInstance".equalsIgnoreCase(requestModel)&&"Provisioned".equalsIgnoreCase(status))||
					("Enable Account".equalsIgnoreCase(requestModel)&&"Enabled".equalsIgnoreCase(status))||
					("Disable Account".equalsIgnoreCase(requestModel)&&"Disabled".equalsIgnoreCase(status))||
					("Revoke Account".equalsIgnoreCase(requestModel)&&"Revoked".equalsIgnoreCase(status))||
					(("Provision Resource".equalsIgnoreCase(requestModel)|| "Self-Request Resource".equalsIgnoreCase(requestModel))&&"Provisioned".equalsIgnoreCase(status))||
					("Enable Provisioned Resource".equalsIgnoreCase(requestModel)&&"Enabled".equalsIgnoreCase(status))||
					("Disable Provisioned Resource".equalsIgnoreCase(requestModel)&&"Disabled".equalsIgnoreCase(status))||
					(("De-Provision Resource".equalsIgnoreCase(requestModel)||"Self De-Provision Resource".equalsIgnoreCase(requestModel))&&"Revoked".equalsIgnoreCase(status))
					){
				
				isCallback=true;
			}
			if(isCallback){
				//it is a callback
			    OrchestrationEngine orchEngine = Platform.getService(OrchestrationEngine.class);

			    // The result is recorded against the same two ids this method received, so the
			    // engine ties it to the current process and event.
			    orchEngine.setEventResult(requestId, beneficiaryId, new EventResult());
			}else{
				
				// Both values are read from the orchestration's parameter map under the keys
				// RequestStatus and FailureReason and cast to String.
				String requestStatusToSet = (String)orch.getParameters().get("RequestStatus");
				String taskFailureReason=(String)orch.getParameters().get("FailureReason");
				
				// Updates use the request's string ID from the loaded request, not the numeric
				// requestId parameter.
				String requestId2 = request.getRequestID();
				
				// Nothing is written unless both parameters are present, so a status alone or a
				// reason alone leaves the request unchanged; the status is updated before the
				// error text.
				if (requestStatusToSet != null && taskFailureReason!=null) {
					
					requestInternalService.updateRequestStatus(requestId2, requestStatusToSet);
					requestInternalService.updateRequestWithError(requestId2, taskFailureReason);
				}
			}
			
		}catch (RequestServiceException e) {
	        // Both checked exceptions are handled the same way: logged at SEVERE with code
	        // IAM-2040502 and rethrown as EventFailedException carrying requestId, the localized
	        // text for that code and the cause.
	        Object args[] = {e.getMessage()};

	        __.LOGGER.log(Level.SEVERE, "IAM-2040502", args);
	        throw new EventFailedException(requestId, LRB.DEFAULT.getString("IAM-2040502"), e.getMessage(), e.getMessage(), getClass().getName(), e);

	    }
		catch (NoRequestPermissionException e) {
	        Object args[] = {e.getMessage()};
	        __.LOGGER.log(Level.SEVERE, "IAM-2040502", args);
	        throw new EventFailedException(requestId, LRB.DEFAULT.getString("IAM-2040502"), e.getMessage(), e.getMessage(), getClass().getName(), e);

	    }
		
		  __.LOGGER.exiting(getClass().getName(), "execute", new Object[]{Long.valueOf(requestId), Long.valueOf(beneficiaryId), orch});
		// Both branches end here with a new empty EventResult; in the callback branch the engine
		// already holds a separate one.
		return new EventResult();
	}

	@Override
	public BulkEventResult execute(long processId, long eventId,
			BulkOrchestration orchestration) {
		// Bulk orchestrations are not handled; this overload returns null.
		return null;
	}

	@Override
	public void initialize(HashMap<String, String> parameters) {
		
	}

	public boolean isApplicable() {
		// Returns false in every case.
		return false;
	}

/**
 * Runs one parameterized query that joins oiu to ost on ost_key and filters by request_key. It
 * returns ost_status from the first row only and ignores any later rows. It returns an empty
 * string when no row matches or when a SQLException is logged instead of thrown.
 */
String getOstStatus(String requestKey){
	__.LOGGER.entering(getClass().getName(), "getOstStatus");
	String ostStatus="";
	Connection con=null;
	PreparedStatement ps=null;
	ResultSet rs=null;
	try{
		// The connection comes from the platform's operational data source and is closed in the
		// finally block.
		con= Platform.getOperationalDS().getConnection();
		ps=con.prepareStatement("select ost_status from oiu,ost where oiu.ost_key = ost.ost_key and oiu.request_key = ?");
		ps.setString(1, requestKey);
		rs=ps.executeQuery();
		if(rs.next()){
			ostStatus=rs.getString("ost_status");
			__.LOGGER.log(Level.INFO, "Object Status: "+ostStatus);
		}
		
	}catch (SQLException e) {
		__.LOGGER.log(Level.SEVERE, "DB Conection Error while getting callback info"+e+e.getMessage());
	}finally{
		// Result set, statement and connection are closed in reverse order of opening, each in its
		// own try, so a failure closing one still lets the others close.
		if(rs!=null)
			try {
				rs.close();
			} catch (SQLException e) {
				__.LOGGER.log(Level.SEVERE, "DB Conection Error while closing connection"+e+e.getMessage());
			}
		if(ps!=null)
			try {
				ps.close();
			} catch (SQLException e) {
				__.LOGGER.log(Level.SEVERE, "DB Conection Error while closing connection"+e+e.getMessage());
			}
		if(con!=null)
			try {
				con.close();
			} catch (SQLException e) {
				__.LOGGER.log(Level.SEVERE, "DB Conection Error while closing connection"+e+e.getMessage());
			}
		}
	
	__.LOGGER.exiting(getClass().getName(), "getOstStatus");
	return ostStatus;
	
	
}

}
