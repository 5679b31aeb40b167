/*
 * Holds an application instance's three keys: its own, its resource object's and its IT resource
 * instance's. All three fields are final and set only in the constructor, so an instance never
 * changes after creation and is serializable.
 */
package oracle.iam.provisioning.vo;

import java.io.Serializable;

/**
 * An application instance: a resource object on one IT resource instance.
 */
public class ApplicationInstance implements Serializable {

	private static final long serialVersionUID = 1L;

	private final long applicationInstanceKey;
	private final long objectKey;
	private final long itResourceKey;

	public ApplicationInstance(long applicationInstanceKey, long objectKey, long itResourceKey) {
		this.applicationInstanceKey = applicationInstanceKey;
		this.objectKey = objectKey;
		this.itResourceKey = itResourceKey;
	}

	public long getApplicationInstanceKey() {
		return applicationInstanceKey;
	}

	public long getObjectKey() {
		return objectKey;
	}

	public long getItResourceKey() {
		return itResourceKey;
	}
}
