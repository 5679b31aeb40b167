package oracle.iam.catalog.repository;

import static oracle.iam.identity.rolemgmt.api.RoleManagerConstants.ROLE_CATEGORY_KEY;
import static oracle.iam.identity.rolemgmt.api.RoleManagerConstants.ROLE_CATEGORY_NAME;
import static oracle.iam.identity.rolemgmt.api.RoleManagerConstants.ROLE_DESCRIPTION;
import static oracle.iam.identity.rolemgmt.api.RoleManagerConstants.ROLE_DISPLAY_NAME;
import static oracle.iam.identity.rolemgmt.api.RoleManagerConstants.ROLE_KEY;
import static oracle.iam.identity.rolemgmt.api.RoleManagerConstants.ROLE_NAME;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Level;

import oracle.iam.catalog.exception.CatalogException;
import oracle.iam.catalog.resources.LRB;
import oracle.iam.catalog.vo.Catalog;
import oracle.iam.catalog.vo.CatalogSearchCriteria;
import oracle.iam.catalog.vo.CatalogSearchCriteria.Argument;
import oracle.iam.catalog.vo.CatalogSearchCriteria.SortCriteria;
import oracle.iam.catalog.vo.CatalogSearchResult;
import oracle.iam.catalog.vo.CategoryTally;
import oracle.iam.catalog.vo.MetaDataDefinition;
import oracle.iam.catalog.vo.Result;
import oracle.iam.identity.exception.RoleSearchException;
import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.entitymgr.spi.entity.Searchable;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.entitymgr.vo.SearchCriteria.Operator;
import oracle.iam.platform.utils.vo.OIMType;

/**
 * This class implements the required method methods to get the required data
 * from DB through OOTB Role API's
 * 
 */

public class XERepository implements Repository {

	/**
	 * This method is to fetch the paginated data from role repository through
	 * searching in OIM DB
	 * 
	 * @return CatalogSearchResult
	 * @param searchCriteria
	 *            has the list of arguments which needs to be checked and for
	 *            those particular values
	 * @param lowerBound
	 * @param higherBound
	 * @param sortField
	 * @param sortCriteria
	 * @throws CatalogException
	 * 
	 */
	@Override
	public CatalogSearchResult search(CatalogSearchCriteria searchCriteria, int lowerBound, int higherBound,
			String sortField, SortCriteria sortCriteria) throws CatalogException {
		CatalogSearchResult catalogSearchResult = new CatalogSearchResult();
		HashMap<Argument, String> queryMap = new HashMap<Argument, String>();
		// populate the search criteria to map
		getMapFromSearchCriteria(searchCriteria, queryMap);
		SearchCriteria categoryRoleSearchCriteria = null;

		RoleManager roleManager = Platform.getService(RoleManager.class);
		// Based on the tag value, search criteria is framed
		SearchCriteria tagSearchCriteria = null ;
		if (queryMap.containsKey(Argument.TAG)) {
		String tag = queryMap.get(Argument.TAG);
		SearchCriteria criteriaName = new SearchCriteria(ROLE_NAME, tag, Operator.CONTAINS);
		SearchCriteria criteriaDisplayName = new SearchCriteria(ROLE_DISPLAY_NAME, tag, Operator.CONTAINS);
		// A tag matches when either the role name or the display name contains it.
		tagSearchCriteria = new SearchCriteria(criteriaName, criteriaDisplayName, Operator.OR);
		}
		

		// Based on the category values search criteria is framed
		if (queryMap.containsKey(Argument.CATEGORY)) {
			String categoryString = queryMap.get(Argument.CATEGORY);
			// The category value is a comma-separated list of category keys matched with IN; "1,2"
			// gives ["1","2"]. Parts are not trimmed, so "1, 2" yields " 2".
			categoryRoleSearchCriteria = new SearchCriteria(ROLE_CATEGORY_KEY, Arrays.asList(categoryString.split(",")),
					Operator.IN);
		}

		try {
			// Set of columns which needs to be fetched from DB for further
			// logic
			Set<String> columnName = new HashSet<String>();
			// This set is built but never passed on; the paginated search picks its own columns.
			columnName.add(ROLE_KEY);
			columnName.add(ROLE_CATEGORY_KEY);
			SearchCriteria criteria = null;

			// Based on the tag and category values, corresponding search
			// criteria is framed
			if (null != tagSearchCriteria && null != categoryRoleSearchCriteria) {
				SearchCriteria completeCriteria = new SearchCriteria(tagSearchCriteria, categoryRoleSearchCriteria,
						Operator.AND);
				criteria = completeCriteria;
			} else if (null != tagSearchCriteria) {
				criteria = tagSearchCriteria;
			} else if (null != categoryRoleSearchCriteria) {
				criteria = categoryRoleSearchCriteria;
			} else {
				// Throw an exception, when no tag or category value found
				throw new CatalogException(LRB.DEFAULT.getString("IAM-7130111"), "IAM-7130111");
			}

			// This method is to the search in OIM DB
			searchRoleToGetThePaginatedData(roleManager, criteria, catalogSearchResult, lowerBound, higherBound,
					sortCriteria, sortField);
			return catalogSearchResult;
		} catch (RoleSearchException e) {
			RepositoryLog.LOGGER.log(Level.SEVERE, e.getMessage(), e);
			throw new CatalogException(e);
		} catch (AccessDeniedException e) {
			RepositoryLog.LOGGER.log(Level.SEVERE, e.getMessage(), e);
			throw new CatalogException(e);
		}

	}

