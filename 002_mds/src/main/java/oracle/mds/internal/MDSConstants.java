package oracle.mds.internal;

/**
 * All internal MDS constants go here. They are shared between classes in oracle.mds.* packages.
 *
 * Note : Not to be accessed from outside of MDS
 *
 * Add any constants necessary in new code here.
 */
public interface MDSConstants extends oracle.mds.core.MDSConstants {
  public static final String ID_ATTR = "id";
  public static final String NAME_ATTR = "name";
  public static final String XML_ID = "xml:id";
  public static final String GUID_PI_TARGET = "oracle.mds.mdsguid";
  public static final String MDS_COLON_ID = "mds:id";
  public static final String DEFAULTED_ATTR_KEYS_ATTR = "defaultedAttrKeys";  
  public static final String MDS_EXCEPTION_RESOURCES="oracle.mds.resource.MDSErrors";
  public static final String MDS_MESSAGES_RESOURCE= "oracle.mds.internal.resource.MDSMessages";
  public static final int LINE_LENGTH = 80;
  /**
   * Margin in the same unit as the last-modified values it is compared with; 1000 is one second if
   * those are in milliseconds.
   */
  public static final int LAST_MODIFIED_MARGIN = 1000;
  public static final String ATTRIBUTESET = "attributeSet";
  public static final String ATTRIBUTEMETADATA = "attributeMetadata";
  public static final char COLON = ':';
  public static final char HYPHEN = '-';
  public static final char PERIOD = '.';
  public static final char PERCENTAGE = '%';
  public static final char OPEN_PARA = '(';
  public static final char CLOSE_PARA = ')';
  public static final char FORWARD_SLASH_CHAR = '/';
  public static final String TEXT = "text()";
  public static final String OPENING_SQR_BRACKET = "[";
  public static final String CLOSING_SQR_BRACKET = "]";
  public static final String AT_THE_RATE = "@";
  public static final String OPENING_SQR_BRK_AND_AT_RATE = "[@";
  public static final String CLOSING_SQR_BRACKET_AND_SINGLE_QUOTE = "']";
  public static final String CLOSING_SQR_BRACKET_AND_QUOTE = "\"]";
  public static final String COLON_STR  = ":";
  public static final String EQUALS     = "=";
  public static final String SINGLE_QUOTE  = "'";
  public static final String QUOTE  = "\"";
  public static final String EMPTY_STRING  = "";
  public static final String CARAT         = "^";
  public static final String HEX_NOTATION  = "0x";
  public static final String JSP_PROVIDER_VERSION_DELIMITER = "~";
  public static final int LOG_STRING_SIZE  = 300;
  public static final String NEWLINE = "\n";
    
  // Location specific constants
  public static final char INHERITED_CHILD_SEPARATOR = '.';    
  /** Safe only for use in Strings not char;  
   * currently, this is not significant difference but is nice to avoid casts to String */
  public static final String DOCUMENT_SEPARATOR = Character.toString(PERIOD); 
  public static final String FORWARD_SLASH = "/";
  public static final String DOUBLE_FORWARD_SLASH = "//";
  public static final String BACK_SLASH = "\\";
  public static final String PATH_SEPARATOR = "/";
  /**
   * Derived from DOCUMENT_SEPARATOR, so the char and String forms of the separator always agree;
   * both are PERIOD.
   */
  public static final char DOCUMENT_SEPARATOR_CHAR = DOCUMENT_SEPARATOR.charAt(0); 
  /**
   * Derived from PATH_SEPARATOR so the char and String forms cannot drift apart.
   */
  public static final char PATH_SEPARATOR_CHAR = PATH_SEPARATOR.charAt(0); 
  public static final String MDS_RESERVED_PACKAGE = "mdssys";
  /**
   * "/mdssys" with a leading slash but no trailing one; SLASH_MDS_RESERVED_PACKAGE_SLASH below
   * adds both.
   */
  public static final String SLASH_MDS_RESERVED_PACKAGE_NO_SLASH = "/" + MDS_RESERVED_PACKAGE;
  public static final String SLASH_MDS_RESERVED_PACKAGE_SLASH = "/" + MDS_RESERVED_PACKAGE + "/";
  public static final String REL_REF_GO_BACK = "../";
  public static final String REL_PATH_INDICATOR = "./";
  public static final String LOCALREF_SEPARATOR = "#";
  public static final String FILE_MD_DIR_SEPRATOR = ";";
  /**
   * Char form of FILE_MD_DIR_SEPRATOR, taken from the String so the two always match.
   */
  public static final char FILE_MD_DIR_SEPRATOR_CHAR = FILE_MD_DIR_SEPRATOR.charAt(0);  

