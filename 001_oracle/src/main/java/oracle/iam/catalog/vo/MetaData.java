/*
 * Pairs a user-defined attribute's definition with one item's value for it, kept as a String
 * whatever the column type; instances sit in Catalog's metadata list.
 */
package oracle.iam.catalog.vo;

import java.io.Serializable;

/**
 * Value of a user-defined attribute of a catalog item.
 */
public class MetaData implements Serializable {

    private static final long serialVersionUID = 1L;

    private MetaDataDefinition metaDataDefinition;
    private String value;

    public MetaDataDefinition getMetaDataDefinition() {
        return metaDataDefinition;
    }

    public void setMetaDataDefinition(MetaDataDefinition metaDataDefinition) {
        this.metaDataDefinition = metaDataDefinition;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
