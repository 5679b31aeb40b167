/*
 * Holds a process form's name, description and versions, fixed at construction, plus a form key
 * and child flag set afterwards. It collects the form's FormField objects in the order
 * addFormField receives them.
 */
package oracle.iam.provisioning.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A process form (parent form of a resource object, or one of its child forms) with its fields.
 */
public class FormInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String name;
	private final String description;
	private final String latestVersion;
	private final String activeVersion;
	/**
	 * Stays 0 until setFormKey is called.
	 */
	private long formKey;
	private boolean child;
	/**
	 * Created with the object, so it is never null; getFormFields hands out this same list, so
	 * adding to the returned list changes this form.
	 */
	private final List<FormField> formFields = new ArrayList<FormField>();

	public FormInfo(String name, String description, String latestVersion, String activeVersion) {
		this.name = name;
		this.description = description;
		this.latestVersion = latestVersion;
		this.activeVersion = activeVersion;
	}

	public String getName() {
		return name;
	}

	public long getFormKey() {
		return formKey;
	}

	public void setFormKey(long formKey) {
		this.formKey = formKey;
	}

	public boolean isChild() {
		return child;
	}

	public void setChild(boolean child) {
		this.child = child;
	}

	public List<FormField> getFormFields() {
		return formFields;
	}

	public void addFormField(FormField field) {
		formFields.add(field);
	}

	@Override
	public String toString() {
		// The active version is printed before the latest, e.g. "version 2/3", followed by each
		// field's own toString.
		return "FormInfo[" + formKey + " " + name + " (" + description + ") version " + activeVersion + "/" + latestVersion
				+ (child ? " child" : "") + " fields " + formFields + "]";
	}
}
