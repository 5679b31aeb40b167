package oracle.iam.platform.kernel.dao;

/**
 * A row of orchevents: one handler's run in a process.
 */
public class OrchEvent {

    /**
     * Package-private so OrchestrationDao fills them straight from the row.
     */
    long id;
    long processId;
    String name;
    String stage;
    String status;

    public long getId() {
        return id;
    }

    public long getProcessId() {
        return processId;
    }

    /**
     * The handler's name.
     */
    public String getName() {
        return name;
    }

    public String getStage() {
        return stage;
    }

    public String getStatus() {
        return status;
    }
}
