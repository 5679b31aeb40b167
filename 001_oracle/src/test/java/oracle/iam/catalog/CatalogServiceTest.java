/*
 * Tests the catalog service against the seeded role data. It covers category searches sorted by
 * role name and paged, wildcard tag searches, per-category counts, bulk item details with refused
 * update and delete, and the refusal of a search that names neither a tag nor a category. Each
 * test gets the service from Platform and looks up keys by SQL through TasksTestDb. The expected
 * names and counts therefore depend on the seeded Finance category holding the three roles
 * FIN_AUDITOR, FIN_CLERK and FIN_MANAGER.
 */
package oracle.iam.catalog;

import static oracle.iam.identity.rolemgmt.api.RoleManagerConstants.ROLE_NAME;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.iam.catalog.api.CatalogService;
import oracle.iam.catalog.exception.CatalogException;
import oracle.iam.catalog.vo.Catalog;
import oracle.iam.catalog.vo.CatalogSearchCriteria;
import oracle.iam.catalog.vo.CatalogSearchCriteria.Argument;
import oracle.iam.catalog.vo.CatalogSearchCriteria.SortCriteria;
import oracle.iam.catalog.vo.CategoryTally;
import oracle.iam.catalog.vo.Result;
import oracle.iam.notification.TasksTestDb;
import oracle.iam.platform.Platform;
import oracle.iam.platform.utils.vo.OIMType;

import org.junit.jupiter.api.Test;

/** The catalog answers from the roles of the identity schema (seeded category Finance). */
public class CatalogServiceTest {

    /**
     * Resolves the Finance category key by name; get(0) throws if the seed row is missing, so the
     * test fails before any catalog call.
     */
    private static String finance() throws Exception {
        return TasksTestDb.column("SELECT role_category_key FROM role_category WHERE role_category_name = 'Finance'").get(0);
    }

    /**
     * Keeps the result order, so assertions on this list also check the sort.
     */
    private static List<String> names(List<Catalog> items) {
        List<String> names = new ArrayList<String>();
        for (Catalog c : items) {
            names.add(c.getEntityName());
        }
        return names;
    }

    @Test
    public void searchByCategoryIsSortedAndPaged() throws Exception {
        CatalogService catalog = Platform.getService(CatalogService.class);
        CatalogSearchCriteria byCategory = new CatalogSearchCriteria(Argument.CATEGORY, finance(), CatalogSearchCriteria.Operator.EQUAL);
        // Paging is a 1-based start row and a page size: rows 1 and 2 of the ascending order are
        // FIN_AUDITOR and FIN_CLERK.
        assertEquals(Arrays.asList("FIN_AUDITOR", "FIN_CLERK"),
                names(catalog.search(byCategory, 1, 2, ROLE_NAME, SortCriteria.ASCENDING).getCatalogs()));
        // Starting at row 3 with size 2 leaves only FIN_MANAGER, because just three roles match.
        assertEquals(Arrays.asList("FIN_MANAGER"), names(catalog.search(byCategory, 3, 2, ROLE_NAME, SortCriteria.ASCENDING).getCatalogs()));
        // A page size of 10 covers all three roles, so the whole reversed order comes back in one
        // page.
        List<Catalog> desc = catalog.search(byCategory, 1, 10, ROLE_NAME, SortCriteria.DESCENDING).getCatalogs();
        assertEquals(Arrays.asList("FIN_MANAGER", "FIN_CLERK", "FIN_AUDITOR"), names(desc));
        assertEquals("Finance Manager", desc.get(0).getEntityDisplayName());
        assertEquals(OIMType.Role, desc.get(0).getEntityType());
    }

    /** The tags end with the role's category name. */
    @Test
    public void searchTagsCarryTheCategoryName() throws Exception {
        CatalogService catalog = Platform.getService(CatalogService.class);
        CatalogSearchCriteria tag = new CatalogSearchCriteria(Argument.TAG, "*Clerk*", CatalogSearchCriteria.Operator.EQUAL);
        // The tags string is the role name, the display name and the category name, joined by
        // spaces.
        assertEquals("FIN_CLERK Finance Clerk Finance", catalog.search(tag, 1, 10, ROLE_NAME, SortCriteria.ASCENDING).getCatalogs().get(0).getTags());
    }

    @Test
    public void searchByTagAndCategoryCounts() throws Exception {
        CatalogService catalog = Platform.getService(CatalogService.class);
        CatalogSearchCriteria tag = new CatalogSearchCriteria(Argument.TAG, "*Clerk*", CatalogSearchCriteria.Operator.EQUAL);
        assertEquals(Arrays.asList("FIN_CLERK"), names(catalog.search(tag, 1, 10, ROLE_NAME, SortCriteria.ASCENDING).getCatalogs()));
        CategoryTally tally = catalog.getCategoryWithCount(
                new CatalogSearchCriteria(Argument.CATEGORY, finance(), CatalogSearchCriteria.Operator.EQUAL));
        assertEquals(3, tally.getTotalCount());
        assertEquals(Integer.valueOf(3), tally.getCategoryCount().get(finance()));
        // One item matches this tag, yet the per-category map is empty, so the total is not just
        // the sum of that map.
        CategoryTally admins = catalog.getCategoryWithCount(new CatalogSearchCriteria(Argument.TAG, "SYSTEM ADMIN", CatalogSearchCriteria.Operator.EQUAL));
        assertEquals(1, admins.getTotalCount());
        assertTrue(admins.getCategoryCount().isEmpty());
    }

    @Test
    public void roleItemDetailsAndFailedUpdate() throws Exception {
        CatalogService catalog = Platform.getService(CatalogService.class);
        String key = TasksTestDb.column("SELECT ugp_key FROM ugp WHERE ugp_name = 'FIN_CLERK'").get(0);
        // Looks up details for the FIN_CLERK key, paired with the Role type in the parallel list.
        List<Catalog> items = catalog.getCatalogItemDetailsInBulk(null, Arrays.asList(key), Arrays.asList(OIMType.Role));
        assertEquals(Arrays.asList("FIN_CLERK"), names(items));
        // A refused update comes back as a Result with a false status and an error code; no
        // exception is thrown.
        Result result = catalog.updateCatalogItems(items.get(0));
        assertFalse(result.isStatusFlag());
        assertEquals("IAM-7130604", result.getException().getErrorCode());
        // Delete reports the same error code, once per item, in the returned list.
        assertEquals("IAM-7130604", catalog.deleteCatalogItems(items, true).get(0).getException().getErrorCode());
        // An unknown key gives null rather than an exception.
        assertNull(catalog.getCatalogItemDetails(null, "-1", OIMType.Role, null));
    }

    @Test
    public void searchWithoutTagOrCategoryIsRefused() {
        CatalogService catalog = Platform.getService(CatalogService.class);
        // The TAG criterion's value is a nested CATEGORY criterion with a null value and null
        // operators, and search rejects it with a CatalogException.
        CatalogException e = assertThrows(CatalogException.class, () -> catalog.search(
                new CatalogSearchCriteria(Argument.TAG, new CatalogSearchCriteria(Argument.CATEGORY, null, null), null), 1, 10, null, null));
        assertEquals("IAM-7130111", e.getErrorCode());
    }
}
