package oracle.iam.scheduler.vo;

import java.io.Serializable;

/**
 * One attribute of a job: its name, data type (String, Long, Integer or Boolean) and value.
 */
public class JobParameter implements Serializable {

    private String name;
    /**
     * Only records the type name; nothing here converts or checks the value against it.
     */
    private String dataType;
    private Object value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
