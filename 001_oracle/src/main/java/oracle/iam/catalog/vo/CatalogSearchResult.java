package oracle.iam.catalog.vo;

import java.util.List;

/**
 * One page of catalog items found by a search.
 */
public class CatalogSearchResult extends Result {

    private static final long serialVersionUID = 1L;

    /**
     * Null until set; status and exception come from Result.
     */
    private List<Catalog> catalogs;

    public List<Catalog> getCatalogs() {
        return catalogs;
    }

    public void setCatalogs(List<Catalog> catalogs) {
        this.catalogs = catalogs;
    }
}
