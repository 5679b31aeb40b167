/*
 * Describes one reconciliation form as JAXB binds it from XML: its staging and OIM table names, a
 * matching rule, the target attributes, nested child forms and optional MLS tables. The table-name
 * getters return the names in upper case. getGeneratedAttribute supplies the system columns that a
 * staging table gets when none are configured. For a child form it adds a key column named after
 * the parent form, and for MLS it adds a locale column.
 */
package oracle.iam.reconciliation.config.vo;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

/**
 * Form TargetAttribute
 */
@XmlAccessorType(XmlAccessType.FIELD) @XmlType(propOrder={"matchingRule", "targetAttribute","form","generatedAttribute"})
public class Form extends AbstractTargetAttribute {

	// Bound inside a <targetAttributes> wrapper element. getMlsTargetAttributes and
	// getMappedAttributes iterate over it, so both need it to be set.
	@XmlElementWrapper(name="targetAttributes",required=true) @XmlElement(required=true) protected TargetAttribute targetAttribute[];
	// Child forms. getGeneratedAttribute takes a parent form so that a child's staging table gets
	// a key column named after the parent's staging table.
	@XmlElement(required=false) private Form[] form;
	@XmlElement(required=true) private String matchingRule;
	@XmlAttribute(required=true) private String stagingTableName;
	@XmlAttribute(required=true) private String oimTableName;
	// System columns configured explicitly. When present, getGeneratedAttribute returns them as
	// they are and builds nothing.
	@XmlElementWrapper(name="generatedAttributes") @XmlElement(required=false) protected TargetAttribute generatedAttribute[];

	// Multi-language tables. They stay null unless set through the long constructor or
	// setMlsTables, and their getters return null in that case.
	@XmlAttribute(required=false) private String mlsStagingTable;
	@XmlAttribute(required=false) private String mlsOimTable;

	// No-argument constructor for JAXB unmarshalling, which fills the fields directly because the
	// access type is FIELD.
	Form() {}

	public Form(String name, String stagingTableName, String oimTableName, String matchingRule, TargetAttribute targetAttribs[]) {
		this(name, stagingTableName, oimTableName, null, null, matchingRule, targetAttribs);
	}

	public Form(String name, String stagingTableName,
				String oimTableName, String mlsStagingTable, String mlsOimTable, String matchingRule, TargetAttribute targetAttribs[]) {

		this.name = name;
		this.stagingTableName = stagingTableName;
		this.matchingRule = matchingRule;
		this.targetAttribute = targetAttribs;
		this.oimTableName = oimTableName;
		this.mlsStagingTable = mlsStagingTable;
		this.mlsOimTable = mlsOimTable;
	}


	public TargetAttribute[] getTargetAttributes() {
		return targetAttribute;
	}


	public void setTargetAttributes(TargetAttribute targetAttrib[]) {
		this.targetAttribute = targetAttrib;
	}

	public String getMatchingRule() {
		return matchingRule;
	}

	public void setMatchingRule(String matchingRule) {
		this.matchingRule = matchingRule;
	}

	// Returned in upper case. Child forms use this value to build their parent key column name.
	public String getStagingTableName() {
		return this.stagingTableName.toUpperCase();
	}

	public void setGeneratedAttribute(TargetAttribute generatedAttribute[]) {
		this.generatedAttribute = generatedAttribute;
	}

