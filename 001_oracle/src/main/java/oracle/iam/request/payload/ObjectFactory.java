package oracle.iam.request.payload;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * BeneficiaryDetails and RequesterDetails share the UserDetails type. Only the element name
     * tells the two apart in XML.
     */
    private static final QName _BeneficiaryDetails_QNAME = new QName("http://xmlns.oracle.com/request/RequestDetails", "BeneficiaryDetails");
    private static final QName _RequesterDetails_QNAME = new QName("http://xmlns.oracle.com/request/RequestDetails", "RequesterDetails");
    private static final QName _RequestModel_QNAME = new QName("http://xmlns.oracle.com/request/RequestDetails", "RequestModel");
    private static final QName _ObjectDetails_QNAME = new QName("http://xmlns.oracle.com/request/RequestDetails", "ObjectDetails");
    /**
     * The local name is lowercase "url", unlike the other element names. XML names are
     * case-sensitive.
     */
    private static final QName _Url_QNAME = new QName("http://xmlns.oracle.com/request/RequestDetails", "url");
    private static final QName _RequestTarget_QNAME = new QName("http://xmlns.oracle.com/request/RequestDetails", "RequestTarget");
    private static final QName _RequestID_QNAME = new QName("http://xmlns.oracle.com/request/RequestDetails", "RequestID");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: oracle.iam.request.payload
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ObjectDetails }
     * 
     */
    public ObjectDetails createObjectDetails() {
        return new ObjectDetails();
    }

    /**
     * Create an instance of {@link UserDetails }
     * 
     */
    public UserDetails createUserDetails() {
        return new UserDetails();
    }

    /**
     * Create an instance of {@link Detailtype }
     * 
     */
    public Detailtype createDetailtype() {
        return new Detailtype();
    }

    /**
     * Create an instance of {@link ProcessResponse }
     * 
     */
    public ProcessResponse createProcessResponse() {
        return new ProcessResponse();
    }

    /**
     * Create an instance of {@link Process }
     * 
     */
    public Process createProcess() {
        return new Process();
    }

    /**
     * Create an instance of {@link OtherDetails }
     * 
     */
    public OtherDetails createOtherDetails() {
        return new OtherDetails();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UserDetails }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/request/RequestDetails", name = "BeneficiaryDetails")
    public JAXBElement<UserDetails> createBeneficiaryDetails(UserDetails value) {
        // The null scope makes this a global element, usable as a document root.
        return new JAXBElement<UserDetails>(_BeneficiaryDetails_QNAME, UserDetails.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UserDetails }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/request/RequestDetails", name = "RequesterDetails")
    public JAXBElement<UserDetails> createRequesterDetails(UserDetails value) {
        return new JAXBElement<UserDetails>(_RequesterDetails_QNAME, UserDetails.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/request/RequestDetails", name = "RequestModel")
    public JAXBElement<String> createRequestModel(String value) {
        return new JAXBElement<String>(_RequestModel_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ObjectDetails }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/request/RequestDetails", name = "ObjectDetails")
    public JAXBElement<ObjectDetails> createObjectDetails(ObjectDetails value) {
        // This overloads the no-argument createObjectDetails. That one builds the bare type, while
        // this one wraps a value as an ObjectDetails element.
        return new JAXBElement<ObjectDetails>(_ObjectDetails_QNAME, ObjectDetails.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/request/RequestDetails", name = "url")
    public JAXBElement<String> createUrl(String value) {
        return new JAXBElement<String>(_Url_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/request/RequestDetails", name = "RequestTarget")
    public JAXBElement<String> createRequestTarget(String value) {
        return new JAXBElement<String>(_RequestTarget_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://xmlns.oracle.com/request/RequestDetails", name = "RequestID")
    public JAXBElement<String> createRequestID(String value) {
        return new JAXBElement<String>(_RequestID_QNAME, String.class, null, value);
    }

}
