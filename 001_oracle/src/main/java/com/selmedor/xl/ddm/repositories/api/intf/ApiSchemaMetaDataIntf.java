package com.selmedor.xl.ddm.repositories.api.intf;

import java.util.Map;

import com.selmedor.xl.ddm.engine.repository.intf.SchemaColumnElementIntf;

/**
 * The attributes of an API schema, by name.
 */
public interface ApiSchemaMetaDataIntf {

    Map<String, SchemaColumnElementIntf> getAttributesList();
}
