/*
 * Holds the details of one manual provisioning operation and turns them into the XML message sent
 * to the SOA composite. ManualProvisioning fills every field through the constructor and then
 * calls toXML. toXML writes a fixed sequence of elements in the ns1 namespace, whose URI is the
 * composite URL, and escapes each value. Getters and setters exist for every field but play no
 * part in building the XML.
 */
package oracle.iam.provisioning.adapters;

import java.io.Serializable;

/**
 * This class is wrapper class for setting OIM payload.
 * 
 */

public class ManualProvisioningPayLoad implements Serializable {

	/**
	 * Each field maps to one element of toXML except compositeURL, which becomes the namespace
	 * URI.
	 */
	private String accountID;
	private String appInstanceName;
	private String resourceObjectName;
	private String itResourceName;
	private String beneficiaryLogin;
	private String beneficiaryFirstName;
	private String beneficiaryLastName;
	private String descriptiveField;
	private String provisioningOperation;
	private String url;
	private String compositeURL;
	
	private String requestKey;
	private String requesterLogin; 
	private String operationKey;

	public String getOperationKey() {
		return operationKey;
	}

	public void setOperationKey(String operationKey) {
		this.operationKey = operationKey;
	}

	public String getRequesterLogin() {
		return requesterLogin;
	}

	public void setRequesterLogin(String requesterLogin) {
		this.requesterLogin = requesterLogin;
	}

	public String getRequestKey() {
		return requestKey;
	}

	public void setRequestKey(String requestKey) {
		this.requestKey = requestKey;
	}

	

	public String getCompositeURL() {
		return compositeURL;
	}

	public void setCompositeURL(String compositeURL) {
		this.compositeURL = compositeURL;
	}

	/**
	 * Stores each argument as given with no defaulting, so a null argument later appears as the
	 * text "null" in the XML.
	 */
	public ManualProvisioningPayLoad(String accountID,
			String appInstanceName, String resourceObjectName,
			String itResourceName, String beneficiaryLogin,
			String beneficiaryFirstName, String beneficiaryLastName,
			String descriptiveField, String provisioningOperation, String url, String compositeURL, String requestKey, String requesterLogin, String operationKey) {
		super();
		this.accountID = accountID;
		this.appInstanceName = appInstanceName;
		this.resourceObjectName = resourceObjectName;
		this.itResourceName = itResourceName;
		this.beneficiaryLogin = beneficiaryLogin;
		this.beneficiaryFirstName = beneficiaryFirstName;
		this.beneficiaryLastName = beneficiaryLastName;
		this.descriptiveField = descriptiveField;
		this.provisioningOperation = provisioningOperation;
		this.url = url;
		this.compositeURL = compositeURL;
		this.requestKey = requestKey;
		this.requesterLogin = requesterLogin;
		this.operationKey = operationKey;
	}

	// Escapes XML special characters; null is written as "null"
	private static String escapeXml(String value) {
		if (value == null) {
			return "null";
		}
		// "&" must be replaced first. Otherwise the "&" produced by "&lt;" and the others would be
		// escaped again, for example into "&amp;lt;".
		return value.replace("&", "&amp;").replace("<", "&lt;")
				.replace(">", "&gt;").replace("\"", "&quot;")
				.replace("'", "&apos;");
	}

	
	/**
	 * Method which sets the Payload in XML format.
	 * 
	 * @return the payload as XML
	 */

