package oracle.mds.internal.util;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.mds.config.MDSConfigurationException;
import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.naming.NamespaceRestriction;

/**
 * Data structure for associating namespaces with other objects.
 */
public final class NamespaceMap implements Serializable
{
    /**
     * Find all mappings in this data structure that map to the given namespace and local name.  Matching
     * algorithm is same as {@link #findMapping(String, String)}
     *
     * @param path The given resource path.
     * @param namespace The given namespace.
     * @param localName The given name in the namespace.
     * @return - all matched mappings.
     */
    public List findAllMappings(String path,
                                String namespace,
                                String localName)
    {
        return findAllMappings(path, null, namespace, localName);
    }

    /**
     * Find all mappings in this data structure that map to the given namespace and local name.  Matching
     * algorithm is same as {@link #findMapping(String, String)}
     *
     * @param path The given resource path.
     * @param fileExtension The file extension.
     * @param namespace The given namespace.
     * @param localName The given name in the namespace.
     * @return - all matched mappings.
     */
    public List findAllMappings(String path,
                                String fileExtension,
                                String namespace,
                                String localName)
    {
        List targetList = new ArrayList();
        for (Iterator iter = mNamespaceMappingList.iterator(); iter.hasNext();)
        {
            NamespaceMapping e = (NamespaceMapping) iter.next();
            // The restriction is always passed as null here. A mapping registered with a
            // restriction therefore never appears in this result.
            if (e.matches(path, null, fileExtension, namespace, localName))
                targetList.add(e.getMapValue());
        }
        return targetList;
    }

    /**
     * Find single mapping in this data structure that is associated with given namespace and local name. For a mapping
     * to match, its path must match and its namespace and localName must each be null or the same as the given ones.
     *
     * @param path The given resource path.
     * @param namespace
     * @param localName - Optional.
     * @return Mapped object if found, null otherwise.
     */
    public Object findMapping(String path,
                              String namespace,
                              String localName)
    {
        return findMapping(path, null, null, namespace, localName);
    }

    /**
     * Find single mapping in this data structure that is associated with given file extension. For a mapping
     * to match, its path must match and its file extension must be null or the same as the given one.
     *
     * @param path The given resource path.
     * @param fileExt The file extension.
     * @return Mapped object if found, null otherwise.
     */
    public Object findMapping(String path,
                              String fileExt)
    {
        return findMapping(path, null, fileExt, null, null);
    }

    /**
     * Find single mapping in this datastructure that is associated with given file extension and namespace
     * restriction.
     *
     * @param path The given resource path.
     * @param restriction - Optional
     * @param fileExt
     * @return Mapped object if found, null otherwise.
     */
    public Object findMapping(String path,
                              NamespaceRestriction restriction,
                              String fileExt)
    {
        return findMapping(path, restriction, fileExt, null, null);
    }

    /**
     * Get all namespace mappings
     * @return the list of registered mappings.
     */
    public List<NamespaceMapping> getNamespaceMappings()
    {
        // This returns the live internal list, not a copy, so changes made by callers change this
        // map.
        return mNamespaceMappingList;
    }

    /**
     * Register namespace mapping for filter.
     * @param path - the following examples summarize handling of the path argument when searching:
     * <pre>
     * resource path    pattern                 match
     * --------------+-------------------------+------
     * /oracle/fwa/foo-> null                  -> true
     * /oracle/fwa/foo-> /                     -> true
     * /oracle/fwa/foo-> /oracle/              -> true
     * /oracle/fwa/foo-> /oracle/fwa/foo/      -> true
     * /oracle/fwa/foo-> /oracle/fwa/foo       -> true
     * /oracle/fwa     -> /oracle/fwa          -> true
     * </pre>
     * @param mapValue - The mapped object.
     */
    public void registerMapping(String path,
                                Object mapValue) throws MDSConfigurationException
    {
        registerMapping(path, null, null, mapValue);
    }

    /**
     * Register namespace mapping for filter.
     * @param path
     * @param fileExt - Optional.  A mapping with null fileExt matches any file extension.
     * @param mapValue - The mapped object.
     */
    public void registerMapping(String path,
                                String fileExt,
                                Object mapValue) throws MDSConfigurationException
    {
        registerMappingWithNSRestriction(path, null, fileExt, mapValue);
    }

