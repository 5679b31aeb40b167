package oracle.iam.platform.entitymgr.provider.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import oracle.iam.platform.Platform;
import oracle.iam.platform.entitymgr.impl.AbstractRelationProvider;

/**
 * A relation kept as rows of a link table (provider parameter <code>table</code>): column
 * <code>fromcolumn</code> holds the key of the first participant, <code>tocolumn</code> that of the
 * second.
 */
public class DBRelationProvider extends AbstractRelationProvider {

    /**
     * Returns tocolumn of every link row whose fromcolumn equals id, in the order the database
     * returns them. Empty when there are none; duplicate rows give duplicate keys.
     */
    protected List<String> related(String id) throws Exception {
        List<String> ids = new ArrayList<String>();
        String sql = "select " + param("tocolumn") + " from " + param("table") + " where " + param("fromcolumn") + " = ?";
        try (Connection c = Platform.getOperationalDS().getConnection(); PreparedStatement ps = c.prepareStatement(sql)) {
            ps.setString(1, id);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    ids.add(rs.getString(1));
                }
            }
        }
        return ids;
    }
}
