/*
 * Builds the EclipseLink project "recon" entirely in code. table adds a descriptor that maps a
 * class's attributes onto the columns of one table, reference adds an eagerly loaded one-to-one
 * link through a foreign key, and byKey registers a named query on a descriptor that selects rows
 * by one attribute. The constructor registers the event, batch, job, history and target-attribute
 * tables, the six match tables, and the tables usr, act, obj, orc and role_category. It keeps each
 * descriptor in d so that references and queries can be attached to it.
 */
package oracle.iam.reconciliation.dao;

import oracle.iam.reconciliation.dao.event.ReconAccountMatch;
import oracle.iam.reconciliation.dao.event.ReconBatch;
import oracle.iam.reconciliation.dao.event.ReconEvent;
import oracle.iam.reconciliation.dao.event.ReconHistory;
import oracle.iam.reconciliation.dao.event.ReconJob;
import oracle.iam.reconciliation.dao.event.ReconOrgMatch;
import oracle.iam.reconciliation.dao.event.ReconRoleHierarchyMatch;
import oracle.iam.reconciliation.dao.event.ReconRoleMatch;
import oracle.iam.reconciliation.dao.event.ReconRoleMemberMatch;
import oracle.iam.reconciliation.dao.event.ReconUserMatch;
import oracle.iam.reconciliation.dao.xl.Act;
import oracle.iam.reconciliation.dao.xl.Category;
import oracle.iam.reconciliation.dao.xl.Obj;
import oracle.iam.reconciliation.dao.xl.Orc;
import oracle.iam.reconciliation.dao.xl.Usr;
import oracle.iam.reconciliation.vo.ReconTargetAttribute;

import org.eclipse.persistence.descriptors.RelationalDescriptor;
import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.mappings.OneToOneMapping;
import org.eclipse.persistence.queries.ObjectLevelReadQuery;
import org.eclipse.persistence.queries.ReadAllQuery;
import org.eclipse.persistence.queries.ReadObjectQuery;
import org.eclipse.persistence.sessions.Project;

/**
 * EclipseLink mappings and named queries of the reconciliation tables, for the "oim" session
 * (listed as an additional project in META-INF/oim-sessions.xml). Identity and match tables are named in lower
 * case, as the code's SQL names them.
 */
public class ReconProject extends Project {

	private static final long serialVersionUID = 1L;

	public ReconProject() {
		setName("recon");
		// After the class, table name and key columns come attribute/column pairs, so
		// "rjKey","RJ_KEY" maps rjKey to RECON_EVENTS.RJ_KEY; reconBatch is not among them because
		// the reference below maps it.
		RelationalDescriptor d = table(ReconEvent.class, "RECON_EVENTS", "RE_KEY", "reKey", "RE_KEY", "rjKey", "RJ_KEY",
				"objKey", "OBJ_KEY", "reCreator", "RE_CREATOR", "reModifier", "RE_MODIFIER", "reEntityType", "RE_ENTITY_TYPE",
				"reChangeType", "RE_CHANGE_TYPE", "reStatus", "RE_STATUS", "reCurrRetryCnt", "RE_CURR_RETRY_CNT", "reCreate",
				"RE_CREATE", "reModify", "RE_MODIFY", "reKeyfield", "RE_KEYFIELD", "reActionDate", "RE_ACTION_DATE", "reNote",
				"RE_NOTE", "orcKey", "ORC_KEY", "actKey", "ACT_KEY");
		// Loads the event's batch together with the event by matching RECON_EVENTS.RB_KEY to
		// RECON_BATCHES.RB_KEY.
		reference(d, "reconBatch", ReconBatch.class, "RECON_EVENTS.RB_KEY", "RECON_BATCHES.RB_KEY");
		// findReconEvent returns a single event, while the two queries below return every matching
		// event.
		byKey(d, "findReconEvent", "reKey", true);
		byKey(d, "findEventsByJobId", "rjKey", false);
		byKey(d, "findAllEventsByStatus", "reStatus", false);

		table(ReconBatch.class, "RECON_BATCHES", "RB_KEY", "rbKey", "RB_KEY", "rjKey", "RJ_KEY", "rbBatchStatus",
				"RB_BATCH_STATUS", "rbProfileName", "RB_PROFILE_NAME", "rbEventCnt", "RB_EVENT_CNT");
		table(ReconJob.class, "RECON_JOBS", "RJ_KEY", "rjKey", "RJ_KEY", "rjName", "RJ_NAME", "rjJobStatus", "RJ_JOB_STATUS",
				"rjStartTime", "RJ_START_TIME");
		d = table(ReconHistory.class, "RECON_HISTORY", "RH_KEY", "rhKey", "RH_KEY", "rhActionPerformed", "RH_ACTION_PERFORMED",
				"rhModify", "RH_MODIFY", "rhModifier", "RH_MODIFIER", "rhStatus", "RH_STATUS");
		reference(d, "reconEvent", ReconEvent.class, "RECON_HISTORY.RE_KEY", "RECON_EVENTS.RE_KEY");
		// The path "reconEvent.reKey" follows the reference to the event, so this query returns
		// the history entries whose RECON_HISTORY.RE_KEY equals the given event key.
		byKey(d, "findReconHistoryByEventId", "reconEvent.reKey", false);

		d = table(ReconTargetAttribute.class, "RECON_TARGET_ATTRS", "TAD_KEY", "tadKey", "TAD_KEY", "tadName", "TAD_NAME",
				"stringVal", "STRING_VAL");
		reference(d, "reconEvent", ReconEvent.class, "RECON_TARGET_ATTRS.RE_KEY", "RECON_EVENTS.RE_KEY");

		// Match tables have composite keys given as a comma-separated list; "RE_KEY,USR_KEY"
		// becomes the primary-key fields recon_user_match.RE_KEY and recon_user_match.USR_KEY.
		byKey(table(ReconUserMatch.class, "recon_user_match", "RE_KEY,USR_KEY", "reKey", "RE_KEY", "usrKey", "USR_KEY"),
				"findMatchedUsersByEventId", "reKey", false);
		byKey(table(ReconRoleMatch.class, "recon_role_match", "RE_KEY,UGP_KEY", "reKey", "RE_KEY", "ugpKey", "UGP_KEY"),
				"findMatchedRolesByEventId", "reKey", false);
		byKey(table(ReconRoleMemberMatch.class, "recon_role_member_match", "RE_KEY,UGP_KEY,USR_KEY", "reKey", "RE_KEY", "ugpKey",
				"UGP_KEY", "usrKey", "USR_KEY"), "findMatchedRoleMembersByEventId", "reKey", false);
		byKey(table(ReconRoleHierarchyMatch.class, "recon_role_hierarchy_match", "RE_KEY,UGP_KEY,PARENT_UGP_KEY", "reKey",
				"RE_KEY", "ugpKey", "UGP_KEY", "parentUgpKey", "PARENT_UGP_KEY"), "findMatchedRoleHierarchyByEventId", "reKey", false);
		byKey(table(ReconAccountMatch.class, "recon_account_match", "RE_KEY,ORC_KEY", "reKey", "RE_KEY", "orcKey", "ORC_KEY"),
				"findMatchedAccountsByEventId", "reKey", false);
		byKey(table(ReconOrgMatch.class, "recon_org_match", "RE_KEY,ACT_KEY", "reKey", "RE_KEY", "actKey", "ACT_KEY"),
				"findMatchedOrgsByEventId", "reKey", false);

		byKey(table(Usr.class, "usr", "USR_KEY", "usrKey", "USR_KEY", "usrLogin", "USR_LOGIN"), "findUsrByKey", "usrKey", true);
		byKey(table(Act.class, "act", "ACT_KEY", "actKey", "ACT_KEY", "actName", "ACT_NAME"), "findActByKey", "actKey", true);
		table(Obj.class, "obj", "OBJ_KEY", "objKey", "OBJ_KEY", "objName", "OBJ_NAME");
		// No direct mappings are given for orc's USR_KEY and ACT_KEY; the two references below map
		// them, so orc's attributes usrKey and actKey hold Usr and Act objects rather than
		// numbers.
		d = table(Orc.class, "orc", "ORC_KEY", "orcKey", "ORC_KEY", "orcTosInstanceKey", "ORC_TOS_INSTANCE_KEY");
		reference(d, "usrKey", Usr.class, "orc.USR_KEY", "usr.USR_KEY");
		reference(d, "actKey", Act.class, "orc.ACT_KEY", "act.ACT_KEY");
		byKey(d, "findOrcByKey", "orcKey", true);
		// Only the key and name columns are mapped, and no named query is added.
		table(Category.class, "role_category", "ROLE_CATEGORY_KEY", "key", "ROLE_CATEGORY_KEY", "name", "ROLE_CATEGORY_NAME");
	}