	/**
	 * This method is to populate search criteria to map
	 * 
	 * @return void
	 * @param searchCriteria
	 *            has the list arguments which needs to be checked and for those
	 *            particular values
	 * @param queryMap
	 *            needs an empty map in which search criteria will be populated
	 * 
	 */
	private void getMapFromSearchCriteria(CatalogSearchCriteria searchCriteria,
			HashMap<Argument, String> queryMap) {
		Object leftOperand = searchCriteria.getFirstArgument();
		Object rightOperand = searchCriteria.getSecondArgument();
		// Walks the criteria tree left side first, then right, so when TAG or CATEGORY occurs more
		// than once the right-most value overwrites earlier ones in the map.
		if (leftOperand instanceof CatalogSearchCriteria)
			getMapFromSearchCriteria((CatalogSearchCriteria) leftOperand, queryMap);
		if (rightOperand instanceof String) {
			// Reached only when the right operand is a String, so the left operand is taken to be
			// an Argument here; a different left type at this point fails the cast.
			if ((Argument) leftOperand == Argument.TAG)
				queryMap.put(Argument.TAG, recursiveStarReplace(rightOperand));
			else if ((Argument) leftOperand == Argument.CATEGORY)
				queryMap.put(Argument.CATEGORY, (String) rightOperand);
		}
		if (rightOperand instanceof CatalogSearchCriteria)
			getMapFromSearchCriteria((CatalogSearchCriteria) rightOperand, queryMap);
	}

	/**
	 * This method returns the String without leading and trailing *
	 * 
	 * @return String without leading and trailing *
	 * @param rightOperand
	 *            entity value passed in the criteria
	 * 
	 */
	private String recursiveStarReplace(Object rightOperand) {
		// Strips every leading star first, then every trailing one, one character per call; for
		// example "**admin*" becomes "admin" after four calls. A string of only stars ends as "".
		if (rightOperand.toString().startsWith("*")) {
			rightOperand = rightOperand.toString().substring(1);
			rightOperand = recursiveStarReplace(rightOperand);
		} else if (rightOperand.toString().endsWith("*")) {
			rightOperand = rightOperand.toString().substring(0, rightOperand.toString().length() - 1);
			rightOperand = recursiveStarReplace(rightOperand);
		}
		return rightOperand.toString();
	}

