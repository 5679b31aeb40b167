package oracle.iam.identity.vo;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

/**
 * Presents a relationship between two entities, for example, two users 
 * with a manager/report relationship, or two roles with a parent/child 
 * relationship.
 */
public interface Relationship extends Serializable {

	/**
	 * Returns 1st ID for the Relationship.
	 * 
	 * @return 				relationship's first ID
	 */
    public String getID1();
    
	/**
	 * Returns 2nd ID for the Relationship.
	 * 
	 * @return 				relationship's second ID
	 */
    public String getID2();
    
	/**
	 * Adds an attribute to the relationship or 
	 * set the value of an attribute that already exists.
	 * 
	 * @param attr 			attribute name
	 * @param val			the attribute's value
	 */
    public void setAttribute(String attr, Object val);
    
	/**
	 * Retrieves a certain relationship attribute
	 * 
	 * @param attr 			relationship attribute
	 * @return 				the attribute's value
	 */
    public Object getAttribute(String attr);
    
	/**
	 * Returns all relationship attributes
	 * 
	 * @return 				a map containing all the attributes 
	 * of the relationship, indexed by their names.
	 */
    public Map<String,Object> getAttributes();
	
	/**
	 * Returns a set containing the names of the attributes 
	 * stored in the object.
	 * 
	 * @return 				a set containing the attribute names
	 */
	public Set<String> getAttributeNames();
	
	/**
	 * Returns a String representation of the object
	 * 
	 * @return 				a string describing the ids and all the relationship attributes
	 */
    public String toString();
}
