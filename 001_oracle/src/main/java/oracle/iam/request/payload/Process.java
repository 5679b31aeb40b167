package oracle.iam.request.payload;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound type of this package's schema; it carries no data used by the server yet.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Process")
public class Process
{
}
