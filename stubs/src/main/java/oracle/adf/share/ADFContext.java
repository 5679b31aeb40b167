// Stand-in for the vendor's ADF context: a per-thread holder of the current MDS session.
package oracle.adf.share;

public class ADFContext
{
  private static final ThreadLocal<ADFContext> CURRENT = ThreadLocal.withInitial(ADFContext::new);

  private Object mMDSSession;

  /** @return the context of the current thread */
  public static ADFContext getCurrent()
  {
    return CURRENT.get();
  }

  public Object getMDSSessionAsObject()
  {
    return mMDSSession;
  }

  public void setMDSSessionAsObject(Object session)
  {
    mMDSSession = session;
  }
}
