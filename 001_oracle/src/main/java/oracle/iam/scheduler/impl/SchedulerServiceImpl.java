package oracle.iam.scheduler.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import com.selmedor.xl.scheduler.tasks.SchedulerBaseTask;

import oracle.iam.platform.Platform;
import oracle.iam.platform.resources.LRB;
import oracle.iam.reconciliation.api.ReconOperationsService;
import oracle.iam.reconciliation.impl.ReconOperationsServiceImpl;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.scheduler.vo.JobDetails;
import oracle.iam.scheduler.vo.JobParameter;
import oracle.iam.scheduler.vo.TaskSupport;

/**
 * The scheduler over the jobs of the identity schema (tables job and job_param): a job names its
 * task class and carries typed attributes (String, Long, Integer or Boolean) stored as text.
 */
public class SchedulerServiceImpl implements SchedulerService {

    private static final Logger LOGGER = Logger.getLogger(SchedulerServiceImpl.class.getName());

    /**
     * Gives null for an unknown job. A stored type other than String, Long, Integer or Boolean, or
     * text that does not parse as its type, throws IllegalArgumentException.
     */
    public JobDetails getJobDetail(String jobName) throws SQLException {
        Connection con = Platform.getOperationalDS().getConnection();
        try {
            PreparedStatement ps = con.prepareStatement("SELECT job_class FROM job WHERE job_name = ?");
            ps.setString(1, jobName);
            ResultSet rs = ps.executeQuery();
            if (!rs.next()) {
                return null;
            }
            JobDetails job = new JobDetails();
            job.setName(jobName);
            job.setTaskName(rs.getString(1));
            // The first statement is closed before the variable is reused.
            ps.close();
            ps = con.prepareStatement("SELECT param_name, param_type, param_value FROM job_param WHERE job_name = ?");
            ps.setString(1, jobName);
            rs = ps.executeQuery();
            while (rs.next()) {
                JobParameter p = new JobParameter();
                p.setName(rs.getString(1));
                p.setDataType(rs.getString(2));
                p.setValue(toValue(jobName, p.getName(), p.getDataType(), rs.getString(3)));
                // Keyed by name; if two rows share a name, the last one read wins.
                job.getAttributes().put(p.getName(), p);
            }
            ps.close();
            return job;
        } finally {
            con.close();
        }
    }

    /**
     * Saves the values of the job's attributes; an attribute new to the job is stored with the type
     * of its value.
     */
    public void updateJob(JobDetails job) throws SQLException {
        Connection con = Platform.getOperationalDS().getConnection();
        try {
            // An attribute already stored keeps its stored type; only its value is replaced.
            PreparedStatement ps = con.prepareStatement("INSERT INTO job_param (job_name, param_name, param_type, param_value)"
                    + " VALUES (?, ?, ?, ?) ON DUPLICATE KEY UPDATE param_value = VALUES(param_value)");
            for (JobParameter p : job.getAttributes().values()) {
                Object value = p.getValue();
                // A new attribute is typed by its value's class name: a Long gives "Long", and
                // null gives "String". A class such as Double gives a type that toValue rejects.
                String type = p.getDataType() != null ? p.getDataType()
                        : value == null ? "String" : value.getClass().getSimpleName();
                String text = value == null ? null : value.toString();
                // Called only for its check, so a value that could not be read back is never
                // written. Rows earlier in the loop are already written by then.
                toValue(job.getName(), p.getName(), type, text);
                ps.setString(1, job.getName());
                ps.setString(2, p.getName());
                ps.setString(3, type);
                ps.setString(4, text);
                ps.executeUpdate();
            }
            ps.close();
        } finally {
            con.close();
        }
    }

