package oracle.iam.platform.entitymgr.vo;

import java.io.Serializable;

/**
 * A search condition: an attribute name and a value joined by a comparison operator, or two
 * criteria joined by AND / OR.
 */
public class SearchCriteria implements Serializable {

	private static final long serialVersionUID = 1L;

	public enum Operator {
		EQUAL, NOT_EQUAL, BEGINS_WITH, ENDS_WITH, CONTAINS, GREATER_THAN, GREATER_EQUAL, LESS_THAN, LESS_EQUAL, IN, AND, OR
	}

	private final Object firstArgument;
	private final Object secondArgument;
	private final Operator operator;

	/**
	 * For AND and OR both arguments are criteria. Otherwise the first is an attribute name and the
	 * second a value.
	 */
	public SearchCriteria(Object firstArgument, Object secondArgument, Operator operator) {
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

	@Override
	public String toString() {
		// Nests for AND and OR, e.g. "((a EQUAL 1) AND (b EQUAL 2))".
		return "(" + firstArgument + " " + operator + " " + secondArgument + ")";
	}
}
