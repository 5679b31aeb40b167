/*
 * Most calls are routed by entity type: role items go to the role repository, and every other type
 * is read and written as rows of table catalog through JDBC connections from the operational data
 * source. Search and category counts always go to the repository, whatever the type. The set of
 * user-defined columns is rebuilt on each call from the column metadata of an empty query, minus
 * the fixed names. Writes check metadata column names against that set, and reads turn each such
 * column into a MetaData entry. Each private helper opens and closes its own connection for one
 * statement.
 */
package oracle.iam.catalog.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.iam.catalog.api.CatalogService;
import oracle.iam.catalog.exception.CatalogException;
import oracle.iam.catalog.repository.XERepository;
import oracle.iam.catalog.resources.LRB;
import oracle.iam.catalog.vo.Catalog;
import oracle.iam.catalog.vo.CatalogSearchCriteria;
import oracle.iam.catalog.vo.CatalogSearchResult;
import oracle.iam.catalog.vo.CategoryTally;
import oracle.iam.catalog.vo.MetaData;
import oracle.iam.catalog.vo.MetaDataDefinition;
import oracle.iam.catalog.vo.Result;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.vo.OperationContext;
import oracle.iam.platform.utils.vo.OIMType;

/**
 * The catalog. Roles come from the role repository (XERepository), which also answers searches and
 * category counts; the items of other entities (entitlements) are rows of table catalog, whose columns
 * after the fixed ones are the user-defined attributes (e.g. OPAM_TAGS).
 */
public class CatalogServiceImpl implements CatalogService {

    /**
     * Lower-case names that udfColumns subtracts from the table's columns; any other column of
     * table catalog is treated as a user-defined attribute, so a new fixed column must be listed
     * here or it will appear as metadata on every item.
     */
    private static final List<String> FIXED = Arrays.asList("catalog_id", "entity_type", "entity_key", "entity_name",
            "entity_display_name", "entity_description", "category_name", "tags", "is_deleted", "is_requestable");

    /**
     * One repository per service instance; besides role items it answers search and
     * getCategoryWithCount for all entity types.
     */
    private final XERepository roles = new XERepository();

    /**
     * For non-role items one UPDATE is built that always sets tags and is_requestable, then adds
     * one assignment per metadata entry, keyed by catalog_id. Example: entries for columns
     * OPAM_TAGS and X give "UPDATE catalog SET tags = ?, is_requestable = ?, OPAM_TAGS = ?, X = ?
     * WHERE catalog_id = ?" with five values bound in that order.
     */
    public Result updateCatalogItems(Catalog catalog) throws CatalogException {
        if (catalog.getEntityType() == OIMType.Role) {
            return roles.updateCatalogItems(catalog);
        }
        // udfColumns returns lower-case names, so each metadata column name is lowered before it
        // is checked against them.
        List<String> udfs = udfColumns();
        List<Object> args = new ArrayList<Object>();
        StringBuilder sql = new StringBuilder("UPDATE catalog SET tags = ?, is_requestable = ?");
        args.add(catalog.getTags());
        // Stored as 1 or 0; query reads only 1 as true.
        args.add(catalog.isRequestable() ? 1 : 0);
        if (catalog.getMetadata() != null) {
            for (MetaData m : catalog.getMetadata()) {
                String column = m.getMetaDataDefinition().getDbColumnName();
                // Only names that exist as user-defined columns may reach the SQL text. On the
                // first unknown name the method returns a Result holding the exception without
                // touching the database, so no entry of this item is written.
                if (!udfs.contains(column.toLowerCase())) {
                    Result failed = new Result();
                    failed.setException(new CatalogException("No user-defined catalog attribute " + column, "IAM-7130604"));
                    return failed;
                }
                sql.append(", ").append(column).append(" = ?");
                args.add(m.getValue());
            }
        }
        sql.append(" WHERE catalog_id = ?");
        args.add(catalog.getId());
        Result result = new Result();
        // Success means exactly one row changed; zero means no row has that catalog_id, and the
        // Result then also carries a message formatted from the entity type and id.
        result.setStatusFlag(update(sql.toString(), args.toArray()) == 1);
        if (!result.isStatusFlag()) {
            result.setException(new CatalogException(java.text.MessageFormat.format(LRB.DEFAULT.getString("IAM-7130605"),
                    catalog.getEntityType(), String.valueOf(catalog.getId())), "IAM-7130605"));
        }
        return result;
    }

