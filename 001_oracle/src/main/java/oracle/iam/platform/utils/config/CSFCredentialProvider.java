package oracle.iam.platform.utils.config;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * Reads a password from the credential store. Here the store is the set of system properties
 * named "csf." followed by the credential key.
 */
public class CSFCredentialProvider {

    /**
     * Key "db" reads property csf.db; a missing property throws rather than returning null.
     */
    public char[] getPassword(String key) {
        String value = System.getProperty("csf." + key);
        if (value == null) {
            throw new SuperRuntimeException("No credential for key " + key);
        }
        return value.toCharArray();
    }
}
