/*
 * A serializable holder of search counts: a total and a map from category name to count, both null
 * until set.
 */
package oracle.iam.catalog.vo;

import java.io.Serializable;
import java.util.Map;

/**
 * Number of catalog items found, in total and per category.
 */
public class CategoryTally implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Integer rather than int, so an unset total reads as null, not 0.
     */
    private Integer totalCount;
    private Map<String, Integer> categoryCount;

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public Map<String, Integer> getCategoryCount() {
        return categoryCount;
    }

    public void setCategoryCount(Map<String, Integer> categoryCount) {
        this.categoryCount = categoryCount;
    }
}
