package oracle.iam.provisioning.vo;

import java.io.Serializable;

/**
 * A resource object: the kind of account or resource that is provisioned to users.
 */
public class ResourceObject implements Serializable {

	private static final long serialVersionUID = 1L;

	private final long key;
	private final String name;

	/**
	 * Key and name are fixed at construction; toString gives e.g. "ResourceObject[2 Mailbox]".
	 */
	public ResourceObject(long key, String name) {
		this.key = key;
		this.name = name;
	}

	public long getKey() {
		return key;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return "ResourceObject[" + key + " " + name + "]";
	}
}
