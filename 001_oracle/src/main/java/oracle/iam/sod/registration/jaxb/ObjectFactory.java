/*
 * Registry that JAXB uses to build the classes bound to the SIL registration XML namespace. The
 * no-argument methods return empty instances that JAXB calls while unmarshalling. Each
 * one-argument method wraps a value in a JAXBElement under a fixed QName, so that a global element
 * can be marshalled and recognised; this includes elements whose content is only a string and has
 * no class of its own. ServiceComponent's element references name these same elements, so JAXB
 * resolves its content list through the declarations here. The QName constants and the annotation
 * attributes must match exactly, or elements will not round-trip.
 */
package oracle.iam.sod.registration.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory
{
  /**
   * All QNames share one namespace URI, and local names are case-sensitive, so srcSystemType
   * starting in lower case and Impl-Class with its hyphen must be kept exactly as written.
   */
  private static final QName _IdMSystemType_QNAME = new QName("http://xmlns.oracle.com/oim/sil/registration", "IdMSystemType");
  private static final QName _AttrSoD_QNAME = new QName("http://xmlns.oracle.com/oim/sil/registration", "AttrSoD");
  private static final QName _SILRegistration_QNAME = new QName("http://xmlns.oracle.com/oim/sil/registration", "SILRegistration");
  private static final QName _Parameter_QNAME = new QName("http://xmlns.oracle.com/oim/sil/registration", "Parameter");
  private static final QName _ServiceComponent_QNAME = new QName("http://xmlns.oracle.com/oim/sil/registration", "ServiceComponent");
  private static final QName _SystemTypes_QNAME = new QName("http://xmlns.oracle.com/oim/sil/registration", "SystemTypes");
  private static final QName _DataTransformation_QNAME = new QName("http://xmlns.oracle.com/oim/sil/registration", "DataTransformation");
  private static final QName _ServiceComponents_QNAME = new QName("http://xmlns.oracle.com/oim/sil/registration", "ServiceComponents");
  private static final QName _SoDEngineType_QNAME = new QName("http://xmlns.oracle.com/oim/sil/registration", "SoDEngineType");
  private static final QName _SrcSystemType_QNAME = new QName("http://xmlns.oracle.com/oim/sil/registration", "srcSystemType");
  private static final QName _ImplClass_QNAME = new QName("http://xmlns.oracle.com/oim/sil/registration", "Impl-Class");
  private static final QName _Param_QNAME = new QName("http://xmlns.oracle.com/oim/sil/registration", "Param");
  private static final QName _Validation_QNAME = new QName("http://xmlns.oracle.com/oim/sil/registration", "Validation");
  private static final QName _SystemType_QNAME = new QName("http://xmlns.oracle.com/oim/sil/registration", "SystemType");

  /**
   * Each plain factory just calls the public no-argument constructor, so any construction logic
   * belongs in the bound class itself; JAXB calls these when it meets the matching complex type.
   */
  public AttrSoD createAttrSoD()
  {
    return new AttrSoD();
  }

  public Parameter createParameter()
  {
    return new Parameter();
  }

  public ServiceComponents createServiceComponents()
  {
    return new ServiceComponents();
  }

  public SystemTypes createSystemTypes()
  {
    return new SystemTypes();
  }

  public ServiceComponent createServiceComponent()
  {
    return new ServiceComponent();
  }

  public SILRegistration createSILRegistration()
  {
    return new SILRegistration();
  }

  public Validation createValidation()
  {
    return new Validation();
  }

  public Param createParam()
  {
    return new Param();
  }

  public DataTransformation createDataTransformation()
  {
    return new DataTransformation();
  }

  public SystemType createSystemType()
  {
    return new SystemType();
  }

  /**
   * IdMSystemType, SoDEngineType, srcSystemType and Impl-Class have no generated class, so they
   * travel as JAXBElement<String>; for example, createImplClass("com.x.Foo") yields an Impl-Class
   * element whose text is com.x.Foo.
   */
  @XmlElementDecl(namespace="http://xmlns.oracle.com/oim/sil/registration", name="IdMSystemType")
  public JAXBElement<String> createIdMSystemType(String value)
  {
    // The null scope argument marks the element as global rather than local to one enclosing type,
    // which lets @XmlElementRef in ServiceComponent refer to it.
    return new JAXBElement<String>(_IdMSystemType_QNAME, String.class, null, value);
  }

  /**
   * This overload shares its name with the no-argument createAttrSoD above; the one taking a value
   * produces the wrapped element, and the other produces the bare object. The same pairing holds
   * for every complex type below.
   */
  @XmlElementDecl(namespace="http://xmlns.oracle.com/oim/sil/registration", name="AttrSoD")
  public JAXBElement<AttrSoD> createAttrSoD(AttrSoD value)
  {
    return new JAXBElement<AttrSoD>(_AttrSoD_QNAME, AttrSoD.class, null, value);
  }

  @XmlElementDecl(namespace="http://xmlns.oracle.com/oim/sil/registration", name="SILRegistration")
  public JAXBElement<SILRegistration> createSILRegistration(SILRegistration value)
  {
    return new JAXBElement<SILRegistration>(_SILRegistration_QNAME, SILRegistration.class, null, value);
  }

  @XmlElementDecl(namespace="http://xmlns.oracle.com/oim/sil/registration", name="Parameter")
  public JAXBElement<Parameter> createParameter(Parameter value)
  {
    return new JAXBElement<Parameter>(_Parameter_QNAME, Parameter.class, null, value);
  }

  @XmlElementDecl(namespace="http://xmlns.oracle.com/oim/sil/registration", name="ServiceComponent")
  public JAXBElement<ServiceComponent> createServiceComponent(ServiceComponent value)
  {
    return new JAXBElement<ServiceComponent>(_ServiceComponent_QNAME, ServiceComponent.class, null, value);
  }

  @XmlElementDecl(namespace="http://xmlns.oracle.com/oim/sil/registration", name="SystemTypes")
  public JAXBElement<SystemTypes> createSystemTypes(SystemTypes value)
  {
    return new JAXBElement<SystemTypes>(_SystemTypes_QNAME, SystemTypes.class, null, value);
  }

  @XmlElementDecl(namespace="http://xmlns.oracle.com/oim/sil/registration", name="DataTransformation")
  public JAXBElement<DataTransformation> createDataTransformation(DataTransformation value)
  {
    return new JAXBElement<DataTransformation>(_DataTransformation_QNAME, DataTransformation.class, null, value);
  }

  @XmlElementDecl(namespace="http://xmlns.oracle.com/oim/sil/registration", name="ServiceComponents")
  public JAXBElement<ServiceComponents> createServiceComponents(ServiceComponents value)
  {
    return new JAXBElement<ServiceComponents>(_ServiceComponents_QNAME, ServiceComponents.class, null, value);
  }

  @XmlElementDecl(namespace="http://xmlns.oracle.com/oim/sil/registration", name="SoDEngineType")
  public JAXBElement<String> createSoDEngineType(String value)
  {
    return new JAXBElement<String>(_SoDEngineType_QNAME, String.class, null, value);
  }

  /**
   * The method name follows Java convention with a capital S, but the element name keeps the
   * lower-case s from the schema.
   */
  @XmlElementDecl(namespace="http://xmlns.oracle.com/oim/sil/registration", name="srcSystemType")
  public JAXBElement<String> createSrcSystemType(String value)
  {
    return new JAXBElement<String>(_SrcSystemType_QNAME, String.class, null, value);
  }

  /**
   * Java identifiers cannot contain a hyphen, so the method name drops it while the QName and the
   * annotation keep Impl-Class.
   */
  @XmlElementDecl(namespace="http://xmlns.oracle.com/oim/sil/registration", name="Impl-Class")
  public JAXBElement<String> createImplClass(String value)
  {
    return new JAXBElement<String>(_ImplClass_QNAME, String.class, null, value);
  }

  @XmlElementDecl(namespace="http://xmlns.oracle.com/oim/sil/registration", name="Param")
  public JAXBElement<Param> createParam(Param value)
  {
    return new JAXBElement<Param>(_Param_QNAME, Param.class, null, value);
  }

  @XmlElementDecl(namespace="http://xmlns.oracle.com/oim/sil/registration", name="Validation")
  public JAXBElement<Validation> createValidation(Validation value)
  {
    return new JAXBElement<Validation>(_Validation_QNAME, Validation.class, null, value);
  }

  /**
   * The declared type passed as the second argument must match the generic type, since JAXB uses
   * it to choose the class to unmarshal into.
   */
  @XmlElementDecl(namespace="http://xmlns.oracle.com/oim/sil/registration", name="SystemType")
  public JAXBElement<SystemType> createSystemType(SystemType value)
  {
    return new JAXBElement<SystemType>(_SystemType_QNAME, SystemType.class, null, value);
  }
}
