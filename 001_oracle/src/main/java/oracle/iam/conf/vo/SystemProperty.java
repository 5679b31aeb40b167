/*
 * A serializable bean for one pty row as SystemConfigurationServiceImpl fills it: keyword, name
 * and value, each null until set.
 */
package oracle.iam.conf.vo;

import java.io.Serializable;

/**
 * A system property: keyword, display name and value.
 */
public class SystemProperty implements Serializable {

    private static final long serialVersionUID = 1L;

    private String ptyKeyword;
    private String ptyName;
    /**
     * The value stays a String, and callers parse it as they need.
     */
    private String ptyValue;

    public String getPtyKeyword() {
        return ptyKeyword;
    }

    public void setPtyKeyword(String ptyKeyword) {
        this.ptyKeyword = ptyKeyword;
    }

    public String getPtyName() {
        return ptyName;
    }

    public void setPtyName(String ptyName) {
        this.ptyName = ptyName;
    }

    public String getPtyValue() {
        return ptyValue;
    }

    public void setPtyValue(String ptyValue) {
        this.ptyValue = ptyValue;
    }
}
