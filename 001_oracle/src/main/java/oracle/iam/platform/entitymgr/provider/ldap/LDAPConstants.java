/*
 * Collects, as plain String constants, the LDAP attribute names, flag values, filter symbols and
 * status texts used for directory work, so every use shares one spelling. The class holds no
 * logic, and its constants are grouped by concern: naming attributes, search and filter syntax,
 * account enable and lock flags, password attributes, and paging and language keys. As
 * compile-time constants they are copied into the classes that read them, so a change here takes
 * effect there only after those classes are recompiled.
 */
package oracle.iam.platform.entitymgr.provider.ldap;

/*****
 * LDAPConstants is the reference sheet for all ldap related constants
 */

public class LDAPConstants {

    /***
     * Common
     */
    public static final String        DN_ATTR                                 = "dn";
    /**
     * LDAP compares attribute names without regard to case, so the directory treats these
     * spellings loosely, but any Java comparison against them is exact.
     */
    public static final String        CN_ATTR                                 = "cn";
    public static final String        GUID_ATTR                               = "orclguid";
    public static final String        MANAGER_ATTR                            = "manager";

    /***
     * Searches
     */
    public static final String        OBJECTCLASS_ATTR                        = "objectclass";
    /**
     * Expands to objectclass=*, a presence test matching any entry that has an objectclass value.
     * When it is combined with LDAP_AND or LDAP_OR, each operand needs its own parentheses.
     */
    public static final String        DEFAULT_OBJECTCLASS_FILTER              = OBJECTCLASS_ATTR + "=*";
    public static final String        SCOPE_ATTR                              = "scope";

    /***
     * Filter Construction
     */
    public static final String        LDAP_WILD_CARD                          = "*";
    /**
     * These are prefix operators of the LDAP string filter syntax. LDAP_AND with cn=a and
     * manager=b gives (&(cn=a)(manager=b)), while LDAP_NOT takes one operand, as in (!(cn=a)).
     */
    public static final String        LDAP_AND                                = "&";
    public static final String        LDAP_OR                                 = "|";
    public static final String        LDAP_NOT                                = "!";
    public static final String        LDAP_EQUAL                              = "=";

    /***
     * Enable/Disable Attributes
     */
    public static final String        ACCOUNT_ENABLE_ATTR                     = "orclaccountenabled";
    public static final String        ACCOUNT_STARTDATE_ATTR                  = "orclactivestartdate";
    /**
     * The directory stores these flags as text, so tests must compare against "1" and "0" as
     * strings. PWDLOCK_VAL and PWDUNLOCK_VAL below reuse the same two strings for a different
     * attribute.
     */
    public static final String        ACCOUNT_ACTIVE_VALUE                    = "1";
    public static final String        ACCOUNT_DISABLED_VALUE                  = "0";

    /***
     * User Status Attributes
     */
    public static final String        USER_STATUS_ACTIVE                      = "Active";
    public static final String        USER_STATUS_DISABLED                    = "Disabled";
    public static final String        USER_STATUS_DELETED                     = "Deleted";
    public static final String        USER_STATUS_DISABLED_UNTIL_START_DATE   = "Disabled Until Start Date";

    /***
     * Locking Attributes (total 3)
     */
    public static final String        LDAP_LOGIN_ATTEMPTS_CTR                 = "orclloginattemptsctr";
    public static final String        LDAP_MANUALLOCKED                       = "orclmanuallocked";
    public static final String        LDAP_AUTO_DELETE                        = "orclautodeleteon";

    /***
     * Password Change Attributes
     */
    public static final String        PASSWD_ATTR                             = "userpassword";
    public static final String        PWDLOCK_ATTR                            = "orclaccountlocked";
    public static final String        PWDLOCK_VAL                             = "1";
    public static final String        PWDUNLOCK_VAL                           = "0";
    public static final String        PWD_CHANGE_REQRD                        = "orclpwdchangerequired";
    /**
     * Unlike its neighbours this name is mixed case; the directory ignores that, but matching it
     * against a returned attribute name needs equalsIgnoreCase rather than equals.
     */
    public static final String        PWD_EXPIRY_DATE                         = "orclPwdExpirationDate";

    /****
     * Passwd Reset
     */
    public static final String        LDAP_LOCKED_ON                          = "orcluserlockedon";
    public static final String        LDAP_PWD_RESET_ATTEMPTS_CTR             = "orcluserpwdresetattemptsctr";

    /**
     * Miscellaneous
     **/
    public static final String        CHGLOG_SUPPORTED_ATTR                   = "changelogsupported";

    public static final String        COOKIE                                  = "cookie";
    public static final String        FIRST_PAGE                              = "firstPage";
    public static final String        PAGE_SIZE                               = "pageSize";

    public static final String        MLS_BASE_ATTR                           = "base";

    /**
     * An LDAP attribute name can carry options after a semicolon, as in cn;lang-fr, so splitting a
     * returned name on this delimiter separates the base name from its language tag.
     */
    public static final String        LANGUAGE_DELIMITER                      = ";";

}
