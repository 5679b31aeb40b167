/*
 * Merges the orchestration's parameters into a request's target entity data before the event
 * continues. execute takes the request key from the event context and loads a copy of the request
 * with getRequestCloneWithTxn. PluginUtil then applies the parameter map to it, and the target
 * entities are saved back under the request's ID. A failure in any step is logged and rethrown as
 * EventFailedException with code IAM-2040721.
 */
package oracle.iam.requestactions.eventhandlers;

import java.util.HashMap;
import java.util.logging.Level;

import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.spi.PreProcessHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkEventResult;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.EventResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.eventhandlers.RequestEventHandler;
import oracle.iam.request.impl.RequestLogger;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.resources.LRB;
import oracle.iam.request.vo.Request;
import oracle.iam.requestactions.plugins.PluginUtil;

public class UpdateRequestDataPreProcessHandler extends RequestEventHandler implements PreProcessHandler
{

  @Override
  public boolean cancel(long processId, long eventId, AbstractGenericOrchestration abstractGenericOrchestration)
  {
    // Returns true for every cancel call and does no other work.
    return true;
  }

  @Override
  public void compensate(long processId, long eventId, AbstractGenericOrchestration abstractGenericOrchestration)
  {
  }

  @Override
  public EventResult execute(long processId, long eventId, Orchestration orchestration)
  {
    // Declared outside the try so the catch can report it; it stays 0 if reading the key from
    // context throws.
    long reqKey = 0L;
    try
    {
      RequestRepository requestRepository = RequestRepository.getInstance();
      reqKey = getRequestKeyFromContext();
      
      // The numeric key is turned into its decimal string form for the repository lookup.
      Request request = requestRepository.getRequestCloneWithTxn(reqKey + "");
      PluginUtil.updateRequestDataWithOrchestrationParameters(request, orchestration.getParameters());
      // Only the target entities are saved, and they are keyed by the request's string ID rather
      // than the numeric key.
      requestRepository.updateEntityData(request.getRequestID(), request.getTargetEntities());
    }
    catch (Exception e)
    {
      // args holds the key and the exception message; it feeds both the log entry and the
      // localized text of the thrown exception.
      Object args[] = {String.valueOf(reqKey), e.getMessage()};
      RequestLogger.LOGGER.log(Level.SEVERE, "IAM-2040721", args);
      throw new EventFailedException("IAM-2040721:" + LRB.DEFAULT.getString("IAM-2040721", args), e);
    }
    EventResult result = new EventResult();
    return result;
  }

  @Override
  public void initialize(HashMap<String, String> parameters)
  {
  }

  @Override
  public BulkEventResult execute(long processId, long eventId, BulkOrchestration bulkOrchestration)
  {
    // Bulk orchestrations throw a RuntimeException in every case.
    throw new RuntimeException("method not implemented");
  }
}