	/**
	 * * This method is to search role and populate paginated data to
	 * catalogSearchResult
	 * 
	 * @return void
	 * @param roleManager
	 *            object of RoleManager
	 * @param criteria
	 *            has the list arguments which needs to be checked and for those
	 *            particular values
	 * @param catalogSearchResult
	 *            empty catalog Result object which will be populated with
	 *            paginated data
	 * @param lowerBound
	 * @param higherBound
	 * @param sortCriteria
	 * @param sortField
	 * @throws RoleSearchException, AccessDeniedException
	 * 
	 */
	private void searchRoleToGetThePaginatedData(RoleManager roleManager, SearchCriteria criteria,
			CatalogSearchResult catalogSearchResult, int lowerBound, int higherBound, SortCriteria sortCriteria,
			String sortField) throws RoleSearchException, AccessDeniedException {
		// set of column to be fetched
		Set<String> columnName = new HashSet<String>();
		columnName.add(ROLE_KEY);
		columnName.add(ROLE_NAME);
		columnName.add(ROLE_DISPLAY_NAME);
		columnName.add(ROLE_DESCRIPTION);
		columnName.add(ROLE_CATEGORY_KEY);
		columnName.add(ROLE_CATEGORY_NAME);

		List<Catalog> catalogs = new ArrayList<Catalog>();
		Map<String, Object> configParams = new HashMap<String, Object>();

		// configParams are set to enable paginated feature in search method
		configParams.put("STARTROW", lowerBound);
		configParams.put("ENDROW", higherBound);
		// Anything other than ASCENDING, including null, sorts descending.
		if (sortCriteria == SortCriteria.ASCENDING)
			configParams.put("SORTORDER", Searchable.SortOrder.ASCENDING);
		else
			configParams.put("SORTORDER", Searchable.SortOrder.DESCENDING);
		configParams.put("SEARCH_SORTEDBY", sortField);

		// Key, name, display name, description and the category key and name are requested, as the
		// catalog is filled from all of them.
		List<Role> roles = roleManager.search(criteria, columnName, configParams);
		// List of roles are added to catalog
		for (Role role : roles) {
			catalogs.add(populateCatalogVofromRole(role));
		}
		// search result object is populated here
		catalogSearchResult.setCatalogs(catalogs);
	}

	/**
	 * * This method is to search and get the category count
	 * 
	 * @return void
	 * @param roleManager
	 *            object of RoleManager
	 * @param criteria
	 *            has the list arguments which needs to be checked and for those
	 *            particular values
	 * @param columnName
	 *            set of string which has the list of column names which needs
	 *            to be fetched from DB
	 * @param categoryTally
	 *            empty cateegory tally object which will be populated
	 * @throws RoleSearchException, AccessDeniedException
	 * 
	 */
	private void searchRoleToGetCategryCountpanel(RoleManager roleManager, SearchCriteria criteria, Set<String> columnName,
			CategoryTally categoryTally) throws RoleSearchException, AccessDeniedException {
		// search method is executed based on the criteria passed and the list
		// of Role object is filled based on above criteria
		List<Role> roles = roleManager.search(criteria, columnName, null);
		// TreeMap keeps categories in key order for the tally.
		Map<String, Integer> categoryCount = new TreeMap<String, Integer>();
		// Total count is found after the search
		categoryTally.setTotalCount(getCategoryCountFromRoles(roles, categoryCount));
		//category count is set here
		categoryTally.setCategoryCount(categoryCount);
	}

	/**
	 * * This method populates category count and total count using the list of
	 * roles
	 * 
	 * @return total count of roles
	 * @param roles
	 *            list of roles which are returned after search
	 * @param categoryCount
	 *            empty map to be filled with category count
	 */
	private Integer getCategoryCountFromRoles(List<Role> roles, Map<String, Integer> categoryCount) {
		int categoryTotalCount = 0;
		for (Role role : roles) {
			// total count is updated here
			categoryTotalCount++;
			String category = (String) role.getAttribute(ROLE_CATEGORY_KEY);
			// A role with no category counts only in the total (the TreeMap takes no null key).
			if (category != null && categoryCount.containsKey(category)) {
				// if the for the particular category, the count is already
				// there, then incrementing the count value
				int count = categoryCount.get(category);
				count++;
				categoryCount.put(category, count);
			} else if (category != null) {
				// if it is the first occurrence of category, then the count is
				// set to 1
				categoryCount.put(category, 1);
			}
		}
		return categoryTotalCount;
	}

	/**
	 * * This method populates a catalog object from the given role
	 * 
	 * @return Catalog object which is populated with all details
	 * @param role
	 *            role returned after search
	 */
	private Catalog populateCatalogVofromRole(Role role) {
		Catalog catalog = new Catalog();
		catalog.setEntityName(role.getName());
		catalog.setEntityDisplayName(role.getDisplayName());
		catalog.setEntityDescription(role.getDescription());
		// Roles from this repository are always reported as not deleted and requestable.
		catalog.setDeleted(false);
		catalog.setEntityKey(role.getEntityId());
		catalog.setEntityType(OIMType.Role);
		catalog.setCategoryName((String) role.getAttribute(ROLE_CATEGORY_KEY));
		catalog.setRequestable(true);
		// tags are formed here
		catalog.setTags(role.getName() + " " + role.getDisplayName() + " " + (String)role.getAttribute(ROLE_CATEGORY_NAME));
		return catalog;
	}

