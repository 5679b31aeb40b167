/*
 * A serializable outcome of a catalog operation and the base of CatalogSearchResult; statusFlag
 * reads as false until it is set.
 */
package oracle.iam.catalog.vo;

import java.io.Serializable;

import oracle.iam.catalog.exception.CatalogException;

/**
 * Outcome of a catalog operation: a status flag and, on failure, the exception.
 */
public class Result implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean statusFlag;
    private CatalogException exception;

    public boolean isStatusFlag() {
        return statusFlag;
    }

    public void setStatusFlag(boolean statusFlag) {
        this.statusFlag = statusFlag;
    }

    public CatalogException getException() {
        return exception;
    }

    public void setException(CatalogException exception) {
        this.exception = exception;
    }

    /**
     * Returns null when no exception is held, so callers need not check getException first.
     */
    public String getMessage() {
        return exception == null ? null : exception.getMessage();
    }
}
