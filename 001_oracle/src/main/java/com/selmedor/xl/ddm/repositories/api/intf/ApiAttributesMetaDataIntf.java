package com.selmedor.xl.ddm.repositories.api.intf;

import com.selmedor.xl.ddm.engine.repository.intf.SchemaColumnElementIntf;

/**
 * Metadata of an attribute of an API schema: its name and class, and how it maps to the value
 * object's accessors.
 */
public interface ApiAttributesMetaDataIntf extends SchemaColumnElementIntf {

    boolean isApiCall();

    boolean isSetterRequired();

    String getName();

    Class getKlass();

    boolean isOldValueType();
}
