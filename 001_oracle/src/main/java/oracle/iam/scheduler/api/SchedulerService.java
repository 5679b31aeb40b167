package oracle.iam.scheduler.api;

import oracle.iam.scheduler.vo.JobDetails;

/**
 * Reads and saves the scheduler's stored jobs.
 */
public interface SchedulerService {

    /**
     * @return the job of that name, or null when there is none
     */
    JobDetails getJobDetail(String jobName) throws Exception;

    /**
     * Saves the values of the job's attributes.
     */
    void updateJob(JobDetails job) throws Exception;
}
