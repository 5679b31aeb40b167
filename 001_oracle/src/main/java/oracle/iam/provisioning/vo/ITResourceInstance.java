package oracle.iam.provisioning.vo;

import java.io.Serializable;

/**
 * An IT resource instance: a configured connection to a target system.
 */
public class ITResourceInstance implements Serializable {

	private static final long serialVersionUID = 1L;

	private final long key;
	private final String name;

	/**
	 * Key and name are fixed at construction; toString gives e.g. "ITResourceInstance[4
	 * Directory]".
	 */
	public ITResourceInstance(long key, String name) {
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
		return "ITResourceInstance[" + key + " " + name + "]";
	}
}
