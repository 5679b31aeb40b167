package com.selmedor.xl.ddm.engine.repository.intf;

/**
 * The data of one attribute in a schema instance: its metadata, stored value and new value.
 */
public interface AttributeDataInstanceIntf {

    SchemaColumnElementIntf getAttributeElement();

    Object getValue();

    Object getNewValue();
}
