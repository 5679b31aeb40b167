/*
 * Cleans up the accounts that belong to soft-deleted application instances, as a scheduled task.
 * execute reads Mode, Application Instance Name and Batch Size, then collects the soft-deleted
 * instance keys (all of them, or one by name). It pages through their provisioned accounts and
 * handles each page by mode: revoke each account through ProvisioningService, hard-delete form and
 * process rows with direct SQL, or decommission by pointing the OIU rows at the object's 'Revoked'
 * status. In DELETE mode the app_instance rows are then purged. Finally the entity publications of
 * every collected instance are removed. The helpers read the mode and appInstKeys fields that
 * execute sets, so they only work after execute has filled them.
 */
package oracle.iam.provisioning.scheduletasks;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.authopss.vo.EntityPublication;
import oracle.iam.platformservice.api.EntityPublicationService;
import oracle.iam.provisioning.api.ProvisioningConstants;
import oracle.iam.provisioning.api.ProvisioningService;
import oracle.iam.provisioning.api.ProvisioningServiceInternal;
import oracle.iam.provisioning.resources.LRB;
import oracle.iam.provisioning.util.CommonUtil;
import oracle.iam.provisioning.vo.Account;
import oracle.iam.provisioning.vo.ChildTableRecord;
import oracle.iam.scheduler.vo.TaskSupport;

public class ApplicationInstancePostDeleteProcessingTask extends TaskSupport {

    /**
     * Compared against the ProvisioningConstants.Mode ids both to choose the per-batch action and
     * to decide whether paging advances.
     */
    private String mode;
    private String appInstanceName;
    private ProvisioningServiceInternal provServiceInternal = Platform.getService(ProvisioningServiceInternal.class);
    private ProvisioningService provService = Platform.getService(ProvisioningService.class);
    /**
     * Filled once per run and reused unchanged by paging, purging and un-publishing, so instances
     * soft-deleted during the run are not handled.
     */
    private List<String> appInstKeys;
    /**
     * Acts as both the page length and the loop's end test: a page shorter than this ends the
     * loop.
     */
    private Long batchSize;

    public void execute(HashMap attributes) throws Exception {

        // These keys must match the task's parameter names exactly. A missing key gives null here.
        mode = (String) attributes.get("Mode");
        appInstanceName = (String) attributes.get("Application Instance Name");
        batchSize = (Long) attributes.get("Batch Size");
        // Stopping before the query means nothing has been read or changed.
        if (isStop()) {
            return;
        }

        // Query errors are only logged, so a failed lookup also gives an empty or partial list,
        // and for an empty list the run ends with no changes.
        appInstKeys = getSoftDeletedAppInstances();
        if (appInstKeys.isEmpty()) {
            return;
        }

        HashMap<String, Object> configParams = new HashMap<String, Object>();
        List<Account> acctList;
        // Rows are 1-based and inclusive, e.g. batch size 100 reads rows 1-100, then 101-200;
        // DELETE mode reads rows 1-100 again, since deleted accounts drop out of the query.
        int startRow = 1;
        int endRow = batchSize.intValue();

        // With batch size 100 and 250 accounts, the pages hold 100, 100 and 50, and the short page
        // ends the loop. With exactly 200 accounts, a third empty page is fetched and passed to
        // removeAccounts.
        do {
            configParams.put("STARTROW", startRow);
            configParams.put("ENDROW", endRow);
            
            acctList = provServiceInternal.findProvisionedAccounts(appInstKeys, configParams);
            removeAccounts(acctList);
            if (!ProvisioningConstants.Mode.DELETE.getId().equals(mode)) {
                // The compound assignment narrows the Long sum back to int.
                startRow += batchSize;
                endRow += batchSize;
            }
            // Returning here skips the purge and un-publishing, so the instances stay soft-deleted
            // and published until a later run gets past the loop.
            if (isStop()) {
                return;
            }
        } while (acctList.size() == batchSize.intValue());
        if (ProvisioningConstants.Mode.DELETE.getId().equals(mode)) {
            purgeAppInstanceTable();
        }

        // Un-publish Application Instances
        unpublishAppInstances();

    }
    
