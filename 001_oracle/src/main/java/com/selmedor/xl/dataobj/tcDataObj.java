package com.selmedor.xl.dataobj;

import java.util.HashMap;
import java.util.Map;

import com.selmedor.xl.dataaccess.tcDataProvider;

/**
 * A row of a legacy table being created or changed: the values it has in the database (none for a
 * new row) and the values set on it since.
 */
public class tcDataObj {

    private final tcDataProvider dataBase;
    private final Map<String, Object> current;
    /**
     * Keys are lower-cased column names, like the keys of current.
     */
    private final Map<String, Object> changes = new HashMap<String, Object>();

    /**
     * @param current the row's stored values by lower-case column name, or null for a new row
     */
    public tcDataObj(tcDataProvider dataBase, Map<String, Object> current) {
        this.dataBase = dataBase;
        this.current = current;
    }

    public tcDataProvider getDataBase() {
        return dataBase;
    }

    /**
     * @return true when a stored row is being changed
     */
    public boolean isUpdating() {
        return current != null;
    }

    public void setString(String column, String value) {
        changes.put(column.toLowerCase(), value);
    }

    public void setInt(String column, int value) {
        changes.put(column.toLowerCase(), value);
    }

    /**
     * @return the column's new value if set, else its stored value
     */
    public String getString(String column) {
        String key = column.toLowerCase();
        // A key in changes wins even when its value is null. A column set to null reads null, not
        // its stored value.
        Object v = changes.containsKey(key) ? changes.get(key) : getCurrent(key);
        return v == null ? null : v.toString();
    }

    public int getInt(String column) {
        String v = getString(column);
        // Null reads as 0, and text that is not an int throws NumberFormatException.
        return v == null ? 0 : Integer.parseInt(v);
    }

    /**
     * Ignores changes: gives the value before this object's edits, or 0 for a new row or a null
     * value.
     */
    public int getCurrentInt(String column) {
        Object v = getCurrent(column.toLowerCase());
        return v == null ? 0 : Integer.parseInt(v.toString());
    }

    private Object getCurrent(String key) {
        return current == null ? null : current.get(key);
    }
}