  /**
   * The slash-wrapped paths and the *_NO_SLASH forms below must be kept in step when the reserved
   * package or a subfolder name changes.
   */
  public static final String MDS_CUST_PATH = "/" + MDS_RESERVED_PACKAGE + "/cust/";
  public static final String MDS_TRANS_PATH = "/" + MDS_RESERVED_PACKAGE + "/trans/";
  public static final String MDS_MDX_PATH = "/" + MDS_RESERVED_PACKAGE + "/mdx/";
  public static final String MDS_SANDBOX_PATH = "/" + MDS_RESERVED_PACKAGE + "/sandbox/";
  public static final String MDS_TENANT_PATH = "/" + MDS_RESERVED_PACKAGE + "/tenant/";
  public static final String MDS_CUST_PATH_NO_SLASH = MDS_RESERVED_PACKAGE + "/cust";
  public static final String MDS_TRANS_PATH_NO_SLASH = MDS_RESERVED_PACKAGE + "/trans";
  public static final String MDS_MDX_PATH_NO_SLASH = MDS_RESERVED_PACKAGE + "/mdx";
  public static final String MDS_SANDBOX_PATH_NO_SLASH = MDS_RESERVED_PACKAGE + "/sandbox";
  public static final String MDS_TENANT_PATH_NO_SLASH = MDS_RESERVED_PACKAGE + "/tenant";
  public static final String MDS_WEB_APP_ROOT = "/" + MDS_RESERVED_PACKAGE + "/webapproot/";
  /**
   * Resolves to "/mdssys/sandbox/mdssys/": the reserved package name appears twice, once as the
   * sandbox root and once as the reserved folder inside each sandbox.
   */
  public static final String MDS_SANDBOX_METADATA_ROOT = MDS_SANDBOX_PATH +MDS_RESERVED_PACKAGE+ PATH_SEPARATOR;

  /** Filename of the MetadataSandboxMetadata document presented to end-user */
  public static final String MDS_SANDBOX_METADATA_DOCUMENT_SUFFIX = "mdsSandboxMetadata.xml";
  /**
   * Resolves to "active_mdsSandboxMetadata.xml"; changing the suffix renames every derived sandbox
   * metadata document.
   */
  public static final String MDS_ACTIVE_SANDBOX_METADATA_NAME = "active_"+MDS_SANDBOX_METADATA_DOCUMENT_SUFFIX;
  public static final String MDS_APPLIED_SANDBOX_METADATA_RESERVED_NAME = "applied";
  /**
   * Resolves to "applied%_"; PERCENTAGE is the same character as LIKE_INDICATOR, so this prefix
   * reads as a LIKE pattern where '%' matches any run of characters.
   */
  public static final String MDS_APPLIED_SANDBOX_METADATA_PREFIX = MDS_APPLIED_SANDBOX_METADATA_RESERVED_NAME+PERCENTAGE+"_"; 

  /**
   * The string is split into "_wi" and "th_rollback_" but concatenates to
   * "applied_with_rollback_mdsSandboxMetadata.xml".
   */
  public static final String MDS_INTERMEDIARY_SANDBOX_METADATA_NAME = MDS_APPLIED_SANDBOX_METADATA_RESERVED_NAME+"_wi"+"th_rollback_"+MDS_SANDBOX_METADATA_DOCUMENT_SUFFIX;
  
