/*
 * A serializable value object for one catalog item, returned inside CatalogSearchResult and passed
 * to Repository's create and update methods. It only stores what is set, with no checks, and unset
 * fields keep Java's defaults (0, false, null).
 */
package oracle.iam.catalog.vo;

import java.io.Serializable;
import java.util.List;

import oracle.iam.platform.utils.vo.OIMType;

/**
 * An item of the catalog: the entity it offers (type, key, names), its category and tags, and its
 * user-defined attributes.
 */
public class Catalog implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A primitive long, so an unset id reads as 0, unlike the Long ids that
     * Repository.getCatalogDetails takes.
     */
    private long id;
    private String entityKey;
    /**
     * Together with entityKey this identifies the entity the item offers, matching the key and
     * type pairs of Repository.getCatalogDetails.
     */
    private OIMType entityType;
    private String entityName;
    private String entityDisplayName;
    private String entityDescription;
    private String categoryName;
    /**
     * All tags are held in one string.
     */
    private String tags;
    /**
     * Both flags read as false until they are set.
     */
    private boolean deleted;
    private boolean requestable;
    /**
     * The user-defined attribute values, null until set; getMetadata returns this same list, so
     * changes made through it change the item.
     */
    private List<MetaData> metadata;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getEntityKey() {
        return entityKey;
    }

    public void setEntityKey(String entityKey) {
        this.entityKey = entityKey;
    }

    public OIMType getEntityType() {
        return entityType;
    }

    public void setEntityType(OIMType entityType) {
        this.entityType = entityType;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public String getEntityDisplayName() {
        return entityDisplayName;
    }

    public void setEntityDisplayName(String entityDisplayName) {
        this.entityDisplayName = entityDisplayName;
    }

    public String getEntityDescription() {
        return entityDescription;
    }

    public void setEntityDescription(String entityDescription) {
        this.entityDescription = entityDescription;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public boolean isRequestable() {
        return requestable;
    }

    public void setRequestable(boolean requestable) {
        this.requestable = requestable;
    }

    public List<MetaData> getMetadata() {
        return metadata;
    }

    public void setMetadata(List<MetaData> metadata) {
        this.metadata = metadata;
    }
}