    /**
     * The insert leaves catalog_id and is_deleted to the table's defaults and does not write the
     * item's metadata. The status is true whenever the insert did not throw, since its row count
     * is not checked.
     */
    public Result addCatalogItems(Catalog catalog) throws CatalogException {
        if (catalog.getEntityType() == OIMType.Role) {
            return roles.createCatalogItem(catalog);
        }
        update("INSERT INTO catalog (entity_type, entity_key, entity_name, entity_display_name, entity_description, category_name,"
                + " tags, is_requestable) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", String.valueOf(catalog.getEntityType()),
                catalog.getEntityKey(), catalog.getEntityName(), catalog.getEntityDisplayName(), catalog.getEntityDescription(),
                catalog.getCategoryName(), catalog.getTags(), catalog.isRequestable() ? 1 : 0);
        Result result = new Result();
        result.setStatusFlag(true);
        return result;
    }

    /**
     * Soft-deletes by setting is_deleted to 1. The returned list holds only failures, so an empty
     * list means every item was handled. An id that matches no row counts as a failure unless
     * ignoreInvalidEntities is set, and a database error on one item is recorded while the loop
     * goes on.
     */
    public List<Result> deleteCatalogItems(List<Catalog> catalogs, boolean ignoreInvalidEntities) {
        List<Result> failed = new ArrayList<Result>();
        for (Catalog c : catalogs) {
            if (c.getEntityType() == OIMType.Role) {
                // The role repository changes none of its items: it fails as an update does.
                failed.add(roles.updateCatalogItems(c));
                continue;
            }
            try {
                if (update("UPDATE catalog SET is_deleted = 1 WHERE catalog_id = ?", c.getId()) == 0 && !ignoreInvalidEntities) {
                    Result r = new Result();
                    r.setException(new CatalogException("No catalog item " + c.getId(), "IAM-7130605"));
                    failed.add(r);
                }
            } catch (CatalogException e) {
                Result r = new Result();
                r.setException(e);
                failed.add(r);
            }
        }
        return failed;
    }

    /**
     * A non-null itemKey wins and entityKey is then ignored; otherwise the type name and entityKey
     * pair is looked up. With several matches the lowest catalog_id is returned, with none null.
     */
    public Catalog getCatalogItemDetails(Long itemKey, String entityKey, OIMType oimType, OperationContext context)
            throws CatalogException {
        if (oimType == OIMType.Role) {
            return roles.getCatalogDetails(itemKey, entityKey, oimType);
        }
        List<Catalog> found = itemKey != null ? query("catalog_id = ?", itemKey)
                : query("entity_type = ? AND entity_key = ?", String.valueOf(oimType), entityKey);
        return found.isEmpty() ? null : found.get(0);
    }

    public CatalogSearchResult search(CatalogSearchCriteria criteria, int displayFromIndex, int pageSize, String sortAttribute,
            CatalogSearchCriteria.SortCriteria sortOrder) throws CatalogException {
        // Converts the page to an inclusive row range: displayFromIndex 1 with pageSize 10 asks
        // the repository for rows 1 to 10. The status flag is set true after any call that
        // returns, so a failure shows only as an exception.
        CatalogSearchResult result = roles.search(criteria, displayFromIndex, displayFromIndex + pageSize - 1, sortAttribute, sortOrder);
        result.setStatusFlag(true);
        return result;
    }

    /**
     * Entity keys are read with the type at the same index of oimTypes (or its last type).
     */
    public List<Catalog> getCatalogItemDetailsInBulk(List<Long> itemKeys, List<String> entityKeys, List<OIMType> oimTypes)
            throws CatalogException {
        // Items found by item key come first in itemKeys order, then non-role entity keys in
        // order, then all role keys in one repository call at the end. No step removes duplicates,
        // so an item asked for both by id and by entity key is returned twice.
        List<Catalog> found = new ArrayList<Catalog>();
        if (itemKeys != null) {
            for (Long id : itemKeys) {
                found.addAll(query("catalog_id = ?", id));
            }
        }
        if (entityKeys != null) {
            List<String> roleKeys = new ArrayList<String>();
            for (int i = 0; i < entityKeys.size(); i++) {
                // Example: types [A, B] with three entity keys give A, B, B. An empty oimTypes
                // with any entity keys calls get(-1) and throws.
                OIMType type = oimTypes.get(Math.min(i, oimTypes.size() - 1));
                if (type == OIMType.Role) {
                    roleKeys.add(entityKeys.get(i));
                } else {
                    found.addAll(query("entity_type = ? AND entity_key = ?", String.valueOf(type), entityKeys.get(i)));
                }
            }
            if (!roleKeys.isEmpty()) {
                // The whole oimTypes list is passed, not only the types that matched the role
                // keys.
                found.addAll(roles.getCatalogDetailsInBulk(null, roleKeys, oimTypes));
            }
        }
        return found;
    }

    /**
     * Updates items in order and stops at the first failure, returning that item's own Result.
     * Earlier items stay updated, since each update runs on its own connection. An empty list
     * yields a true status.
     */
    public Result updateCatalogMetadataValues(List<Catalog> catalogs) {
        Result result = new Result();
        result.setStatusFlag(true);
        for (Catalog c : catalogs) {
            try {
                Result r = updateCatalogItems(c);
                if (!r.isStatusFlag()) {
                    return r;
                }
            } catch (CatalogException e) {
                result.setStatusFlag(false);
                result.setException(e);
                return result;
            }
        }
        return result;
    }