	// Fills the array from the end backwards. count starts at the final size and is decremented
	// before each slot, so slot 0 always ends up as the primary RECON_TABLE_KEY. The arguments are
	// ignored when generated attributes were configured.
	public TargetAttribute[] getGeneratedAttribute(Form parentForm, boolean isMls) {
		if (null != this.generatedAttribute) {
			return this.generatedAttribute;
		}

		TargetAttribute selfGeneratedAttribute[] = null;
		// The base columns are the change-log index list, re_key and RECON_TABLE_KEY, plus the
		// locale code for MLS.
		int count = isMls ? 4 : 3;

		if (null == parentForm) {
			selfGeneratedAttribute = new TargetAttribute[count];
		} else {
			// Child forms add the parent key and RECON_ATTR_STATUS. Example: a child form with MLS
			// gets size 6, with the parent key at 5, status at 4, locale at 3, index list at 2,
			// re_key at 1 and table key at 0.
			count += 2;
			selfGeneratedAttribute = new TargetAttribute[count];
			count--;
			// A parent staging table named ABC yields the column ABC_KEY, which is flagged as a
			// parent reference.
			String foreignKey = parentForm.getStagingTableName() + "_KEY";
			StagingField genStgFld = new StagingField(foreignKey, Type.Number, Integer.valueOf(19));
			selfGeneratedAttribute[count] = new TargetAttribute(foreignKey, Type.Number, false, false, false, genStgFld);
			selfGeneratedAttribute[count].setParentRef(true);
			count--;
			genStgFld = new StagingField("RECON_ATTR_STATUS", Type.String, Integer.valueOf(256));
			selfGeneratedAttribute[count] = new TargetAttribute("RECON_ATTR_STATUS", Type.String, false, false, false, genStgFld);
		}

		if (isMls) {
			count--;
			StagingField genStgFld = new StagingField("MLS_LOCALE_CODE", Type.String, Integer.valueOf(256));
			selfGeneratedAttribute[count] = new TargetAttribute("locale_code", Type.String, false, false, false, genStgFld);
		}

		count--;
		StagingField genStgFld = new StagingField("RECON_CHGLOGATTR_IDXLST", Type.String, Integer.valueOf(256));
		selfGeneratedAttribute[count] = new TargetAttribute("RECON_CHGLOGATTR_IDXLST", Type.String, false, false, false, genStgFld);
		count--;
		genStgFld = new StagingField("re_key", Type.Number, Integer.valueOf(19), null, Boolean.valueOf(true));
		selfGeneratedAttribute[count] = new TargetAttribute("re_key", Type.Number, false, false, false, genStgFld);
		count--;
		genStgFld = new StagingField("RECON_TABLE_KEY", Type.Number, Integer.valueOf(19), null, Boolean.valueOf(false));
		selfGeneratedAttribute[count] = new TargetAttribute("RECON_TABLE_KEY", Type.Number, false, false, false, genStgFld);
		// Only this generated column is flagged primary.
		selfGeneratedAttribute[count].setPrimary(true);
		return selfGeneratedAttribute;
	}


	public Form[] getForm() {
		return form;
	}

	public void setForm(Form form[]) {
		this.form = form;
	}


	public String getOimTableName() {
		// Upper-cases the name when it is not null; the two MLS table getters do the same.
		return null != this.oimTableName ? this.oimTableName.toUpperCase() : null;
	}

	public String getMlsStagingTable() {
		return null != this.mlsStagingTable ? this.mlsStagingTable.toUpperCase() : null;
	}

	public TargetAttribute[] getMlsTargetAttributes() {
		// Returns an empty array, not null, when no attribute is MLS.
		List<TargetAttribute> mlsAttribs = new ArrayList<TargetAttribute>(0);
		for (TargetAttribute ta : this.targetAttribute) {
			if (ta.isMls()) {
				mlsAttribs.add(ta);
			}
		}
		return mlsAttribs.toArray(new TargetAttribute[ 0 ]);
	}

	public void setMlsTables(String mlsStagingTable, String mlsOimTable) {
		this.mlsStagingTable = mlsStagingTable;
		this.mlsOimTable = mlsOimTable;
	}

	public String getMlsOimTable() {
		return null != this.mlsOimTable ? this.mlsOimTable.toUpperCase() : null;
	}

	public List<TargetAttribute> getMappedAttributes() {
		// Builds a new list on each call, keeping the configured order of the attributes.
		List<TargetAttribute> mappedTargetAttribs = new ArrayList<TargetAttribute>();
		for (TargetAttribute ta : this.targetAttribute) {
			if (ta.isMapped()) {
				mappedTargetAttribs.add(ta);
			}
		}
		return mappedTargetAttribs;
	}
}
