/*
 * Collects expressions in the order they are added. The list is exposed as is, for a search to
 * read.
 */
package oracle.iam.request.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Conditions on requests, all of which a request must meet. Attributes are the names of
 * RequestConstants (REQUEST_KEY, REQUEST_STATUS, REQUEST_MODEL_NAME, REQUESTER_KEY).
 */
public class RequestSearchCriteria implements Serializable {

    private static final long serialVersionUID = 1L;

    public enum Operator {
        EQUAL, NOT_EQUAL
    }

    /**
     * One condition.
     */
    public static class Expression implements Serializable {
        private static final long serialVersionUID = 1L;
        public final String attribute;
        public final Object value;
        public final Operator operator;

        /**
         * Package-private, so outside code builds expressions only through addExpression. The
         * fields are public and final and are read directly.
         */
        Expression(String attribute, Object value, Operator operator) {
            this.attribute = attribute;
            this.value = value;
            this.operator = operator;
        }
    }

    private final List<Expression> expressions = new ArrayList<Expression>();

    public void addExpression(String attribute, Object value, Operator operator) {
        expressions.add(new Expression(attribute, value, operator));
    }

    /**
     * Returns the live list in the order expressions were added; an empty list means no
     * conditions.
     */
    public List<Expression> getExpressions() {
        return expressions;
    }
}
