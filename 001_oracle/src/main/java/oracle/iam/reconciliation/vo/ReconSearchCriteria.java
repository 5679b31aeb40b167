/*
 * Pairs a search criteria object with the operator that joins its parts; both are fixed at
 * construction, and the constructor accepts null for either.
 */
package oracle.iam.reconciliation.vo;

import java.io.Serializable;

import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Criteria of an event search, with the conjunction that joins their parts.
 */
public class ReconSearchCriteria implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The two ways parts of the criteria can be joined: all must hold, or any may hold.
	 */
	public enum Operator {
		AND, OR
	}

	private final SearchCriteria searchCriteria;
	private final Operator conjunctionOp;

	public ReconSearchCriteria(SearchCriteria searchCriteria, Operator conjunctionOp) {
		this.searchCriteria = searchCriteria;
		this.conjunctionOp = conjunctionOp;
	}

	public SearchCriteria getSearchCriteria() {
		return searchCriteria;
	}

	public Operator getConjunctionOp() {
		return conjunctionOp;
	}
}
