package com.selmedor.xl.dataobj;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The rows a query returned, read through a current row chosen with {@link #goToRow(int)}; columns
 * are named case-insensitively.
 */
public class tcDataSet {

    private final List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
    /**
     * The current row. It is null before a load and after a load that found nothing.
     */
    private Map<String, Object> row;

    /**
     * Reads at most maxRows rows of the result (all when maxRows is 0).
     */
    void load(ResultSet rs, int maxRows) throws SQLException {
        rows.clear();
        row = null;
        ResultSetMetaData md = rs.getMetaData();
        // The size check comes before next(), so no row past maxRows is fetched.
        while ((maxRows == 0 || rows.size() < maxRows) && rs.next()) {
            Map<String, Object> r = new HashMap<String, Object>();
            for (int i = 1; i <= md.getColumnCount(); i++) {
                // Labels are lower-cased, so of two labels differing only in case, the later one's
                // value is kept.
                r.put(md.getColumnLabel(i).toLowerCase(), rs.getObject(i));
            }
            rows.add(r);
        }
        // As the legacy data set does, the first row (if any) is current after a query.
        row = rows.isEmpty() ? null : rows.get(0);
    }

    public int getRowCount() {
        return rows.size();
    }

    public void goToRow(int index) {
        // There is no bounds check: an index outside 0 to getRowCount() - 1 throws from the list.
        row = rows.get(index);
    }

    private Object get(String column) {
        if (row == null) {
            throw new IllegalStateException("No current row");
        }
        String key = column.toLowerCase();
        if (!row.containsKey(key)) {
            throw new IllegalArgumentException("No column " + column);
        }
        return row.get(key);
    }

    public String getString(String column) {
        Object v = get(column);
        return v == null ? null : v.toString();
    }

    public long getLong(String column) {
        Object v = get(column);
        // Null reads as 0; any other value's text must parse as a whole number.
        return v == null ? 0 : Long.parseLong(v.toString());
    }

    public int getInt(String column) {
        Object v = get(column);
        return v == null ? 0 : Integer.parseInt(v.toString());
    }
}
