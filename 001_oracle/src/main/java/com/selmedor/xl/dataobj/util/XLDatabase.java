package com.selmedor.xl.dataobj.util;

import com.selmedor.xl.dataobj.tcDataBase;

/**
 * Gives the legacy layer its database.
 */
public class XLDatabase {

    /**
     * One instance is shared by every caller of the legacy layer.
     */
    private static final tcDataBase INSTANCE = new tcDataBase();

    public static tcDataBase getInstance() {
        return INSTANCE;
    }
}