	public String toXML() {
		// Builds the document in a fixed element order. For accountID "42" the second element is
		// <ns1:AccountID>42</ns1:AccountID>. A value "x<y" is written as "x&lt;y" and a null value
		// as "null".
		StringBuffer buf = new StringBuffer();
		buf.append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
		
		// The composite URL is the namespace URI of ns1, so every following element belongs to
		// that namespace. It is escaped like the element values because it sits inside a
		// double-quoted attribute.
		String completeURL = "\n<ns1:process xmlns:ns1=\"" + escapeXml(compositeURL) + "\">";
		
		buf.append(completeURL);
		// Each value is escaped so the document stays well-formed; for example "A&B" is written as
		// "A&amp;B".
		buf.append("\n<ns1:AccountID>" + escapeXml(accountID) + "</ns1:AccountID>");
		buf.append("\n<ns1:AppInstanceName>" + escapeXml(appInstanceName)
				+ "</ns1:AppInstanceName>");
		buf.append("\n<ns1:ResourceObjectName>" + escapeXml(resourceObjectName)
				+ "</ns1:ResourceObjectName>");
		buf.append("\n<ns1:ITResourceName>" + escapeXml(itResourceName)
				+ "</ns1:ITResourceName>");
		buf.append("\n<ns1:BeneficiaryLogin>" + escapeXml(beneficiaryLogin)
				+ "</ns1:BeneficiaryLogin>");
		buf.append("\n<ns1:BeneficiaryFirstName>" + escapeXml(beneficiaryFirstName)
				+ "</ns1:BeneficiaryFirstName>");
		buf.append("\n<ns1:BeneficiaryLastName>" + escapeXml(beneficiaryLastName)
				+ "</ns1:BeneficiaryLastName>");
		buf.append("\n<ns1:DescriptiveField>" + escapeXml(descriptiveField)
				+ "</ns1:DescriptiveField>");
		buf.append("\n<ns1:ProvisioningOperation>" + escapeXml(provisioningOperation)
				+ "</ns1:ProvisioningOperation>");
                //Used for callback service 
                buf.append("\n<ns1:URL>" + escapeXml(url) + "</ns1:URL>");
                
                // Request key and requester login may be "" from ManualProvisioning, producing
                // empty elements rather than "null".
                buf.append("\n<ns1:RequestKey>" + escapeXml(requestKey) + "</ns1:RequestKey>");
                buf.append("\n<ns1:RequesterLogin>" + escapeXml(requesterLogin) + "</ns1:RequesterLogin>");
                buf.append("\n<ns1:OperationKey>" + escapeXml(operationKey) + "</ns1:OperationKey>");
                
		// Closes the root element opened with the namespace declaration, keeping the document
		// well-formed.
		buf.append("\n</ns1:process>");

		return buf.toString();

	}

	/**
	 * Values are shown unescaped and compositeURL is not included, so this output differs from
	 * toXML and is only for logging.
	 */
	@Override
	public String toString() {
		return "ManualProvisioningPayLoad [accountID=" + accountID
				+ ", appInstanceName=" + appInstanceName
				+ ", resourceObjectName=" + resourceObjectName
				+ ", itResourceName=" + itResourceName + ", beneficiaryLogin="
				+ beneficiaryLogin + ", beneficiaryFirstName="
				+ beneficiaryFirstName + ", beneficiaryLastName="
				+ beneficiaryLastName + ", descriptiveField="
				+ descriptiveField + ", provisioningOperation="
				+ provisioningOperation
				+ ", requesterLogin=" + requesterLogin
				+ ", requestKey=" + requestKey
				+ ", operationKey=" + operationKey
				+ "url =" + url
				+ "]";
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getAccountID() {
		return accountID;
	}

	public void setAccountID(String accountID) {
		this.accountID = accountID;
	}

	public String getAppInstanceName() {
		return appInstanceName;
	}

	public void setAppInstanceName(String appInstanceName) {
		this.appInstanceName = appInstanceName;
	}

	public String getResourceObjectName() {
		return resourceObjectName;
	}

	public void setResourceObjectName(String resourceObjectName) {
		this.resourceObjectName = resourceObjectName;
	}

	public String getItResourceName() {
		return itResourceName;
	}

	public void setItResourceName(String itResourceName) {
		this.itResourceName = itResourceName;
	}

	public String getBeneficiaryLogin() {
		return beneficiaryLogin;
	}

	public void setBeneficiaryLogin(String beneficiaryLogin) {
		this.beneficiaryLogin = beneficiaryLogin;
	}

	public String getBeneficiaryFirstName() {
		return beneficiaryFirstName;
	}

	public void setBeneficiaryFirstName(String beneficiaryFirstName) {
		this.beneficiaryFirstName = beneficiaryFirstName;
	}

	public String getBeneficiaryLastName() {
		return beneficiaryLastName;
	}

	public void setBeneficiaryLastName(String beneficiaryLastName) {
		this.beneficiaryLastName = beneficiaryLastName;
	}

	public String getDescriptiveField() {
		return descriptiveField;
	}

	public void setDescriptiveField(String descriptiveField) {
		this.descriptiveField = descriptiveField;
	}

	public String getProvisioningOperation() {
		return provisioningOperation;
	}

	public void setProvisioningOperation(String provisioningOperation) {
		this.provisioningOperation = provisioningOperation;
	}

}