    /**
     * Runs a stored job once, now: the given attribute values are saved to the job first, then its
     * task runs with all of the job's attributes. A task that fails leaves the job the values it had
     * before, except those the task wrote itself; the reconciliation job the task's events opened is
     * closed when the task ends.
     *
     * @throws IllegalArgumentException for an unknown job or attribute, a value of the wrong type, or a
     *         task class that is not in the build
     */
    public void runJob(String jobName, Map<String, String> values) throws Exception {
        JobDetails job = getJobDetail(jobName);
        if (job == null) {
            throw new IllegalArgumentException(LRB.DEFAULT.getString("IAM-0070030", jobName));
        }
        // Values as they were before this call, so they can be restored if the task fails.
        Map<String, Object> previous = new HashMap<String, Object>();
        for (Map.Entry<String, String> e : values.entrySet()) {
            JobParameter p = job.getAttributes().get(e.getKey());
            if (p == null) {
                throw new IllegalArgumentException(LRB.DEFAULT.getString("IAM-0070032", jobName, e.getKey()));
            }
            previous.put(p.getName(), p.getValue());
            // Text is converted to the attribute's stored type. Bad text throws here, before
            // anything is saved.
            p.setValue(toValue(jobName, p.getName(), p.getDataType(), e.getValue()));
        }
        // Nothing is written when no values are given.
        if (!values.isEmpty()) {
            updateJob(job);
        }
        Class<?> taskClass;
        try {
            taskClass = Class.forName(job.getTaskName());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(LRB.DEFAULT.getString("IAM-0070036", jobName, job.getTaskName()));
        }
        LOGGER.log(Level.INFO, LRB.DEFAULT.getString("IAM-0070033", jobName, job.getTaskName()));
        // Needs a no-argument constructor that is accessible from here.
        Object task = taskClass.getDeclaredConstructor().newInstance();
        // The finally below ends the reconciliation job in both outcomes, after any restore. A
        // class that is neither kind fails its cast inside this try, so the restore runs for it
        // too.
        try {
            if (task instanceof TaskSupport) {
                // The task gets a fresh map of every attribute, not only the values given.
                HashMap<String, Object> attributes = new HashMap<String, Object>();
                for (JobParameter p : job.getAttributes().values()) {
                    attributes.put(p.getName(), p.getValue());
                }
                ((TaskSupport) task).setName(jobName);
                ((TaskSupport) task).execute(attributes);
            } else {
                ((SchedulerBaseTask) task).execute();
            }
        } catch (Exception e) {
            // Re-read, because the task may have written attributes itself. Only values still
            // equal to what this call saved are put back. Example: previous 100, run with 500. If
            // the task leaves 500 the value returns to 100; if it wrote 800, 800 stays.
            JobDetails stored = getJobDetail(jobName);
            for (Map.Entry<String, Object> p : previous.entrySet()) {
                JobParameter now = stored.getAttributes().get(p.getKey());
                if (Objects.equals(now.getValue(), job.getAttributes().get(p.getKey()).getValue())) {
                    now.setValue(p.getValue());
                }
            }
            updateJob(stored);
            // The task's own exception is rethrown after the restore.
            throw e;
        } finally {
            ((ReconOperationsServiceImpl) Platform.getService(ReconOperationsService.class)).endOfJob();
        }
        // Logged only when the task ends without an exception.
        LOGGER.log(Level.INFO, LRB.DEFAULT.getString("IAM-0070034", jobName));
    }

    /**
     * Null text is null for any type, and String text is kept as is. Long and Integer are trimmed,
     * so " 42 " gives 42; "3000000000" overflows Integer and is rejected. Boolean accepts only
     * true or false, in any case, so "yes" is rejected rather than read as false. Any other type
     * is rejected.
     */
    private static Object toValue(String job, String name, String type, String text) {
        if (text == null || "String".equals(type)) {
            return text;
        }
        try {
            if ("Long".equals(type)) {
                return Long.valueOf(text.trim());
            }
            if ("Integer".equals(type)) {
                return Integer.valueOf(text.trim());
            }
            if ("Boolean".equals(type) && ("true".equalsIgnoreCase(text.trim()) || "false".equalsIgnoreCase(text.trim()))) {
                return Boolean.valueOf(text.trim());
            }
        } catch (NumberFormatException e) {
            // reported below
        }
        throw new IllegalArgumentException(LRB.DEFAULT.getString("IAM-0070031", name, job, type, text));
    }
}