	@Override
	public List<MetaDataDefinition> populateMetadataDefinition(String param, boolean onlyUdf) {
		// No metadata definitions are offered; callers get null.
		return null;
	}

	/**
	 * This method is used to get role details based on entity key
	 * 
	 * @param catalogID
	 * @param entityKey
	 * @param entityType
	 * @return Catalog object
	 */
	@Override
	public Catalog getCatalogDetails(Long catalogID, String entityKey, OIMType entityType) throws CatalogException {
		RoleManager roleManager = Platform.getService(RoleManager.class);
		CatalogSearchResult catalogSearchResult = new CatalogSearchResult();
		// search criteria is framed based on entityKey here
		try {
		SearchCriteria criteria = new SearchCriteria(ROLE_KEY, entityKey, Operator.EQUAL);
		// Asks for rows 0 to 1 by key to get one role. If the search fails it is logged and
		// rethrown as a CatalogException; no role with the key gives null.
		searchRoleToGetThePaginatedData(roleManager, criteria, catalogSearchResult, 0, 1, null, null);
		} catch (RoleSearchException e) {
			RepositoryLog.LOGGER.log(Level.SEVERE, e.getMessage(), e);
			throw new CatalogException(e);
		} catch (AccessDeniedException e) { 
			RepositoryLog.LOGGER.log(Level.SEVERE, e.getMessage(), e);
			throw new CatalogException(e);
		}
		return catalogSearchResult.getCatalogs().isEmpty() ? null : catalogSearchResult.getCatalogs().get(0);
	}

	/**
	 * Updates are unsupported: always a failed Result carrying IAM-7130604, never an exception.
	 */
	@Override
	public Result updateCatalogItems(Catalog catalogItem) {
		Result result = new Result();
		result.setStatusFlag(false);
		result.setException(new CatalogException(LRB.DEFAULT.getString("IAM-7130604"), "IAM-7130604"));
		return result;
	}

	@Override
	public CatalogSearchResult searchWithCountApproach(CatalogSearchCriteria searchCriteria, int lowerBound,
			int higherBound, String sortField, SortCriteria sortCriteria) {
		CatalogSearchResult result = new CatalogSearchResult();
		result.setStatusFlag(false);
		result.setException(new CatalogException(LRB.DEFAULT.getString("IAM-7130604"), "IAM-7130604"));
		return result;
	}

	@Override
	public Result createCatalogItem(Catalog catalog) {
		Result result = new Result();
		result.setStatusFlag(false);
		result.setException(new CatalogException(LRB.DEFAULT.getString("IAM-7130604"), "IAM-7130604"));
		return result;
	}
	

	/**
	 * This method is used to get list role details based on entity keys
	 * 
	 * @param catalogID
	 * @param entityKeys
	 * @param entityType
	 * @return list of Catalog objects
	 */
	@Override
	public List<Catalog> getCatalogDetailsInBulk(List<Long> catalogID, List<String> entityKeys, List<OIMType> entityType) throws CatalogException {
		RoleManager roleManager = Platform.getService(RoleManager.class);
		CatalogSearchResult catalogSearchResult = new CatalogSearchResult();
		// search criteria is framed based on entityKeys here
		try {
			SearchCriteria bulkCriteria = null ;
			// Builds key1 OR key2 OR ... as a left-nested chain; with no keys the criteria stays
			// null.
			for(String entityKey : entityKeys) {
				if(bulkCriteria!=null) {
					SearchCriteria criteria = new SearchCriteria(ROLE_KEY, entityKey, Operator.EQUAL);
					bulkCriteria = new SearchCriteria(bulkCriteria , criteria, Operator.OR);
				} else {
					bulkCriteria = new SearchCriteria(ROLE_KEY, entityKey, Operator.EQUAL);
				}
			}
			
		// The window is sized to the number of keys, so at most one row per requested key is
		// returned. Search failures are logged and rethrown as a CatalogException.
		searchRoleToGetThePaginatedData(roleManager, bulkCriteria, catalogSearchResult, 0, entityKeys.size() , null, null);
		} catch (RoleSearchException e) {
			RepositoryLog.LOGGER.log(Level.SEVERE, e.getMessage(), e);
			throw new CatalogException(e);
		} catch (AccessDeniedException e) { 
			RepositoryLog.LOGGER.log(Level.SEVERE, e.getMessage(), e);
			throw new CatalogException(e);
		}
		return catalogSearchResult.getCatalogs();
	}

