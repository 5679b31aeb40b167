/*
 * Runs one parameterised query on a data provider's connection and loads its rows into a single
 * reused tcDataSet. Call setStatement first, then the setters for each parameter index, then
 * execute, then read getDataSet. setStatement drops the parameters of the previous query, and each
 * execute replaces the data set's rows.
 */
package com.selmedor.xl.dataobj;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import com.selmedor.xl.dataaccess.tcDataProvider;

/**
 * Runs one query with bound parameters on a data provider and keeps its rows in a
 * {@link tcDataSet}.
 */
public class PreparedStatementUtil {

    private tcDataProvider dataProvider;
    private String sql;
    /**
     * Parameters are keyed by 1-based JDBC index, so setting the same index again replaces the
     * earlier value.
     */
    private final Map<Integer, Object> params = new HashMap<Integer, Object>();
    private final tcDataSet dataSet = new tcDataSet();

    public void setStatement(tcDataProvider dataProvider, String sql) {
        this.dataProvider = dataProvider;
        this.sql = sql;
        params.clear();
    }

    public void setString(int index, String value) {
        params.put(index, value);
    }

    /**
     * The value is stored boxed, and execute hands it to setObject, so the driver chooses the SQL
     * type.
     */
    public void setLong(int index, long value) {
        params.put(index, value);
    }

    public void execute() throws SQLException {
        // 0 means no row limit, as in tcDataSet.load.
        execute(0);
    }

    /**
     * Runs the query, keeping at most maxRows rows (all when 0).
     */
    public void execute(int maxRows) throws SQLException {
        Connection con = dataProvider.getConnection();
        try {
            PreparedStatement ps = con.prepareStatement(sql);
            try {
                for (Map.Entry<Integer, Object> p : params.entrySet()) {
                    ps.setObject(p.getKey(), p.getValue());
                }
                dataSet.load(ps.executeQuery(), maxRows);
            } finally {
                ps.close();
            }
        } finally {
            // Closing in finally gives the connection back even when preparing or running the
            // query throws.
            con.close();
        }
    }

    public tcDataSet getDataSet() {
        return dataSet;
    }
}
