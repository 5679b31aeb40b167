package oracle.iam.sod.scheduledtasks;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcColumnNotFoundException;
import Thor.API.Operations.tcProvisioningOperationsIntf;
import Thor.API.tcResultSet;

import com.selmedor.xl.scheduler.tasks.SchedulerBaseTask;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.async.AsyncService;
import oracle.iam.sod.impl.SODAsyncProvisioningTask;
import oracle.iam.sod.impl.__;

/**
 * Scheduled task that looks up all pending SOD checker provisioning tasks and
 * resubmits each of them as an asynchronous SOD provisioning task.
 */
public class ResubmitUninitiatedProvisioningSODChecks extends SchedulerBaseTask {

	static private final String STATUS_PENDING = "Pending";

	/**
	 * Column names in the result-set rows. They must match the columns returned by
	 * findAllOpenProvisioningTasks, since getLongValue looks values up by these names.
	 */
	static private final String SCH_KEY = "Process Instance.Task Details.Key";
	static private final String ORC_KEY = "Process Instance.Key";
	static private final String TASK_NAME = "Process Definition.Tasks.Task Name";

	static private final String className = "ResubmitUninitiatedProvisioningSODChecks";

	private void initialize() {
		final String methodName = "initialize";

	}

	@Override
	public void execute() {
		final String methodName = "execute";
		Object[] params = { className, methodName, };
		__.LOGGER.log(Level.FINE, "IAM-4040000", params);
		tcProvisioningOperationsIntf provisioningIntf = null;
		tcResultSet tasksResultSet = null;
		Map attList = new HashMap();
		attList.put(TASK_NAME, "SODCHECKER*");
		// Only open tasks in the Pending status are requested.
		String[] statuses = new String[] { STATUS_PENDING };
		// Checked before any service call, so a stop request ends the run without doing the
		// lookup.
		if (isStopped()) {
			return;
		}
		try {
			provisioningIntf = Platform.getService(tcProvisioningOperationsIntf.class);
			tasksResultSet = provisioningIntf.findAllOpenProvisioningTasks(attList, statuses);
		} catch (tcAPIException e) {
			params = new Object[] { e.getMessage(), e };
			__.LOGGER.log(Level.SEVERE, "IAM-4040043", params);
		} finally {
			provisioningIntf.close();
		}

		// The count stays 0 when the lookup failed or the count cannot be read, so the loop then
		// submits nothing.
		int taskRowCount = 0;
		try {
			if (tasksResultSet != null) {
				taskRowCount = tasksResultSet.getRowCount();
			}
		} catch (tcAPIException e) {}
		/*
		 * exception handling strategy: isolate single failure attempts but log
		 * all. An exception does not concern all the other rows in the
		 * recordset. So we surround the resubmitUninitiatedProvisioningTask
		 * call with try/catch
		 */
		for (int taskIndex = 0; taskIndex < taskRowCount; taskIndex++) {
			try {
				// The stop flag is checked on each row. A stop leaves the remaining rows
				// unsubmitted, while rows already submitted stay queued.
				if (isStopped()) {
					return;
				}
				resubmitUininitiatedProvisioningTask(tasksResultSet, taskIndex);
			} catch (tcAPIException e) {
				params = new Object[] { e.getMessage(), e };
				__.LOGGER.log(Level.SEVERE, "IAM-4040044", params);
			} catch (RuntimeException e) {
				params = new Object[] { e.getMessage(), e };
				__.LOGGER.log(Level.SEVERE, "IAM-4040044", params);
			} catch (Exception e) {
				params = new Object[] { e.getMessage(), e };
				__.LOGGER.log(Level.SEVERE, "IAM-4040044", params);
			}
		}

	}

	/**
	 * Submits an asynchronous SOD provisioning task for the given row of the
	 * result set.
	 *
	 * @param tasksResultSet
	 * @param taskIndex
	 * @throws tcAPIException
	 */
	private void resubmitUininitiatedProvisioningTask(tcResultSet tasksResultSet, int taskIndex) throws tcAPIException {
		final String methodName = "resubmitUininitiatedProvisioningTask";
		Object[] params = { className, methodName, };
		__.LOGGER.log(Level.FINE, "IAM-4040000", params);

		long orcKey = -1;
		long schKey = -1;
		// The row must be selected first, because getLongValue reads from the current row.
		tasksResultSet.goToRow(taskIndex);
		try {
			orcKey = tasksResultSet.getLongValue(ORC_KEY);
			schKey = tasksResultSet.getLongValue(SCH_KEY);
		} catch (tcColumnNotFoundException e) {
			params = new Object[] { e.getMessage(), e };
			__.LOGGER.log(Level.SEVERE, "IAM-4040043", params);
		}
		// The SOD check itself is handed to AsyncService and is not run inside this method.
		SODAsyncProvisioningTask asyncTask = new SODAsyncProvisioningTask(orcKey, schKey);
		AsyncService asyncService = Platform.getService(AsyncService.class);
		asyncService.submit(asyncTask);

	}

}