    /**
     * Register namespace mapping for filter.
     * @param path resource path.
     * @param restriction Namespace Restriction.
     * @param fileExt - Optional.  A mapping with null fileExt matches any file extension.
     * @param mapValue The mapped object.
     */
    public void registerMappingWithNSRestriction(String path,
                                                 NamespaceRestriction restriction,
                                                 String fileExt,
                                                 Object mapValue) throws MDSConfigurationException
    {
        registerMappingInternal(path, restriction, fileExt, null, null, mapValue);
    }

    /**
     * Register namespace mapping for filter.
     * @param path
     * @param namespace - Optional.  Occurrences of null namespace match against any namespace.
     * @param localName - Optional.  Occurrences of null localName match against any localName.
     * @param mapValue - The mapped object.
     */
    public void registerMapping(String path,
                                String namespace,
                                String localName,
                                Object mapValue) throws MDSConfigurationException
    {
        registerMapping(path, null, namespace, localName, mapValue);
    }

    /**
     * Register namespace mapping for filter.
     * @param path The given resource path.
     * @param restriction Namespace Restriction.
     * @param namespace Optional.  Occurrences of null namespace match against any namespace.
     * @param localName Optional.  Occurrences of null localName match against any localName.
     * @param mapValue The mapped object.
     */
    public void registerMapping(String path,
                                NamespaceRestriction restriction,
                                String namespace,
                                String localName,
                                Object mapValue) throws MDSConfigurationException
    {
        registerMappingInternal(path, restriction, null, namespace, localName, mapValue);
    }

    /**
     * Register namespace mapping for filter.
     * @param path The given resource path.
     * @param restriction Namespace Restriction.
     * @param fileExtension - Optional.  Occurrences of null fileExtension match against any fileExt.
     * @param namespace - Optional.  Occurrences of null namespace match against any namespace.
     * @param localName - Optional.  Occurrences of null localName match against any localName.
     * @param mapValue The mapped object.
     */
    public void registerMapping(String path,
                                NamespaceRestriction restriction,
                                String fileExtension,
                                String namespace,
                                String localName,
                                Object mapValue) throws MDSConfigurationException
    {
        registerMappingInternal(path, restriction, fileExtension, namespace, localName, mapValue);
    }

    /**
     * Find single mapping in this data structure whose key is exactly the given origin, namespace and local name,
     * with no restriction and no file extension.  No partial matching is applied, such as finding a resource mapped
     * on "/oracle/", or "/".
     *
     * @param origin
     * @param namespace
     * @param localName - Optional.
     * @return Mapped object if found, null otherwise.
     */
    public Object findExactMapping(String origin,
                                   String namespace,
                                   String localName)
    {
        return findExactMapping(origin, null, namespace, localName);
    }

    /**
     * Find single mapping in this data structure whose key is exactly the given origin, file extension, namespace
     * and local name, with no restriction.  Null values only match null values.
     *
     * @param origin
     * @param fileExtension - Optional.
     * @param namespace
     * @param localName - Optional.
     * @return Mapped object if found, null otherwise.
     */
    public Object findExactMapping(String origin,
                                   String fileExtension,
                                   String namespace,
                                   String localName)
    {
        for (Iterator iter = mNamespaceMappingList.iterator(); iter.hasNext();)
        {
            NamespaceMapping e = (NamespaceMapping) iter.next();
            // The restriction is passed as null, so only mappings registered without a restriction
            // can match exactly.
            if (e.equalsKey(origin, null, fileExtension, namespace, localName))
                return e.getMapValue();
        }
        return null;
    }

    public boolean isEmpty()
    {
        return mNamespaceMappingList.isEmpty();
    }

