/*
 * Reads a batch size, an optional key range and three flags from the job parameters, then loops.
 * On each pass it asks BulkLoadPostProcessDao for a batch of user keys, has the DAO produce a
 * batch id for them, and submits a BulkloadAsynchTask carrying the keys, id and flags to the
 * platform AsyncService. It stops when a query comes back empty.
 */
package oracle.iam.BulkloadPostProcessing.scheduledTask;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.iam.BulkloadPostProcessing.dao.BulkLoadPostProcessDao;
import oracle.iam.BulkloadPostProcessing.impl.BulkloadAsynchTask;
import oracle.iam.platform.Platform;
import oracle.iam.platform.async.AsyncService;
import oracle.iam.scheduler.vo.TaskSupport;

public class BulkLoadPostProcessTask extends TaskSupport {


    @Override
    public void execute(HashMap params) throws Exception {

        // Throws NullPointerException if this parameter is absent; the value is handed to the DAO
        // as a string and is not parsed here.
        String batchSize =
            params.get("Batch Size For Processing Records").toString();
        String from = null;
        String to = null;
        if (null !=
            params.get("Process User Ids: from")) {
            from =
                    params.get("Process User Ids: from").toString();
        }
        if (null != params.get("to")) {
            to =
                    params.get("to").toString();
        }

        // Each flag is cast and unboxed, so a missing parameter throws NullPointerException and a
        // non-Boolean value throws ClassCastException.
        boolean enablePwdGen =
            (Boolean)params.get("Generate password");
        boolean enableNotification =
            (Boolean)params.get("Notification");
        boolean enableLdapSync =
            (Boolean)params.get("Ldap Sync");

        ArrayList<String> userKeys = getUserKeys(batchSize, from, to);
        // Stops only when the DAO returns an empty list; from and to never change between passes,
        // so progress depends on each query not returning keys already submitted.
        while (userKeys.size() > 0) {
            String batchId = populateBatchID(userKeys);
            BulkloadAsynchTask asynchTask =
                new BulkloadAsynchTask(userKeys, batchId, enablePwdGen,
                                       enableNotification, enableLdapSync);
            AsyncService asyncService =
                Platform.getService(AsyncService.class);
            asyncService.submit(asynchTask);
            userKeys = getUserKeys(batchSize, from, to);
        }
    }

    private ArrayList<String> getUserKeys(String batchSize, String from,
                                          String to) {

        BulkLoadPostProcessDao blPostProcessDao = new BulkLoadPostProcessDao();
        return blPostProcessDao.getUserKeys(batchSize, from, to);
    }

    private String populateBatchID(ArrayList<String> userKeys) {

        BulkLoadPostProcessDao blPostProcessDao = new BulkLoadPostProcessDao();
        return blPostProcessDao.populateBatchID(userKeys);
    }

    @Override
    public HashMap getAttributes() {
        return null;
    }

    @Override
    public void setAttributes() {

    }
}
