package oracle.iam.request.template.vo;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Unlike the payload factory, this registry declares no global element names. Each type here maps
 * only through its own annotations.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: oracle.iam.request.template.vo
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link RequestTemplateData }
     * 
     */
    public RequestTemplateData createRequestTemplateData() {
        return new RequestTemplateData();
    }

    /**
     * Create an instance of {@link AttributeRestrictions }
     * 
     */
    public AttributeRestrictions createAttributeRestrictions() {
        return new AttributeRestrictions();
    }

    /**
     * Create an instance of {@link Attribute }
     * 
     */
    public Attribute createAttribute() {
        return new Attribute();
    }

    /**
     * Create an instance of {@link EntityTypes }
     * 
     */
    public EntityTypes createEntityTypes() {
        return new EntityTypes();
    }

    /**
     * Create an instance of {@link EntityType }
     * 
     */
    public EntityType createEntityType() {
        return new EntityType();
    }

    /**
     * Create an instance of {@link ApprovalProcess }
     * 
     */
    public ApprovalProcess createApprovalProcess() {
        return new ApprovalProcess();
    }

    /**
     * Create an instance of {@link AdditionalAttribute }
     * 
     */
    public AdditionalAttribute createAdditionalAttribute() {
        return new AdditionalAttribute();
    }

}
