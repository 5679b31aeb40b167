/*
 * Holds content-option mappings and answers lookups by path, namespace restriction and file
 * extension. Mappings come either as an array from a caller or from a bound XML bean, which
 * loadFromBean turns into ContentOptionsMapping entries. Both routes end in initMappings, which
 * checks restricted entries and registers every mapping into a NamespaceMap that findMapping
 * queries. initMappings may rewrite a streamed customizations entry, and it updates both the array
 * and the map so that getMappings reports what lookups use.
 */
package oracle.mds.config;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.mds.exception.MDSExceptionKey;
import oracle.mds.internal.MDSProperties;
import oracle.mds.internal.config.jaxb.ContentConfigType;
import oracle.mds.internal.config.jaxb.ContentMatchType;
import oracle.mds.internal.config.jaxb.ContentOptionsType;
import oracle.mds.internal.config.jaxb.ContentTypeType;
import oracle.mds.internal.config.jaxb.RestrictionType;
import oracle.mds.internal.util.MDSLogger;
import oracle.mds.internal.util.NamespaceMap;
import oracle.mds.naming.NamespaceRestriction;
import oracle.mds.resource.MDSMessageKey;

/**
 * Specifies file content options.
 */
public class ContentConfig {
    /**
     * Lookup structure built by initMappings; while it is null, findMapping returns null.
     */
    private NamespaceMap mPathMapList;

    /**
     * Private copy of the mappings; initMappings may replace a slot in it.
     */
    private ContentOptionsMapping[] mMappings;

    /**
     * Constructs a ContentConfig with a list of mappings.
     *
     * @param mappings the mapping list
     *
     * @throws MDSConfigurationException
     */
    public ContentConfig(ContentOptionsMapping[] mappings) throws MDSConfigurationException
    {
        // A null or empty array leaves both fields null, so findMapping and getMappings then
        // return null.
        if (mappings != null && mappings.length > 0)
        {
            // Cloned before initMappings so that replacing a slot in our array does not change the
            // caller's array.
            mMappings = mappings.clone();

            initMappings();
        }
    }

    /**
     * Find a mapping for the file type.
     *
     * @param path the path such as /base or /customizations
     * @param fileExt file extension
     * @return ContentOptions
     */
    public ContentOptions findMapping(String path, String fileExt) {
        // Delegates with no namespace restriction.
        return findMapping(path, null, fileExt);
    }

    /**
     * Find a mapping for namespace, restriction and fileExt
     *
     * @param path
     * @param restriction cust or base
     * @param fileExt file extension
     * @return ContentOptions
     */
    public ContentOptions findMapping(String path, NamespaceRestriction restriction, String fileExt)
    {
        ContentOptions options = null;

        if (mPathMapList == null)
            return null;

        // The cast holds because initMappings registers only ContentOptions values.
        options = (ContentOptions) mPathMapList.findMapping(path, restriction, fileExt);

        return options;
    }

    /**
     * @return ContentOptionsMapping[]
     */
    public ContentOptionsMapping[] getMappings()
    {
        if (mMappings != null)
        {
            // Returns a copy so callers cannot replace entries in the stored array.
            return mMappings.clone();
        }

        return null;
    }

    /**
     * Used when the configuration is read from XML rather than supplied as mappings.
     */
    ContentConfig(ContentConfigType bean) throws MDSConfigurationException {
        loadFromBean(bean);
    }