	/**
	 * Adds a descriptor of the class on the table, with direct mappings given as attribute/column pairs.
	 */
	private RelationalDescriptor table(Class<?> cls, String table, String keyColumns, String... mappings) {
		RelationalDescriptor d = new RelationalDescriptor();
		d.setJavaClass(cls);
		d.setTableName(table);
		// A single column name gives one primary-key field.
		for (String key : keyColumns.split(",")) {
			d.addPrimaryKeyFieldName(table + "." + key);
		}
		// Mappings are read two at a time, so an odd count makes mappings[i + 1] throw
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < mappings.length; i += 2) {
			d.addDirectMapping(mappings[i], table + "." + mappings[i + 1]);
		}
		// The descriptor must be added here; otherwise sessions built from this project would not
		// know the class.
		addDescriptor(d);
		return d;
	}

	private void reference(RelationalDescriptor d, String attribute, Class<?> target, String foreignKey, String targetKey) {
		OneToOneMapping m = new OneToOneMapping();
		m.setAttributeName(attribute);
		m.setReferenceClass(target);
		// Without indirection, the target is read together with its owner, and the attribute holds
		// the object itself rather than a value holder.
		m.dontUseIndirection();
		// The first field is the column on this descriptor's table; the second is the matched key
		// on the target's table.
		m.addForeignKeyFieldName(foreignKey, targetKey);
		d.addMapping(m);
	}

	/**
	 * Adds a named query that reads the objects whose attribute (a path like a.b) equals the query's one argument.
	 */
	private void byKey(RelationalDescriptor d, String name, String attribute, boolean single) {
		// A single query returns one object, or null when no row matches; otherwise the query
		// returns a collection of every matching object.
		ObjectLevelReadQuery q = single ? new ReadObjectQuery(d.getJavaClass()) : new ReadAllQuery(d.getJavaClass());
		Expression e = q.getExpressionBuilder();
		// For example, "reconEvent.reKey" becomes builder.get("reconEvent").get("reKey").
		for (String part : attribute.split("\\.")) {
			e = e.get(part);
		}
		// The parameter is named by the whole path, and the argument added next has the same name,
		// so the one value passed when the query runs is compared here.
		q.setSelectionCriteria(e.equal(q.getExpressionBuilder().getParameter(attribute)));
		q.addArgument(attribute);
		// Objects already held in the session's identity map are refreshed from the rows read
		// instead of being returned unchanged.
		q.refreshIdentityMapResult();
		d.getQueryManager().addQuery(name, q);
	}
}
