package oracle.iam.provisioning.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The process form data of an account: the form's key, its fields (column name -> value) and the
 * rows of its child forms (child form name -> rows).
 */
public class AccountData implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String formKey;
	private final Map<String, Object> data;
	/**
	 * Always starts empty; rows are added through the map getChildData returns.
	 */
	private final Map<String, ArrayList<ChildTableRecord>> childData = new HashMap<String, ArrayList<ChildTableRecord>>();

	public AccountData(String formKey, Map<String, Object> data) {
		this.formKey = formKey;
		// A null map becomes an empty one, so getData never returns null.
		this.data = data != null ? data : new HashMap<String, Object>();
	}

	public String getFormKey() {
		return formKey;
	}

	public Map<String, Object> getData() {
		return data;
	}

	public Map<String, ArrayList<ChildTableRecord>> getChildData() {
		return childData;
	}
}
