/*
 * Presents a PDocument obtained from the underlying connection as a document of another metadata
 * store, the one passed to the constructor. Timestamps, tenant, content type, version id and
 * reading all forward to the wrapped document, and connection options are set on both objects.
 * Version information is exposed through this wrapper only when the wrapped document has version
 * support. When a read finds the document gone on a versioned buffered store, a DELETE change goes
 * to that store's change listener before the exception is rethrown.
 */
package oracle.mds.internal.persistence;

import java.util.Collections;
import java.util.List;

import javax.xml.namespace.QName;

import oracle.mds.change.ChangeType;
import oracle.mds.change.DocumentChange;
import oracle.mds.internal.change.DocumentChangeImpl;
import oracle.mds.internal.persistence.db.DBContentType;
import oracle.mds.multitenancy.TenantId;
import oracle.mds.persistence.ConnectionOptions;
import oracle.mds.persistence.DocumentNotFoundException;
import oracle.mds.persistence.MDSIOException;
import oracle.mds.persistence.MDSParseException;
import oracle.mds.persistence.MetadataStore;
import oracle.mds.persistence.MetadataStoreFeature;
import oracle.mds.persistence.PChange;
import oracle.mds.persistence.PChangeListener;
import oracle.mds.persistence.PDocument;
import oracle.mds.versioning.VersionInfo;
import oracle.mds.versioning.persistence.LabelSet;
import oracle.mds.versioning.persistence.PDocumentVersionSupport;

import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;

/**
 * This class to be a delegating class for the aquired PDocument on the 
 * base connection.
 */
public class DelegatingPDocument extends PDocument 
                                 implements PDocumentVersionSupport {

  private PDocument mDelegatedPD;
  private Long mLastModified;
  /**
   * Context, name and tenant come from the wrapped document and the store from the argument; the
   * GUID is copied at construction.
   */
  public DelegatingPDocument(PDocument delegatedPD, 
                             MetadataStore metadataStore) {
    super(delegatedPD.getPContext(), delegatedPD.getDocumentName(), 
          metadataStore, delegatedPD.getTenantId());
    mDelegatedPD = delegatedPD;
    setGUID(delegatedPD.getGUID());
  }

  public long getCreationTime() {
    return getDelegatee().getCreationTime();
  }

  public PDocument getDelegatee() {
    return mDelegatedPD;
  }

  public QName getDocElemQName() {
    return getDelegatee().getDocElemQName();
  }

  public long getLastModifiedTime() {
    return getDelegatee().getLastModifiedTime();
  }

  /**
   * Fetches the last-modified time on the first call and keeps it, so later calls return that
   * value even if the wrapped document changes. synchronized keeps two concurrent first calls from
   * racing on the field.
   */
  public synchronized long getCachedLastModifiedTime() {
    if (mLastModified == null) {
      mLastModified = new Long(getLastModifiedTime());
    }
    return mLastModified;
  }

  public LabelSet getLabelSet() {
    PDocumentVersionSupport vs = getDelegatee().getVersionSupport();
    if (vs != null) {
      return vs.getLabelSet();
    }
    return null;
  }

  public TenantId getTenantId() {
    return getDelegatee().getTenantId();
  }

  public long getVersionId() {
    return getDelegatee().getVersionId();
  }

  public VersionInfo getVersionInfo() {
    PDocumentVersionSupport vs = getDelegatee().getVersionSupport();
    if (vs != null) {
      return vs.getVersionInfo();
    }
    return null;
  }

  /**
   * Returns this wrapper rather than the wrapped support object, so getLabelSet and getVersionInfo
   * go through the methods above and ask the wrapped document again each time. Returns null when
   * the wrapped document has no version support.
   */
  public PDocumentVersionSupport getVersionSupport() {
    PDocumentVersionSupport vs = getDelegatee().getVersionSupport();
    if (vs != null) {
      return this;
    }
    return null;
  }

  public boolean isXML() {
    return getDelegatee().isXML();
  }
  
  public DBContentType getContentType() {
      return getDelegatee().getContentType();
  }
  
  public String toString() {
    return getDelegatee().toString();
  }

  @Override
  protected ConnectionOptions getConnectionOptions() {
    return getConnectionOptions(getDelegatee());
  }

  @Override
  protected void getSAXEventsInternal(ContentHandler contentHandler) throws MDSParseException,
                                                                            MDSIOException {
    getDelegatee().getSAXEvents(contentHandler);
  }

  @Override
  protected InputSource readInternal() throws MDSIOException {
    // Only a DocumentNotFoundException triggers signalStale; every MDSIOException is rethrown
    // unchanged.
    InputSource ret = null;
    try {
      ret = getDelegatee().read();
      return ret;
    } catch (MDSIOException mdsIOEx) {
      if (mdsIOEx instanceof DocumentNotFoundException) {
        signalStale();
      }
      throw mdsIOEx;
    }
  }

  @Override
  protected void setConnectionOptions(ConnectionOptions connectionOptions) {
    // Sets options on this wrapper and on the wrapped document, which getConnectionOptions reads
    // back.
    super.setConnectionOptions(connectionOptions);
    setConnectionOptions(getDelegatee(), connectionOptions);
  }

  /**
   * Acts only for a BufferedMetadataStore with the VERSIONING feature. It builds a DELETE change
   * that uses the document element's QName as both QNames and hands it, as a one-element list, to
   * the store's change listener.
   */
  private void signalStale() {
    MetadataStore store = getMetadataStore();
    if (store instanceof BufferedMetadataStore) {
      BufferedMetadataStore bufferedStore = (BufferedMetadataStore)getMetadataStore();
      if (bufferedStore.hasFeature(MetadataStoreFeature.VERSIONING)) {
        QName qName = getDocElemQName();
        DocumentChange change =
              DocumentChangeImpl.create(getDocumentName(), ChangeType.DELETE, qName,
                                        qName, getTenantId());
        PChange docChangesEvent = new DocumentsPChangeImpl(change);
        List<PChange> pChanges = Collections.singletonList(docChangesEvent);
        PChangeListener listener = bufferedStore.getPChangeListener();
        listener.handlePChanges(pChanges);
      }
    }
  }
}
