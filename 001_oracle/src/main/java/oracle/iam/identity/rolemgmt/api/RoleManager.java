package oracle.iam.identity.rolemgmt.api;

import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.iam.identity.exception.RoleSearchException;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Finds roles.
 */
@Service
public interface RoleManager {

	/**
	 * @param retAttrs the attributes to return (the role key always comes back)
	 * @param configParams optional STARTROW/ENDROW (1-based, inclusive), SORTORDER (Searchable.SortOrder)
	 *        and SEARCH_SORTEDBY (attribute name)
	 */
	List<Role> search(SearchCriteria criteria, Set<String> retAttrs, Map<String, Object> configParams)
			throws RoleSearchException, AccessDeniedException;
}