  public static final String RDF_EXTN = ".rdf";
  public static final String DESCRIPTION_TAG = "Description";
  public static final String ABOUT_TAG = "about";
  public static final String RDF_NS_URI = "http://www.w3.org/1999/02/22-rdf-syntax-ns#";
  public static final String MDX_NS_URI = "http://www.oracle.com/mds/mdx/";
  public static final String DUBLINCORE_NS_URI = "http://purl.org/dc/elements/1.1/";
  public static final String ATTR_PREFERRED_PREFIX = "ns1";  
  /**
   * Stands in for DOCUMENT_SEPARATOR in special document names.
   */
  public static final char DOC_SEPR_REPL_FOR_SPL_DOCS = '_'; 
  /**
   * Same character as PERCENTAGE, held as a String for building LIKE patterns.
   */
  public static final String LIKE_INDICATOR = Character.toString(PERCENTAGE);
  public static final String STAR = "*";
  public static final String STAR_STAR = "**";
  public static final String ALL_PATHS = STAR_STAR + FORWARD_SLASH + STAR + DOCUMENT_SEPARATOR;
  public static final String CDATA = "CDATA";
  /* special [escaped] sequence used to break up the generated CDATA section on
  ** encountering ']]>' and escaping it with a ']]' }, '>' in the next CDATA section which will be created. 
  */
  public static final String CDATA_END_ESCAPE = "&#x5D;&#x5D;>";
  public static final String XML_EXTN = ".xml";
  public static final String XLF_EXTN = ".xlf";
  public static final String XMLNS = "xmlns";
  /**
   * Concatenating a String with the char COLON gives "xmlns:", not a numeric sum, because the left
   * operand is already a String.
   */
  public static final String XMLNS_COLON = XMLNS+COLON;
  
  // Well known XML namespace constants
  public static final String XMLNS_NAMESPACE    = "http://www.w3.org/2000/xmlns/";
  public static final String XMLSCHEMA_NAMESPACE = "http://www.w3.org/2001/XMLSchema";
  public static final String MDS_NAMESPACE      = "http://xmlns.oracle.com/mds";
  public static final String MDS_XMLNS_NAMESPACE  = "xmlns:mds=\""+MDS_NAMESPACE+"\"";
  public static final String XML_NS_URI = "http://www.w3.org/XML/1998/namespace";

  public static final String CUST_ROOT_NODE = "customization";
  public static final String MDS_PREFIX = "mds";

  // child nodes of customization node
  public static final String MODIFY_NODE = "modify";  
  public static final String ELEMENT_ATTR ="element";

  public static final String ATTR_NODE = "attribute";
  public static final String ATTR_NODE_NAME_ATTR = "name";
  public static final String ATTR_NODE_NAMESPACE_ATTR = "namespace";
  public static final String ATTR_NODE_VALUE_ATTR = "value";
  public static final String REMOVE_ATTR_NODE = "removeAttribute";
  public static final String VERSION_ATTR = "version";
  public static final String INSERT_NODE = "insert";
  public static final String MOVE_NODE = "move";
  public static final String BEFORE_ATTR = "before";
  public static final String AFTER_ATTR = "after";
  public static final String PARENT_ATTR = "parent";
  public static final String NODE_ATTR = "node";
  public static final String POSITION_ATTR = "position";
  public static final String FIRST_POSITION = "first";
  public static final String LAST_POSITION = "last";
  public static final String REPLACE_NODE = "replace";
  public static final String MODIFICATIONS_NODE = "modifications";
  public static final String MDS_TEMP_UNIQUE_ID_PREFIX = "MDSTempID";
  public static final String MDS_NODE_ID_PREFIX = "MDSNodeID";

  //for testing
  public static final String NODE_TRACKING_ID_VALUE = "oracle.mds.node.tracking.id.value";
  public static final String DUPID_TEMP_FIX_VALUE = "oracle.mds.dup.id.temp.fix.value";

  public static final String DEPRECATED_CONFIG_VERSION = "10_1_3_001";
  /**
   * Uses dots, while DEPRECATED_CONFIG_VERSION uses underscores.
   */
  public static final String CURRENT_CONFIG_VERSION = "11.1.1.000";

  /** namespace URI corresponding to the DEPRECATED_CONFIG_VERSION*/
  public static final String CONFIG_1013_NSURI = "http://xmlns.oracle.com/mds/config_"+DEPRECATED_CONFIG_VERSION; 
  /** namespace URI corresponding to the CURRENT_CONFIG_VERSION*/
  public static final String CONFIG_NSURI = "http://xmlns.oracle.com/mds/config";

  public static final String MDS_CONFIG_SCHEMA = "oracle/mds/xsd/mdsConfig.xsd";
  public static final String MDS_CONFIG_TAG = "mds-config";
  public static final String P_CONFIG_TAG = "persistence-config";
  public static final String TYPE_CONFIG_TAG = "type-config";
  public static final String TYPE_DEFINITIONS_TAG = "type-definitions";
  public static final String TYPE_FILE_TAG = "file";

  public static final String NS_RESTR_BASE = "BASE";
  public static final String NS_RESTR_CUST = "CUSTOMIZATIONS";