    @Override
    public String toString()
    {
        // The capacity is a rough guess of about 100 characters per mapping. It only sets the
        // starting size, and the buffer grows as needed.
        StringBuffer buffer = new StringBuffer(mNamespaceMappingList.size() * 100);
        String fileExt;
        String ns;
        String lName;
        for (Iterator iter = mNamespaceMappingList.iterator(); iter.hasNext();)
        {
            NamespaceMapping m = (NamespaceMapping) iter.next();
            // Entries with a null mapping are skipped.
            if (m == null)
                continue;
            Object mapValue = m.getMapValue();
            fileExt = m.getFileExtension();
            ns = m.getNamespace();
            String path = m.getPath();
            lName = m.getLocalName();
            buffer.append("[");
            if (path != null)
            {
                buffer.append(path);
                buffer.append(",");
            }
            if (fileExt != null)
            {
                buffer.append(fileExt);
                buffer.append(",");
            }
            if (ns != null)
            {
                buffer.append(ns);
                buffer.append(",");
            }
            if (lName != null)
            {
                buffer.append(lName);
                buffer.append(",");
            }
            if (mapValue != null)
            {
                buffer.append(mapValue.toString());
                buffer.append(",");
            }
            buffer.append("]");
        }
        return buffer.toString();
    }

    /**
     * Unregister the first mapping that matches the path/namespace/localName combination and whose value is the
     * given object.
     *
     * @param path The resource path.
     * @param namespace Namespace to be associated with origin.
     * @param localName Name in namespace to be associated with origin.  This is optional.
     * @param mapValue The value for mapping that is removed.
     * @return The mapValue with which comparison was made, or null if no match is found.
     */
    public Object unregisterMapping(String path,
                                    String namespace,
                                    String localName,
                                    Object mapValue)
    {
        // A null mapValue never matches anything, and the method returns null straight away.
        if (mapValue != null)
        {
            for (Iterator iter = mNamespaceMappingList.iterator(); iter.hasNext();)
            {
                NamespaceMapping m = (NamespaceMapping) iter.next();
                // The value is compared by identity (==), not equals, so an equal but separate
                // object will not be unregistered.
                if (m.matches(path, null, null, namespace, localName) && m.getMapValue() == mapValue)
                {
                    // Removing while iterating is fine only because the method returns at once;
                    // continuing the loop would throw ConcurrentModificationException.
                    mNamespaceMappingList.remove(m);
                    return m.getMapValue();
                }
            }
        }
        return null;
    }

    private boolean containsExactMapping(String path,
                                         NamespaceRestriction restriction,
                                         String fileExt,
                                         String namespace,
                                         String localName)
    {
        Object target = findExactMapping(path, restriction, fileExt, namespace, localName);
        return (target != null);
    }

    private Object findMapping(String path,
                               NamespaceRestriction restriction,
                               String fileExt,
                               String namespace,
                               String localName)
    {
        int numMappings = mNamespaceMappingList.size();
        for (int i = 0; i < numMappings; i++)
        {
            // An index loop in registration order; the first mapping that matches is returned.
            NamespaceMapping e = mNamespaceMappingList.get(i);
            if (e.matches(path, restriction, fileExt, namespace, localName))
                return e.getMapValue();
        }
        return null;
    }

    private void registerMappingInternal(String path,
                                         NamespaceRestriction restriction,
                                         String fileExt,
                                         String namespaceURI,
                                         String localName,
                                         Object mapValue) throws MDSConfigurationException
    {
        // The duplicate check uses the exact key, not pattern matching, and mapValue is not part
        // of the key. Because of this, "/a/" and "/a" can both be registered even though their
        // patterns overlap.
        if (containsExactMapping(path, restriction, fileExt, namespaceURI, localName))
        {
            // The exception reports only the path, even when the duplicate key also differs by
            // namespace, name or extension.
            throw new MDSConfigurationException(MDSExceptionKey.DUPLICATE_NS_MAPPING, new Object[]{path});
        }
        // The new mapping is appended at the end, so any earlier overlapping mapping still takes
        // precedence in findMapping.
        mNamespaceMappingList.add(new NamespaceMapping(path, restriction, fileExt, namespaceURI, localName, mapValue));
    }

    /**
     * Exact key match on path, restriction, file extension, namespace and local name.
     */
    private Object findExactMapping(String path,
                                    NamespaceRestriction restriction,
                                    String fileExt,
                                    String namespace,
                                    String localName)
    {
        for (Iterator iter = mNamespaceMappingList.iterator(); iter.hasNext();)
        {
            NamespaceMapping e = (NamespaceMapping) iter.next();
            if (e.equalsKey(path, restriction, fileExt, namespace, localName))
                return e.getMapValue();
        }
        return null;
    }

    private ArrayList<NamespaceMapping> mNamespaceMappingList = new ArrayList<NamespaceMapping>();
}
