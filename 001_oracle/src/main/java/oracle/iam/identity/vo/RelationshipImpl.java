package oracle.iam.identity.vo;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Presents a relationship between two entities, for example, two users 
 * with a manager/report relationship, or two roles with a parent/child 
 * relationship.
 */ 
public abstract class RelationshipImpl implements Relationship {

	private static final long serialVersionUID = 1L;
	private String id1;
    private String id2;
    /**
     * Attributes live only in this map; a null attribute name is never stored here, because the
     * setter ignores it and the getter returns null for it.
     */
    private Map<String,Object> m_relationshipAttrs =
    	new HashMap<String,Object>();
    
    /**
     * Constructs a Relationship instance. 
     * 
     * @param	id1	1st ID.
     * @param	id2 2nd ID.
     */
    public RelationshipImpl(String id1, String id2) {
        this.id1 = id1;
        this.id2 = id2;
    }
    
    /**
     * Constructs a Relationship instance. 
     * 
     * @param	id1	1st ID.
     * @param	id2 2nd ID.
     * @param	attrs A map containing relationship attributes.
     */
    public RelationshipImpl(String id1, String id2, Map<String,Object> attrs) {
        this.id1 = id1;
        this.id2 = id2;
        // Entries are copied one by one, so later changes to the caller's map do not reach this
        // relationship. A null attrs map throws NullPointerException here.
        for (String key : attrs.keySet()) {
        	m_relationshipAttrs.put(key, attrs.get(key));
        }
    }
    
    /**
	 * @see Relationship#getID1()
     */
    public String getID1() {
        return id1;
    }

    /**
	 * @see Relationship#getID2()
     */
    public String getID2() {
        return id2;
    }
    
	/**
	 * @see Relationship#setAttribute(String, Object)
     */
    public void setAttribute(String attr, Object val) {

    	// A null name is ignored without error, so the call does nothing.
    	if (attr == null) return;
    	if (val == null) {
    		this.m_relationshipAttrs.remove(attr);
    	}
    	
    	this.m_relationshipAttrs.put(attr, val);
    }
    
	/**
	 * @see Relationship#getAttribute(String)
     */
    public Object getAttribute(String attr) {
    	
    	// A null name always yields null without touching the map.
    	if (attr == null) return null;
    	
    	return this.m_relationshipAttrs.get(attr);
    }
    
	/**
	 * @see Relationship#getAttributes()
     */
    public Map<String, Object> getAttributes() {
    	
    	// This is the backing map itself, not a copy, so changes made through it change this
    	// relationship.
    	return this.m_relationshipAttrs;
    }

	/**
	 * @see Relationship#getAttributeNames()
     */
    public Set<String> getAttributeNames() {
    	// The key set view is backed by the map: removing a name from it removes that attribute.
    	return m_relationshipAttrs.keySet();
    }

	/**
	 * @see Relationship#toString()
     */
    public String toString() {
        
    	// Output is the ids, then the map's own toString on a second line. For example, ids "a"
    	// and "b" with no attributes give "Relationship ids = a, b\n{}\n".
    	StringBuffer buff = new StringBuffer("Relationship ids = ");
        buff.append(id1).append(", ");
        buff.append(id2).append("\n");
        buff.append(m_relationshipAttrs).append("\n");
        
        return buff.toString();
    }
}
