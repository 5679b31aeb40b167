package oracle.iam.catalog.vo;

import java.io.Serializable;

/**
 * A user-defined attribute of catalog items: the column that holds it and whether searches read it.
 */
public class MetaDataDefinition implements Serializable {

    private static final long serialVersionUID = 1L;

    private String dbColumnName;
    /**
     * False by default, so an attribute stays unsearchable until set.
     */
    private boolean searchable;

    public String getDbColumnName() {
        return dbColumnName;
    }

    public void setDbColumnName(String dbColumnName) {
        this.dbColumnName = dbColumnName;
    }

    public boolean isSearchable() {
        return searchable;
    }

    public void setSearchable(boolean searchable) {
        this.searchable = searchable;
    }
}