    private void loadFromBean(ContentConfigType bean) throws MDSConfigurationException {

        ArrayList<ContentOptionsMapping> contentOptionsMapping = new ArrayList<ContentOptionsMapping>();

        // Raw list from the bean; each element is read as a ContentMatchType.
        List matchList = bean.getMatch();
        Iterator<ContentMatchType> matchIter = null;

        if (matchList != null) {
            matchIter = matchList.iterator();
            if (matchIter != null) {
                while (matchIter.hasNext()) {
                    ContentMatchType match = matchIter.next();

                    String pattern = match.getPath();
                    String fileExt = match.getFileExtension();
                    RestrictionType restrType = match.getRestrictionType();

                    // A match without content options is logged and skipped, so one bad entry does
                    // not fail the whole configuration.
                    if (match.getContentOptions() == null)
                    {
                        MDSLogger.warning(MDSMessageKey.CONFIG_MISSING_CONTENT_OPTIONS);
                        continue;
                    }

                    ContentOptionsType contentOptionsType = match.getContentOptions();
                    boolean isStreamed = contentOptionsType.isIsStreamed();
                    ContentTypeType contentTypeType = contentOptionsType.getContentType();
                    ContentType contentType = null;

                    // Only the two known enum values map across; any other value, including null,
                    // leaves contentType null.
                    if (contentTypeType == ContentTypeType.XML_STREAM)
                    {
                        contentType = ContentType.XML_STREAM;
                    }
                    else if (contentTypeType == ContentTypeType.XML_STRUCTURED)
                    {
                        contentType = ContentType.XML_STRUCTURED;
                    }
                    else
                    {
                        contentType = null;
                    }

                    ContentOptions options = null;

                    // Streamed and an explicit content type exclude each other: isStreamed true
                    // with XML_STRUCTURED throws INVALID_CONTENT_OPTIONS. If not streamed, a
                    // content type wins; with neither set, the options are built from the false
                    // flag.
                    if (isStreamed)
                    {
                        if (contentType != null)
                            throw new MDSConfigurationException(MDSExceptionKey.INVALID_CONTENT_OPTIONS, null);

                        options = new ContentOptions(isStreamed);
                    }
                    else if (contentType != null)
                    {
                        options = new ContentOptions(contentType);
                    }
                    else
                    {
                        options = new ContentOptions(isStreamed);
                    }

                    // Restriction values other than CUSTOMIZATIONS and BASE stay null, which
                    // registers the mapping without a restriction.
                    NamespaceRestriction nsRestrType = null;

                    if (restrType == RestrictionType.CUSTOMIZATIONS)
                    {
                        nsRestrType = NamespaceRestriction.CUSTOMIZATIONS;
                    }
                    else if (restrType == RestrictionType.BASE)
                    {
                        nsRestrType = NamespaceRestriction.BASE;
                    }

                    contentOptionsMapping.add(new ContentOptionsMapping(pattern, nsRestrType, fileExt, options));
                }
            }
        }

        // An empty match list yields a zero-length array, so initMappings still builds an empty
        // map, unlike the public constructor.
        mMappings = contentOptionsMapping.toArray(new ContentOptionsMapping[contentOptionsMapping.size()]);

        initMappings();
    }

    /**
     * A restricted entry must be CUSTOMIZATIONS, have no file extension and use exactly "/" as its
     * pattern; a BASE restriction therefore fails here.
     */
    private void initMappings()
        throws MDSConfigurationException
    {
        mPathMapList = new NamespaceMap();

        boolean custRestrMappingFound = false;

        for (int i = 0; i < mMappings.length; i++)
        {
            ContentOptionsMapping mapping = mMappings[i];
            String namePattern = mapping.getNamePattern();

            NamespaceRestriction restriction = mapping.getNamespaceRestriction();

            String fileExt = mapping.getFileExtension();

            ContentOptions contentOptions = mapping.getContentOptions();

            if (restriction != null)
            {
                // Case of customizations restriction

                if (restriction != NamespaceRestriction.CUSTOMIZATIONS)
                {
                    throw new MDSConfigurationException(MDSExceptionKey.CONFIG_INVALID_CUST_PERSISTENCE_OPTION,
                                                        new Object[]
                                                        {
                                                            restriction
                                                        });
                }

                if (fileExt != null)
                {
                    throw new MDSConfigurationException(MDSExceptionKey.CONFIG_INVALID_CUST_PERSISTENCE_OPTION,
                                                        new String[]
                                                        {
                                                            fileExt
                                                        });
                }

                if (!"/".equals(namePattern))
                {
                    throw new MDSConfigurationException(MDSExceptionKey.CONFIG_INVALID_CUST_PERSISTENCE_OPTION,
                                                        new String[]
                                                        {
                                                            namePattern
                                                        });
                }

                // A streamed customizations mapping is stored as XML_STREAM content instead. The
                // array slot is replaced too, so getMappings matches what is registered.
                if (contentOptions.isStreamed())
                {
                    contentOptions = new ContentOptions(ContentType.XML_STREAM);

                    // Replace the stored mapping as well
                    mMappings[i] = new ContentOptionsMapping("/", NamespaceRestriction.CUSTOMIZATIONS, null, contentOptions);

                    MDSLogger.notification(MDSMessageKey.PERSIST_CUST_AS_UNSHREDDED);
                }
                
                custRestrMappingFound = true;
            }

            mPathMapList.registerMappingWithNSRestriction(namePattern, restriction,
                                                          fileExt, contentOptions);
        }
        
        // Only reached when no customizations mapping was found; the system property then just
        // produces notifications.
        if (!custRestrMappingFound && MDSProperties.getPersistCustDocsAsBlob())
        {
                        MDSLogger.notification(MDSMessageKey.SYSTEM_PROPERTY_SET, 
                                               new String[] 
                                               { 
                                                   "oracle.mds.persistcust.streamed",
                                                   "true" 
                                               });
	        MDSLogger.notification(MDSMessageKey.PERSIST_CUST_AS_STREAMED);
        }
        
    }
}
