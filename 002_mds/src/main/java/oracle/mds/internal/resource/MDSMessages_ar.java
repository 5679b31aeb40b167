/*
 * Supplies Arabic-language text for the MDS log and error messages as a
 * java.util.ListResourceBundle table of key and value rows. Most messages occupy a block of rows:
 * a base key holding the text, then rows whose keys add .MSGID, .CAUSE, .ACTION, .DOCUMENTED,
 * .TYPE and .CATEGORY. The short trace and performance entries carry only .TYPE and .CATEGORY.
 * getContents hands the static table to ListResourceBundle, which builds its lookup map from it
 * the first time a key is requested, and getString then reads values from that map. The String
 * constants at the end spell out some of these keys. Each constant's value is the key itself, so
 * callers can refer to a row by name instead of a literal.
 */
package oracle.mds.internal.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for an Arabic locale through the _ar suffix on the
 * base name. A key that has no row here is passed on to the parent bundle in ResourceBundle's
 * locale chain. ListResourceBundle copies the rows into a map in array order, so if a key appeared
 * twice the later row would replace the earlier one. A null key or null value in any row makes
 * ListResourceBundle throw NullPointerException when the map is built. Every value in the table is
 * a String, even though the declared element type is Object.
 */
public class MDSMessages_ar extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this method when it builds its lookup map. Each inner array must be a
   * two-element pair, with the String key first and the value second, because ListResourceBundle
   * reads each row as exactly that.
   */
  @Override
  public Object[][] getContents() {
    // Returns the static array itself rather than a copy, so every instance of this bundle and
    // every caller of getContents works with the same rows.
    return contents;
      }

  // List of messages in locale.
  static final Object[][] contents = {
    {"oracle.core.ojdl.logging.MessageIdSuffixResourceBundle","true"},

    {"DEPRECATED_CONFIG_NAMESPACE", "تم إسقاط مساحة الاسم (http://xmlns.oracle.com/mds/config_10_1_3_001) المستخدمة في مستند التكوين. قم بتحديث مستند التكوين لاستخدام \"http://xmlns.oracle.com/mds/config\" كمساحة اسم. "},
    {"DEPRECATED_CONFIG_NAMESPACE.MSGID", "MDS-01359"},
    {"DEPRECATED_CONFIG_NAMESPACE.CAUSE", "تم إسقاط مساحة الاسم (http://xmlns.oracle.com/mds/config_10_1_3_001) المستخدمة في مستند التكوين."},
    {"DEPRECATED_CONFIG_NAMESPACE.ACTION", "قم بتحديث مستند التكوين بحيث يستخدم \"http://xmlns.oracle.com/mds/config\" كمساحة اسم."},
    {"DEPRECATED_CONFIG_NAMESPACE.DOCUMENTED", "نعم"},
    {"DEPRECATED_CONFIG_NAMESPACE.TYPE", "WARNING"},
    {"DEPRECATED_CONFIG_NAMESPACE.CATEGORY", "تكوين"},

    {"AUTOPURGE_FAILED",  "فشل حذف مستودع MDS تلقائيًا: \"{0}\"."},
    {"AUTOPURGE_FAILED.MSGID", "MDS-01362"},
    {"AUTOPURGE_FAILED.CAUSE", "تمت جدولة مخزن بيانات التعريف MetadataStore للحذف التلقائي بعد إصدار MDSInstance"},
    {"AUTOPURGE_FAILED.ACTION", "حاول لاحقًا واتصل بالدعم في حالة استمرار المشكلة."},
    {"AUTOPURGE_FAILED.DOCUMENTED", "نعم"},
    {"AUTOPURGE_FAILED.TYPE", "WARNING"},
    {"AUTOPURGE_FAILED.CATEGORY", "غير ذلك"},

     {"JNDI_FALLBACK_INJ2SE", "فشل تحديد موقع مصدر البيانات المسمى JNDI \"{0}\" الذي تم تكوينه لـ DBMetadataStore، يتم تعيين الإعداد الافتراضي إلى استخدام ClassPathMetadataStore."},
    {"JNDI_FALLBACK_INJ2SE.MSGID", "MDS-01363"},
    {"JNDI_FALLBACK_INJ2SE.CAUSE", "تم تكوين تطبيق ذي DBMetadataStore باستخدام مصدر البيانات JNDI وقد فشل البحث عن JNDI عند التشغيل خارج خادم التطبيق."},
    {"JNDI_FALLBACK_INJ2SE.ACTION", "لا يلزم اتخاذ أي إجراء إذا كان تعيين الإعدادات الافتراضية إلى ClasspathMetadataStore مقبولاً. وإلا, فاستخدم تكوينًا ملائمًا مثل FileMetadataStore."},
    {"JNDI_FALLBACK_INJ2SE.DOCUMENTED", "نعم"},
    {"JNDI_FALLBACK_INJ2SE.TYPE", "WARNING"},
    {"JNDI_FALLBACK_INJ2SE.CATEGORY", "التكوين"},

    {"PM_MULTITENANCY_ENABLED", "تم تكوين طبعة PManager مع الدعم متعدد المقيمين."},
    {"PM_MULTITENANCY_ENABLED.MSGID", "MDS-02716"},
    {"PM_MULTITENANCY_ENABLED.CAUSE", "تم تكوين طبعة PManager مع الدعم متعدد المقيمين."},
    {"PM_MULTITENANCY_ENABLED.ACTION", "لا يوجد إجراء مطلوب."},
    {"PM_MULTITENANCY_ENABLED.DOCUMENTED", "نعم"},
    {"PM_MULTITENANCY_ENABLED.TYPE", "NOTIFICATION"},
    {"PM_MULTITENANCY_ENABLED.CATEGORY", "تكوين"},

    {"PM_MULTITENANCY_DISABLED_JVM_FLG", "تم تكوين طبعة PManager بدون دعم تعدد المقيمين حيث لم يتم تعيين علامة JVM \"oracle.multitenant.enabled\" على تمكين دعم المقيمين المتعددين."},
    {"PM_MULTITENANCY_DISABLED_JVM_FLG.MSGID", "MDS-02717"},
    {"PM_MULTITENANCY_DISABLED_JVM_FLG.CAUSE", "تم تكوين طبعة PManager بدون دعم تعدد المقيمين حيث لم يتم تعيين علامة JVM على تمكين دعم المقيمين المتعددين."},
    {"PM_MULTITENANCY_DISABLED_JVM_FLG.ACTION", "لا يوجد إجراء مطلوب."},
    {"PM_MULTITENANCY_DISABLED_JVM_FLG.DOCUMENTED", "نعم"},
    {"PM_MULTITENANCY_DISABLED_JVM_FLG.TYPE", "NOTIFICATION"},
    {"PM_MULTITENANCY_DISABLED_JVM_FLG.CATEGORY", "تكوين"},


    {"PM_MULTITENANCY_DISABLED_PCONFIG", "تم تكوين طبعة PManager بدون دعم تعدد المقيمين حيث لم يتم تعيين الخاصية \"isMultitenantCapable\" في PConfig."},
    {"PM_MULTITENANCY_DISABLED_PCONFIG.MSGID", "MDS-02718"},
    {"PM_MULTITENANCY_DISABLED_PCONFIG.CAUSE", "تم تكوين طبعة PManager بدون دعم تعدد المقيمين حيث لم يتم تعيين الخاصية isMultitenantCapable في PConfig."},
    {"PM_MULTITENANCY_DISABLED_PCONFIG.ACTION", "لا يوجد إجراء مطلوب."},
    {"PM_MULTITENANCY_DISABLED_PCONFIG.DOCUMENTED", "نعم"},
    {"PM_MULTITENANCY_DISABLED_PCONFIG.TYPE", "NOTIFICATION"},
    {"PM_MULTITENANCY_DISABLED_PCONFIG.CATEGORY", "تكوين"},

    {"CANNOT_READ_OUT_OF_TENANT_SCOPE", "لا يمكن أن يقوم المقيم {0} بقراءة المورد {1} حيث إن المورد ليس في المجال الذي يمكن قراءته من قبل المقيم."},
    {"CANNOT_READ_OUT_OF_TENANT_SCOPE.MSGID", "MDS-02719"},
    {"CANNOT_READ_OUT_OF_TENANT_SCOPE.CAUSE", "لا يمكن أن يقوم مقيم بقراءة مورد ليس في المجال الذي يمكن قراءته من قبل المقيم."},
    {"CANNOT_READ_OUT_OF_TENANT_SCOPE.ACTION", "تحقق من كون المورد الذي تتم قراءته في المجال الذي يمكن قراءته من قبل المقيم."},
    {"CANNOT_READ_OUT_OF_TENANT_SCOPE.DOCUMENTED", "نعم"},
    {"CANNOT_READ_OUT_OF_TENANT_SCOPE.TYPE", "معلومات"},
    {"CANNOT_READ_OUT_OF_TENANT_SCOPE.CATEGORY", "برمجي"},

    {"ERROR", "الخطأ:"},
    {"ERROR.MSGID", "MDS-10001"},
    {"ERROR.CAUSE", "حدث خطأ. يتم توفير التفاصيل عادةً في الرسائل المصاحبة."},
    {"ERROR.ACTION", "ابحث عن الرسائل التي تصف سبب الخطأ واتخذ الإجراء المناسب."},
    {"ERROR.DOCUMENTED", "نعم"},
    {"ERROR.TYPE", "ERROR"},
    {"ERROR.CATEGORY", "البيانات"},

    {"ARGUMENT_NULL", "الوسيطة {0} خالية أو فارغة."},
    {"ARGUMENT_NULL.MSGID", "MDS-10003"},
    {"ARGUMENT_NULL.CAUSE", "هناك وسيطة برنامج مطلوبة إما خالية أو فارغة."},
    {"ARGUMENT_NULL.ACTION", "قم بتسجيل أية رسائل استثناء مصاحبة، مع الاتصال بخدمات دعم أوراكل."},
    {"ARGUMENT_NULL.DOCUMENTED", "نعم"},
    {"ARGUMENT_NULL.TYPE", "INCIDENT_ERROR"},
    {"ARGUMENT_NULL.CATEGORY", "برمجي"},

    {"TRANSFER_FAILED_STATUS", "لم ينجح نقل المستند {0}."},
    {"TRANSFER_FAILED_STATUS.MSGID", "MDS-10009"},
    {"TRANSFER_FAILED_STATUS.CAUSE", "فشل نقل المستند"},
    {"TRANSFER_FAILED_STATUS.ACTION", "قم بفحص أية رسائل مصاحبة لتحديد ما إذا كان من الضروري اتخاذ أي إجراء إضافي."},
    {"TRANSFER_FAILED_STATUS.DOCUMENTED", "نعم"},
    {"TRANSFER_FAILED_STATUS.TYPE", "WARNING"},
    {"TRANSFER_FAILED_STATUS.CATEGORY", "البيانات"},
    {"DELETE_FAILED_STATUS", "لم ينجح حذف المستند {0}."},
    {"DELETE_FAILED_STATUS.MSGID", "MDS-10010"},
    {"DELETE_FAILED_STATUS.CAUSE", "فشل حذف المستند"},
    {"DELETE_FAILED_STATUS.ACTION", "قم بفحص أية رسائل مصاحبة لتحديد ما إذا كان من الضروري اتخاذ أي إجراء إضافي."},
    {"DELETE_FAILED_STATUS.DOCUMENTED", "نعم"},
    {"DELETE_FAILED_STATUS.TYPE", "WARNING"},
    {"DELETE_FAILED_STATUS.CATEGORY", "البيانات"},

    {"TRANSFER_ROLLEDBACK", "تم التراجع عن العملية {0}. إجمالي عدد المستندات التي فشلت معالجتها أثناء العملية {1}."},
    {"TRANSFER_ROLLEDBACK.MSGID", "MDS-10011"},
    {"TRANSFER_ROLLEDBACK.CAUSE", "تم التراجع عن النقل"},
    {"TRANSFER_ROLLEDBACK.ACTION", "قم بفحص أية رسائل مصاحبة لتحديد ما إذا كان من الضروري اتخاذ أي إجراء إضافي."},
    {"TRANSFER_ROLLEDBACK.DOCUMENTED", "نعم"},
    {"TRANSFER_ROLLEDBACK.TYPE", "WARNING"},
    {"TRANSFER_ROLLEDBACK.CATEGORY", "البيانات"},

    {"OPERATION_FAILED", "فشلت العملية."},
    {"OPERATION_FAILED.MSGID", "MDS-10012"},
    {"OPERATION_FAILED.CAUSE", "فشلت العملية."},
    {"OPERATION_FAILED.ACTION", "قم بفحص أية رسائل مصاحبة لتحديد ما إذا كان من الضروري اتخاذ أي إجراء إضافي."},
    {"OPERATION_FAILED.DOCUMENTED", "نعم"},
    {"OPERATION_FAILED.TYPE", "WARNING"},
    {"OPERATION_FAILED.CATEGORY", "البيانات"},

    {"TRANSFER_OPERATION_STARTED", "بدأت العملية {0}."},
    {"TRANSFER_OPERATION_STARTED.MSGID", "MDS-10013"},
    {"TRANSFER_OPERATION_STARTED.CAUSE", "بدأ النقل."},
    {"TRANSFER_OPERATION_STARTED.ACTION", "بدأ النقل، لا يلزم اتخاذ أي إجراء."},
    {"TRANSFER_OPERATION_STARTED.DOCUMENTED", "نعم"},
    {"TRANSFER_OPERATION_STARTED.TYPE", "NOTIFICATION"},
    {"TRANSFER_OPERATION_STARTED.CATEGORY", "البيانات"},

    {"TRANSFER_COMPLETED", "اكتملت عملية {0}. إجمالي عدد المستندات التي تمت معالجتها بنجاح: {1}، إجمالي عدد المستندات التي فشلت معالجتها: {2}."},
    {"TRANSFER_COMPLETED.MSGID", "MDS-10014"},
    {"TRANSFER_COMPLETED.CAUSE", "اكتمل النقل."},
    {"TRANSFER_COMPLETED.ACTION", "فحص أية رسائل مصاحبة لتحديد ما إذا كان من اللازم اتخاذ أي إجراء."},
    {"TRANSFER_COMPLETED.DOCUMENTED", "نعم"},
    {"TRANSFER_COMPLETED.TYPE", "NOTIFICATION"},
    {"TRANSFER_COMPLETED.CATEGORY", "البيانات"},

    {"TRANSFER_COMMIT_FAILED", "حدث فشل أثناء تنفيذ العملية {0}. تم إلغاء التعديلات الناتجة عن العملية."},
    {"TRANSFER_COMMIT_FAILED.MSGID", "MDS-10015"},
    {"TRANSFER_COMMIT_FAILED.CAUSE", "حدث فشل أثناء تنفيذ العملية."},
    {"TRANSFER_COMMIT_FAILED.ACTION", "قم بفحص أية رسائل مصاحبة لتحديد ما إذا كان من الضروري اتخاذ أي إجراء إضافي."},
    {"TRANSFER_COMMIT_FAILED.DOCUMENTED", "نعم"},
    {"TRANSFER_COMMIT_FAILED.TYPE", "ERROR"},
    {"TRANSFER_COMMIT_FAILED.CATEGORY", "البيانات"},

    {"ROLLBACK_POST_LABEL_FAILURE", "تم إلغاء العملية على {0}. حيث تعذر تكوين تسمية ما بعد النقل {1}."},
    {"ROLLBACK_POST_LABEL_FAILURE.MSGID", "MDS-10016"},
    {"ROLLBACK_POST_LABEL_FAILURE.CAUSE", "حدث فشل عند تكوين تسمية ما بعد النقل."},
    {"ROLLBACK_POST_LABEL_FAILURE.ACTION", "قم بفحص أية رسائل مصاحبة لتحديد ما إذا كان من الضروري اتخاذ أي إجراء إضافي."},
    {"ROLLBACK_POST_LABEL_FAILURE.TYPE", "ERROR"},
    {"ROLLBACK_POST_LABEL_FAILURE.CATEGORY", "البيانات"},

    {"SEEDED_INFO_NOT_SUPPORTED_IN_STORE", " لا يدعم المخزن الهدف إدارة التوزيع. تعذر الاحتفاظ باسم التطبيق \"{0}\" واسم الوحدة النمطية للتوزيع \"{1}\" المحددين كمعلومات توزيع في المخزن. "},
    {"SEEDED_INFO_NOT_SUPPORTED_IN_STORE.MSGID", "MDS-10017"},
    {"SEEDED_INFO_NOT_SUPPORTED_IN_STORE.CAUSE", "لا يدعم المخزن الهدف إدارة التوزيع."},
    {"SEEDED_INFO_NOT_SUPPORTED_IN_STORE.ACTION", "لا يلزم اتخاذ إجراء. سيتم نقل المستندات دون إرفاق معلومات التوزيع. فإذا كنت تريد تخزين معلومات التوزيع، فقم بتكوين مخزن ميتاديتا يدعم إدارة التوزيع، وعادة ما يكون مخزن قاعدة بيانات."},
    {"SEEDED_INFO_NOT_SUPPORTED_IN_STORE.TYPE", "WARNING"},
    {"SEEDED_INFO_NOT_SUPPORTED_IN_STORE.CATEGORY", "البيانات"},

    {"RESTRICTIONS_NOT_SUPPORTED_IN_STORE", " قيد النقل {0} غير مدعوم في المخزن الهدف. سيتم نقل جميع المستندات إلى المخزن الهدف. "},
    {"RESTRICTIONS_NOT_SUPPORTED_IN_STORE.MSGID", "MDS-10018"},
    {"RESTRICTIONS_NOT_SUPPORTED_IN_STORE.CAUSE", "قيد النقل المحدد غير مدعوم في المخزن الهدف."},
    {"RESTRICTIONS_NOT_SUPPORTED_IN_STORE.ACTION", "لا يلزم اتخاذ أي إجراء. فلن يتم تطبيق القيد المحدد على النقل، حيث سيتم نقل جميع المستندات إلى المخزن الهدف."},
    {"RESTRICTIONS_NOT_SUPPORTED_IN_STORE.TYPE", "WARNING"},
    {"RESTRICTIONS_NOT_SUPPORTED_IN_STORE.CATEGORY", "البيانات"},

    {"DEPLOYMENTINFO_NOT_USED", " تم تجاهل معلومات التوزيع لاسم التطبيق \"{0}\" واسم الوحدة النمطية \"{1}\" حيث إن نوع عملية النقل هو \"{2}\". "},
    {"DEPLOYMENTINFO_NOT_USED.MSGID", "MDS-10019"},
    {"DEPLOYMENTINFO_NOT_USED.CAUSE", "لن تتم معالجة معلومات التوزيع في نوع عملية نقل سوى \"التوزيع\"."},
    {"DEPLOYMENTINFO_NOT_USED.ACTION", "لا يلزم اتخاذ أي إجراء. لن تتم معالجة معلومات التوزيع المحددة في عملية النقل الحالية."},
    {"DEPLOYMENTINFO_NOT_USED.TYPE", "WARNING"},
    {"DEPLOYMENTINFO_NOT_USED.CATEGORY", "البيانات"},

    {"QUERY_CHECKSUMS_STARTED", "الاستعلام عن بيانات مجموعة التدقيق من المخزن الهدف لتجنب نقل المستندات التي لم يتم تغييرها."},
    {"QUERY_CHECKSUMS_STARTED.MSGID", "MDS-10020"},
    {"QUERY_CHECKSUMS_STARTED.CAUSE", "لتطبيق قيد النقل CHANGED, يقوم النقل بالاستعلام عن المخزن الهدف للتحقق مما إذا كانت المستندات التي يتم نقلها موجودة بنفس المحتوى بالفعل."},
    {"QUERY_CHECKSUMS_STARTED.ACTION", "لا يوجد إجراء مطلوب."},
    {"QUERY_CHECKSUMS_STARTED.DOCUMENTED", "نعم"},
    {"QUERY_CHECKSUMS_STARTED.TYPE", "NOTIFICATION"},
    {"QUERY_CHECKSUMS_STARTED.CATEGORY", "البيانات"},

    {"QUERY_CHECKSUMS_COMPLETED", "اكتمل الاستعلام لإحضار مجموعة تدقيق المستندات من المخزن الهدف بنجاح. "},
    {"QUERY_CHECKSUMS_COMPLETED.MSGID", "MDS-10022"},
    {"QUERY_CHECKSUMS_COMPLETED.CAUSE", "لتطبيق قيد النقل CHANGED, يقوم النقل بالاستعلام عن المخزن الهدف للتحقق مما إذا كانت المستندات التي يتم نقلها موجودة بنفس المحتوى بالفعل."},
    {"QUERY_CHECKSUMS_COMPLETED.ACTION", "لا يوجد إجراء مطلوب."},
    {"QUERY_CHECKSUMS_COMPLETED.DOCUMENTED", "نعم"},
    {"QUERY_CHECKSUMS_COMPLETED.TYPE", "NOTIFICATION"},
    {"QUERY_CHECKSUMS_COMPLETED.CATEGORY", "البيانات"},

    {"NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG", "لم يتم تحديد قواعد استبعاد صالحة في الملف mds-transfer-config.xml للحفاظ على المستندات في المخزن الهدف."},
    {"NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG.MSGID", "MDS-10023"},
    {"NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG.CAUSE", "لم يتم تحديد أسماء كائن ميتاديتا أو مساحات أسماء صالحة في /meta-inf/mds-transfer-config.xml للحفاظ على المستندات في المخزن الهدف."},
    {"NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG.ACTION", "لا يوجد إجراء مطلوب."},
    {"NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG.DOCUMENTED", "نعم"},
    {"NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG.TYPE", "WARNING"},
    {"NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG.CATEGORY", "البيانات"},

    {"START_PREPARING_EXCLUDE_LIST", "إعداد قائمة المستندات التي سيتم استبعادها أثناء النقل وفقًا للتكوين المحدد في mds-transfer-config.xml."},
    {"START_PREPARING_EXCLUDE_LIST.MSGID", "MDS-10024"},
    {"START_PREPARING_EXCLUDE_LIST.CAUSE", "للحفاظ على المستندات في المخزن الهدف كما هو محدد في /meta-inf/mds-transfer-config.xml، يقوم MDSTransfer بإعداد قائمة المستندات التي سيتم استبعادها عن طريق الاطلاع على مخزني المصدر والهدف."},
    {"START_PREPARING_EXCLUDE_LIST.ACTION", "لا يوجد إجراء مطلوب."},
    {"START_PREPARING_EXCLUDE_LIST.DOCUMENTED", "نعم"},
    {"START_PREPARING_EXCLUDE_LIST.TYPE", "NOTIFICATION"},
    {"START_PREPARING_EXCLUDE_LIST.CATEGORY", "البيانات"},

    {"PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG", "يتم تكوين مسارات الميتاديتا التالية في mds-transfer-config.xml للحفاظ على المستندات الموجودة ضمن مسار ميتاديتاهذا في المخزن الهدف. وفيما يلي مسارات الميتاديتا التي تم تكوينها {0}: "},
    {"PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG.MSGID", "MDS-10025"},
    {"PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG.CAUSE", "يتم تكوين بعض مسارات الميتاديتا في ملف mds-transfer-config.xml للحفاظ على المستندات الموجودة في المخزن الهدف."},
    {"PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG.ACTION", "لا يوجد إجراء مطلوب."},
    {"PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG.DOCUMENTED", "نعم"},
    {"PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG.TYPE", "NOTIFICATION"},
    {"PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG.CATEGORY", "غير ذلك"},

    {"PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG", "يتم تكوين أسماء كائنات الميتاديتا التالية في ملف mds-transfer-config.xml للحفاظ على كائنات الميتاديتا الموجودة بنفس الاسم في المخزن الهدف. وفيما يلي أسماء كائنات الميتاديتا التي تم تكوينها {0}: "},
    {"PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG.MSGID", "MDS-10026"},
    {"PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG.CAUSE", "يتم تكوين بعض أسماء كائنات الميتاديتا في الملف mds-transfer-config.xml للحفاظ على المستندات الموجودة في المخزن الهدف."},
    {"PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG.ACTION", "لا يوجد إجراء مطلوب."},
    {"PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG.DOCUMENTED", "نعم"},
    {"PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG.TYPE", "NOTIFICATION"},
    {"PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG.CATEGORY", "غير ذلك"},

    {"PRESERVED_DOCUMENTS_LIST", "للحفاظ على المستندات في المخزن الهدف، يتم تمييز المستندات التالية من المخزن المصدر بعلامة \"مستبعد من عملية النقل\" {0}."},
    {"PRESERVED_DOCUMENTS_LIST.MSGID", "MDS-10027"},
    {"PRESERVED_DOCUMENTS_LIST.CAUSE", "للحفاظ على المستندات في المخزن الهدف، يتم تمييز بعض المستندات من المخزن المصدر بعلامة \"مستبعد من عملية النقل\"."},
    {"PRESERVED_DOCUMENTS_LIST.ACTION", "لا يوجد إجراء مطلوب."},
    {"PRESERVED_DOCUMENTS_LIST.DOCUMENTED", "نعم"},
    {"PRESERVED_DOCUMENTS_LIST.TYPE", "NOTIFICATION"},
    {"PRESERVED_DOCUMENTS_LIST.CATEGORY", "غير ذلك"},

    {"GETTYPE_FAILED_WITHPD", "لا يمكن الحصول على معلومات النوع الخاصة بـ \"{0}\" على الرغم من وجود المستند في MetadataStore."},
    {"GETTYPE_FAILED_WITHPD.MSGID", "MDS-11001"},
    {"GETTYPE_FAILED_WITHPD.CAUSE", "تعذر الحصول على معلومات النوع الخاصة بمستند، وقد يرجع ذلك إلى كونه مستند XML سيئ التكوين."},
    {"GETTYPE_FAILED_WITHPD.ACTION", "فحص المستند"},
    {"GETTYPE_FAILED_WITHPD.DOCUMENTED", "نعم"},
    {"GETTYPE_FAILED_WITHPD.TYPE", "WARNING"},
    {"GETTYPE_FAILED_WITHPD.CATEGORY", "البيانات"},

    {"GETTYPE_FAILED_EXCEPTION", "لا يمكن الحصول على معلومات النوع الخاصة بـ \"{0}\" بسبب حدوث الاستثناء \"{1}\""},
    {"GETTYPE_FAILED_EXCEPTION.MSGID", "MDS-11002"},
    {"GETTYPE_FAILED_EXCEPTION.CAUSE", "فشل الحصول على معلومات النوع بسبب حدوث استثناء."},
    {"GETTYPE_FAILED_EXCEPTION.ACTION", "قم بفحص الاستثناء والمستند."},
    {"GETTYPE_FAILED_EXCEPTION.DOCUMENTED", "نعم"},
    {"GETTYPE_FAILED_EXCEPTION.TYPE", "WARNING"},
    {"GETTYPE_FAILED_EXCEPTION.CATEGORY", "البيانات"},

    {"SET_FILE_TIMESTAMP_FAILED", "فشل فرض توقيت متقدم بالملف {0}: التوقيت الأصلي = {1}, التوقيت الجديد = {2}."},
    {"SET_FILE_TIMESTAMP_FAILED.MSGID", "MDS-11003"},
    {"SET_FILE_TIMESTAMP_FAILED.CAUSE", "فشل تقديم التوقيت في ملف يجري حفظه."},
    {"SET_FILE_TIMESTAMP_FAILED.ACTION", "قم بفحص الملف والأذون المرتبطة به."},
    {"SET_FILE_TIMESTAMP_FAILED.DOCUMENTED", "نعم"},
    {"SET_FILE_TIMESTAMP_FAILED.TYPE", "WARNING"},
    {"SET_FILE_TIMESTAMP_FAILED.CATEGORY", "البيانات"},

    {"QUERY_NO_SUCH_DIR", "الدليل {0} غير موجود."},
    {"QUERY_NO_SUCH_DIR.MSGID", "MDS-11006"},
    {"QUERY_NO_SUCH_DIR.CAUSE", "لم تشتمل قيمة حزمة شروط الاسم على دليل نظام ملفات مطابق."},
    {"QUERY_NO_SUCH_DIR.ACTION", "تحقق مما إذا كان الدليل متوقعًا، مع تحديد سبب عدم وجوده."},
    {"QUERY_NO_SUCH_DIR.DOCUMENTED", "نعم"},
    {"QUERY_NO_SUCH_DIR.TYPE", "NOTIFICATION"},
    {"QUERY_NO_SUCH_DIR.CATEGORY", "الملفات"},

    {"QUERY_WRONG_KIND_DIR", "يتم تخطي الدليل {0}: حيث إن {1} غير مطابق للشرط."},
    {"QUERY_WRONG_KIND_DIR.MSGID", "MDS-11007"},
    {"QUERY_WRONG_KIND_DIR.CAUSE", "تمت مراعاة الدليل المحدد في الاستعلام، ولكن يمكنه أن يحتوي فقط على مستندات لا تطابق الاستعلام."},
    {"QUERY_WRONG_KIND_DIR.ACTION", "إذا كنت تتوقع إرجاع نتائج من الدليل، فتحقق من تحديد الاستعلام بشكل صحيح."},
    {"QUERY_WRONG_KIND_DIR.DOCUMENTED", "نعم"},
    {"QUERY_WRONG_KIND_DIR.TYPE", "NOTIFICATION"},
    {"QUERY_WRONG_KIND_DIR.CATEGORY", "برمجي"},

    {"QUERY_EXCLUDED_DIR", "يتم تخطي الدليل {0}، حيث إنه مخزن ملفات filestore أولي."},
    {"QUERY_EXCLUDED_DIR.MSGID", "MDS-11008"},
    {"QUERY_EXCLUDED_DIR.CAUSE", "تمت مراعاة الدليل في الاستعلام، ولكنه كان ذا مسار أولي آخر لمخزن البيانات التعريفية \"ميتاديتا\". ويمكن أن يحدث ذلك عندما يحتوي تكوين مخزن الملفات على مسارات أولية متعددة ويكون أحدها متضمنًا في الآخر."},
    {"QUERY_EXCLUDED_DIR.ACTION", "إذا كنت تتوقع إرجاع نتائج من الدليل، فتحقق من تكوين مخزن الملفات بشكل صحيح."},
    {"QUERY_EXCLUDED_DIR.DOCUMENTED", "نعم"},
    {"QUERY_EXCLUDED_DIR.TYPE", "NOTIFICATION"},
    {"QUERY_EXCLUDED_DIR.CATEGORY", "الملفات"},

    {"QUERY_INVALID_DIR", "يتم تخطي الدليل {0}: حيث إن {1} ليس اسم حزمة صالحًا."},
    {"QUERY_INVALID_DIR.MSGID", "MDS-11009"},
    {"QUERY_INVALID_DIR.CAUSE", "قام الاستعلام بتخطي الدليل حيث إن اسم الحزمة المطابقة غير صالح."},
    {"QUERY_INVALID_DIR.ACTION", "إذا كنت تتوقع إرجاع نتائج من الدليل، فتحقق من صلاحية اسم الدليل."},
    {"QUERY_INVALID_DIR.DOCUMENTED", "نعم"},
    {"QUERY_INVALID_DIR.TYPE", "NOTIFICATION"},
    {"QUERY_INVALID_DIR.CATEGORY", "برمجي"},

    {"PDCACHE_FULL", "تجاوزت الذاكرة المخبئية للمستند {0} الحد الأقصى لعدد الإدخالات وهو {1}، ولذا تم مسح الذاكرة المخبئية."},
    {"PDCACHE_FULL.MSGID", "MDS-11010"},
    {"PDCACHE_FULL.CAUSE", "تجاوزت الذاكرة المخبئية للمستندات الحد الأقصى المعرف لحجمها، لذا تم مسحها. وفي حالة توفر مساحة كافية بالذاكرة، لابد أن تكون الذاكرة المخبئية كبيرة بما يكفي لاستيعاب كافة المستندات لتحقيق أفضل أداء ممكن، ولكن هذا ليس مطلبًا أساسيًا."},
    {"PDCACHE_FULL.ACTION", "قم بتحرير ملف adf-config.xml وزيادة حجم الذاكرة المخبئية للمستند."},
    {"PDCACHE_FULL.DOCUMENTED", "نعم"},
    {"PDCACHE_FULL.TYPE", "NOTIFICATION"},
    {"PDCACHE_FULL.CATEGORY", "التكوين"},

    {"CONNECTION_RETRY", "تتم محاولة لإجراء اتصال انتقال عقب الفشل لإعادة محاولة إجراء العملية حيث فشل الاتصال بقاعدة البيانات."},
    {"CONNECTION_RETRY.MSGID", "MDS-11011"},
    {"CONNECTION_RETRY.CAUSE", "فشل الاتصال بقاعدة البيانات."},
    {"CONNECTION_RETRY.ACTION", "لا يلزم اتخاذ أي إجراء. حيث تم تكوين قاعدة البيانات باستخدام FCF، لذا ستتم محاولة الانتقال عقب الفشل."},
    {"CONNECTION_RETRY.DOCUMENTED", "نعم"},
    {"CONNECTION_RETRY.TYPE", "NOTIFICATION"},
    {"CONNECTION_RETRY.CATEGORY", "التكوين"},

    {"CACHE_COLLISION", "تم اكتشاف حدوث تضارب في الذاكرة المخبئية عند إضافة المفتاح {0}، ومجموعة التسميات {1}، واسم وضع الحماية sandbox {2}، والمجال {3}."},
    {"CACHE_COLLISION.MSGID", "MDS-11012"},
    {"CACHE_COLLISION.CAUSE", "جرت محاولة لإضافة المستند الموصوف إلى الذاكرة المخبئية، ولكنه كان موجودًا بالفعل. وقد يترتب على ذلك نتيجة غير صحيحة في البحث السابق، أو على المستند الذي تم إدراجه للتو بواسطة سلسلة عمليات أخرى ولكن بشكل نادر للغاية."},
    {"CACHE_COLLISION.ACTION", "إذا تكرر حدوث ذلك، فاتصل بخدمات دعم أوراكل."},
    {"CACHE_COLLISION.DOCUMENTED", "نعم"},
    {"CACHE_COLLISION.TYPE", "NOTIFICATION"},
    {"CACHE_COLLISION.CATEGORY", "برمجي"},

    {"JOCCACHE_FULL", "لا يمكن تخزين كائن من النوع {0} في Java Object Cache لأن الذاكرة المخبئية أو المنطقة الخاصة بها ممتلئة"},
    {"JOCCACHE_FULL.MSGID", "MDS-11013"},
    {"JOCCACHE_FULL.CAUSE", "تم الإبلاغ بحدوث استثناء CacheFullException أو RegionFullException عند محاولة تخزين كائن في Java Object Cache."},
    {"JOCCACHE_FULL.ACTION", "فكر في زيادة حجم ذاكرة MDS المخبئية المكونة عن طريق تعديل إدخال cache-config في adf-config.xml."},
    {"JOCCACHE_FULL.DOCUMENTED", "نعم"},
    {"JOCCACHE_FULL.TYPE", "NOTIFICATION"},
    {"JOCCACHE_FULL.CATEGORY", "التكوين"},

    {"PURGE_REPOS_DIAGNOSTICS", "مشخصات حذف المستودع Purge-Repos [حذف تلقائي، اسم المقطع، معرف المقطع، عدد الإصدارات المحذوفة]: [{0}، {1}، {2}، {3}]."},
    {"PURGE_REPOS_DIAGNOSTICS.MSGID", "MDS-11014"},
    {"PURGE_REPOS_DIAGNOSTICS.CAUSE", "تمت عملية حذف تلقائي في مخزن بيانات تعريف metadata-store."},
    {"PURGE_REPOS_DIAGNOSTICS.ACTION", "لا يوجد إجراء مطلوب."},
    {"PURGE_REPOS_DIAGNOSTICS.DOCUMENTED", "نعم"},
    {"PURGE_REPOS_DIAGNOSTICS.TYPE", "NOTIFICATION"},
    {"PURGE_REPOS_DIAGNOSTICS.CATEGORY", "غير ذلك"},

    {"TEMP_DEFAULT_DTFSTORE_2FSTORE", "لم يتم العثور على {0} المكون في adf-config.xml على مسار الكلاس، مما يحيله افتراضيًا إلى\"{1}\"."},
    {"TEMP_DEFAULT_DTFSTORE_2FSTORE.MSGID", "MDS-11015"},
    {"TEMP_DEFAULT_DTFSTORE_2FSTORE.CAUSE", "تمت مصادفة adf-config.xml الذي يحتوي على MetadataStore في وقت التصميم من خلال عملية في وقت التشغيل."},
    {"TEMP_DEFAULT_DTFSTORE_2FSTORE.ACTION", "لا يوجد إجراء مطلوب"},
    {"TEMP_DEFAULT_DTFSTORE_2FSTORE.TYPE", "معلومات"},
    {"TEMP_DEFAULT_DTFSTORE_2FSTORE.CATEGORY", "التهيئة"},

    {"STARTED_CREATING_FINAL_ARCHIVE", "بدأ تكوين ملف الأرشيف النهائي في {0}."},
    {"STARTED_CREATING_FINAL_ARCHIVE.MSGID", "MDS-11017"},
    {"STARTED_CREATING_FINAL_ARCHIVE.CAUSE", "بدأ ArchiveMetadataStore في تكوين ملف الأرشيف النهائي متضمنًا جميع التغييرات التي تمت على ملف الأرشيف حتى الآن."},
    {"STARTED_CREATING_FINAL_ARCHIVE.ACTION", "لا يوجد إجراء مطلوب."},
    {"STARTED_CREATING_FINAL_ARCHIVE.DOCUMENTED", "نعم"},
    {"STARTED_CREATING_FINAL_ARCHIVE.TYPE", "NOTIFICATION"},
    {"STARTED_CREATING_FINAL_ARCHIVE.CATEGORY", "غير ذلك"},

    {"COMPLETED_CREATING_FINAL_ARCHIVE", "تم تكوين ملف الأرشيف النهائي بنجاح. يتوفر ملف الأرشيف في {0}."},
    {"COMPLETED_CREATING_FINAL_ARCHIVE.MSGID", "MDS-11018"},
    {"COMPLETED_CREATING_FINAL_ARCHIVE.CAUSE", "قام ArchiveMetadataStore بتكوين ملف أرشيف نهائي متضمنًا جميع التغييرات التي تمت على ملف الأرشيف حتى الآن."},
    {"COMPLETED_CREATING_FINAL_ARCHIVE.ACTION", "لا يوجد إجراء مطلوب."},
    {"COMPLETED_CREATING_FINAL_ARCHIVE.DOCUMENTED", "نعم"},
    {"COMPLETED_CREATING_FINAL_ARCHIVE.TYPE", "NOTIFICATION"},
    {"COMPLETED_CREATING_FINAL_ARCHIVE.CATEGORY", "غير ذلك"},

    {"NONUTF_DEFAULT_CHARSET", "مجموعة CharSet الافتراضية {0} ليست مجموعة أحرف unicode. قد لا تعمل أسماء الملفات بخلاف ترميز ASCII على النحو المتوقع. تحقق من إعدادات المنطقة اللغوية."},
    {"NONUTF_DEFAULT_CHARSET.MSGID", "MDS-11019"},
    {"NONUTF_DEFAULT_CHARSET.CAUSE", "مجموعة CharSet الافتراضية لجافا مستخدمة لتحويل أسماء الملفات من سلاسل جافا وإليها. عندما يكون ترميز مجموعة CharSet هذه مختلفًا عن ترميز unicode, فإن أسماء الملفات التي تحتوي على أحرف بترميز بخلاف ASCII لن يتم تعيينها بشكل صحيح بحيث تكون أحرف جافا."},
    {"NONUTF_DEFAULT_CHARSET.ACTION", "تحقق من إعدادات متغير بيئة المنطقة اللغوية بالنسبة للعملية التي تقوم بتشغيل JVM والذي يقوم MDS بتشغيله للتأكد من استخدام ترميز UTF. على سبيل المثال، قد يكون الإعدادان LC_ALL وLANG مرتبطين."},
    {"NONUTF_DEFAULT_CHARSET.DOCUMENTED", "نعم"},
    {"NONUTF_DEFAULT_CHARSET.TYPE", "WARNING"},
    {"NONUTF_DEFAULT_CHARSET.CATEGORY", "تكوين"},

    {"INTERMEDIARY_ARCHIVE_NOT_DELETED", "لا يمكن حذف ملف السجل الوسيط {0}."},
    {"INTERMEDIARY_ARCHIVE_NOT_DELETED.MSGID", "MDS-11020"},
    {"INTERMEDIARY_ARCHIVE_NOT_DELETED.CAUSE", "لا يمكن حذف ملف السجل الوسيط."},
    {"INTERMEDIARY_ARCHIVE_NOT_DELETED.ACTION", "حاول حذف الملف خارج MDS."},
    {"INTERMEDIARY_ARCHIVE_NOT_DELETED.DOCUMENTED", "نعم"},
    {"INTERMEDIARY_ARCHIVE_NOT_DELETED.TYPE", "WARNING"},
    {"INTERMEDIARY_ARCHIVE_NOT_DELETED.CATEGORY", "غير ذلك"},

    {"COMP_CONFIG_NS_MERGED", "تم دمج مساحة الاسم \"{0}\" من تكوين مكون MDS في {1} مع مساحات الأسماء المعرفة في ملف adf-config.xml الخاص بالتطبيق."},
    {"COMP_CONFIG_NS_MERGED.MSGID", "MDS-11021"},
    {"COMP_CONFIG_NS_MERGED.CAUSE", "تم دمج مساحات الأسماء المعرفة في ملف mds-config.xml مع مساحات أسماء مخزن بيانات التعريف الهدف الموزع وذلك في ملف adf-config.xml."},
    {"COMP_CONFIG_NS_MERGED.ACTION", "لا يوجد إجراء مطلوب"},
    {"COMP_CONFIG_NS_MERGED.TYPE", "معلومات"},
    {"COMP_CONFIG_NS_MERGED.CATEGORY", "تكوين"},

    {"COMP_CONFIG_CL_MERGED", "تم دمج طبقة التخصيص \"{0}\" من تكوين مكون MDS في {1} مع طبقات التخصيص المعرفة في تكوين الاستدامة في ملف adf-config.xml الخاص بالتطبيق."},
    {"COMP_CONFIG_CL_MERGED.MSGID", "MDS-11022"},
    {"COMP_CONFIG_CL_MERGED.CAUSE", "تم دمج طبقات التخصيص المعرفة في ملف mds-config.xml مع طبقات التخصيص في التكوين الدائم لملف adf-config.xml."},
    {"COMP_CONFIG_CL_MERGED.ACTION", "لا يوجد إجراء مطلوب"},
    {"COMP_CONFIG_CL_MERGED.TYPE", "معلومات"},
    {"COMP_CONFIG_CL_MERGED.CATEGORY", "تكوين"},

    {"TRANSFER_STATUS_UPDATE", "يتم نقل المستند {0}."},
    {"TRANSFER_STATUS_UPDATE.TYPE", "TRACE"},
    {"TRANSFER_STATUS_UPDATE.CATEGORY", "غير ذلك"},

    {"DELETE_STATUS_UPDATE", "يتم حذف المستند {0}."},
    {"DELETE_STATUS_UPDATE.TYPE", "TRACE"},
    {"DELETE_STATUS_UPDATE.CATEGORY", "غير ذلك"},

    {"INVOKE_LISTENER_METHOD", "\"{0}\":: جارٍ استدعاء \"{1}\"."},
    {"INVOKE_LISTENER_METHOD.TYPE", "TRACE"},
    {"INVOKE_LISTENER_METHOD.CATEGORY", "غير ذلك"},

    {"LISTENER_METHOD_COMPLETED", "\"{0}\":: اكتمل \"{1}\"."},
    {"LISTENER_METHOD_COMPLETED.TYPE", "TRACE"},
    {"LISTENER_METHOD_COMPLETED.CATEGORY", "غير ذلك"},

    {"EXCEPTION_FLATTENING_SEEDED_DOCS", "ظهرت استثناءات أثناء إنشاء قائمة المستندات المدخلة لعملية النقل {0}."},
    {"EXCEPTION_FLATTENING_SEEDED_DOCS.TYPE", "TRACE"},
    {"EXCEPTION_FLATTENING_SEEDED_DOCS.CATEGORY", "غير ذلك"},

    {"EXCEPTION_FLATTENING_IMPORT_DOCS", "ظهرت استثناءات أثناء إنشاء قائمة المستندات المدمجة لعملية النقل {0}."},
    {"EXCEPTION_FLATTENING_IMPORT_DOCS.TYPE", "TRACE"},
    {"EXCEPTION_FLATTENING_IMPORT_DOCS.CATEGORY", "غير ذلك"},

    {"POST_LABEL_CREATION_STATUS_UPDATE", "تكوين تسمية ما بعد النقل {0}."},
    {"POST_LABEL_CREATION_STATUS_UPDATE.TYPE", "TRACE"},
    {"POST_LABEL_CREATION_STATUS_UPDATE.CATEGORY", "غير ذلك"},

    {"POST_LABEL_CREATION_IGNORED", "لم يتم تكوين تسمية ما بعد النقل {0} لتصدير/استيراد وضع الحماية Sandbox."},
    {"POST_LABEL_CREATION_IGNORED.TYPE", "TRACE"},
    {"POST_LABEL_CREATION_IGNORED.CATEGORY", "غير ذلك"},

    {"ROLLBACK_SANDBOX_CREATION", "تم إتلاف وضع الحماية {0} أثناء التراجع عن التغييرات في عملية استيراد وضع الحماية Sandbox."},
    {"ROLLBACK_SANDBOX_CREATION.TYPE", "TRACE"},
    {"ROLLBACK_SANDBOX_CREATION.CATEGORY", "غير ذلك"},

    {"EXCEPTION_CALCULATING_DOC_CHECKSUM", "حدث استثناء أثناء حساب مجموعة تدقيق للمستند {0}."},
    {"EXCEPTION_CALCULATING_DOC_CHECKSUM.TYPE", "TRACE"},
    {"EXCEPTION_CALCULATING_DOC_CHECKSUM.CATEGORY", "غير ذلك"},

    {"DOC_NOT_TRANSFERRED", "المستند {0} متوفر في المخزن الهدف بنفس المحتوى بالفعل. لم يتم نقل هذا المستند لوجود قيد النقل {1}."},
    {"DOC_NOT_TRANSFERRED.TYPE", "TRACE"},
    {"DOC_NOT_TRANSFERRED.CATEGORY", "غير ذلك"},

    {"DOC_EXCLUDED_IN_TRANSFER", "يشتمل المخزن الهدف على مستند {0} بالفعل يضم المحتويات التي تم تحديثها للمستخدم. لم يتم نقل المستند {0} من المخزن المصدر للحفاظ على المحتويات التي تم تحديثها للمستخدم في المخزن الهدف."},
    {"DOC_EXCLUDED_IN_TRANSFER.TYPE", "TRACE"},
    {"DOC_EXCLUDED_IN_TRANSFER.CATEGORY", "غير ذلك"},

    {"EXCEPTION_FLATTENING_NONSEEDED_TUL", "ظهرت استثناءات أثناء إنشاء قائمة بالمستندات غير المدخلة لأنماط المستندات المحددة."},
    {"EXCEPTION_FLATTENING_NONSEEDED_TUL.TYPE", "TRACE"},
    {"EXCEPTION_FLATTENING_NONSEEDED_TUL.CATEGORY", "غير ذلك"},

    {"EXCEPTION_VERIFYING_SEEDEDNESS", "ظهر استثناء أثناء التحقق من إدخال المستندات أثناء تكوين قائمة وحدات النقل."},
    {"EXCEPTION_VERIFYING_SEEDEDNESS.TYPE", "TRACE"},
    {"EXCEPTION_VERIFYING_SEEDEDNESS.CATEGORY", "غير ذلك"},

    {"PROBABLE_CUSTOMER_UPDATED_DOC", "لم يتم العثور على المستند {0} في المخزن الهدف مع إرفاق اشتقاق MAR الحالي. قد يكون إما مستندًا جديدًا يتم توزيعه أو مستندًا تم تحديثه للمستخدم في المخزن."},
    {"PROBABLE_CUSTOMER_UPDATED_DOC.TYPE", "TRACE"},
    {"PROBABLE_CUSTOMER_UPDATED_DOC.CATEGORY", "غير ذلك"},

    {"TUL_RESTRICTED_DOC", "لن تتم إضافة المستند {0} إلى TransferUnitList حيث إن المستند مقيد في عملية نقل MDS."},
    {"TUL_RESTRICTED_DOC.TYPE", "TRACE"},
    {"TUL_RESTRICTED_DOC.CATEGORY", "غير ذلك"},

    {"MDS_CONFIG_LOADED", "تكوين MDS الذي تم تحميله: {1} "},
    {"MDS_CONFIG_LOADED.TYPE", "TRACE"},
    {"MDS_CONFIG_LOADED.CATEGORY", "غير ذلك"},

    {"REL_FILE_LOCATION", "موقع الملف ذي الصلة لتكوين MDS هذا: {0} "},
    {"REL_FILE_LOCATION.TYPE", "TRACE"},
    {"REL_FILE_LOCATION.CATEGORY", "غير ذلك"},

    {"ADF_CONFIG_LOADED", "تكوين MDS الذي تم تحميله من {0}: {1} "},
    {"ADF_CONFIG_LOADED.TYPE", "TRACE"},
    {"ADF_CONFIG_LOADED.CATEGORY", "غير ذلك"},

    {"MDS_COMPONENT_CONFIG_LOADED", "تكوين مكون MDS الذي تم تحميله من {0}: {1} "},
    {"MDS_COMPONENT_CONFIG_LOADED.TYPE", "TRACE"},
    {"MDS_COMPONENT_CONFIG_LOADED.CATEGORY", "غير ذلك"},

    {"MSSTORE_IN_CONNECTIONS_XML", "تم العثور على تعريف مخزن بيانات التعريف في connections.xml: {0} "},
    {"MSSTORE_IN_CONNECTIONS_XML.TYPE", "TRACE"},
    {"MSSTORE_IN_CONNECTIONS_XML.CATEGORY", "غير ذلك"},

    {"CUST_CLASS_LOADED", "طبقة التخصيص التي تم تحميلها بنجاح: {0} "},
    {"CUST_CLASS_LOADED.TYPE", "TRACE"},
    {"CUST_CLASS_LOADED.CATEGORY", "غير ذلك"},

    {"METADATASTORE_MAPPING", "تم تخطيط مساحة الاسم \"{0}\" إلى {1} "},
    {"METADATASTORE_MAPPING.TYPE", "TRACE"},
    {"METADATASTORE_MAPPING.CATEGORY", "غير ذلك"},

    {"PERSIST_CUST_AS_STREAMED", "عمليات التخصيص التي تم إنشاؤها للمستندات غير المطابقة للتكوين المعرف في \"content-config\" بتكوين التطبيق سيتم الاحتفاظ بها كما جاءت في التدفق."},
    {"PERSIST_CUST_AS_STREAMED.TYPE", "TRACE"},
    {"PERSIST_CUST_AS_STREAMED.CATEGORY", "تكوين"},

    {"SYSTEM_PROPERTY_SET", "خاصية النظام \"{0}\" معينة إلى \"{1}\"."},
    {"SYSTEM_PROPERTY_SET.TYPE", "TRACE"},
    {"SYSTEM_PROPERTY_SET.CATEGORY", "تكوين"},

    {"CONFIG_MISSING_CONTENT_OPTIONS", "عنصر خيارات المحتوى \"content-options\" غير موجود كعنصر فرعي لعنصر المطابقة \"match\" في تكوين المحتوى بتكوين التطبيق. سيتم تجاهل عنصر المطابقة \"match\" المناظر."},
    {"CONFIG_MISSING_CONTENT_OPTIONS.TYPE", "TRACE"},
    {"CONFIG_MISSING_CONTENT_OPTIONS.CATEGORY", "تكوين"},

    {"JDBCCTX_USERNAME","اسم المستخدم"},
    {"JDBCCTX_USERNAME.TYPE", "TRACE"},
    {"JDBCCTX_USERNAME.CATEGORY", "غير ذلك"},

    {"JDBCCTX_URL","JDBC URL"},
    {"JDBCCTX_URL.TYPE", "TRACE"},
    {"JDBCCTX_URL.CATEGORY", "غير ذلك"},

    {"JNDICTX_LOC","موقع JNDI"},
    {"JNDICTX_LOC.TYPE", "TRACE"},
    {"JNDICTX_LOC.CATEGORY", "غير ذلك"},

    {"DBSTORE_CONN","اتصال مخزن MDS"},
    {"DBSTORE_CONN.TYPE", "TRACE"},
    {"DBSTORE_CONN.CATEGORY", "غير ذلك"},

    {"FILESTORE_XMLPATH","مسار بيانات التعريف"},
    {"FILESTORE_XMLPATH.TYPE", "TRACE"},
    {"FILESTORE_XMLPATH.CATEGORY", "غير ذلك"},

    {"CPSTORE_CLASSPATH","مسار الطبقة"},
    {"CPSTORE_CLASSPATH.TYPE", "TRACE"},
    {"CPSTORE_CLASSPATH.CATEGORY", "غير ذلك"},

    {"DIR_PATH","مسار الدليل"},
    {"DIR_PATH.TYPE", "TRACE"},
    {"FILDIR_PATH.CATEGORY", "غير ذلك"},

    {"TEMP_FILE_DIR_CREATED", "تم تكوين الدليل المؤقت {0} لـ ArchiveMetadataStore لتعقب التحديثات التي تمت على ملف الأرشيف."},
    {"TEMP_FILE_DIR_CREATED.TYPE", "TRACE"},
    {"TEMP_FILE_DIR_CREATED.CATEGORY", "غير ذلك"},

    {"TEMP_FILE_DIR_DELETED", "تم حذف الدليل المؤقت {0} الذي تم تكوينه لـ ArchiveMetadataStore لتعقب التحديثات التي تمت على ملف الأرشيف."},
    {"TEMP_FILE_DIR_DELETED.TYPE", "TRACE"},
    {"TEMP_FILE_DIR_DELETED.CATEGORY", "غير ذلك"},

    {"OPEN_ARCHIVE_OUTPUT_STREAM", "فتح تدفق مخرجات الأرشيف. سيتم الاحتفاظ بجميع عمليات الكتابة مباشرة في ملف الأرشيف {0}."},
    {"OPEN_ARCHIVE_OUTPUT_STREAM.TYPE", "TRACE"},
    {"OPEN_ARCHIVE_OUTPUT_STREAM.CATEGORY", "غير ذلك"},

    {"CLOSE_ARCHIVE_OUTPUT_STREAM", "إغلاق تدفق مخرجات الأرشيف لملف الأرشيف {0}. سيتم تعقب جميع عمليات الكتابة في مخزن الملفات المؤقتة من الآن فصاعدًا."},
    {"CLOSE_ARCHIVE_OUTPUT_STREAM.TYPE", "TRACE"},
    {"CLOSE_ARCHIVE_OUTPUT_STREAM.CATEGORY", "غير ذلك"},

    {"GET_MDSINSTANCE", "إحضار MDSInstance بالاسم {0}، تم إرجاع {1}"},
    {"GET_MDSINSTANCE.TYPE", "TRACE"},
    {"GET_MDSINSTANCE.CATEGORY", "غير ذلك"},

    {"GET_OR_CREATE_MDSINSTANCE", "إحضار MDSInstance أو تكوينه باسم {0}، تم إرجاع {1}"},
    {"GET_OR_CREATE_MDSINSTANCE.TYPE", "TRACE"},
    {"GET_OR_CREATE_MDSINSTANCE.CATEGORY", "غير ذلك"},

    {"CREATE_MDSINSTANCE", "تم تكوين MDSInstance {0} مع المعلمات [Name, turnOffCaching] = [\"{1}\", \"{2}\"]"},
    {"CREATE_MDSINSTANCE.TYPE", "TRACE"},
    {"CREATE_MDSINSTANCE.CATEGORY", "غير ذلك"},

    {"RELEASE_MDSINSTANCE", "تم إصدار MDSInstance {0} المسماة {1}"},
    {"RELEASE_MDSINSTANCE.TYPE", "TRACE"},
    {"RELEASE_MDSINSTANCE.CATEGORY", "غير ذلك"},

    {"CREATE_MDSSESSION", "تكوين MDSSession باستخدام MDSInstance {0} مع خيارات جلسة العمل [Isolation level, locale, versionCreatorName] = [\"{1}\", \"{2}\", \"{3}\"]"},
    {"CREATE_MDSSESSION.TYPE", "TRACE"},
    {"CREATE_MDSSESSION.CATEGORY", "غير ذلك"},

    {"GET_MO", "إحضار MetadataObject : \"{0}\""},
    {"GET_MO.MSGID", "MDS-11005"},
    {"GET_MO.TYPE", "TRACE"},
    {"GET_MO.CATEGORY", "غير ذلك"},

    {"RELEASE_TENANTMDSINSTANCE", "تم إصدار TenantMDSInstance {0} المسماة {1} ذات معرف المقيم TenantID {2}"},
    {"RELEASE_TENANTMDSINSTANCE.TYPE", "TRACE"},
    {"RELEASE_TENANTMDSINSTANCE.CATEGORY", "غير ذلك"},

    //This following section of resource-bundle file stores the
    //Performance Metrics resource strings

    {"PERF_CREATE_SESSION_DESC", "الوقت المستغرق في تكوين جلسة عمل"},
    {"PERF_CREATE_SESSION_DESC.TYPE", "TRACE"},
    {"PERF_CREATE_SESSION_DESC.CATEGORY", "أداء"},

    {"PERF_CANCEL_CHANGES_DESC", "الوقت المستغرق في إلغاء التغييرات"},
    {"PERF_CANCEL_CHANGES_DESC.TYPE", "TRACE"},
    {"PERF_CANCEL_CHANGES_DESC.CATEGORY", "أداء"},

    {"PERF_FLUSH_CHANGES_DESC", "الوقت المستغرق في إزالة التغييرات"},
    {"PERF_FLUSH_CHANGES_DESC.TYPE", "TRACE"},
    {"PERF_FLUSH_CHANGES_DESC.CATEGORY", "أداء"},

    {"PERF_GET_MO_DESC", "الوقت المستغرق في الحصول على كائن بيانات التعريف MO"},
    {"PERF_GET_MO_DESC.TYPE", "TRACE"},
    {"PERF_GET_MO_DESC.CATEGORY", "أداء"},

    {"PERF_GET_MO_MISS_DESC", "الوقت المستغرق في الحصول على كائن بيانات تعريف MO غير موجود"},
    {"PERF_GET_MO_MISS_DESC.TYPE", "TRACE"},
    {"PERF_GET_MO_MISS_DESC.CATEGORY", "أداء"},

    {"PERF_GET_MO_MISS_COUNT_DESC", "عدد الاستدعاءات للحصول على كائن بيانات تعريف غير موجود"},
    {"PERF_GET_MO_MISS_COUNT_DESC.TYPE", "TRACE"},
    {"PERF_GET_MO_MISS_COUNT_DESC.CATEGORY", "أداء"},

    {"PERF_GET_MUTABLE_MO_DESC", "الوقت المستغرق في الحصول على كائن بيانات التعريف MO المتغير"},
    {"PERF_GET_MUTABLE_MO_DESC.TYPE", "TRACE"},
    {"PERF_GET_MUTABLE_MO_DESC.CATEGORY", "أداء"},

    {"PERF_GET_RESOURCES_DESC", "عدد عمليات تنفيذ ClassLoader.getResources من MOResolver"},
    {"PERF_GET_RESOURCES_DESC.TYPE", "TRACE"},
    {"PERF_GET_RESOURCES_DESC.CATEGORY", "الأداء"},

    {"PERF_GET_MOS_DESC", "الوقت المستغرق للحصول على MetadataObjects باستخدام MOResolver"},
    {"PERF_GET_MOS_DESC.TYPE", "TRACE"},
    {"PERF_GET_MOS_DESC.CATEGORY", "الأداء"},

    {"PERF_GET_MO_URL_DESC", "الوقت المستغرق لإحضار MetadataObject باستخدام MOResolver وعنوان URL للكائن"},
    {"PERF_GET_MO_URL_DESC.TYPE", "TRACE"},
    {"PERF_GET_MO_URL_DESC.CATEGORY", "أداء"},

    {"PERF_GET_MELEMENT_DESC", "الوقت المستغرق في إحضار MElement"},
    {"PERF_GET_MELEMENT_DESC.TYPE", "TRACE"},
    {"PERF_GET_MELEMENT_DESC.CATEGORY", "أداء"},

    {"PERF_GET_CUST_CLASS_LIST_DESC", "الوقت المستغرق في إحضار قائمة طبقات التخصيص"},
    {"PERF_GET_CUST_CLASS_LIST_DESC.TYPE", "TRACE"},
    {"PERF_GET_CUST_CLASS_LIST_DESC.CATEGORY", "أداء"},

    {"PERF_GET_CUST_CLASS_LIST_COUNT_DESC", "عدد الاستدعاءات للحصول على قائمة طبقة تخصيص"},
    {"PERF_GET_CUST_CLASS_LIST_COUNT_DESC.TYPE", "TRACE"},
    {"PERF_GET_CUST_CLASS_LIST_COUNT_DESC.CATEGORY", "أداء"},

    {"PERF_GET_LAYERED_CACHE_DESC", "الوقت المستغرق في الإحضار من الذاكرة المخبئية المقسمة إلى طبقات"},
    {"PERF_GET_LAYERED_CACHE_DESC.TYPE", "TRACE"},
    {"PERF_GET_LAYERED_CACHE_DESC.CATEGORY", "أداء"},

    {"PERF_EXECUTE_BUILDER_DESC", "الوقت المستغرق في تنفيذ أداة الإنشاء builder"},
    {"PERF_EXECUTE_BUILDER_DESC.TYPE", "TRACE"},
    {"PERF_EXECUTE_BUILDER_DESC.CATEGORY", "أداء"},

    {"PERF_EXECUTE_BUILDER_COUNT_DESC", "عدد مرات تنفيذ المنشئ builder"},
    {"PERF_EXECUTE_BUILDER_COUNT_DESC.TYPE", "TRACE"},
    {"PERF_EXECUTE_BUILDER_COUNT_DESC.CATEGORY", "الأداء"},

    {"PERF_CHECK_DOCUMENTS_DESC", "الوقت المستغرق في التحقق من وجود مستند واحد أو أكثر في المخزن"},
    {"PERF_CHECK_DOCUMENTS_DESC.TYPE", "TRACE"},
    {"PERF_CHECK_DOCUMENTS_DESC.CATEGORY", "الأداء"},

    {"PERF_CREATE_DOCUMENT_DESC", "الوقت المستغرق في تكوين مستند في المخزن"},
    {"PERF_CREATE_DOCUMENT_DESC.TYPE", "TRACE"},
    {"PERF_CREATE_DOCUMENT_DESC.CATEGORY", "أداء"},

    {"PERF_DELETE_DOCUMENT_DESC", "الوقت المستغرق في حذف مستند من المخزن"},
    {"PERF_DELETE_DOCUMENT_DESC.TYPE", "TRACE"},
    {"PERF_DELETE_DOCUMENT_DESC.CATEGORY", "أداء"},

    {"PERF_GET_DOCUMENT_DESC", "الوقت المستغرق في إحضار مستند من المخزن"},
    {"PERF_GET_DOCUMENT_DESC.TYPE", "TRACE"},
    {"PERF_GET_DOCUMENT_DESC.CATEGORY", "أداء"},

    {"PERF_GET_DOCUMENT_COUNT_DESC", "عدد الاستدعاءات لإحضار مستند من المخزن"},
    {"PERF_GET_DOCUMENT_COUNT_DESC.TYPE", "TRACE"},
    {"PERF_GET_DOCUMENT_COUNT_DESC.CATEGORY", "أداء"},

    {"PERF_READ_DOCUMENT_DESC", "الوقت المستغرق في قراءة محتويات مستند من المخزن"},
    {"PERF_READ_DOCUMENT_DESC.TYPE", "TRACE"},
    {"PERF_READ_DOCUMENT_DESC.CATEGORY", "أداء"},

    {"PERF_RENAME_DOCUMENT_DESC", "الوقت المستغرق في إعادة تسمية مستند في المخزن"},
    {"PERF_RENAME_DOCUMENT_DESC.TYPE", "TRACE"},
    {"PERF_RENAME_DOCUMENT_DESC.CATEGORY", "أداء"},

    {"PERF_SAVE_DOCUMENT_DESC", "الوقت المستغرق في حفظ مستند في المخزن"},
    {"PERF_SAVE_DOCUMENT_DESC.TYPE", "TRACE"},
    {"PERF_SAVE_DOCUMENT_DESC.CATEGORY", "أداء"},

    {"PERF_WRITE_DOCUMENT_DESC", "الوقت المستغرق في كتابة مستند في المخزن"},
    {"PERF_WRITE_DOCUMENT_DESC.TYPE", "TRACE"},
    {"PERF_WRITE_DOCUMENT_DESC.CATEGORY", "الأداء"},

    {"PERF_EXECUTE_QUERY_DESC", "الوقت اللازم لتنفيذ استعلام"},
    {"PERF_EXECUTE_QUERY_DESC.TYPE", "TRACE"},
    {"PERF_EXECUTE_QUERY_DESC.CATEGORY", "أداء"},

    {"PERF_CALC_LAST_MODIFIED_DESC", "الوقت اللازم لحساب وقت آخر تعديل"},
    {"PERF_CALC_LAST_MODIFIED_DESC.TYPE", "TRACE"},
    {"PERF_CALC_LAST_MODIFIED_DESC.CATEGORY", "أداء"},

    {"PERF_GET_REL_DEFS_DESC", "الوقت اللازم لجمع تعريفات العلاقات"},
    {"PERF_GET_REL_DEFS_DESC.TYPE", "TRACE"},
    {"PERF_GET_REL_DEFS_DESC.CATEGORY", "أداء"},

    {"PERF_GET_XML_INPUT_STREAM_DESC", "الوقت اللازم لإحضار getXMLInputStream"},
    {"PERF_GET_XML_INPUT_STREAM_DESC.TYPE", "TRACE"},
    {"PERF_GET_XML_INPUT_STREAM_DESC.CATEGORY", "أداء"},

    {"PERF_GET_BEAN_DESC", "الوقت اللازم لإحضار مكون برمجي Bean"},
    {"PERF_GET_BEAN_DESC.TYPE", "TRACE"},
    {"PERF_GET_BEAN_DESC.CATEGORY", "أداء"},

    {"PERF_GET_DOM_DOCUMENT_DESC", "الوقت اللازم لإحضار مستند نموذج DOM"},
    {"PERF_GET_DOM_DOCUMENT_DESC.TYPE", "TRACE"},
    {"PERF_GET_DOM_DOCUMENT_DESC.CATEGORY", "أداء"},

    {"PERF_CACHE_HIT_DESC", "عدد مرات التخزين في الذاكرة المخبئية"},
    {"PERF_CACHE_HIT_DESC.TYPE", "TRACE"},
    {"PERF_CACHE_HIT_DESC.CATEGORY", "أداء"},

    {"PERF_CACHE_MISS_DESC", "عدد مرات فشل التخزين في الذاكرة المخبئية"},
    {"PERF_CACHE_MISS_DESC.TYPE", "TRACE"},
    {"PERF_CACHE_MISS_DESC.CATEGORY", "أداء"},

    {"PERF_COMMIT_DESC", "الوقت المستغرق في تنفيذ التغييرات"},
    {"PERF_COMMIT_DESC.TYPE", "TRACE"},
    {"PERF_COMMIT_DESC.CATEGORY", "أداء"},

    {"PERF_PURGE_METADATA_DESC", "الوقت المستغرق لتنظيف مخزن قاعدة البيانات"},
    {"PERF_PURGE_METADATA_DESC.TYPE", "TRACE"},
    {"PERF_PURGE_METADATA_DESC.CATEGORY", "أداء"},

    {"PERF_GETLASTMODIFIED_DESC", "عدد الاستدعاءات المادية لإجراء getLastModified على المورد."},
    {"PERF_GETLASTMODIFIED_DESC.TYPE", "TRACE"},
    {"PERF_GETLASTMODIFIED_DESC.CATEGORY", "أداء"},

    {"PERF_QRY_STORECHANGES_DESC", "الوقت المستغرق للعثور على التغييرات في DBMetadataStore بين عمليتين."},
    {"PERF_QRY_STORECHANGES_DESC.TYPE", "TRACE"},
    {"PERF_QRY_STORECHANGES_DESC.CATEGORY", "أداء"},

    {"PERF_QRY_CHANGES_CN_TO_TIP_DESC", "الوقت المستغرق للعثور على التغييرات في DBMetadataStore بين عملية وتلميح."},
    {"PERF_QRY_CHANGES_CN_TO_TIP_DESC.TYPE", "TRACE"},
    {"PERF_QRY_CHANGES_CN_TO_TIP_DESC.CATEGORY", "أداء"},

    {"PERF_QRY_STORE_COMMIT_NO_DESC", "عدد الاستعلامات اللازمة للعثور على رقم التثبيت في DBMetadataStore."},
    {"PERF_QRY_STORE_COMMIT_NO_DESC.TYPE", "TRACE"},
    {"PERF_QRY_STORE_COMMIT_NO_DESC.CATEGORY", "الأداء"},

    {"PERF_QRY_CHECKSUMS_DESC", "الوقت المستغرق في الاستعلام عن مجموعات تدقيق المحتوى"},
    {"PERF_QRY_CHECKSUMS_DESC.TYPE", "TRACE"},
    {"PERF_QRY_CHECKSUMS_DESC.CATEGORY", "الأداء"},

    {"PERF_MESSAGES_RECEIVED", "عدد رسائل تغير المستندات البعيدة."},
    {"PERF_MESSAGES_RECEIVED.TYPE", "TRACE"},
    {"PERF_MESSAGES_RECEIVED.CATEGORY", "الأداء"},

    {"PERF_OUT_OF_SEQ_MESSAGES_RECEIVED", "عدد رسائل تغير المستندات البعيدة خارج التسلسل."},
    {"PERF_OUT_OF_SEQ_MESSAGES_RECEIVED.TYPE", "TRACE"},
    {"PERF_OUT_OF_SEQ_MESSAGES_RECEIVED.CATEGORY", "الأداء"},

    {"PERF_OUT_OF_SEQ_MESSAGES_DISCARDED", "عدد رسائل تغير المستندات البعيدة خارج التسلسل التي تم تجاهلها."},
    {"PERF_OUT_OF_SEQ_MESSAGES_DISCARDED.TYPE", "TRACE"},
    {"PERF_OUT_OF_SEQ_MESSAGES_DISCARDED.CATEGORY", "الأداء"},

    {"DEPLOY_METADATA_MODULE_NOT_FOUND", "لم يتم العثور على الوحدة النمطية لبيانات التعريف في oracle-archive.xml"},
    {"DEPLOY_METADATA_MODULE_NOT_FOUND.TYPE", "TRACE"},
    {"DEPLOY_METADATA_MODULE_NOT_FOUND.CATEGORY", "غير ذلك"},

    {"DEPLOY_MDS_CONFIG_NOT_FOUND", "لم يتم العثور على تكوين MDS، لم يتم توزيع MDS"},
    {"DEPLOY_MDS_CONFIG_NOT_FOUND.TYPE", "TRACE"},
    {"DEPLOY_MDS_CONFIG_NOT_FOUND.CATEGORY", "غير ذلك"},

    {"DEPLOY_MDS_DEPLOY_ROLLBACK", "خدمات بيانات التعريف: إجراء إلغاء تعديلات توزيع MDS"},
    {"DEPLOY_MDS_DEPLOY_ROLLBACK.TYPE", "TRACE"},
    {"DEPLOY_MDS_DEPLOY_ROLLBACK.CATEGORY", "غير ذلك"},

    {"DEPLOY_TARGET_METADATASTORE_NOT_FOUND", "لم يتم العثور على مخزن بيانات التعريف ذي deploy-target=true. "},
    {"DEPLOY_TARGET_METADATASTORE_NOT_FOUND.MSGID", "MDS-20030"},
    {"DEPLOY_TARGET_METADATASTORE_NOT_FOUND.TYPE", "TRACE"},
    {"DEPLOY_TARGET_METADATASTORE_NOT_FOUND.CATEGORY", "غير ذلك"},

    {"DEPLOY_MDS_GOT_CONFIG", "\"خدمات بيانات التعريف: تم الحصول على MDSConfig من المدخلات\""},
    {"DEPLOY_MDS_GOT_CONFIG.TYPE", "TRACE"},
    {"DEPLOY_MDS_GOT_CONFIG.CATEGORY", "غير ذلك"},

    {"DEPLOY_MDS_VALIDATING_STORES", "\"خدمات بيانات التعريف: {0} مخزن (مخازن) لتدقيقه(ا).\""},
    {"DEPLOY_MDS_VALIDATING_STORES.TYPE", "TRACE"},
    {"DEPLOY_MDS_VALIDATING_STORES.CATEGORY", "غير ذلك"},

    {"DEPLOY_MDS_DB_ROLLBACK", "\"خدمات بيانات التعريف: إجراء إلغاء تعديلات تخزين بيانات تعريف قاعدة البيانات\""},
    {"DEPLOY_MDS_DB_ROLLBACK.TYPE", "TRACE"},
    {"DEPLOY_MDS_DB_ROLLBACK.CATEGORY", "غير ذلك"},

    {"DEPLOY_MDS_CREATING_LABEL", "\"خدمات بيانات التعريف: تكوين التسمية {0}\""},
    {"DEPLOY_MDS_CREATING_LABEL.TYPE", "TRACE"},
    {"DEPLOY_MDS_CREATING_LABEL.CATEGORY", "غير ذلك"},

    {"DEPLOY_MDS_DELETED_DOCS", "\"خدمات بيانات التعريف: تم حذف {0} مستند(ات) بنجاح\""},
    {"DEPLOY_MDS_DELETED_DOCS.TYPE", "TRACE"},
    {"DEPLOY_MDS_DELETED_DOCS.CATEGORY", "غير ذلك"},

    {"DEPLOY_MDS_CREATED_GLOBAL_DATASOURCE", "\"خدمات بيانات التعريف: تم تكوين GlobalDataSource لـ {0}\""},
    {"DEPLOY_MDS_CREATED_GLOBAL_DATASOURCE.TYPE", "TRACE"},
    {"DEPLOY_MDS_CREATED_GLOBAL_DATASOURCE.CATEGORY", "غير ذلك"},

    {"DEPLOY_MDS_CREATED_DEPLOYED_APP_REL", "\"خدمات بيانات التعريف: تم تكوين علاقة للتطبيق الذي تم توزيعه لـ {0}\""},
    {"DEPLOY_MDS_CREATED_DEPLOYED_APP_REL.TYPE", "TRACE"},
    {"DEPLOY_MDS_CREATED_DEPLOYED_APP_REL.CATEGORY", "غير ذلك"},

    {"DEPLOY_MDS_FOUND_ADF_CONFIG", "\"MDSPlugIn: تم العثور على تكوين ADF {0}\""},
    {"DEPLOY_MDS_FOUND_ADF_CONFIG.TYPE", "TRACE"},
    {"DEPLOY_MDS_FOUND_ADF_CONFIG.CATEGORY", "غير ذلك"},

    {"DEPLOY_MDS_VALIDATING_INDIVIDUAL_STORE", "\"خدمات بيانات التعريف: تدقيق المخزن {0}\""},
    {"DEPLOY_MDS_VALIDATING_INDIVIDUAL_STORE.TYPE", "TRACE"},
    {"DEPLOY_MDS_VALIDATING_INDIVIDUAL_STORE.CATEGORY", "غير ذلك"},

    {"DEPLOY_MDS_FETCHING_TARGET", "\"خدمات بيانات التعريف: سحب نقطة توصيل المخزن الهدف {0}\""},
    {"DEPLOY_MDS_FETCHING_TARGET.TYPE", "TRACE"},
    {"DEPLOY_MDS_FETCHING_TARGET.CATEGORY", "غير ذلك"},

    {"MAR_FILE_NOT_FOUND", "\"خدمات بيانات التعريف: لم يتم العثور على أرشيف بيانات التعريف (MAR).\""},
    {"MAR_FILE_NOT_FOUND.TYPE", "TRACE"},
    {"MAR_FILE_NOT_FOUND.CATEGORY", "غير ذلك"},

    {"NO_MAR_FILE_IMPORTED", "\"لم يتم استيراد أرشيف ميتاديتا (MAR).\""},
    {"NO_MAR_FILE_IMPORTED.TYPE", "TRACE"},
    {"NO_MAR_FILE_IMPORTED.CATEGORY", "غير ذلك"},

    {"BEGIN_VALIDATION", "بدء التدقيق"},
    {"BEGIN_VALIDATION.TYPE", "TRACE"},
    {"BEGIN_VALIDATION.CATEGORY", "غير ذلك"},

    {"VALIDATION_SUCCESSFUL", "تم التدقيق بنجاح"},
    {"VALIDATION_SUCCESSFUL.TYPE", "TRACE"},
    {"VALIDATION_SUCCESSFUL.CATEGORY", "غير ذلك"},

    {"VALIDATION_FAILED", "فشلت واحدة أو أكثر من عمليات التدقيق"},
    {"VALIDATION_FAILED.TYPE", "TRACE"},
    {"VALIDATION_FAILED.CATEGORY", "غير ذلك"},

    {"MAR_PATH", "مسار MAR: {0}"},
    {"MAR_PATH.TYPE", "TRACE"},
    {"MAR_PATH.CATEGORY", "غير ذلك"},

    {"BEGIN_MAR_DEPLOYMENT", "بدء توزيع أرشيف بيانات التعريف (MAR)"},
    {"BEGIN_MAR_DEPLOYMENT.TYPE", "TRACE"},
    {"BEGIN_MAR_DEPLOYMENT.CATEGORY", "غير ذلك"},

    {"MAR_ALREADY_DEPLOYED", "تم توزيع أرشيف ميتاديتا (MAR) بالفعل: {0}"},
    {"MAR_ALREADY_DEPLOYED.TYPE", "TRACE"},
    {"MAR_ALREADY_DEPLOYED.CATEGORY", "غير ذلك"},

    {"MAR_DEPLOYMENT_SUCCESSFUL", "تم توزيع أرشيف ميتاديتا (MAR) بنجاح: {0}"},
    {"MAR_DEPLOYMENT_SUCCESSFUL.TYPE", "TRACE"},
    {"MAR_DEPLOYMENT_SUCCESSFUL.CATEGORY", "غير ذلك"},

    {"MAR_DEPLOYMENT_FAILED", "فشل توزيع أرشيف بيانات التعريف (MAR)"},
    {"MAR_DEPLOYMENT_FAILED.TYPE", "TRACE"},
    {"MAR_DEPLOYMENT_FAILED.CATEGORY", "غير ذلك"},

    {"SINGLE_MAR_DEPLOYED", "لا يدعم المخزن الذي تم تكوينه إدارة التوزيع. لذا سيتم توزيع ملف MAR {0} مفرد فقط."},
    {"SINGLE_MAR_DEPLOYED.TYPE", "TRACE"},
    {"SINGLE_MAR_DEPLOYED.CATEGORY", "غير ذلك"},

    {"LABEL_DELETE_ERROR", "حدث خطأ أثناء حذف التسمية"},
    {"LABEL_DELETE_ERROR.TYPE", "TRACE"},
    {"LABEL_DELETE_ERROR.CATEGORY", "غير ذلك"},

    {"APPLICATION_ID", "معرف التطبيق"},
    {"APPLICATION_ID.TYPE", "TRACE"},
    {"APPLICATION_ID.CATEGORY", "غير ذلك"},

    {"POST_DEPLOY_LABEL_DESC", "تم توزيع تسمية التوزيع لـ MAR: {0} باستخدام التطبيق: {1}"},
    {"POST_DEPLOY_LABEL_DESC.TYPE", "TRACE"},
    {"POST_DEPLOY_LABEL_DESC.CATEGORY", "غير ذلك"},

    {"PARTIAL_LABEL_LISTING", "قامت هذه العملية بإرجاع عدد كبير من التسميات. يتم إرجاع أول {0} فقط."},
    {"PARTIAL_LABEL_LISTING.TYPE", "TRACE"},
    {"PARTIAL_LABEL_LISTING.CATEGORY", "غير ذلك"},

    {"NUMBER_FILE_TRANSFERRED", "تم نقل {0} مستند(ات) بنجاح. "},
    {"NUMBER_FILE_TRANSFERRED.TYPE", "TRACE"},
    {"NUMBER_FILE_TRANSFERRED.CATEGORY", "غير ذلك"},

    {"NUMBER_FILE_DELETED", "تم حذف {0} مستند(ات) بنجاح. "},
    {"NUMBER_FILE_DELETED.TYPE", "TRACE"},
    {"NUMBER_FILE_DELETED.CATEGORY", "غير ذلك"},

    {"NUMBER_FILE_FAILED_TRANSFER", "فشل نقل {0} من إجمالي {1} مستند(ات). "},
    {"NUMBER_FILE_FAILED_TRANSFER.TYPE", "TRACE"},
    {"NUMBER_FILE_FAILED_TRANSFER.CATEGORY", "غير ذلك"},

    {"NUMBER_FILE_FAILED_DELETE", "فشل حذف {0} من إجمالي {1} مستند(ات). "},
    {"NUMBER_FILE_FAILED_DELETE.TYPE", "TRACE"},
    {"NUMBER_FILE_FAILED_DELETE.CATEGORY", "غير ذلك"},

    {"FILES_TRANSFERRED", "قائمة بالمستندات التي تم نقلها بنجاح:"},
    {"FILES_TRANSFERRED.TYPE", "TRACE"},
    {"FILES_TRANSFERRED.CATEGORY", "غير ذلك"},

    {"FILES_DELETED", "قائمة بالمستندات التي تم حذفها بنجاح:"},
    {"FILES_DELETED.TYPE", "TRACE"},
    {"FILES_DELETED.CATEGORY", "غير ذلك"},

    {"FILES_TRANSFER_FAILED", "قائمة بالمستندات التي فشل نقلها:"},
    {"FILES_TRANSFER_FAILED.TYPE", "TRACE"},
    {"FILES_TRANSFER_FAILED.CATEGORY", "غير ذلك"},

    {"FILES_DELETE_FAILED", "قائمة بالمستندات التي فشل حذفها:"},
    {"FILES_DELETE_FAILED.TYPE", "TRACE"},
    {"FILES_DELETE_FAILED.CATEGORY", "غير ذلك"},

    {"FILES_ATTEMPTED_TO_TRANSFER", "قائمة بالمستندات التي تمت محاولة نقلها:"},
    {"FILES_ATTEMPTED_TO_TRANSFER.TYPE", "TRACE"},
    {"FILES_ATTEMPTED_TO_TRANSFER.CATEGORY", "غير ذلك"},

    {"FILES_ATTEMPTED_TO_DELETE", "قائمة بالمستندات التي تمت محاولة حذفها:"},
    {"FILES_ATTEMPTED_TO_DELETE.TYPE", "TRACE"},
    {"FILES_ATTEMPTED_TO_DELETE.CATEGORY", "غير ذلك"},

    {"TOTAL_NUMBER_OF_VERSIONS", "إجمالي عدد الإصدارات: "},
    {"TOTAL_NUMBER_OF_VERSIONS.TYPE", "TRACE"},
    {"TOTAL_NUMBER_OF_VERSIONS.CATEGORY", "غير ذلك"},

    {"NUMBER_OF_VERSIONS_PURGED", "عدد الإصدارات التي تم مسحها: "},
    {"NUMBER_OF_VERSIONS_PURGED.TYPE", "TRACE"},
    {"NUMBER_OF_VERSIONS_PURGED.CATEGORY", "غير ذلك"},

    {"NO_MATCHING_FILE_TRANSFERRED", "لا توجد مستندات مشابهة ليتم نقلها."},
    {"NO_MATCHING_FILE_TRANSFERRED.TYPE", "TRACE"},
    {"NO_MATCHING_FILE_TRANSFERRED.CATEGORY", "غير ذلك"},

    {"NO_MATCHING_FILE_DELETED", "لا توجد مستندات مطابقة لحذفها."},
    {"NO_MATCHING_FILE_DELETED.TYPE", "TRACE"},
    {"NO_MATCHING_FILE_DELETED.CATEGORY", "غير ذلك"},

    {"ROLLBACK_NOT_SUPPORTED_FOR_FILE_STORE", "لا يمكن إلغاء تعديلات العملية نظرًا لأن إلغاء التعديلات غير مدعوم في مخازن بيانات التعريف المستندة إلى الملفات."},
    {"ROLLBACK_NOT_SUPPORTED_FOR_FILE_STORE.TYPE", "TRACE"},
    {"ROLLBACK_NOT_SUPPORTED_FOR_FILE_STORE.CATEGORY", "غير ذلك"},

    {"FILE_TRANSFER_ROLLBACK", "تم إلغاء تعديلات العملية نظرًا لظهور استثناءات أثناء النقل."},
    {"FILE_TRANSFER_ROLLBACK.TYPE", "TRACE"},
    {"FILE_TRANSFER_ROLLBACK.CATEGORY", "غير ذلك"},

    {"FILE_DELETE_ROLLBACK", "تم إلغاء تعديلات العملية نظرًا لظهور استثناءات أثناء الحذف."},
    {"FILE_DELETE_ROLLBACK.TYPE", "TRACE"},
    {"FILE_DELETE_ROLLBACK.CATEGORY", "غير ذلك"},

    {"CLEARING_PDCACHE", "مسح PDCache على {0}."},
    {"CLEARING_PDCACHE.TYPE", "TRACE"},
    {"CLEARING_PDCACHE.CATEGORY", "غير ذلك"},

    {"CLEAR_CACHE_CALLED", "تم استدعاء MDSInstance.clearCache() في الطبعة {0}."},
    {"CLEAR_CACHE_CALLED.TYPE", "TRACE"},
    {"CLEAR_CACHE_CALLED.CATEGORY", "غير ذلك"},

    //Sandbox Logging Support

    {"SANDBOX_CREATED", "وضع الحماية Sandbox الذي تم تكوينه {0} لمساحة الاسم {1} والتسمية {2}."},
    {"SANDBOX_CREATED.TYPE", "TRACE"},
    {"SANDBOX_CREATED.CATEGORY", "غير ذلك"},

    {"SANDBOX_DESTROYED", "وضع الحماية Sandbox {0} الذي تم إتلافه لمساحة الاسم {1}."},
    {"SANDBOX_DESTROYED.TYPE", "TRACE"},
    {"SANDBOX_DESTROYED.CATEGORY", "غير ذلك"},

    {"SANDBOX_FETCHED", "وضع الحماية Sandbox {0} الذي تم سحبه لمساحة الاسم {1}."},
    {"SANDBOX_FETCHED.TYPE", "TRACE"},
    {"SANDBOX_FETCHED.CATEGORY", "غير ذلك"},

    {"SANDBOX_APPLIED", "تم تعيين التغييرات المدمجة في وضع الحماية Sandbox {0} إلى الخط الرئيسي mainline مع تعيين خيار الفرض إلى {1}, في الخط الرئيسي، يمكن العثور على التغييرات من وضع الحماية بين التسميتين {2} و{3}."},
    {"SANDBOX_APPLIED.TYPE", "TRACE"},
    {"SANDBOX_APPLIED.CATEGORY", "غير ذلك"},

    {"SANDBOX_APPLIED_WITH_UNDO", "التغييرات المدمجة في وضع الحماية {0} مدخلة بالخط الرئيسي mainline ذي إمكانية التراجع مع تعيين خيار الفرض إلى {1}, يمكن العثور على التغييرات من وضع الحماية في الخط الرئيسي بين التسميتين {2} و{3}."},
    {"SANDBOX_APPLIED_WITH_UNDO.TYPE", "TRACE"},
    {"SANDBOX_APPLIED_WITH_UNDO.CATEGORY", "غير ذلك"},

    {"SANDBOX_GET_CHANGES", "التغييرات في وضع الحماية Sandbox {0} هي {1}."},
    {"SANDBOX_GET_CHANGES.TYPE", "TRACE"},
    {"SANDBOX_GET_CHANGES.CATEGORY", "غير ذلك"},

    {"SANDBOX_REFRESHED", "وضع الحماية Sandbox الذي تم تجديده {0} من التسمية {1} إلى التسمية {2}."},
    {"SANDBOX_REFRESHED.TYPE", "TRACE"},
    {"SANDBOX_REFRESHED.CATEGORY", "غير ذلك"},

    {"OPENED_DOC_WITH_DUP_LOCAL_UNIQUE_ATTR", "عند الفتح, تم اكتشاف أن المستند {0} يتضمن عنصر {1} ذا سمة فريدة محلية, {2}, قيمتها, {3}, هي تكرار للسمة {2} في العنصر المماثل {1}."},
    {"OPENED_DOC_WITH_DUP_LOCAL_UNIQUE_ATTR.TYPE", "TRACE"},
    {"OPENED_DOC_WITH_DUP_LOCAL_UNIQUE_ATTR.CATEGORY", "غير ذلك"},

    {"FINALIZE_APPLY", "وضع الحماية {0} المطبق على الخط الرئيسي mainline ذي إمكانية التراجع قد تم إتمامه واكتمل الدمج."},
    {"FINALIZE_APPLY.TYPE", "TRACE"},
    {"FINALIZE_APPLY.CATEGORY", "غير ذلك"},

    {"SANDBOX_UNDO_APPLIED", "التغييرات المدمجة في وضع الحماية {0} بالخط الرئيسي mainline ذي إمكانية التراجع قد تم إلغاؤها ووضع الحماية متاح للاستخدام."},
    {"SANDBOX_UNDO_APPLIED.TYPE", "TRACE"},
    {"SANDBOX_UNDO_APPLIED.CATEGORY", "غير ذلك"},

    {"SANDBOX_APPLY_INFO", "كجزء من تطبيق وضع الحماية Sandbox {0} يتم تخطي الحذف في الخط الرئيسي mainline لـ {1} لعدم وجود مستند خط عام.."},
    {"SANDBOX_APPLY_INFO.TYPE", "TRACE"},
    {"SANDBOX_APPLY_INFO.CATEGORY", "غير ذلك"},

    {"SANDBOX_NOTIFICATION_FAILED", "لا يمكن إرسال إشعارات تغيير دورة الحياة لوضع الحماية sandbox {0} حيث إن نوع التغيير غير معرف."},
    {"SANDBOX_NOTIFICATION_FAILED.MSGID", "MDS-01821"},
    {"SANDBOX_NOTIFICATION_FAILED.TYPE", "WARNING"},
    {"SANDBOX_NOTIFICATION_FAILED.CATEGORY", "غير ذلك"},

  };

  /**
   * Base key of a WARNING block whose text has no placeholders. getString on this constant returns
   * the Arabic message row as it is written in contents.
   */
  public final static String NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG =
    "NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG";
  /**
   * Resolves to the row "MDS-10023". For example,
   * getString(NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG_MSGID) on this bundle finds the key
   * "NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG.MSGID" and returns "MDS-10023".
   */
  public final static String NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG_MSGID =
    "NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG.MSGID";
  /**
   * Names the Arabic cause row for the NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG block. The underscore
   * in the constant name stands for the dot in the key.
   */
  public final static String NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG_CAUSE =
    "NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG.CAUSE";
  /**
   * Names the action row of the same block. Its Arabic value has no placeholders, so it can be
   * shown without formatting.
   */
  public final static String NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG_ACTION =
    "NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG.ACTION";
  /**
   * Names the DOCUMENTED row of the block. Its value is an Arabic word in contents, not a Java
   * boolean, so callers get a String.
   */
  public final static String NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG_DOCUMENTED =
    "NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG.DOCUMENTED";
  /**
   * Resolves to "WARNING". This value is stored in English, unlike the translated message text.
   */
  public final static String NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG_TYPE =
    "NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG.TYPE";
  /**
   * Names the category row of the NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG block. Its value is an
   * Arabic word, so any comparison against it depends on the locale.
   */
  public final static String NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG_CATEGORY =
    "NO_RULES_FOUND_IN_MDSTRANSFER_CONFIG.CATEGORY";
  /**
   * Base key of the block with MSGID "MDS-10024" and TYPE "NOTIFICATION". Its text takes no
   * arguments.
   */
  public final static String START_PREPARING_EXCLUDE_LIST =
    "START_PREPARING_EXCLUDE_LIST";
  /**
   * Resolves to the row "MDS-10024". The id is not localized, so it stays the same in every
   * language's bundle row.
   */
  public final static String START_PREPARING_EXCLUDE_LIST_MSGID =
    "START_PREPARING_EXCLUDE_LIST.MSGID";
  /**
   * Names the START_PREPARING_EXCLUDE_LIST.CAUSE row. The constant name replaces the key's dot
   * with an underscore so that it is a valid Java identifier.
   */
  public final static String START_PREPARING_EXCLUDE_LIST_CAUSE =
    "START_PREPARING_EXCLUDE_LIST.CAUSE";
  /**
   * Names the action row of this block. Its Arabic value is a fixed sentence with no {n}
   * placeholders.
   */
  public final static String START_PREPARING_EXCLUDE_LIST_ACTION =
    "START_PREPARING_EXCLUDE_LIST.ACTION";
  /**
   * Names the START_PREPARING_EXCLUDE_LIST.DOCUMENTED row, whose value in contents is a single
   * Arabic word.
   */
  public final static String START_PREPARING_EXCLUDE_LIST_DOCUMENTED =
    "START_PREPARING_EXCLUDE_LIST.DOCUMENTED";
  /**
   * Resolves to "NOTIFICATION" in contents.
   */
  public final static String START_PREPARING_EXCLUDE_LIST_TYPE =
    "START_PREPARING_EXCLUDE_LIST.TYPE";
  /**
   * Names the category row of START_PREPARING_EXCLUDE_LIST. getString returns the Arabic word
   * stored there.
   */
  public final static String START_PREPARING_EXCLUDE_LIST_CATEGORY =
    "START_PREPARING_EXCLUDE_LIST.CATEGORY";
  /**
   * Base key of a NOTIFICATION message whose text has one placeholder, {0}. The caller fills it
   * with the list of configured paths.
   */
  public final static String PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG =
    "PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG";
  /**
   * Resolves to "MDS-10025", the id row of the PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG block.
   */
  public final static String PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG_MSGID =
    "PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG.MSGID";
  /**
   * Names the cause row of this block. Unlike the message row, the cause text has no {0}
   * placeholder.
   */
  public final static String PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG_CAUSE =
    "PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG.CAUSE";
  /**
   * Names the action row of PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG. Its value is a fixed Arabic
   * sentence.
   */
  public final static String PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG_ACTION =
    "PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG.ACTION";
  /**
   * Names the .DOCUMENTED row of this block.
   */
  public final static String PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG_DOCUMENTED =
    "PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG.DOCUMENTED";
  /**
   * Resolves to "NOTIFICATION".
   */
  public final static String PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG_TYPE =
    "PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG.TYPE";
  /**
   * Names the category row of this block. The Arabic value there is also used by the two PRESERVED
   * blocks that follow.
   */
  public final static String PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG_CATEGORY =
    "PRESERVED_NAMESPACES_IN_MDSTRANSFERCONFIG.CATEGORY";
  /**
   * Base key of a NOTIFICATION message with one placeholder, {0}, for the configured object names.
   * Its block is laid out the same way as the namespaces block above.
   */
  public final static String PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG =
    "PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG";
  /**
   * Resolves to "MDS-10026", which is one higher than the id of the namespaces block.
   */
  public final static String PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG_MSGID =
    "PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG.MSGID";
  /**
   * Names the PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG.CAUSE row. Its value contains no
   * placeholders.
   */
  public final static String PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG_CAUSE =
    "PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG.CAUSE";
  /**
   * Names the action row of this block.
   */
  public final static String PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG_ACTION =
    "PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG.ACTION";
  /**
   * Names the .DOCUMENTED row of PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG.
   */
  public final static String PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG_DOCUMENTED =
    "PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG.DOCUMENTED";
  /**
   * Resolves to "NOTIFICATION".
   */
  public final static String PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG_TYPE =
    "PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG.TYPE";
  /**
   * Names the category row of this block.
   */
  public final static String PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG_CATEGORY =
    "PRESERVED_MONAMES_IN_MDSTRANSFERCONFIG.CATEGORY";
  /**
   * Base key of a NOTIFICATION message with a single {0} placeholder. The placeholder appears at
   * the end of the Arabic sentence, just before its final period.
   */
  public final static String PRESERVED_DOCUMENTS_LIST =
    "PRESERVED_DOCUMENTS_LIST";
  /**
   * Resolves to "MDS-10027" in contents.
   */
  public final static String PRESERVED_DOCUMENTS_LIST_MSGID =
    "PRESERVED_DOCUMENTS_LIST.MSGID";
  /**
   * Names the PRESERVED_DOCUMENTS_LIST.CAUSE row. It is a placeholder-free version of the base
   * message.
   */
  public final static String PRESERVED_DOCUMENTS_LIST_CAUSE =
    "PRESERVED_DOCUMENTS_LIST.CAUSE";
  /**
   * Names the action row of PRESERVED_DOCUMENTS_LIST.
   */
  public final static String PRESERVED_DOCUMENTS_LIST_ACTION =
    "PRESERVED_DOCUMENTS_LIST.ACTION";
  /**
   * Names the .DOCUMENTED row of this block.
   */
  public final static String PRESERVED_DOCUMENTS_LIST_DOCUMENTED =
    "PRESERVED_DOCUMENTS_LIST.DOCUMENTED";
  /**
   * Resolves to "NOTIFICATION".
   */
  public final static String PRESERVED_DOCUMENTS_LIST_TYPE =
    "PRESERVED_DOCUMENTS_LIST.TYPE";
  /**
   * Names the category row of PRESERVED_DOCUMENTS_LIST.
   */
  public final static String PRESERVED_DOCUMENTS_LIST_CATEGORY =
    "PRESERVED_DOCUMENTS_LIST.CATEGORY";
  /**
   * Base key of a WARNING message with one placeholder, {0}, which the text places inside escaped
   * double quotes. After formatting, the filled-in value appears between literal quote marks.
   */
  public final static String GETTYPE_FAILED_WITHPD =
    "GETTYPE_FAILED_WITHPD";
  /**
   * Resolves to "MDS-11001". This opens the 110xx range of ids that the following constants use.
   */
  public final static String GETTYPE_FAILED_WITHPD_MSGID =
    "GETTYPE_FAILED_WITHPD.MSGID";
  /**
   * Names the GETTYPE_FAILED_WITHPD.CAUSE row. Its value is a fixed Arabic sentence.
   */
  public final static String GETTYPE_FAILED_WITHPD_CAUSE =
    "GETTYPE_FAILED_WITHPD.CAUSE";
  /**
   * Names the action row of this block. In contents its value is a short phrase with no final
   * period.
   */
  public final static String GETTYPE_FAILED_WITHPD_ACTION =
    "GETTYPE_FAILED_WITHPD.ACTION";
  /**
   * Names the .DOCUMENTED row of GETTYPE_FAILED_WITHPD.
   */
  public final static String GETTYPE_FAILED_WITHPD_DOCUMENTED =
    "GETTYPE_FAILED_WITHPD.DOCUMENTED";
  /**
   * Resolves to "WARNING".
   */
  public final static String GETTYPE_FAILED_WITHPD_TYPE =
    "GETTYPE_FAILED_WITHPD.TYPE";
  /**
   * Names the category row of GETTYPE_FAILED_WITHPD.
   */
  public final static String GETTYPE_FAILED_WITHPD_CATEGORY =
    "GETTYPE_FAILED_WITHPD.CATEGORY";
  /**
   * Base key of a WARNING message with two quoted placeholders: {0} comes first and {1} second in
   * the text. Arguments must be supplied in that index order whatever their position in the Arabic
   * sentence.
   */
  public final static String GETTYPE_FAILED_EXCEPTION =
    "GETTYPE_FAILED_EXCEPTION";
  /**
   * Resolves to "MDS-11002".
   */
  public final static String GETTYPE_FAILED_EXCEPTION_MSGID =
    "GETTYPE_FAILED_EXCEPTION.MSGID";
  /**
   * Names the GETTYPE_FAILED_EXCEPTION.CAUSE row.
   */
  public final static String GETTYPE_FAILED_EXCEPTION_CAUSE =
    "GETTYPE_FAILED_EXCEPTION.CAUSE";
  /**
   * Names the action row of this block. Its value has no placeholders.
   */
  public final static String GETTYPE_FAILED_EXCEPTION_ACTION =
    "GETTYPE_FAILED_EXCEPTION.ACTION";
  /**
   * Names the .DOCUMENTED row of GETTYPE_FAILED_EXCEPTION.
   */
  public final static String GETTYPE_FAILED_EXCEPTION_DOCUMENTED =
    "GETTYPE_FAILED_EXCEPTION.DOCUMENTED";
  /**
   * Resolves to "WARNING".
   */
  public final static String GETTYPE_FAILED_EXCEPTION_TYPE =
    "GETTYPE_FAILED_EXCEPTION.TYPE";
  /**
   * Names the category row of GETTYPE_FAILED_EXCEPTION.
   */
  public final static String GETTYPE_FAILED_EXCEPTION_CATEGORY =
    "GETTYPE_FAILED_EXCEPTION.CATEGORY";
  /**
   * Base key of a WARNING message with three placeholders, {0} through {2}. For example, arguments
   * (a file, an old time, a new time) fill {0}, {1} and {2} in that order.
   */
  public final static String SET_FILE_TIMESTAMP_FAILED =
    "SET_FILE_TIMESTAMP_FAILED";
  /**
   * Resolves to "MDS-11003".
   */
  public final static String SET_FILE_TIMESTAMP_FAILED_MSGID =
    "SET_FILE_TIMESTAMP_FAILED.MSGID";
  /**
   * Names the SET_FILE_TIMESTAMP_FAILED.CAUSE row. Its value takes no arguments.
   */
  public final static String SET_FILE_TIMESTAMP_FAILED_CAUSE =
    "SET_FILE_TIMESTAMP_FAILED.CAUSE";
  /**
   * Names the action row of SET_FILE_TIMESTAMP_FAILED.
   */
  public final static String SET_FILE_TIMESTAMP_FAILED_ACTION =
    "SET_FILE_TIMESTAMP_FAILED.ACTION";
  /**
   * Names the .DOCUMENTED row of this block.
   */
  public final static String SET_FILE_TIMESTAMP_FAILED_DOCUMENTED =
    "SET_FILE_TIMESTAMP_FAILED.DOCUMENTED";
  /**
   * Resolves to "WARNING".
   */
  public final static String SET_FILE_TIMESTAMP_FAILED_TYPE =
    "SET_FILE_TIMESTAMP_FAILED.TYPE";
  /**
   * Names the category row of SET_FILE_TIMESTAMP_FAILED.
   */
  public final static String SET_FILE_TIMESTAMP_FAILED_CATEGORY =
    "SET_FILE_TIMESTAMP_FAILED.CATEGORY";
  /**
   * Base key of a NOTIFICATION message with one placeholder, {0}, for the directory.
   */
  public final static String QUERY_NO_SUCH_DIR =
    "QUERY_NO_SUCH_DIR";
  /**
   * Resolves to "MDS-11006". It comes right after MDS-11003 in this run of constants, with no id
   * in between.
   */
  public final static String QUERY_NO_SUCH_DIR_MSGID =
    "QUERY_NO_SUCH_DIR.MSGID";
  /**
   * Names the QUERY_NO_SUCH_DIR.CAUSE row.
   */
  public final static String QUERY_NO_SUCH_DIR_CAUSE =
    "QUERY_NO_SUCH_DIR.CAUSE";
  /**
   * Names the action row of QUERY_NO_SUCH_DIR. Its value is a fixed Arabic sentence.
   */
  public final static String QUERY_NO_SUCH_DIR_ACTION =
    "QUERY_NO_SUCH_DIR.ACTION";
  /**
   * Names the .DOCUMENTED row of this block.
   */
  public final static String QUERY_NO_SUCH_DIR_DOCUMENTED =
    "QUERY_NO_SUCH_DIR.DOCUMENTED";
  /**
   * Resolves to "NOTIFICATION".
   */
  public final static String QUERY_NO_SUCH_DIR_TYPE =
    "QUERY_NO_SUCH_DIR.TYPE";
  /**
   * Names the category row of QUERY_NO_SUCH_DIR. Its Arabic value differs from the one used by the
   * transfer-related blocks above.
   */
  public final static String QUERY_NO_SUCH_DIR_CATEGORY =
    "QUERY_NO_SUCH_DIR.CATEGORY";
  /**
   * Base key of a NOTIFICATION message with two placeholders: {0} for the skipped directory and
   * {1} for the part that did not match.
   */
  public final static String QUERY_WRONG_KIND_DIR =
    "QUERY_WRONG_KIND_DIR";
  /**
   * Resolves to "MDS-11007".
   */
  public final static String QUERY_WRONG_KIND_DIR_MSGID =
    "QUERY_WRONG_KIND_DIR.MSGID";
  /**
   * Names the QUERY_WRONG_KIND_DIR.CAUSE row, which takes no arguments.
   */
  public final static String QUERY_WRONG_KIND_DIR_CAUSE =
    "QUERY_WRONG_KIND_DIR.CAUSE";
  /**
   * Names the action row of QUERY_WRONG_KIND_DIR.
   */
  public final static String QUERY_WRONG_KIND_DIR_ACTION =
    "QUERY_WRONG_KIND_DIR.ACTION";
  /**
   * Names the .DOCUMENTED row of this block.
   */
  public final static String QUERY_WRONG_KIND_DIR_DOCUMENTED =
    "QUERY_WRONG_KIND_DIR.DOCUMENTED";
  /**
   * Resolves to "NOTIFICATION".
   */
  public final static String QUERY_WRONG_KIND_DIR_TYPE =
    "QUERY_WRONG_KIND_DIR.TYPE";
  /**
   * Names the category row of QUERY_WRONG_KIND_DIR. Its Arabic value differs from the category of
   * the QUERY_NO_SUCH_DIR block.
   */
  public final static String QUERY_WRONG_KIND_DIR_CATEGORY =
    "QUERY_WRONG_KIND_DIR.CATEGORY";
  /**
   * Base key of a NOTIFICATION message with one placeholder, {0}, for the skipped directory.
   */
  public final static String QUERY_EXCLUDED_DIR =
    "QUERY_EXCLUDED_DIR";
  /**
   * Resolves to "MDS-11008".
   */
  public final static String QUERY_EXCLUDED_DIR_MSGID =
    "QUERY_EXCLUDED_DIR.MSGID";
  /**
   * Names the QUERY_EXCLUDED_DIR.CAUSE row. This is one of the longer cause texts and runs to two
   * Arabic sentences.
   */
  public final static String QUERY_EXCLUDED_DIR_CAUSE =
    "QUERY_EXCLUDED_DIR.CAUSE";
  /**
   * Names the action row of QUERY_EXCLUDED_DIR.
   */
  public final static String QUERY_EXCLUDED_DIR_ACTION =
    "QUERY_EXCLUDED_DIR.ACTION";
  /**
   * Names the .DOCUMENTED row of this block.
   */
  public final static String QUERY_EXCLUDED_DIR_DOCUMENTED =
    "QUERY_EXCLUDED_DIR.DOCUMENTED";
  /**
   * Resolves to "NOTIFICATION".
   */
  public final static String QUERY_EXCLUDED_DIR_TYPE =
    "QUERY_EXCLUDED_DIR.TYPE";
  /**
   * Names the category row of QUERY_EXCLUDED_DIR. It holds the same Arabic value as the
   * QUERY_NO_SUCH_DIR category.
   */
  public final static String QUERY_EXCLUDED_DIR_CATEGORY =
    "QUERY_EXCLUDED_DIR.CATEGORY";
  /**
   * Base key of a NOTIFICATION message with two placeholders: {0} for the directory and {1} for
   * the rejected package name.
   */
  public final static String QUERY_INVALID_DIR =
    "QUERY_INVALID_DIR";
  /**
   * Resolves to "MDS-11009".
   */
  public final static String QUERY_INVALID_DIR_MSGID =
    "QUERY_INVALID_DIR.MSGID";
  /**
   * Names the QUERY_INVALID_DIR.CAUSE row.
   */
  public final static String QUERY_INVALID_DIR_CAUSE =
    "QUERY_INVALID_DIR.CAUSE";
  /**
   * Names the action row of QUERY_INVALID_DIR.
   */
  public final static String QUERY_INVALID_DIR_ACTION =
    "QUERY_INVALID_DIR.ACTION";
  /**
   * Names the .DOCUMENTED row of this block.
   */
  public final static String QUERY_INVALID_DIR_DOCUMENTED =
    "QUERY_INVALID_DIR.DOCUMENTED";
  /**
   * Resolves to "NOTIFICATION".
   */
  public final static String QUERY_INVALID_DIR_TYPE =
    "QUERY_INVALID_DIR.TYPE";
  /**
   * Names the category row of QUERY_INVALID_DIR. It holds the same Arabic value as
   * QUERY_WRONG_KIND_DIR.
   */
  public final static String QUERY_INVALID_DIR_CATEGORY =
    "QUERY_INVALID_DIR.CATEGORY";
  /**
   * Base key of a NOTIFICATION message with two placeholders: {0} for the cache and {1} for its
   * maximum entry count. For example, arguments ("X", 500) put X first and 500 second in the text.
   */
  public final static String PDCACHE_FULL =
    "PDCACHE_FULL";
  /**
   * Resolves to "MDS-11010".
   */
  public final static String PDCACHE_FULL_MSGID =
    "PDCACHE_FULL.MSGID";
  /**
   * Names the PDCACHE_FULL.CAUSE row. Its value is a multi-sentence Arabic explanation with no
   * placeholders.
   */
  public final static String PDCACHE_FULL_CAUSE =
    "PDCACHE_FULL.CAUSE";
  /**
   * Names the action row of PDCACHE_FULL.
   */
  public final static String PDCACHE_FULL_ACTION =
    "PDCACHE_FULL.ACTION";
  /**
   * Names the .DOCUMENTED row of this block.
   */
  public final static String PDCACHE_FULL_DOCUMENTED =
    "PDCACHE_FULL.DOCUMENTED";
  /**
   * Resolves to "NOTIFICATION".
   */
  public final static String PDCACHE_FULL_TYPE =
    "PDCACHE_FULL.TYPE";
  /**
   * Names the category row of PDCACHE_FULL.
   */
  public final static String PDCACHE_FULL_CATEGORY =
    "PDCACHE_FULL.CATEGORY";
  /**
   * Base key of a NOTIFICATION message that takes no arguments, so its text can be logged as it
   * is.
   */
  public final static String CONNECTION_RETRY =
    "CONNECTION_RETRY";
  /**
   * Resolves to "MDS-11011".
   */
  public final static String CONNECTION_RETRY_MSGID =
    "CONNECTION_RETRY.MSGID";
  /**
   * Names the CONNECTION_RETRY.CAUSE row, which is a single short Arabic sentence.
   */
  public final static String CONNECTION_RETRY_CAUSE =
    "CONNECTION_RETRY.CAUSE";
  /**
   * Names the action row of CONNECTION_RETRY.
   */
  public final static String CONNECTION_RETRY_ACTION =
    "CONNECTION_RETRY.ACTION";
  /**
   * Names the .DOCUMENTED row of this block.
   */
  public final static String CONNECTION_RETRY_DOCUMENTED =
    "CONNECTION_RETRY.DOCUMENTED";
  /**
   * Resolves to "NOTIFICATION".
   */
  public final static String CONNECTION_RETRY_TYPE =
    "CONNECTION_RETRY.TYPE";
  /**
   * Names the category row of CONNECTION_RETRY. It holds the same Arabic value as the PDCACHE_FULL
   * category.
   */
  public final static String CONNECTION_RETRY_CATEGORY =
    "CONNECTION_RETRY.CATEGORY";
  /**
   * Base key of a NOTIFICATION message with four placeholders, {0} through {3}. They are filled in
   * index order: key, label set, sandbox name, then the last value.
   */
  public final static String CACHE_COLLISION =
    "CACHE_COLLISION";
  /**
   * Resolves to "MDS-11012".
   */
  public final static String CACHE_COLLISION_MSGID =
    "CACHE_COLLISION.MSGID";
  /**
   * Names the CACHE_COLLISION.CAUSE row.
   */
  public final static String CACHE_COLLISION_CAUSE =
    "CACHE_COLLISION.CAUSE";
  /**
   * Names the action row of CACHE_COLLISION.
   */
  public final static String CACHE_COLLISION_ACTION =
    "CACHE_COLLISION.ACTION";
  /**
   * Names the .DOCUMENTED row of this block.
   */
  public final static String CACHE_COLLISION_DOCUMENTED =
    "CACHE_COLLISION.DOCUMENTED";
  /**
   * Resolves to "NOTIFICATION".
   */
  public final static String CACHE_COLLISION_TYPE =
    "CACHE_COLLISION.TYPE";
  /**
   * Names the category row of CACHE_COLLISION.
   */
  public final static String CACHE_COLLISION_CATEGORY =
    "CACHE_COLLISION.CATEGORY";
  /**
   * Base key of a NOTIFICATION message with one placeholder, {0}, for the object type. Its Arabic
   * value has no final period.
   */
  public final static String JOCCACHE_FULL =
    "JOCCACHE_FULL";
  /**
   * Resolves to "MDS-11013".
   */
  public final static String JOCCACHE_FULL_MSGID =
    "JOCCACHE_FULL.MSGID";
  /**
   * Names the JOCCACHE_FULL.CAUSE row.
   */
  public final static String JOCCACHE_FULL_CAUSE =
    "JOCCACHE_FULL.CAUSE";
  /**
   * Names the action row of JOCCACHE_FULL.
   */
  public final static String JOCCACHE_FULL_ACTION =
    "JOCCACHE_FULL.ACTION";
  /**
   * Names the .DOCUMENTED row of this block.
   */
  public final static String JOCCACHE_FULL_DOCUMENTED =
    "JOCCACHE_FULL.DOCUMENTED";
  /**
   * Resolves to "NOTIFICATION".
   */
  public final static String JOCCACHE_FULL_TYPE =
    "JOCCACHE_FULL.TYPE";
  /**
   * Names the category row of JOCCACHE_FULL.
   */
  public final static String JOCCACHE_FULL_CATEGORY =
    "JOCCACHE_FULL.CATEGORY";
  /**
   * Base key of a NOTIFICATION message with four placeholders, {0} through {3}. They fill a
   * bracketed list in the same order as the bracketed field names before them in the text.
   */
  public final static String PURGE_REPOS_DIAGNOSTICS =
    "PURGE_REPOS_DIAGNOSTICS";
  /**
   * Resolves to "MDS-11014".
   */
  public final static String PURGE_REPOS_DIAGNOSTICS_MSGID =
    "PURGE_REPOS_DIAGNOSTICS.MSGID";
  /**
   * Names the PURGE_REPOS_DIAGNOSTICS.CAUSE row.
   */
  public final static String PURGE_REPOS_DIAGNOSTICS_CAUSE =
    "PURGE_REPOS_DIAGNOSTICS.CAUSE";
  /**
   * Names the action row of this block.
   */
  public final static String PURGE_REPOS_DIAGNOSTICS_ACTION =
    "PURGE_REPOS_DIAGNOSTICS.ACTION";
  /**
   * Names the .DOCUMENTED row of PURGE_REPOS_DIAGNOSTICS.
   */
  public final static String PURGE_REPOS_DIAGNOSTICS_DOCUMENTED =
    "PURGE_REPOS_DIAGNOSTICS.DOCUMENTED";
  /**
   * Resolves to "NOTIFICATION".
   */
  public final static String PURGE_REPOS_DIAGNOSTICS_TYPE =
    "PURGE_REPOS_DIAGNOSTICS.TYPE";
  /**
   * Names the category row of PURGE_REPOS_DIAGNOSTICS.
   */
  public final static String PURGE_REPOS_DIAGNOSTICS_CATEGORY =
    "PURGE_REPOS_DIAGNOSTICS.CATEGORY";
  /**
   * Base key of a message with two placeholders, {0} and {1}. This block has five constants, with
   * no DOCUMENTED one, which matches the five rows for this key in contents.
   */
  public final static String TEMP_DEFAULT_DTFSTORE_2FSTORE =
    "TEMP_DEFAULT_DTFSTORE_2FSTORE";
  /**
   * Resolves to "MDS-11015".
   */
  public final static String TEMP_DEFAULT_DTFSTORE_2FSTORE_MSGID =
    "TEMP_DEFAULT_DTFSTORE_2FSTORE.MSGID";
  /**
   * Names the TEMP_DEFAULT_DTFSTORE_2FSTORE.CAUSE row.
   */
  public final static String TEMP_DEFAULT_DTFSTORE_2FSTORE_CAUSE =
    "TEMP_DEFAULT_DTFSTORE_2FSTORE.CAUSE";
  /**
   * Names the action row of this block. In contents its value has no final period.
   */
  public final static String TEMP_DEFAULT_DTFSTORE_2FSTORE_ACTION =
    "TEMP_DEFAULT_DTFSTORE_2FSTORE.ACTION";
  /**
   * Names the TYPE row of this block. In contents its value is an Arabic word rather than one of
   * the English level names such as WARNING.
   */
  public final static String TEMP_DEFAULT_DTFSTORE_2FSTORE_TYPE =
    "TEMP_DEFAULT_DTFSTORE_2FSTORE.TYPE";
  /**
   * Names the category row of TEMP_DEFAULT_DTFSTORE_2FSTORE.
   */
  public final static String TEMP_DEFAULT_DTFSTORE_2FSTORE_CATEGORY =
    "TEMP_DEFAULT_DTFSTORE_2FSTORE.CATEGORY";
  /**
   * Base key of a NOTIFICATION message with one placeholder, {0}, for the location of the archive
   * file.
   */
  public final static String STARTED_CREATING_FINAL_ARCHIVE =
    "STARTED_CREATING_FINAL_ARCHIVE";
  /**
   * Resolves to "MDS-11017". The id MDS-11016 does not appear in this file.
   */
  public final static String STARTED_CREATING_FINAL_ARCHIVE_MSGID =
    "STARTED_CREATING_FINAL_ARCHIVE.MSGID";
  /**
   * Names the STARTED_CREATING_FINAL_ARCHIVE.CAUSE row.
   */
  public final static String STARTED_CREATING_FINAL_ARCHIVE_CAUSE =
    "STARTED_CREATING_FINAL_ARCHIVE.CAUSE";
  /**
   * Names the action row of this block.
   */
  public final static String STARTED_CREATING_FINAL_ARCHIVE_ACTION =
    "STARTED_CREATING_FINAL_ARCHIVE.ACTION";
  /**
   * Names the .DOCUMENTED row of STARTED_CREATING_FINAL_ARCHIVE.
   */
  public final static String STARTED_CREATING_FINAL_ARCHIVE_DOCUMENTED =
    "STARTED_CREATING_FINAL_ARCHIVE.DOCUMENTED";
  /**
   * Resolves to "NOTIFICATION".
   */
  public final static String STARTED_CREATING_FINAL_ARCHIVE_TYPE =
    "STARTED_CREATING_FINAL_ARCHIVE.TYPE";
  /**
   * Names the category row of STARTED_CREATING_FINAL_ARCHIVE.
   */
  public final static String STARTED_CREATING_FINAL_ARCHIVE_CATEGORY =
    "STARTED_CREATING_FINAL_ARCHIVE.CATEGORY";
  /**
   * Base key of a NOTIFICATION message with one placeholder, {0}, for the location of the finished
   * archive. It pairs with STARTED_CREATING_FINAL_ARCHIVE above.
   */
  public final static String COMPLETED_CREATING_FINAL_ARCHIVE =
    "COMPLETED_CREATING_FINAL_ARCHIVE";
  /**
   * Resolves to "MDS-11018", one higher than the id of the start message.
   */
  public final static String COMPLETED_CREATING_FINAL_ARCHIVE_MSGID =
    "COMPLETED_CREATING_FINAL_ARCHIVE.MSGID";
  /**
   * Names the COMPLETED_CREATING_FINAL_ARCHIVE.CAUSE row.
   */
  public final static String COMPLETED_CREATING_FINAL_ARCHIVE_CAUSE =
    "COMPLETED_CREATING_FINAL_ARCHIVE.CAUSE";
  /**
   * Names the action row of this block.
   */
  public final static String COMPLETED_CREATING_FINAL_ARCHIVE_ACTION =
    "COMPLETED_CREATING_FINAL_ARCHIVE.ACTION";
  /**
   * Names the .DOCUMENTED row of COMPLETED_CREATING_FINAL_ARCHIVE.
   */
  public final static String COMPLETED_CREATING_FINAL_ARCHIVE_DOCUMENTED =
    "COMPLETED_CREATING_FINAL_ARCHIVE.DOCUMENTED";
  /**
   * Resolves to "NOTIFICATION".
   */
  public final static String COMPLETED_CREATING_FINAL_ARCHIVE_TYPE =
    "COMPLETED_CREATING_FINAL_ARCHIVE.TYPE";
  /**
   * Names the category row of COMPLETED_CREATING_FINAL_ARCHIVE.
   */
  public final static String COMPLETED_CREATING_FINAL_ARCHIVE_CATEGORY =
    "COMPLETED_CREATING_FINAL_ARCHIVE.CATEGORY";
  /**
   * Base key of a WARNING message with one placeholder, {0}, which the text uses for the default
   * charset's name.
   */
  public final static String NONUTF_DEFAULT_CHARSET =
    "NONUTF_DEFAULT_CHARSET";
  /**
   * Resolves to "MDS-11019".
   */
  public final static String NONUTF_DEFAULT_CHARSET_MSGID =
    "NONUTF_DEFAULT_CHARSET.MSGID";
  /**
   * Names the NONUTF_DEFAULT_CHARSET.CAUSE row. Its value takes no arguments.
   */
  public final static String NONUTF_DEFAULT_CHARSET_CAUSE =
    "NONUTF_DEFAULT_CHARSET.CAUSE";
  /**
   * Names the action row of NONUTF_DEFAULT_CHARSET. Its value has no placeholders.
   */
  public final static String NONUTF_DEFAULT_CHARSET_ACTION =
    "NONUTF_DEFAULT_CHARSET.ACTION";
  /**
   * Names the .DOCUMENTED row of this block.
   */
  public final static String NONUTF_DEFAULT_CHARSET_DOCUMENTED =
    "NONUTF_DEFAULT_CHARSET.DOCUMENTED";
  /**
   * Resolves to "WARNING" in contents.
   */
  public final static String NONUTF_DEFAULT_CHARSET_TYPE =
    "NONUTF_DEFAULT_CHARSET.TYPE";
}
