/*
 * Implements the service by looking up one row of table pty by keyword on the operational data
 * source, opening and closing a connection on each call.
 */
package oracle.iam.conf.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.iam.conf.api.SystemConfigurationService;
import oracle.iam.conf.exception.SystemConfigurationServiceException;
import oracle.iam.conf.vo.SystemProperty;
import oracle.iam.platform.Platform;

/**
 * System properties as rows of the identity schema (table pty).
 */
public class SystemConfigurationServiceImpl implements SystemConfigurationService {

    public SystemProperty getSystemProperty(String keyword) throws SystemConfigurationServiceException {
        // try-with-resources closes the connection, statement and result set even when the query
        // fails.
        try (Connection con = Platform.getOperationalDS().getConnection();
                PreparedStatement ps = con.prepareStatement("SELECT pty_name, pty_value FROM pty WHERE pty_keyword = ?")) {
            ps.setString(1, keyword);
            try (ResultSet rs = ps.executeQuery()) {
                // No row gives null, as the interface states; if several rows match, only the
                // first is read.
                if (!rs.next()) {
                    return null;
                }
                SystemProperty p = new SystemProperty();
                // The keyword is copied from the argument, not read back from the row.
                p.setPtyKeyword(keyword);
                p.setPtyName(rs.getString(1));
                p.setPtyValue(rs.getString(2));
                return p;
            }
        } catch (SQLException e) {
            // SQL errors are wrapped in the service's checked exception.
            throw new SystemConfigurationServiceException(e);
        }
    }
}
