package com.selmedor.xl.client.events;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;

import com.selmedor.xl.dataobj.tcDataObj;

/**
 * Event on a form column (an SDC row: sdk_key, sdc_name, sdc_sql_length): keeps the column of the
 * form's table in step with its definition.
 */
public abstract class tcSDCBaseEvent extends tcBaseEvent {

    /** Operation that changes the length of an existing column; any other adds the column. */
    protected static final int MODIFY = 4;

    /**
     * It is 0 until setOperation is called, and the ALTER treats that as ADD.
     */
    private int operation;

    protected void setOperation(int operation) {
        this.operation = operation;
    }

    /**
     * Adds or modifies the column in the form's table: up to 4000 characters it is a VARCHAR,
     * beyond that a LONGTEXT.
     */
    protected void createColumns() throws Exception {
        tcDataObj sdc = getDataObject();
        // For example, 4000 gives VARCHAR(4000) and 4001 gives LONGTEXT.
        int length = sdc.getInt("sdc_sql_length");
        Connection con = sdc.getDataBase().getConnection();
        try {
            String table;
            PreparedStatement ps = con.prepareStatement("SELECT sdk_name FROM sdk WHERE sdk_key = ?");
            try {
                ps.setLong(1, Long.parseLong(sdc.getString("sdk_key")));
                ResultSet rs = ps.executeQuery();
                // A definition whose sdk_key has no sdk row fails before any ALTER runs.
                if (!rs.next()) {
                    throw new IllegalStateException("No form with key " + sdc.getString("sdk_key"));
                }
                table = rs.getString(1);
            } finally {
                ps.close();
            }
            Statement st = con.createStatement();
            try {
                st.executeUpdate("ALTER TABLE `" + table + "` " + (operation == MODIFY ? "MODIFY" : "ADD") + " `"
                        + sdc.getString("sdc_name") + "` " + (length > 4000 ? "LONGTEXT" : "VARCHAR(" + length + ")"));
            } finally {
                st.close();
            }
        } finally {
            // Closes the connection on every path, including a failed ALTER.
            con.close();
        }
    }
}
