/*
 * An immutable node of a catalog search, built from two arguments and an operator. The arguments
 * are typed Object so the same class serves for both value leaves and nested criteria, and nothing
 * here checks that they fit the operator.
 */
package oracle.iam.catalog.vo;

import java.io.Serializable;

/**
 * Criteria of a catalog search: (argument, value) leaves joined by AND/OR into a tree.
 */
public class CatalogSearchCriteria implements Serializable {

    private static final long serialVersionUID = 1L;

    public enum Argument {
        TAG, CATEGORY
    }

    public enum Operator {
        EQUAL, AND, OR
    }

    /**
     * The sort direction that Repository.search takes together with a sort field.
     */
    public enum SortCriteria {
        ASCENDING, DESCENDING
    }

    private final Object firstArgument;
    private final Object secondArgument;
    private final Operator operator;

    public CatalogSearchCriteria(Object firstArgument, Object secondArgument, Operator operator) {
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
        this.operator = operator;
    }

    public Object getFirstArgument() {
        return firstArgument;
    }

    public Object getSecondArgument() {
        return secondArgument;
    }

    public Operator getOperator() {
        return operator;
    }
}
