/*
 * Queries provisioning task instances, and the process behind an object instance, through
 * tcQueryRows over a DataSource that must be set before use. The task search builds its SQL and
 * its argument list side by side, so each placeholder gets the matching argument. The process
 * lookup preselects its first row. close holds nothing to release.
 */
package Thor.API.Operations;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import Thor.API.tcResultSet;
import Thor.API.Exceptions.tcAPIException;

/**
 * Server bean of the provisioning API, over the identity schema: the task instances (osi) of
 * process instances (orc), their task definitions (mil) and details (sch).
 */
public class tcProvisioningOperationsBean implements tcProvisioningOperationsIntf {

	private DataSource dataSource;

	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	public tcResultSet findAllOpenProvisioningTasks(Map filter, String[] statuses) throws tcAPIException {
		// WHERE 1 = 1 lets each optional filter be added as a plain AND clause.
		StringBuilder sql = new StringBuilder("SELECT osi.orc_key, osi.sch_key, mil.mil_name, sch.sch_status FROM osi"
				+ " JOIN sch ON sch.sch_key = osi.sch_key JOIN mil ON mil.mil_key = osi.mil_key WHERE 1 = 1");
		List<Object> args = new ArrayList<Object>();
		// The name argument goes first, then the statuses, in the order their placeholders appear.
		Object name = filter == null ? null : filter.get("Process Definition.Tasks.Task Name");
		if (name != null) {
			sql.append(" AND mil.mil_name LIKE ?");
			args.add(tcQueryRows.pattern(name));
		}
		// A null or empty status array adds no status filter, so tasks of every status come back;
		// two statuses, e.g. Pending and Rejected, give IN (?, ?).
		if (statuses != null && statuses.length > 0) {
			sql.append(" AND sch.sch_status IN (");
			for (int i = 0; i < statuses.length; i++) {
				sql.append(i == 0 ? "?" : ", ?");
				args.add(statuses[i]);
			}
			sql.append(")");
		}
		return tcQueryRows.query(dataSource, sql.append(" ORDER BY osi.sch_key").toString(), args, "Process Instance.Key",
				"Process Instance.Task Details.Key", "Process Definition.Tasks.Task Name",
				"Process Instance.Task Details.Status");
	}

	public tcResultSet getUserProvisioningProcessInformation(long objectInstanceKey) throws tcAPIException {
		tcQueryRows rows = tcQueryRows.query(dataSource, "SELECT orc_key, obj_key FROM obi WHERE obi_key = ?",
				java.util.Collections.singletonList(objectInstanceKey), "Process Instance.Key", "Objects.Key");
		// Selecting the first row lets callers read values at once; an empty result is returned
		// unselected, since goToRow(0) would throw on it.
		if (rows.getRowCount() > 0) {
			rows.goToRow(0);
		}
		return rows;
	}

	public void close() {
	}
}
