package com.selmedor.xl.dataobj;

import java.sql.Connection;
import java.sql.SQLException;

import com.selmedor.xl.dataaccess.tcDataProvider;

import oracle.iam.platform.Platform;

/**
 * The identity schema, reached through the platform's operational data source.
 */
public class tcDataBase extends tcDataProvider {

    public Connection getConnection() throws SQLException {
        // Each call takes a connection from the data source; the caller closes it.
        return Platform.getOperationalDS().getConnection();
    }
}
