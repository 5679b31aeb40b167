/*
 * Holds a component's own configuration as five optional child elements and a loading-order
 * attribute. Compared with MdsConfigType, it has persistence-component-config in place of
 * persistence-config, and it has neither cust-config nor cache settings. Each getter returns null
 * for a missing child, because no lists or defaults are created here. The propOrder lists the
 * expected sequence of child elements, and JAXB writes them in that order when marshalling.
 */
package oracle.mds.internal.config.jaxb;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the mds-component-config-type complex type: the root of a META-INF/mds-config.xml.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mds-component-config-type", propOrder = { "typeConfig", "persistenceComponentConfig", "fileTypeConfig", "eventNotification", "untypedDependencyConfig" })
public class MdsComponentConfigType
{
  @XmlElement(name = "type-config")
  protected TypeConfigType typeConfig;
  // This is a PersistenceComponentConfigType, not the PersistenceConfigType that MdsConfigType
  // uses.
  @XmlElement(name = "persistence-component-config")
  protected PersistenceComponentConfigType persistenceComponentConfig;
  @XmlElement(name = "file-type-config")
  protected FileTypeConfigType fileTypeConfig;
  @XmlElement(name = "event-notification")
  protected EventNotificationType eventNotification;
  @XmlElement(name = "untyped-dependency-config")
  protected DependencyConfigType untypedDependencyConfig;
  // A nullable Float, so a missing loading-order can be told apart from a value of 0.
  @XmlAttribute(name = "loading-order")
  protected Float loadingOrder;

  public TypeConfigType getTypeConfig()
  {
    return typeConfig;
  }
  public void setTypeConfig(TypeConfigType value)
  {
    this.typeConfig = value;
  }

  public PersistenceComponentConfigType getPersistenceComponentConfig()
  {
    return persistenceComponentConfig;
  }
  public void setPersistenceComponentConfig(PersistenceComponentConfigType value)
  {
    this.persistenceComponentConfig = value;
  }

  public FileTypeConfigType getFileTypeConfig()
  {
    return fileTypeConfig;
  }
  public void setFileTypeConfig(FileTypeConfigType value)
  {
    this.fileTypeConfig = value;
  }

  public EventNotificationType getEventNotification()
  {
    return eventNotification;
  }
  public void setEventNotification(EventNotificationType value)
  {
    this.eventNotification = value;
  }

  public DependencyConfigType getUntypedDependencyConfig()
  {
    return untypedDependencyConfig;
  }
  public void setUntypedDependencyConfig(DependencyConfigType value)
  {
    this.untypedDependencyConfig = value;
  }

  public Float getLoadingOrder()
  {
    return loadingOrder;
  }
  public void setLoadingOrder(Float value)
  {
    this.loadingOrder = value;
  }
}
