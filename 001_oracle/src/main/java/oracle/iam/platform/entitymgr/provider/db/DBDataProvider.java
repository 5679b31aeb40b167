/*
 * Turns entity searches and inserts into SQL against the table named by the table parameter, on a
 * connection from the platform's operational data source. Attribute names become columns through
 * field(). Criteria trees become a where clause whose ? placeholders are filled in the order
 * where() appends values. Paging works by reading past the skipped rows. Each call opens and
 * closes its own connection and statement.
 */
package oracle.iam.platform.entitymgr.provider.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.impl.AbstractDataProvider;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderLookupResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.entity.Searchable;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * Entities kept as rows of a table of the identity schema (provider parameter <code>table</code>);
 * each entity attribute maps to a column.
 */
public class DBDataProvider extends AbstractDataProvider implements Searchable {

    public DataProviderSearchResult search(SearchCriteria criteria, Set<String> attributes, long startRow, long endRow,
            String orderBy, SortOrder sortOrder, HashMap<String, Object> controls) throws Exception {
        // Columns are selected in the order of this list, which is why rs.getObject(i + 1) lines
        // up with names.get(i) below.
        List<String> names = new ArrayList<String>(attributes);
        StringBuilder sql = new StringBuilder("select ");
        for (int i = 0; i < names.size(); i++) {
            sql.append(i == 0 ? "" : ", ").append(field(names.get(i)));
        }
        sql.append(" from ").append(param("table"));
        List<Object> args = new ArrayList<Object>();
        // A null criteria selects every row.
        if (criteria != null) {
            sql.append(" where ").append(where(criteria, args));
        }
        if (orderBy != null) {
            // Only DESCENDING adds desc; a null or other sort order sorts ascending.
            sql.append(" order by ").append(field(orderBy)).append(sortOrder == SortOrder.DESCENDING ? " desc" : "");
        }
        List<DataProviderResult> rows = new ArrayList<DataProviderResult>();
        try (Connection c = Platform.getOperationalDS().getConnection(); PreparedStatement ps = c.prepareStatement(sql.toString())) {
            for (int i = 0; i < args.size(); i++) {
                ps.setObject(i + 1, args.get(i));
            }
            try (ResultSet rs = ps.executeQuery()) {
                // Rows are counted from 1, skipped until startRow, and reading stops at endRow.
                // For example, startRow 3 and endRow 4 read rows 1 to 4 and keep 3 and 4. An
                // endRow below startRow returns nothing.
                for (long row = 1; row <= endRow && rs.next(); row++) {
                    if (row >= startRow) {
                        HashMap<String, Object> values = new HashMap<String, Object>();
                        for (int i = 0; i < names.size(); i++) {
                            Object v = rs.getObject(i + 1);
                            // Numbers are stored as their string form, so numeric ids reach Entity
                            // as text.
                            values.put(names.get(i), v instanceof Number ? v.toString() : v);
                        }
                        rows.add(new DataProviderLookupResult(values));
                    }
                }
            }
        }
        return new DataProviderSearchResult(rows);
    }

    /**
     * Inserts a row with the given attribute values.
     * 
     * @return the values with the generated key under the attribute named by parameter idattribute
     */
    public HashMap<String, Object> create(HashMap<String, Object> attributes) throws Exception {
        // Column order and value order both follow this one list, which keeps the placeholders
        // aligned with the values.
        List<String> names = new ArrayList<String>(attributes.keySet());
        StringBuilder cols = new StringBuilder();
        for (String n : names) {
            cols.append(cols.length() == 0 ? "" : ", ").append(field(n));
        }
        // n names give n-1 copies of "?, " and then a final "?", so three attributes give ?, ?, ?.
        // An empty map makes the repeat count negative, which String.repeat rejects with
        // IllegalArgumentException.
        String sql = "insert into " + param("table") + " (" + cols + ") values (" + "?, ".repeat(names.size() - 1) + "?)";
        HashMap<String, Object> created = new HashMap<String, Object>(attributes);
        try (Connection c = Platform.getOperationalDS().getConnection();
                PreparedStatement ps = c.prepareStatement(sql, PreparedStatement.RETURN_GENERATED_KEYS)) {
            for (int i = 0; i < names.size(); i++) {
                ps.setObject(i + 1, attributes.get(names.get(i)));
            }
            ps.executeUpdate();
            try (ResultSet rs = ps.getGeneratedKeys()) {
                // When the driver returns a generated key, it replaces the id attribute's value in
                // the result. Otherwise the caller's values come back unchanged.
                if (rs.next()) {
                    created.put(param("idattribute"), rs.getString(1));
                }
            }
        }
        return created;
    }

    private String where(SearchCriteria sc, List<Object> args) {
        SearchCriteria.Operator op = sc.getOperator();
        // AND and OR recurse left then right, so args are added in the same order as their
        // placeholders appear. Each pair is parenthesized so nested trees keep their grouping, and
        // the operator is written in its string form.
        if (op == SearchCriteria.Operator.AND || op == SearchCriteria.Operator.OR) {
            return "(" + where((SearchCriteria) sc.getFirstArgument(), args) + " " + op + " "
                    + where((SearchCriteria) sc.getSecondArgument(), args) + ")";
        }
        String col = field((String) sc.getFirstArgument());
        Object v = sc.getSecondArgument();
        switch (op) {
        case EQUAL:
            // A null value becomes is null here and is not null below, since a comparison with
            // NULL is never true in SQL.
            if (v == null) {
                return col + " is null";
            }
            args.add(v);
            return col + " = ?";
        case NOT_EQUAL:
            if (v == null) {
                return col + " is not null";
            }
            args.add(v);
            return col + " <> ?";
        case BEGINS_WITH:
            // ! is escaped first so the escapes added for % and _ are not doubled. For example,
            // a_b becomes a!_b%, which matches only values starting with a_b.
            args.add(String.valueOf(v).replace("!", "!!").replace("%", "!%").replace("_", "!_") + "%");
            return col + " like ? escape '!'";
        // Operators other than AND, OR, EQUAL, NOT_EQUAL and BEGINS_WITH throw.
        default:
            throw new UnsupportedOperationException("Operator " + op);
        }
    }
}