  public static final String FILE_TYPE_CONFIG_TAG = "file-type-config"; 
  public static final String CUST_CONFIG_TAG = "cust-config"; 
  public static final String TOOLS_PARAMETER_TAG ="parameters"; 
  public static final String MDS_COMPONENT_CONFIG_TAG = "mds-component-config";
  public static final String UNTYPED_DEPENDENCY_CONFIG = "untyped-dependency-config"; 
  public static final String CLASS_NAME_TAG = "class-name";
  public static final String METADATASTORE_TAG = "metadata-store";
  public static final String METADATA_STORE_REF_TAG = "metadata-store-ref";
  public static final String PROPERTY_TAG = "property";
  public static final String PROP_NAME_TAG = "name";
  public static final String PROP_VALUE_TAG= "value";
  public static final String CONNECTION_NAME_TAG = "connection-name";
  public static final String SERVLET_CONTEX_STORE_NAME = "ServletContextStore";
  public static final String LABEL_TAG = "label";
  /**
   * Sentinel compared by identity; a fresh Object cannot equal any other value, so only this exact
   * instance marks the flag.
   */
  public static final Object REMOVE_REFERENCEABLE_NODE_FLG = new Object();

  public static final String METADATANAMESPACES_TAG = "metadata-namespaces";
  public static final String METADATAUSAGES_TAG = "metadata-store-usages";
  public static final String MDS_CONFIG_VERSION_ATTRIBUTE = "version";
  public static final String NAMESPACE_TAG = "namespace";
  public static final String METADATAUSAGE_TAG = "metadata-store-usage";
  /**
   * Same text as ID_ATTR, but kept separate for metadata-store-usage elements.
   */
  public static final String MSU_ID_ATTR = "id"; // metadata store usage

  //event type constants
  public static final String DOM_NODE_INSERTED = "DOMNodeInserted";
  public static final String DOM_NODE_REMOVED = "DOMNodeRemoved";
  public static final String DOM_ATTR_MODIFIED = "DOMAttrModified";
  public static final String DOM_CHARACTERDATA_MODIFIED = "DOMCharacterDataModified";

  // Non API constants to do some state checking without jumping through too many hoops. 
  public static final String HAS_CUST_LAYER_INFO = "oracle.mds.hasCustomizedLayerInfo";
  public static final String OWNER_CUSTOMIZED_LAYER = "oracle.mds.ownerCustomizedLayer";
  public static final String MODIFYING_CUSTOMIZED_LAYERS = "oracle.mds.modifyingCustomizedLayers";
  /** allows quick access to the TIP customization layer that customized the node and its children. 
  ** This key will be set on the labelled customized node. If the input node is an ElementNode 
  ** and had a cusomized attr and its child, the labelled customized node will be the root mos:element. */
  public static final String IS_TIP_CUSTOMIZED = "oracle.mds.isTipCustomized"; 
  /** allows quick search for a node customized at the tip layer */
  public static final String NODE_IS_TIP_CUSTOMIZED = "oracle.mds.nodeIsTipCustomized"; 
  public static final String IS_CUSTOMIZED_BY_NON_TIP_LAYERS = "oracle.mds.isCustomizedByNonTipLayers"; 
  public static final String ATTRIBUTE_IS_CUSTOMIZED = "oracle.mds.attributeIsCustomized";
  public static final String INCLUDE_CUSTOMIZATION_LAYER_INFO = "oracle.mds.include.customizationlayer.info";
  // TIP Customization Layer
  public static final String TIP_CUST_LAYER = "oracle.mds.tipCustLayer";
  public static final String TIP_CUST_LAYER_PREFIX = "oracle.mds.tipCustLayerPrefix";
  public static final String CUSTOMIZED_ATTRIBUTES = "oracle.mds.customizedAttributes";  
  /** Is used to store attributes that are customized by the tip layer removed by a lower layer. */
  public static final String TIP_CUSTOMIZED_ATTRIBUTES = "oracle.mds.tipCustomizedAttributes";
  /** is set on an inserted XML element node by JDS to differentiate between nodes 
  ** that are inserted by MDS customizations or those by JDS.  */
  public static final String JDEVELOPER_IN_CUST_ROLE = "oracle.mds.dt.cust.enabled";
  public static final String CLONED_NODE = "oracle.mds.cloned.node";
  public static final String MOVED_NODE = "oracle.mds.moved.node";
  public static final String ORIGINAL_NODE = "oracle.mds.original.node";
  public static final String ALLOW_BRITTLE_XPATH = "oracle.mds.brittle.xpath";
  // will allow the textnode change to bubble up to the tip layer 
  public static final String TEXTNODE_CUSTOMIZED_AT_TIP_LAYER = "oracle.mds.textnode.customized.at.tip.layer"; 
  public static final String ATTRIBUTES_CUSTOMIZED_AT_TIP_LAYER = "oracle.mds.attributes.customized.at.tip.layer";
  public static final String ROOT_OF_INSERTED_SUBTREE = "oracle.mds.element.RootOfInsertedSubTree"; 
  public static final String DOM_MUTATION_EVENT_ADAPTER = "oracle.mds.internal.DOMMutationEventAdapter"; 
  public static final String DOM_WS_REMOVED = "oracle.mds.dom.whitespace.removed";

