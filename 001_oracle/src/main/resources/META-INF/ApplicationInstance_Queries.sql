# Queries of oracle.iam.provisioning.impl.ApplicationInstanceEngine (properties format).
# The process form of a resource object (bind: object name), with the label of its active version.
FIND_PARENTFORMINFO=SELECT sdk.sdk_key, sdk.sdk_name, sdk.sdk_active_version, sdl.sdl_label, sdk.sdk_form_description, sdk.sdk_latest_version \
  FROM obj JOIN pkg ON pkg.obj_key = obj.obj_key JOIN tos ON tos.pkg_key = pkg.pkg_key JOIN sdk ON sdk.sdk_key = tos.sdk_key \
  LEFT JOIN sdl ON sdl.sdk_key = sdk.sdk_key AND sdl.sdl_version = sdk.sdk_active_version WHERE obj.obj_name = ?
# The properties of a form field (bind: field key).
FIND_FORMFIELDPARAMS=SELECT sdp_property_name, sdp_property_value FROM sdp WHERE sdc_key = ?
