/*
 * Checks that the XML documents a transfer wrote are well formed. It walks the succeeded names of
 * each unit result, reads each document through the target session's persistence manager and
 * context, and runs a namespace-aware SAX parse with a handler that does nothing. The first
 * failure is passed to the error handler and then thrown, which ends the check.
 */
package oracle.mds.internal.transfer;

import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import oracle.mds.core.MDSSession;
import oracle.mds.exception.MDSRuntimeException;
import oracle.mds.internal.persistence.PersistenceUtils;
import oracle.mds.internal.validation.ValidationErrorHandler;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.PDocument;
import oracle.mds.persistence.PManager;
import oracle.mds.transfer.TransferUnitResult;

import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads every XML document a transfer wrote, one after the other, as the
 * target session sees it, and fails on the first that does not parse.
 */
class SequentialIntegrityChecker implements IntegrityChecker
{
  /**
   * results holds TransferUnitResult objects; each element is cast when it is read.
   */
  SequentialIntegrityChecker(MDSSession target, List results,
                             ValidationErrorHandler handler)
  {
    mTarget = target;
    mResults = results;
    mHandler = handler;
  }

  public void validate()
  {
    PManager pm = mTarget.getPersistenceManager();
    for (Object r : mResults)
    {
      for (DocumentName name : ((TransferUnitResult)r).getSucceededList())
      {
        InputSource in = null;
        try
        {
          PDocument doc = pm.getDocument(mTarget.getPContext(), name);
          // Missing and non-XML documents are skipped; the finally block still runs with in still
          // null.
          if (doc == null || !doc.isXML())
            continue;
          in = doc.read();
          SAXParserFactory f = SAXParserFactory.newInstance();
          f.setNamespaceAware(true);
          f.newSAXParser().parse(in, new DefaultHandler());
        }
        catch (Exception e)
        {
          mHandler.error(name, e);
          // Throwing ends both loops, so later documents go unchecked and the handler receives at
          // most one error per call.
          throw new MDSRuntimeException(e);
        }
        finally
        {
          // Closes the input whether the parse succeeded, failed or was skipped.
          PersistenceUtils.closeInputSource(in);
        }
      }
    }
  }

  private final MDSSession mTarget;
  private final List mResults;
  private final ValidationErrorHandler mHandler;
}