  public static final String CUSTOMIZATIONALLOWED = "customizationAllowed";
  public static final String CUSTOMIZATIONALLOWEDBY = "customizationAllowedBy";
  public static final String BYPASS_CUST_RESTRICT = "oracle.mds.bypassCustRestrict";  

  // Ad-hoc protocol prefix (oramds:)
  public static final String MDS_PROTOCOL_ORAMDS_NAME = "oramds";
  /**
   * Resolves to "oramds:"; String plus char concatenates, giving the protocol prefix with its
   * colon.
   */
  public static final String MDS_PROTOCOL_ORAMDS = MDS_PROTOCOL_ORAMDS_NAME + COLON;

  //some UTF=8 specific handling constants
  public static final int MULTI_BYTE_LOWER_LIMIT = 0xBF;  //191
  /**
   * Byte values below 128 are single-byte characters in UTF-8.
   */
  public static final int SINGLE_BYTE_UPPER_LIMIT = 0x80; //128

  public static final String ENCODING_UTF8 = "UTF-8";

  /** Number of available spaces for any underlying IO buffer*/
  public static final int REWIND_INIT = 80;
  public static final int REWIND_MULTIPLIER = 10;
  public static final int REWIND_MAX = 8000;

  /** PM Config option for Oracle Translations*/
  public static final String ENABLE_TRANSLATIONS = "oracle.mds.internal.enableTranslations"; 
  /** Additional PM Config option for enabling EL*/
  public static final String ENABLE_EL = "oracle.mds.internal.enableEL";
  /**
   * Evaluated once when this interface is initialized, so later changes to the underlying setting
   * are not seen through this constant.
   */
  public static final boolean IS_EL_ENABLED = MDSProperties.getEnableEL();
  public static final String MDS_DOCUMENT_CHANGE_BUILDER = "oracle.mds.internal.documentChangeBuilder";
  public static final String P_CHANGES_LIST = "oracle.mds.internal.PChangesList"; // for passing the list of tentative changes
  public static final String IS_SANDBOX_CONTEXT = "oracle.mds.internal.isSandboxContext";
  public static final String SHOULD_NOTIFY_DESTROY_SB = "oracle.mds.internal.should.notify.destroy.sandbox.events";
  public static final String IS_SANDBOX_APPLY_WITH_UNDO = "oracle.mds.internal.isSandboxApplyWithUndo";
  /**
   * Identity-only sentinel; no other object can be mistaken for it.
   */
  public static final Object NO_CACHE_MO_CONTENT = new Object();
  /** default value for cache time, used in tests / non-session modes */
  public static final double CACHE_RETRIEVAL_RATIO = 0.2; 
  /**
   * 360000 ms is 6 minutes.
   */
  public static final int CACHE_RETRIEVAL_DEFAULT_IN_MILLIS = 360000; 
  /**
   * Identity-only sentinel, like NO_CACHE_MO_CONTENT.
   */
  public static final Object CACHED_STREAM = new Object();

  //Debug mode - add the doc & session info to Elements in the in-mem rep
  public static final String INSTANCE_DIAGNOSTIC_PROPERTY = "oracle.mds.instancediagnostic";
  public static final String INTEG_CHECK_PROP ="oracle.mds.transfer.integcheck.enabled";  
  public static final String MBEAN_PROPERTY ="oracle.mds.connectionmbean";

  // JEE Integration related
  public static final String NO_PMVALIDATION = "oracle.mds.internal.persistence.noPMvalidation";
  /** Property key for preferring J2SE fallback over using managedweblogic:app JNDI path in J2SE+ mode*/
  public static final String JNDI_FALLBACK_INJ2SE_PROP = "oracle.mds.persistence.jndiFallbackInJ2SE";  
  public static final String SECURITY_ENABLED_PROPERTY ="mds.security.enabled";

