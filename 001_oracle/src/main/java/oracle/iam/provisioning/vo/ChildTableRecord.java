package oracle.iam.provisioning.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A row of a child form of an account (e.g. one granted group), column name -> value.
 */
public class ChildTableRecord implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts empty; columns are put into the map getChildData returns.
	 */
	private final Map<String, Object> childData = new HashMap<String, Object>();

	public Map<String, Object> getChildData() {
		return childData;
	}
}
