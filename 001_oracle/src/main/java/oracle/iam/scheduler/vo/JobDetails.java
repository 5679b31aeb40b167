package oracle.iam.scheduler.vo;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A stored job: its name, the class of the task it runs, and its attributes by name.
 */
public class JobDetails implements Serializable {

    private String name;
    private String taskName;
    /**
     * Created eagerly and handed out as the live map, so callers add attributes by putting into
     * it.
     */
    private HashMap<String, JobParameter> attributes = new HashMap<String, JobParameter>();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return the class name of the job's task
     */
    public String getTaskName() {
        return taskName;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public HashMap<String, JobParameter> getAttributes() {
        return attributes;
    }
}