    /**
     * Removes the entity publications of the soft-deleted application instances.
     */
    private void unpublishAppInstances() {
    	// Lists each instance's publications under the APPLICATION_INSTANCE resource and removes
    	// them, one instance at a time.
    	EntityPublicationService publicationService = Platform.getService(EntityPublicationService.class);
    	for(String appInstanceKey : appInstKeys) {
	    	List<EntityPublication> entityPublishList = publicationService.listEntityPublications(PolicyConstants.Resources.APPLICATION_INSTANCE, appInstanceKey, null);
	    	publicationService.removeEntityPublications(entityPublishList);
    	}
	}

	/**
	 * A null name or "ALL" (in any letter case) selects every soft-deleted instance. Any other
	 * name is bound as the single parameter of an exact-match filter. Errors are logged and
	 * whatever keys were read so far are returned.
	 */
	private List<String> getSoftDeletedAppInstances() {
        List<String> appInstKeys = new ArrayList<String>();
        String query = "select app_instance_key from app_instance where app_instance_is_soft_delete = 1 ";
        boolean filterByName = appInstanceName != null && !appInstanceName.equalsIgnoreCase("ALL");
        if (filterByName) {
            query += " and app_instance_name = ?";
        }

        Connection con = null;
        ResultSet rs = null;
        PreparedStatement ps = null;

        try {
            con = Platform.getOperationalDS().getConnection();
            ps = con.prepareCall(query);
            if (filterByName) {
                ps.setString(1, appInstanceName);
            }
            rs = ps.executeQuery();
            while (rs.next()) {
                String entKey = rs.getString("app_instance_key");
                appInstKeys.add(entKey);
            }
        } catch (Exception e) {
            __.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-4068000"), new Object[] { getName(),
                    e.getMessage() });
        } finally {
            try {
                if (con != null) {
                    con.close();
                }
                if (rs != null) {
                    rs.close();
                }
                if (ps != null) {
                    ps.close();
                }
            } catch (SQLException sqle) {

            }
        }
        return appInstKeys;
    }

    /**
     * Unknown modes throw here on the first page, after the accounts are fetched but before any is
     * changed. The exception propagates out of execute.
     */
    private void removeAccounts(List<Account> acctList) throws Exception {
        if (ProvisioningConstants.Mode.REVOKE.getId().equals(mode)) {
            for (Account account : acctList) {
                // The account ID must parse as a long, or NumberFormatException ends the task.
                provService.revoke(Long.parseLong(account.getAccountID()));
            }
        } else if (ProvisioningConstants.Mode.DELETE.getId().equals(mode)) {
            hardDelete(acctList);
        } else if (ProvisioningConstants.Mode.DECOMMISSION.getId().equals(mode)) {
            decommission(acctList);
        } else {
            throw new Exception("Incorrect value for Mode. Expected values are " + ProvisioningConstants.Mode.DELETE.getId() + " or "
                    + ProvisioningConstants.Mode.REVOKE.getId() + " or " + ProvisioningConstants.Mode.DECOMMISSION.getId());
        }
    }

    /**
     * Form rows are removed first, while the process keys from this page are still known. The
     * process tables follow in a fixed order.
     */
    private void hardDelete(List<Account> acctList) {
        List<String> orcKeys = getDeletedProcessInstanceKeys(acctList);
        deleteFromChildParentForms(acctList, orcKeys);
        deleteFromOtherTables(orcKeys);
    }

    /**
     * Every account's pass uses the keys of the whole page, so accounts that share a form repeat
     * the same delete. The child data's map keys are used directly as table names.
     */
    private void deleteFromChildParentForms(List<Account> acctList, List<String> orcKeys) {
        for (Account account : acctList) {
            Map<String, ArrayList<ChildTableRecord>> childTableRecord = account.getAccountData().getChildData();
            for (String formName : childTableRecord.keySet()) {
                deleteRowsFromTables(formName, "orc_key", orcKeys);
            }
            String formName = getFormName(Long.valueOf(account.getAccountData().getFormKey()));
            deleteRowsFromTables(formName, "orc_key", orcKeys);
        }
    }
    
    /**
     * The table, the column and the IN list are concatenated into the SQL. Any error other than
     * the empty-list case becomes a RuntimeException that stops the task.
     */
    private void deleteRowsFromTables(String formName, String columnName, List<String> orcKeys) {
        Connection con = null;
        PreparedStatement ps = null;
        String query = "delete from " + formName + " where " + columnName + " in ("
                + CommonUtil.getCommaSeparatedString(orcKeys) + ")";
        try {
            con = Platform.getOperationalDS().getConnection();
            ps = con.prepareCall(query);
            ps.executeUpdate();
        } catch (Exception e) {
            __.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-4068000"), new Object[] { getName(),
                    e.getMessage() });
            // An empty key list (e.g. accounts without task rows) gives an empty "in ()"; that
            // error is only logged.
            if (!orcKeys.isEmpty()) {
                throw new RuntimeException(e);
            }
        } finally {
            try {
                if (con != null) {
                    con.close();
                }
                if (ps != null) {
                    ps.close();
                }
            } catch (SQLException sqle) {

            }
        }
    }

    /**
     * Collects one process instance key per account, in page order, with duplicates kept.
     */
    private List<String> getDeletedProcessInstanceKeys(List<Account> acctList) {
        List<String> orcKeys = new ArrayList<String>();
        for (Account acct : acctList) {
            orcKeys.add(acct.getProcessInstanceKey());
        }
        return orcKeys;
    }

    /**
     * schKeys is read from osi before osi is emptied, since afterwards there would be nothing to
     * find. osh rows go before sch, and orc goes last. An empty schKeys makes the osh and sch
     * deletes build an empty list, which is only logged.
     */
    private void deleteFromOtherTables(List<String> orcKeys) {
        if (orcKeys.isEmpty()) {
            __.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-4068000"), new Object[] { getName(),
                    "There is no process instances to be deleted." });
            return;
        }
        List<String> schKeys = getSCHKeys(orcKeys);
        deleteRowsFromTables("oiu", "orc_key", orcKeys);
        deleteRowsFromTables("osi", "orc_key", orcKeys);
        deleteRowsFromTables("osh", "sch_key", schKeys);
        deleteRowsFromTables("sch", "sch_key", schKeys);
        deleteRowsFromTables("oti", "orc_key", orcKeys);
        deleteRowsFromTables("obi", "orc_key", orcKeys);
        deleteRowsFromTables("orc", "orc_key", orcKeys);
    }

    /**
     * Errors are logged and an empty or partial list is returned, which leaves the osh and sch
     * deletes with nothing to match.
     */
    private List<String> getSCHKeys(List<String> orcKeys) {
        List<String> schKeys = new ArrayList<String>();
        Connection con = null;
        ResultSet rs = null;
        PreparedStatement ps = null;
        String query = "select distinct sch_key from osi where orc_key in ("
                + CommonUtil.getCommaSeparatedString(orcKeys) + ")";

        try {
            con = Platform.getOperationalDS().getConnection();
            ps = con.prepareCall(query);
            rs = ps.executeQuery();
            while (rs.next()) {
                String schKey = rs.getString("sch_key");
                schKeys.add(schKey);
            }
        } catch (Exception e) {
            __.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-4068000"), new Object[] { getName(),
                    e.getMessage() });
        } finally {
            try {
                if (con != null) {
                    con.close();
                }
                if (rs != null) {
                    rs.close();
                }
                if (ps != null) {
                    ps.close();
                }
            } catch (SQLException sqle) {

            }
        }

        return schKeys;
    }
    

    /**
     * Issues one update per object key. Each update sets the listed OIU rows to that object's
     * status row named 'Revoked'. A failure on one object is logged and the next object is still
     * processed.
     */
    private void decommission(List<Account> acctList) {
        Connection con = null;
        PreparedStatement ps = null;
        HashMap<String, List<String>> rowsToUpdate = getObjectToOIUKeyMap(acctList);

        for (String objKey : rowsToUpdate.keySet()) {
            String query = "update oiu set ost_key = ( select ost_key from ost where obj_key = ? and ost_status = 'Revoked') where oiu_key in ("
                    + CommonUtil.getCommaSeparatedString(rowsToUpdate.get(objKey)) + ")";
            try {
                con = Platform.getOperationalDS().getConnection();
                ps = con.prepareCall(query);
                ps.setString(1, objKey);
                ps.executeUpdate();
            } catch (Exception e) {
                __.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-4068000"), new Object[] { getName(),
                        e.getMessage() });
            } finally {
                try {
                    if (con != null) {
                        con.close();
                    }
                    if (ps != null) {
                        ps.close();
                    }
                } catch (SQLException sqle) {

                }
            }
        }
    }

    /**
     * Groups account IDs, used as OIU keys, by object key. For example, accounts 11 and 12 on
     * object 5 and account 13 on object 7 give {"5": ["11", "12"], "7": ["13"]}.
     */
    private HashMap<String, List<String>> getObjectToOIUKeyMap(List<Account> acctList) {
        HashMap<String, List<String>> map = new HashMap<String, List<String>>();
        for (Account account : acctList) {
            // Converted to a string so it can be bound with setString in decommission.
            String objKey = account.getAppInstance().getObjectKey() + "";
            String oiuKey = account.getAccountID();
            List<String> keys = map.get(objKey);
            if (keys != null) {
                keys.add(oiuKey);
            } else {
                keys = new ArrayList<String>();
                keys.add(oiuKey);
            }
            map.put(objKey, keys);
        }
        return map;
    }

    /**
     * Deletes every instance collected at the start in one statement. A failure is only logged,
     * leaving the rows soft-deleted, and un-publishing still follows.
     */
    private void purgeAppInstanceTable() {
        Connection con = null;
        PreparedStatement ps = null;
        String query = "delete from app_instance where app_instance_key in ("
                + CommonUtil.getCommaSeparatedString(appInstKeys) + ")";
        try {
            con = Platform.getOperationalDS().getConnection();
            ps = con.prepareCall(query);
            ps.executeUpdate();
        } catch (Exception e) {
            __.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-4068000"), new Object[] { getName(),
                    e.getMessage() });
        } finally {
            try {
                if (con != null) {
                    con.close();
                }
                if (ps != null) {
                    ps.close();
                }
            } catch (SQLException sqle) {

            }
        }
    }

    /**
     * Looks up the form table name for a form key and returns the first match.
     */
    private String getFormName(long formKey) {
        String query = "select sdk_name from sdk where sdk_key = ?";
        Connection con = null;
        ResultSet rs = null;
        PreparedStatement ps = null;

        try {
            con = Platform.getOperationalDS().getConnection();
            ps = con.prepareCall(query);
            ps.setLong(1, formKey);
            rs = ps.executeQuery();
            if (rs.next()) {
                String formName = rs.getString("sdk_name");
                return formName;
            }
        } catch (Exception e) {
            __.LOGGER.log(Level.SEVERE, LRB.DEFAULT.getString("IAM-4068000"), new Object[] { getName(),
                    e.getMessage() });
        } finally {
            try {
                if (con != null) {
                    con.close();
                }
                if (rs != null) {
                    rs.close();
                }
                if (ps != null) {
                    ps.close();
                }
            } catch (SQLException sqle) {

            }
        }
        // A null name leads to a delete against the table name "null", which fails and ends the
        // task.
        return null;
    }

    /**
     * Returns null and keeps no attribute state. setAttributes below does nothing.
     */
    @Override
    public HashMap getAttributes() {
        return null;
    }

    @Override
    public void setAttributes() {

    }

}
