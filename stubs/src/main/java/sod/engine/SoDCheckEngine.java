// Stand-in for the segregation-of-duties check engine: checks a provisioning task's entitlements against
// the conflict rules of table sod_conflict (rule_name, ent_a, ent_b: holding both violates the rule),
// then completes the task (sch_status 'Completed') or rejects it ('Rejected', the rules in sch_note).
package sod.engine;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.sql.DataSource;

public class SoDCheckEngine {

    private final DataSource dataSource;

    public SoDCheckEngine(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * @return the names of the violated rules (empty: the task is completed)
     */
    public List<String> checkTask(long schKey, Collection<String> entitlements) throws SQLException {
        List<String> violations = new ArrayList<String>();
        try (Connection con = dataSource.getConnection()) {
            try (PreparedStatement ps = con.prepareStatement("SELECT rule_name, ent_a, ent_b FROM sod_conflict ORDER BY rule_name");
                    ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    if (entitlements.contains(rs.getString(2)) && entitlements.contains(rs.getString(3))) {
                        violations.add(rs.getString(1));
                    }
                }
            }
            try (PreparedStatement ps = con.prepareStatement("UPDATE sch SET sch_status = ?, sch_note = ? WHERE sch_key = ?")) {
                ps.setString(1, violations.isEmpty() ? "Completed" : "Rejected");
                ps.setString(2, violations.isEmpty() ? null : String.join(",", violations));
                ps.setLong(3, schKey);
                ps.executeUpdate();
            }
        }
        return violations;
    }
}