    public List<MetaData> getCatalogDetailsAsMetadata(Long key, String name, OIMType typeOfEntity, OperationContext context)
            throws CatalogException {
        // A missing item and an item without metadata both give an empty list, never null.
        Catalog c = getCatalogItemDetails(key, name, typeOfEntity, context);
        return c == null || c.getMetadata() == null ? new ArrayList<MetaData>() : c.getMetadata();
    }

    /**
     * instanceTypeName is not used: every type gets the same definitions, one per user-defined
     * column, upper-cased to match the names query puts on items, and all searchable.
     */
    public List<MetaDataDefinition> getMetaDataDefinition(String instanceTypeName) throws CatalogException {
        List<MetaDataDefinition> defs = new ArrayList<MetaDataDefinition>();
        for (String column : udfColumns()) {
            MetaDataDefinition d = new MetaDataDefinition();
            d.setDbColumnName(column.toUpperCase());
            d.setSearchable(true);
            defs.add(d);
        }
        return defs;
    }

    public CategoryTally getCategoryWithCount(CatalogSearchCriteria criteria) throws CatalogException {
        return roles.getCategoryWithCount(criteria);
    }

    /**
     * WHERE 1 = 0 returns no rows but still carries the column metadata, so the table's current
     * columns are read without fetching data. This runs on every call, so columns added to the
     * table are seen at once; SQL errors become CatalogException.
     */
    private List<String> udfColumns() throws CatalogException {
        try (Connection con = Platform.getOperationalDS().getConnection();
                PreparedStatement ps = con.prepareStatement("SELECT * FROM catalog WHERE 1 = 0")) {
            ResultSetMetaData md = ps.executeQuery().getMetaData();
            List<String> udfs = new ArrayList<String>();
            for (int i = 1; i <= md.getColumnCount(); i++) {
                String c = md.getColumnName(i).toLowerCase();
                if (!FIXED.contains(c)) {
                    udfs.add(c);
                }
            }
            return udfs;
        } catch (SQLException e) {
            throw new CatalogException(e);
        }
    }

    /**
     * where is placed into the SQL text and its ? markers are bound from args in order. Rows are
     * ordered by catalog_id, so callers that take the first match get the lowest id. Each item
     * gets one MetaData per user-defined column, read as a string, including columns that are
     * null.
     */
    private List<Catalog> query(String where, Object... args) throws CatalogException {
        List<String> udfs = udfColumns();
        try (Connection con = Platform.getOperationalDS().getConnection();
                PreparedStatement ps = con.prepareStatement("SELECT * FROM catalog WHERE " + where + " ORDER BY catalog_id")) {
            for (int i = 0; i < args.length; i++) {
                ps.setObject(i + 1, args[i]);
            }
            List<Catalog> list = new ArrayList<Catalog>();
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
                Catalog c = new Catalog();
                c.setId(rs.getLong("catalog_id"));
                // valueOf throws IllegalArgumentException for an entity_type that is not the name
                // of an OIMType constant, and this method does not catch it.
                c.setEntityType(OIMType.valueOf(rs.getString("entity_type")));
                c.setEntityKey(rs.getString("entity_key"));
                c.setEntityName(rs.getString("entity_name"));
                c.setEntityDisplayName(rs.getString("entity_display_name"));
                c.setEntityDescription(rs.getString("entity_description"));
                c.setCategoryName(rs.getString("category_name"));
                c.setTags(rs.getString("tags"));
                c.setDeleted(rs.getInt("is_deleted") == 1);
                c.setRequestable(rs.getInt("is_requestable") == 1);
                List<MetaData> metadata = new ArrayList<MetaData>();
                for (String udf : udfs) {
                    MetaDataDefinition d = new MetaDataDefinition();
                    d.setDbColumnName(udf.toUpperCase());
                    d.setSearchable(true);
                    MetaData m = new MetaData();
                    m.setMetaDataDefinition(d);
                    m.setValue(rs.getString(udf));
                    metadata.add(m);
                }
                c.setMetadata(metadata);
                list.add(c);
            }
            return list;
        } catch (SQLException e) {
            throw new CatalogException(e);
        }
    }

    /**
     * Returns the count of changed rows. Each call opens a fresh connection, so two calls never
     * share a statement or connection.
     */
    private static int update(String sql, Object... args) throws CatalogException {
        try (Connection con = Platform.getOperationalDS().getConnection(); PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < args.length; i++) {
                ps.setObject(i + 1, args[i]);
            }
            return ps.executeUpdate();
        } catch (SQLException e) {
            throw new CatalogException(e);
        }
    }
}
