/*
 * Decides which application role the logged-in user holds over one user or other entity, judged
 * against a single request named in the operation context. The resolver reads the session user
 * key, decrypts the request context and loads a copy of the request. Only if the session user
 * matches the context's login user does it look for the entity: first as requester, then among the
 * beneficiaries or their target entities, then among the request's own target entities. A match
 * yields the role named in the context, and anything else yields NO_ACCESS. Any exception ends the
 * lookup and returns the result as it stood at that point.
 */
package oracle.iam.request.plugins;

import java.util.List;

import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.authopss.spi.RequestContextResolver;
import oracle.iam.platform.authopss.vo.OperationContext;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.util.RequestUtil;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestContext;
import oracle.iam.request.vo.RequestEntity;

public class RequestContextResolverImpl implements RequestContextResolver {

	@Override
	public PolicyConstants.OperationContextAppRoles getRequestContextAppRole(PolicyConstants.Resources entityType, String entityId,
			OperationContext context) {

		
		PolicyConstants.OperationContextAppRoles result = PolicyConstants.OperationContextAppRoles.NO_ACCESS;
		// Taken from the session, not from the context, and later compared with the login user id
		// carried in the decrypted context, so a context issued for one user grants nothing to
		// another.
		String loginUserKey = (String) ContextManager.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
		Request reqObj = null;
		List<Beneficiary> beneficiaries;
		Beneficiary benef;
		
		// Only a null context stops here. A context of another type reaches the cast below, and
		// the ClassCastException it raises is swallowed by the catch, so the result is still
		// NO_ACCESS.
		if (context == null && !(context instanceof RequestContext))
		{
			return PolicyConstants.OperationContextAppRoles.NO_ACCESS;
		}
		
		RequestRepository requestRepository= RequestRepository.getInstance();
					try{
						RequestContext requestContext = RequestUtil.getInstance().decryptRequestContext((RequestContext) context);
						reqObj = requestRepository.getRequestCloneWithTxn(requestContext.getRequestId());

						if (loginUserKey != null && loginUserKey.equals(requestContext.getLoginUserId()))
						{
							if (entityType == PolicyConstants.Resources.USER)
							{
                                if (entityId != null && entityId.equals(reqObj.getRequesterKey()))
								{
                                    // A requester match returns at once, skipping the beneficiary
                                    // and target entity checks. valueOf throws if the stored role
                                    // string is not an exact constant name, and the catch then
                                    // leaves NO_ACCESS.
                                    return PolicyConstants.OperationContextAppRoles.valueOf(requestContext.getLoginUserRole());
								}
								else if (reqObj.getBeneficiaries().size() > 0)
								{
                                    beneficiaries = reqObj.getBeneficiaries();
									for (int i = 0; i < beneficiaries.size(); i++) 
									{
										benef = beneficiaries.get(i);
										if (entityId != null && entityId.equals(benef.getBeneficiaryKey()))
										{
                                            result = PolicyConstants.OperationContextAppRoles.valueOf(requestContext.getLoginUserRole());
											break;
										}		
									}
								}
							}
							else if (reqObj.getBeneficiaries().size() > 0)
							{
                                beneficiaries = reqObj.getBeneficiaries();
                                RequestBeneficiaryEntity bTargetEntity;
								// The break below leaves only the inner loop, so the remaining
								// beneficiaries are still scanned. A later match sets the same
								// role, so the outcome does not change.
								for (int i = 0; i < beneficiaries.size(); i++) 
								{
									benef = beneficiaries.get(i);
									List<RequestBeneficiaryEntity> bTargetEntities = benef.getTargetEntities();
									for(int j=0;j<bTargetEntities.size();j++)
									{
										bTargetEntity = bTargetEntities.get(j);
										// Both key and type must match. The type's id is compared
										// with the entity type value stored on the request, so
										// equal keys of different entity types do not count.
										if (entityId != null && entityId.equals(bTargetEntity.getEntityKey()) && entityType.getId().equals(bTargetEntity.getRequestEntityType().getValue()))
										{
                                            result = PolicyConstants.OperationContextAppRoles.valueOf(requestContext.getLoginUserRole());
											break;
										}
									}
								}
							}

                            // Reached for user entities that are not the requester and for other
                            // entities with no beneficiary match, so the request-level targets are
                            // the last check before NO_ACCESS.
                            if (result == PolicyConstants.OperationContextAppRoles.NO_ACCESS) {
								List<RequestEntity> entities = reqObj.getTargetEntities();
								RequestEntity requestEntity;
								for (int i = 0; i < entities.size(); i++)
								{
									requestEntity = entities.get(i);
									if (entityId != null && entityId.equals(requestEntity.getEntityKey()) && entityType.getId().equals(requestEntity.getRequestEntityType().getValue()))
									{
                                        result = PolicyConstants.OperationContextAppRoles.valueOf(requestContext.getLoginUserRole());
										break;
									}
								}
							}
						}
					}
					catch (Exception ex){}
				

		return result;

	}

}
