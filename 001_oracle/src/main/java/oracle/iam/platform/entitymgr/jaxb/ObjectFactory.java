/*
 * Gives JAXB one registry that builds each bound type of the entity schema and wraps the six
 * top-level definitions as named root elements. The no-argument create methods each return a new,
 * empty instance of a bound class or of one of its nested holder classes. JAXB calls them while
 * reading XML, and callers can use them to assemble a tree by hand. The six methods marked with
 * @XmlElementDecl pair a schema element name with a value type. A definition passed through one of
 * them can then be written as a root document, and a root document read back arrives as a
 * JAXBElement holding that type. Apart from the constant element names the class holds no state,
 * so nothing carries over between calls.
 */
package oracle.iam.platform.entitymgr.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _EntityDefinition_QNAME = new QName("http://www.oracle.com/schema/oim/entity", "entity-definition");
    private final static QName _RepositoryDefinition_QNAME = new QName("http://www.oracle.com/schema/oim/entity", "repository-definition");
    private final static QName _DerivedDatatypeDefinition_QNAME = new QName("http://www.oracle.com/schema/oim/entity", "derived-datatype-definition");
    private final static QName _ProviderDefinition_QNAME = new QName("http://www.oracle.com/schema/oim/entity", "provider-definition");
    private final static QName _RelationDefinition_QNAME = new QName("http://www.oracle.com/schema/oim/entity", "relation-definition");
    private final static QName _DatatypeDefinition_QNAME = new QName("http://www.oracle.com/schema/oim/entity", "datatype-definition");

    /**
     * JAXB creates the registry reflectively, so a public no-argument constructor has to remain.
     */
    public ObjectFactory() {
    }

    /**
     * Nested holder classes get their own factory, named by joining the outer and inner class
     * names, so ChildEntities here is built separately from the EntityDefinitionType that holds
     * it.
     */
    public EntityDefinitionType.ChildEntities createEntityDefinitionTypeChildEntities() {
        return new EntityDefinitionType.ChildEntities();
    }

    public RepositoryInstance.Parameters createRepositoryInstanceParameters() {
        return new RepositoryInstance.Parameters();
    }

    public DerivedDatatypeDefinitionType createDerivedDatatypeDefinitionType() {
        return new DerivedDatatypeDefinitionType();
    }

    public RelationDefinitionType.TargetFields createRelationDefinitionTypeTargetFields() {
        return new RelationDefinitionType.TargetFields();
    }

    public AttributeDefinitionType createAttributeDefinitionType() {
        return new AttributeDefinitionType();
    }

    public AttributeDefinitionType.MetadataAttachment createAttributeDefinitionTypeMetadataAttachment() {
        return new AttributeDefinitionType.MetadataAttachment();
    }

    public EntityDefinitionType.ControlAttributes.Attribute createEntityDefinitionTypeControlAttributesAttribute() {
        return new EntityDefinitionType.ControlAttributes.Attribute();
    }

    public ProviderDefinitionType createProviderDefinitionType() {
        return new ProviderDefinitionType();
    }

    public ParameterDefinitionType createParameterDefinitionType() {
        return new ParameterDefinitionType();
    }

    public FieldDefinitionType createFieldDefinitionType() {
        return new FieldDefinitionType();
    }

    public EntityDefinitionType.AttributeMaps createEntityDefinitionTypeAttributeMaps() {
        return new EntityDefinitionType.AttributeMaps();
    }

    public EntityDefinitionType.MetadataAttachment createEntityDefinitionTypeMetadataAttachment() {
        return new EntityDefinitionType.MetadataAttachment();
    }

    public EntityDefinitionType createEntityDefinitionType() {
        return new EntityDefinitionType();
    }

    public DerivedDatatypeDefinitionType.Parameters createDerivedDatatypeDefinitionTypeParameters() {
        return new DerivedDatatypeDefinitionType.Parameters();
    }

    /**
     * Parameter sits two levels deep, so the method name joins all three class names; the
     * Parameters holder around it comes from createProviderInstanceTypeParameters, and each call
     * yields a fresh object to be added to that holder.
     */
    public ProviderInstanceType.Parameters.Parameter createProviderInstanceTypeParametersParameter() {
        return new ProviderInstanceType.Parameters.Parameter();
    }

    public RepositoryDefinitionType createRepositoryDefinitionType() {
        return new RepositoryDefinitionType();
    }

    public RelationDefinitionType.RelationAttributes createRelationDefinitionTypeRelationAttributes() {
        return new RelationDefinitionType.RelationAttributes();
    }

    public RelationDefinitionType createRelationDefinitionType() {
        return new RelationDefinitionType();
    }

    public EntityDefinitionType.ControlAttributes createEntityDefinitionTypeControlAttributes() {
        return new EntityDefinitionType.ControlAttributes();
    }

    public EntityDefinitionType.TargetFields createEntityDefinitionTypeTargetFields() {
        return new EntityDefinitionType.TargetFields();
    }

    public ProviderInstanceType createProviderInstanceType() {
        return new ProviderInstanceType();
    }

    public AttributeMapDefinitionType createAttributeMapDefinitionType() {
        return new AttributeMapDefinitionType();
    }

    public RelationEntityType createRelationEntityType() {
        return new RelationEntityType();
    }

    public ContainerDefinitionType createContainerDefinitionType() {
        return new ContainerDefinitionType();
    }

    public ProviderDefinitionType.Parameters createProviderDefinitionTypeParameters() {
        return new ProviderDefinitionType.Parameters();
    }

    public RepositoryInstance.Parameters.Parameter createRepositoryInstanceParametersParameter() {
        return new RepositoryInstance.Parameters.Parameter();
    }

    public RepositoryDefinitionType.Parameters createRepositoryDefinitionTypeParameters() {
        return new RepositoryDefinitionType.Parameters();
    }

    public EntityDefinitionType.EntityType createEntityDefinitionTypeEntityType() {
        return new EntityDefinitionType.EntityType();
    }

    public ProviderDefinitionType.Type createProviderDefinitionTypeType() {
        return new ProviderDefinitionType.Type();
    }

    public DatatypeDefinitionType createDatatypeDefinitionType() {
        return new DatatypeDefinitionType();
    }

    public EntityDefinitionType.EntityAttributes createEntityDefinitionTypeEntityAttributes() {
        return new EntityDefinitionType.EntityAttributes();
    }

    public DerivedDatatypeDefinitionType.Parameters.Parameter createDerivedDatatypeDefinitionTypeParametersParameter() {
        return new DerivedDatatypeDefinitionType.Parameters.Parameter();
    }

    public RepositoryInstance createRepositoryInstance() {
        return new RepositoryInstance();
    }

    public MetadataAttachmentType createMetadataAttachmentType() {
        return new MetadataAttachmentType();
    }

    public RelationDefinitionType.AttributeMaps createRelationDefinitionTypeAttributeMaps() {
        return new RelationDefinitionType.AttributeMaps();
    }

    public ProviderInstanceType.Parameters createProviderInstanceTypeParameters() {
        return new ProviderInstanceType.Parameters();
    }

    /**
     * The null third argument gives the element global scope, meaning it is declared at the
     * schema's top level rather than inside another type.
     */
    @XmlElementDecl(namespace = "http://www.oracle.com/schema/oim/entity", name = "entity-definition")
    public JAXBElement<EntityDefinitionType> createEntityDefinition(EntityDefinitionType value) {
        // Passing EntityDefinitionType.class rather than value.getClass() fixes the declared type,
        // so a subclass instance passed here would be written with an xsi:type attribute naming
        // its actual type.
        return new JAXBElement<EntityDefinitionType>(_EntityDefinition_QNAME, EntityDefinitionType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.oracle.com/schema/oim/entity", name = "repository-definition")
    public JAXBElement<RepositoryDefinitionType> createRepositoryDefinition(RepositoryDefinitionType value) {
        return new JAXBElement<RepositoryDefinitionType>(_RepositoryDefinition_QNAME, RepositoryDefinitionType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.oracle.com/schema/oim/entity", name = "derived-datatype-definition")
    public JAXBElement<DerivedDatatypeDefinitionType> createDerivedDatatypeDefinition(DerivedDatatypeDefinitionType value) {
        return new JAXBElement<DerivedDatatypeDefinitionType>(_DerivedDatatypeDefinition_QNAME, DerivedDatatypeDefinitionType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.oracle.com/schema/oim/entity", name = "provider-definition")
    public JAXBElement<ProviderDefinitionType> createProviderDefinition(ProviderDefinitionType value) {
        return new JAXBElement<ProviderDefinitionType>(_ProviderDefinition_QNAME, ProviderDefinitionType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.oracle.com/schema/oim/entity", name = "relation-definition")
    public JAXBElement<RelationDefinitionType> createRelationDefinition(RelationDefinitionType value) {
        return new JAXBElement<RelationDefinitionType>(_RelationDefinition_QNAME, RelationDefinitionType.class, null, value);
    }

    /**
     * All six declaration methods differ only in QName, type and annotation values; a new root
     * element needs a QName constant and a method of the same shape whose annotation matches that
     * constant.
     */
    @XmlElementDecl(namespace = "http://www.oracle.com/schema/oim/entity", name = "datatype-definition")
    public JAXBElement<DatatypeDefinitionType> createDatatypeDefinition(DatatypeDefinitionType value) {
        return new JAXBElement<DatatypeDefinitionType>(_DatatypeDefinition_QNAME, DatatypeDefinitionType.class, null, value);
    }

}