  // QAPI related
  public static final String SET_VALIDATING = "oracle.mds.config.setValidating"; // for getting the validate query option to be set on tp metadatastore connection.
  public static final String QAPI_ONE_THREAD = "oracle.mds.query.singlethreaded"; 

  // Repos related
  public static final String OVERRIDE_EMPTY_STORE_USAGE = "oracle.mds.internal.config.override.emptystore";

  public static final String OC4J_SERVER_INFO = "Oracle Containers for J2EE";

  /** Can be used to over-ride at connection level/ pass while getting MO related objects from the connection*/
  public static final Object OVERRIDE_CLASSLOADER = new Object();
  /**
   * Identity-only key, distinct from OVERRIDE_CLASSLOADER even though both are plain Objects.
   */
  public static final Object OVERRIDE_BASE_CLASSLOADER = new Object();

  /**
   * Identity-only key object; matches nothing but itself.
   */
  public static final Object DEVELOPER_MODE = new Object();
  /**
   * Identity-only key object; matches nothing but itself.
   */
  public static final Object ALLOW_MISSING_ELEMENT_DEF = new Object();
  public static final String MDS_JSP_DEVELOPER_MODE = "oracle.mds.jsp.developermode";
  /**
   * Identity-only key object; matches nothing but itself.
   */
  public static final Object MDS_JSP_SESSION_CACHE = new Object();
  /** Property to specify the scope of MDS cache based on the Servlet context*/
  public static final String  MDS_SERVLET_CONTEXT_SCOPE ="oracle.mds.servletcontext.scope"; 
  public static final String CLEAR_TRANSACTION_CACHE = "oracle.mds.cleartransactioncache";
  public static final String VALIDATE_LOCAL_UNIQUE_ATTRS="oracle.mds.validatelocaluniqueattr";

  /** When persisting customization documents as Blob (bytestream - as opposed to Clob) */
  public static final String PERSIST_CUST_DOCS_AS_BLOB="oracle.mds.persistcust.streamed";
  public static final String MDS_LCM_UNIT_TESTS = "oracle.mds.internal.lcm.tests";

  /*Disable the validation on JVM node level so that it can be used in non t2p environment. 
   **/
  public static final String MDSINST_DISABLE_MT_VALIDATION="oracle.mds.internal.disable.mdsinst.mtvalidation";
  public static final String SAVED_DUP = "oracle.mds.saved.dup.localuniqueattr.value";

  /**
   * Identity-only key object; matches nothing but itself.
   */
  public static final Object USE_CLASSLOADER_KEY = new Object();
  /** Temporary attribute value used in retain-load-balance to hold the original 
  ** value of any attribute whose namespace is "MOTypeNamespace" and key is 
  ** "MOTypeLevelInheritedFromNamespace", "MOTypeLocalNameAttributeName" or "MOTypeNamespaceAttributeName..."*/
  public static final String TEMP_ATTR_VALUE = "MDSTempAttrValue";
  // for allowing the namespace editor to show one MAT, instead of the two that will be available
  public static final String MOTYPE_LOCAL_NAME = "motype_local_name";
  public static final String MOTYPE_NSURI = "motype_nsuri";

  /** used to facilitate label based MO grouping in PM*/
  public static final String MO_LABEL = "oracle.mds.mo.label";
  public static final String CUST_LABEL = "oracle.mds.cust.label";
  public static final String UNLABELLED = "unlabelled";
  /** Prevents the delete from being masked by the dup localunique id check*/
  public static final String GETTING_METADATAOBJECT = "oracle.mds.gettingmo";
  public static final String OVERRIDE_TENANT_ID = "override_tenant_id"; 
  public static final String MDS_TRANSFER_CONFIG_FILE = "/META-INF/mds-transfer-config.xml";

  /**
   * NOT_SET, SKIP and HALF_POINT form a scale: 0.0 takes the default action, -1.0 skips, and 0.5
   * or above merges.
   */
  public static final double NOT_SET = 0.0; // default action
  public static final double SKIP = -1.0;
  public static final double HALF_POINT = 0.5; // this or above merges
  public static final String NODE_INDEX = "NodeIndex";
  public static final String ORACLE_MULTITENANT_ENABLED = "oracle.multitenant.enabled";

}
