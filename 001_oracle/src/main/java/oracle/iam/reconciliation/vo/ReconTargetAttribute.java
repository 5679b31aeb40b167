package oracle.iam.reconciliation.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import oracle.iam.reconciliation.dao.event.ReconEvent;

/**
 * A value of an event's attribute (table RECON_TARGET_ATTRS); the values of a multi-valued
 * attribute hang under their parent attribute.
 */
public class ReconTargetAttribute implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long tadKey;
	private ReconEvent reconEvent;
	private String tadName;
	private String stringVal;
	private ReconTargetAttribute parent;
	/**
	 * Starts empty and is filled only through addTadParentKey.
	 */
	private List<ReconTargetAttribute> children = new ArrayList<ReconTargetAttribute>();

	public ReconTargetAttribute() {
	}

	public ReconTargetAttribute(ReconEvent reconEvent, String tadName, String stringVal) {
		this.reconEvent = reconEvent;
		this.tadName = tadName;
		this.stringVal = stringVal;
	}

	public Long getTadKey() {
		return tadKey;
	}

	public ReconEvent getReconEvent() {
		return reconEvent;
	}

	public String getTadName() {
		return tadName;
	}

	public String getStringVal() {
		return stringVal;
	}

	public List<ReconTargetAttribute> getChildren() {
		// The live list is returned, so changes through it change this attribute.
		return children;
	}

	/**
	 * Puts the given attribute under this one.
	 */
	public void addTadParentKey(ReconTargetAttribute child) {
		// The child takes this attribute as its parent and this attribute's event, replacing the
		// event it was built with.
		child.parent = this;
		child.reconEvent = reconEvent;
		children.add(child);
	}
}
