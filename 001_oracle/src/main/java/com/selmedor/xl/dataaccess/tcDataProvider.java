package com.selmedor.xl.dataaccess;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Gives the legacy data layer its database connections.
 */
public abstract class tcDataProvider {

    public abstract Connection getConnection() throws SQLException;
}
