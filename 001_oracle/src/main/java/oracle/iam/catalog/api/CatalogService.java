package oracle.iam.catalog.api;

import java.util.List;

import oracle.iam.catalog.exception.CatalogException;
import oracle.iam.catalog.vo.Catalog;
import oracle.iam.catalog.vo.CatalogSearchCriteria;
import oracle.iam.catalog.vo.CatalogSearchResult;
import oracle.iam.catalog.vo.CategoryTally;
import oracle.iam.catalog.vo.MetaData;
import oracle.iam.catalog.vo.MetaDataDefinition;
import oracle.iam.catalog.vo.Result;
import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.authopss.vo.OperationContext;
import oracle.iam.platform.utils.vo.OIMType;

/**
 * The interface for the Oracle Identity Manager catalog services.
 *
 */

@Service
public interface CatalogService {

    /**
     * Update the catalog item with a metadata, new price and asset characteristics
     * @param catalog Takes Catalog object with updated details
     * @return Result Returns result of this operation
     * @throws CatalogException
     */
     Result updateCatalogItems(Catalog catalog)
             throws CatalogException;

    /**
     * Adds the Entity to the Catalog as ready for ordering
     * @param catalog takes Catalog object
     * @return Result Returns the result of this operation
     * @throws CatalogException
     */
     Result addCatalogItems(Catalog catalog)
             throws CatalogException;

    /**
     * Delete the entity object from the catalog. If item is ordered for then return appropriate message
     * @param catalog
     * @return List<Result> The method return the list of entitlements that cannot be deleted.
     */
     List<Result> deleteCatalogItems(List<Catalog> catalog, boolean ignoreInvalidEntities);

    /**
     *
     * @param itemKey Represents the key for the entity that will be retrieved
     * @param entityName Represents the program id/provider id of the entity that will be retrieved
     * @param oimType Represents the type of entity that will be retrieved for your search results
     * @param context Represents the OperationContext that defines the contextual data for your request
     * @return Catalog The catalog entity that represents the information for the entity
     * @throws CatalogException
     */
     Catalog getCatalogItemDetails(Long itemKey, String entityName, OIMType oimType, OperationContext context)
             throws CatalogException;

    /**
     *
     * @param catalogSearchCriteria the CatalogSearchCriteria object
     * @param displayFromIndex the displayFromIndex
     * @param pageSize the pageSize
     * @param sortAttribute the sortAttribute
     * @param sortOrder the sortOrder
     * @return CatalogSearchResult object
     * @throws CatalogException
     */
    public CatalogSearchResult search(CatalogSearchCriteria catalogSearchCriteria, int displayFromIndex,
                                      int pageSize, String sortAttribute, CatalogSearchCriteria.SortCriteria sortOrder)
            throws CatalogException;

    /**
     * @param itemKeys
     *            itemKey Represents the keys for the entities that will be
     *            retrieved
     * @param entityNames
     *            entitynames Represents the program id/provider ids of the
     *            entities that will be retrieved
     * @param oimTypes
     *            OIMTyes Represents the type of entity that will be retrieved
     *            for your search results
     * @return List of CatalogItems whose details have to be retrieved
     * @throws CatalogException
     */
     List<Catalog> getCatalogItemDetailsInBulk(List<Long> itemKeys, List<String> entityNames, List<OIMType> oimTypes)
             throws CatalogException;

    /**
     * Method to update catalog metadata values
     *
     * @param catalog
     * @return Result
     */
    public Result updateCatalogMetadataValues(List<Catalog> catalog);

    /**
     *
     * @param key Represents the key for the entity that will be retrieved
     * @param name Represents the program id/provider id of the entity that will be retrieved
     * @param typeOfEntity Represents the type of entity that will be retrieved for your search results
     * @param operationContext Represents the OperationContext that defines the contextual data for your request
     * @return ListAttribute
     * @throws CatalogException
     */
     List<MetaData> getCatalogDetailsAsMetadata(Long key, String name, OIMType typeOfEntity,
                                                       OperationContext operationContext)
             throws CatalogException;

    /**
     * Get all the meta attributes defined for a given instance type
     *
     * @param instanceTypeName The name of the instance type e.g. com.selmedor.xl.dataobj.tcUD_OIMTEST
     *
     * @return List of meta data definitions for this  type
     * @throws CatalogException
     *
     */
     List<MetaDataDefinition> getMetaDataDefinition(String instanceTypeName)
             throws CatalogException;

    /**
     * Get a filtered tree showing category hierarchy and count of the Catalog
     * items that match the search criteria.
     *
     * @param criteria The CatalogSearchCriteria object for search
     * @return The tree representing the category list with count associated
     *         to the criteria
     *
     * @throws CatalogException
     */
     CategoryTally getCategoryWithCount(CatalogSearchCriteria criteria)
            throws CatalogException;
}
