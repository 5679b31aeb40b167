package com.selmedor.xl.dataobj;

/**
 * Helpers of the legacy API layer.
 */
public class APIUtils {

    /** The key of the user the current legacy call runs for. */
    public static final ThreadLocal loggedInUserThreadLocal = new ThreadLocal();

    /**
     * @return "column IN ('a','b',...)" for the values, with quotes in them doubled; an empty
     *         string when there are none
     */
    public static String getInClauseFromStringArray(String[] values, String column) {
        // No values give an empty string, not an empty IN list.
        if (values == null || values.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder(column).append(" IN (");
        for (int i = 0; i < values.length; i++) {
            // Quotes are doubled so each value stays one literal: it's becomes 'it''s'.
            sb.append(i > 0 ? "," : "").append('\'').append(values[i].replace("'", "''")).append('\'');
        }
        return sb.append(')').toString();
    }
}
