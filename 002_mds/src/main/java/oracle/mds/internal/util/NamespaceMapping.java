/*
 * Holds one registration: a path pattern, an optional namespace restriction, file extension,
 * namespace and local name, plus the value they map to. The constructor classifies the path once,
 * and matches uses that classification to test a concrete lookup in which null pattern fields act
 * as wildcards. equalsKey instead compares every field exactly, for detecting duplicate keys.
 */
package oracle.mds.internal.util;

import java.io.Serializable;

import oracle.mds.naming.NamespaceRestriction;

final class NamespaceMapping implements Serializable
{
    public NamespaceMapping(String path,
                            String fileExt,
                            String namespace,
                            String localName,
                            Object mapValue)
    {
        this(path, null, fileExt, namespace, localName, mapValue);
    }

    public NamespaceMapping(String path,
                            NamespaceRestriction restriction,
                            String fileExt,
                            String namespace,
                            String localName,
                            Object mapValue)
    {
        mPath = path;
        mRestriction = restriction;
        mFileExt = fileExt;
        mNamespace = namespace;
        mLocalName = localName;
        mMapValue = mapValue;

        // A path of "/" is both root and recursive, and any other path ending in "/" is recursive
        // and covers everything beneath it. A null path leaves both flags false.
        if (mPath != null)
        {
            if (mPath.equals("/"))
            {
                mPathIsRoot = true;
                mPathIsRecursive = true;
            }
            else if (mPath.endsWith("/"))
            {
                mPathIsRecursive = true;
            }
        }
    }

    public Object getMapValue()
    {
        return mMapValue;
    }

    protected boolean matches(String path,
                              NamespaceRestriction restriction,
                              String fileExt,
                              String namespace,
                              String localName)
    {
        boolean r = true;
        r = r && pathMatches(path);
        // Restrictions are compared by identity, not by equals.
        r = r && (mRestriction == null || mRestriction == restriction);
        r = r && (mFileExt == null || mFileExt.equals(fileExt));
        r = r && (mNamespace == null || mNamespace.equals(namespace));
        r = r && (mLocalName == null || mLocalName.equals(localName));
        return r;
    }

    protected boolean equalsKey(String path,
                                NamespaceRestriction restriction,
                                String fileExt,
                                String namespace,
                                String localName)
    {
        boolean r = true;
        // Here null only equals null, so a wildcard entry and a specific entry count as different
        // keys.
        r = r && ((path == null && mPath == null) || (path != null && path.equals(mPath)));
        r = r && ((restriction == null && mRestriction == null) || (restriction == mRestriction));
        r = r && ((fileExt == null && mFileExt == null) || (fileExt != null && fileExt.equals(mFileExt)));
        r = r && ((namespace == null && mNamespace == null) || (namespace != null && namespace.equals(mNamespace)));
        r = r && ((localName == null && mLocalName == null) || (localName != null && localName.equals(mLocalName)));
        return r;
    }

    String getPath()
    {
        return mPath;
    }

    NamespaceRestriction getNamespaceRestriction()
    {
        return mRestriction;
    }

    String getFileExtension()
    {
        return mFileExt;
    }

    String getNamespace()
    {
        return mNamespace;
    }

    String getLocalName()
    {
        return mLocalName;
    }

    private boolean pathMatches(String path)
    {
        // A null or empty lookup path never matches, even against a null pattern.
        if (path == null || path.equals(""))
            return false;

        if (mPath == null)
            return true;

        if (mPathIsRecursive)
        {
            if (mPathIsRoot)
                return path.startsWith("/");

            // Example: pattern "/oracle/" matches "/oracle/fwa/foo" by prefix. It also matches
            // "/oracle", whose length 7 is one less than 8 and which is a prefix of the pattern.
            if (path.startsWith(mPath))
                return true;

            // The pattern without its trailing slash also matches.
            if (path.length() == mPath.length() - 1 && mPath.startsWith(path))
                return true;
        }

        // Non-recursive patterns, and recursive ones that failed the checks above, need an exact
        // match; for example, "/oracle/fwa" matches only "/oracle/fwa".
        return path.equals(mPath);
    }

    private String mPath;
    private NamespaceRestriction mRestriction;
    private String mFileExt;
    private String mNamespace;
    private String mLocalName;
    private Object mMapValue;
    private boolean mPathIsRoot;
    private boolean mPathIsRecursive;
}
