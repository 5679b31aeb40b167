/*
 * Declares what a catalog store offers: paged and sorted searches, item details one at a time or
 * in bulk, creating and updating items, metadata definitions, sortable columns and per-category
 * counts. Arguments and results are the value objects of oracle.iam.catalog.vo. Failures come
 * either as CatalogException or inside the returned Result, depending on the method.
 */
package oracle.iam.catalog.repository;

import java.util.List;
import java.util.Map;

import oracle.iam.catalog.exception.CatalogException;
import oracle.iam.catalog.vo.Catalog;
import oracle.iam.catalog.vo.CatalogSearchCriteria;
import oracle.iam.catalog.vo.CatalogSearchResult;
import oracle.iam.catalog.vo.CategoryTally;
import oracle.iam.catalog.vo.MetaDataDefinition;
import oracle.iam.catalog.vo.Result;
import oracle.iam.platform.utils.vo.OIMType;

/**
 * A store the catalog reads its items from.
 */
public interface Repository {

    CatalogSearchResult search(CatalogSearchCriteria searchCriteria, int lowerBound, int higherBound, String sortField,
            CatalogSearchCriteria.SortCriteria sortCriteria) throws CatalogException;

    List<MetaDataDefinition> populateMetadataDefinition(String param, boolean onlyUdf);

    Catalog getCatalogDetails(Long catalogID, String entityKey, OIMType entityType) throws CatalogException;

    Result updateCatalogItems(Catalog catalogItem);

    /**
     * Takes the same arguments as search but declares no checked exception.
     */
    CatalogSearchResult searchWithCountApproach(CatalogSearchCriteria searchCriteria, int lowerBound, int higherBound,
            String sortField, CatalogSearchCriteria.SortCriteria sortCriteria);

    Result createCatalogItem(Catalog catalog);

    List<Catalog> getCatalogDetailsInBulk(List<Long> catalogID, List<String> entityKeys, List<OIMType> entityType)
            throws CatalogException;

    Map<String, String> getCollectionOfSortableColumnsForCatalog() throws CatalogException;

    Result updateCatalogWithMetadata(List<Catalog> catalogItemList);

    /**
     * Counts the items matching the criteria in total and per category, without returning the
     * items.
     */
    CategoryTally getCategoryWithCount(CatalogSearchCriteria searchCriteria) throws CatalogException;
}