	@Override
	public Map<String, String> getCollectionOfSortableColumnsForCatalog() throws CatalogException {
		// No sortable columns are offered; callers get null.
		return null;
	}

	@Override
	public Result updateCatalogWithMetadata(List<Catalog> catalogItemList) {
		Result result = new Result();
		result.setStatusFlag(false);
		result.setException(new CatalogException(LRB.DEFAULT.getString("IAM-7130604"), "IAM-7130604"));
		return result;
	}

	/**
	 * This method is to search roles and get the count per category
	 * 
	 * @return CategoryTally populated with total and per category count
	 * @param searchCriteria
	 *            has the list arguments which needs to be checked and for those
	 *            particular values
	 * @throws CatalogException
	 * 
	 */
	@Override
	public CategoryTally getCategoryWithCount(CatalogSearchCriteria searchCriteria) throws CatalogException {
		CategoryTally categoryTally = new CategoryTally();
		HashMap<Argument, String> queryMap = new HashMap<Argument, String>();
		// populate the search criteria to map
		getMapFromSearchCriteria(searchCriteria, queryMap);
		SearchCriteria categoryRoleSearchCriteria = null;

		RoleManager roleManager = Platform.getService(RoleManager.class);
		// Based on the tag value, search criteria is framed
		SearchCriteria tagSearchCriteria = null ;
		if (queryMap.containsKey(Argument.TAG)) {
		String tag = queryMap.get(Argument.TAG);
		SearchCriteria criteriaName = new SearchCriteria(ROLE_NAME, tag, Operator.CONTAINS);
		SearchCriteria criteriaDisplayName = new SearchCriteria(ROLE_DISPLAY_NAME, tag, Operator.CONTAINS);
		tagSearchCriteria = new SearchCriteria(criteriaName, criteriaDisplayName, Operator.OR);
		}
		

		// Based on the category values search criteria is framed
		if (queryMap.containsKey(Argument.CATEGORY)) {
			String categoryString = queryMap.get(Argument.CATEGORY);
			categoryRoleSearchCriteria = new SearchCriteria(ROLE_CATEGORY_KEY, Arrays.asList(categoryString.split(",")),
					Operator.IN);
		}

		try {
			// Only key and category key are needed, since roles are just counted by category.
			Set<String> columnName = new HashSet<String>();
			columnName.add(ROLE_KEY);
			columnName.add(ROLE_CATEGORY_KEY);
			SearchCriteria criteria = null;

			// Based on the tag and category values, corresponding search
			// criteria is framed
			if (null != tagSearchCriteria && null != categoryRoleSearchCriteria) {
				SearchCriteria completeCriteria = new SearchCriteria(tagSearchCriteria, categoryRoleSearchCriteria,
						Operator.AND);
				criteria = completeCriteria;
			} else if (null != tagSearchCriteria) {
				criteria = tagSearchCriteria;
			} else if (null != categoryRoleSearchCriteria) {
				criteria = categoryRoleSearchCriteria;
			} else {
				// Throw an exception, when no tag or category value found
				throw new CatalogException(LRB.DEFAULT.getString("IAM-7130111"), "IAM-7130111");
			}

			// This method is to the search in OIM DB
			searchRoleToGetCategryCountpanel(roleManager, criteria, columnName, categoryTally);
			return categoryTally;
		} catch (RoleSearchException e) {
			RepositoryLog.LOGGER.log(Level.SEVERE, e.getMessage(), e);
			throw new CatalogException(e);
		} catch (AccessDeniedException e) {
			RepositoryLog.LOGGER.log(Level.SEVERE, e.getMessage(), e);
			throw new CatalogException(e);
		}
	}

}
