package com.selmedor.xl.ddm.repositories.api.intf;

import java.util.Map;

import com.selmedor.xl.ddm.engine.repository.intf.AttributeDataInstanceIntf;

/**
 * The attribute values of one instance of an API schema, by attribute name.
 */
public interface ApiSchemaInstanceIntf {

    Map<String, AttributeDataInstanceIntf> getAttributeValueMap();
}
