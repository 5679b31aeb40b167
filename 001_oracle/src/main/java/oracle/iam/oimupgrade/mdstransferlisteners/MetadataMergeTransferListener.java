/*
 * Acts as an MDS transfer listener that holds documents back from the copy and merges them
 * afterwards. initOperation picks the units to hold back, the transfer reads them through
 * getTransferUnitsNotToProcess, and postOperation merges each held-back or excluded document and
 * saves it in the target. Failures are collected, not thrown, so the caller must check getFailures
 * after the transfer.
 */
package oracle.iam.oimupgrade.mdstransferlisteners;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.core.ojdl.logging.ODLLevel;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.oimupgrade.mdstransferlisteners.util.CommonUtil;
import oracle.iam.oimupgrade.mdstransferlisteners.util.MDSMergable;
import oracle.iam.oimupgrade.standalone.utils.WriteLog;
import oracle.mds.core.MDSSession;
import oracle.mds.naming.DocumentName;
import oracle.mds.persistence.PDocument;
import oracle.mds.transfer.TransferContext;
import oracle.mds.transfer.TransferListener;
import oracle.mds.transfer.TransferUnit;
import oracle.mds.transfer.TransferUnitList;
import oracle.mds.transfer.TransferUnitResult;

import org.w3c.dom.Document;

/**
 * Merges metadata on a transfer from the old version's documents (source) to the new version's
 * (target): a document whose path the merge-class map (deltadir/metadata_merge_class_map.xml) maps
 * to an MDSMergable class, and which the target has, is not copied; after the transfer its merge
 * class merges the two and the result is saved in the target. So are the documents the transfer
 * left out to preserve the target's copy. Other documents are transferred as they are.
 */
public class MetadataMergeTransferListener implements TransferListener {

	/**
	 * Class-path resource, loaded through this class's loader, mapping absolute metadata paths to
	 * merge class names.
	 */
	public static final String MERGE_CLASS_MAP = "deltadir/metadata_merge_class_map.xml";

	private final Map<String, String> m_params;

	private final Logger m_logger;

	private final Map<String, String> m_mergeClasses;

	/**
	 * Rebuilt by each initOperation and read by getTransferUnitsNotToProcess and postOperation, so
	 * both see the latest operation's units only.
	 */
	private TransferUnitList m_toMerge = TransferUnitList.create();

	private final List<Exception> m_failures = new ArrayList<Exception>();

	/**
	 * @param params the upgrade parameters handed to the merge classes
	 */
	public MetadataMergeTransferListener(Map<String, String> params, Logger logger) throws OIMUpgradeException {
		m_params = params;
		m_logger = logger;
		try (InputStream in = getClass().getClassLoader().getResourceAsStream(MERGE_CLASS_MAP)) {
			// A missing resource gives an empty map: no unit is held back and every document is
			// transferred unchanged.
			m_mergeClasses = in == null ? new HashMap<String, String>()
					: CommonUtil.readmetadataMergeClassMap(CommonUtil.getDocumentBuilder().parse(in));
		} catch (OIMUpgradeException e) {
			throw e;
		} catch (Exception e) {
			throw new OIMUpgradeException("Error in reading merge class map", e);
		}
	}

	/**
	 * @return the merges that failed
	 */
	public List<Exception> getFailures() {
		return m_failures;
	}

	public void initOperation(TransferContext context, TransferUnitList units) {
		m_toMerge = TransferUnitList.create();
		// The method-reference cast lets for-each walk the list's iterator; a mapped document that
		// the target lacks is not held back, so it is copied from the source like any other.
		for (TransferUnit unit : (Iterable<TransferUnit>) units::iterator)
			if (m_mergeClasses.containsKey(unit.getDocumentName().getAbsoluteName())
					&& read(context.getTargetMDSSession(), unit.getDocumentName()) != null)
				m_toMerge.add(unit);
	}

	public TransferUnitList getAdditionalTransferUnitsToProcess() {
		return null;
	}

	public TransferUnitList getTransferUnitsNotToProcess() {
		return m_toMerge;
	}

	public void postOperation(TransferContext context, TransferUnitList units, List<TransferUnitResult> results) {
		// Ordered set: a document both held back and reported excluded is merged once, held-back
		// ones first.
		Set<String> names = new LinkedHashSet<String>();
		for (TransferUnit unit : (Iterable<TransferUnit>) m_toMerge::iterator)
			names.add(unit.getDocumentName().getAbsoluteName());
		names.addAll(CommonUtil.getExludedDcoument(results));
		for (String name : names) {
			try {
				merge(context, name);
			} catch (Exception e) {
				WriteLog.write(m_logger, e);
				m_failures.add(e);
			}
		}
	}

	private void merge(TransferContext context, String mdsPath) throws Exception {
		// A path absent from the map, such as an excluded document without a merge class, or a
		// class getMergeClass returns null for, leaves the target's copy untouched.
		String className = m_mergeClasses.get(mdsPath);
		MDSMergable merger = className == null ? null : CommonUtil.getMergeClass(className);
		if (merger == null) {
			WriteLog.writeMessage(m_logger, ODLLevel.NOTIFICATION, "No merge class for " + mdsPath + ", left as it is");
			return;
		}
		DocumentName name = DocumentName.create(mdsPath);
		MDSSession target = context.getTargetMDSSession();
		PDocument targetDoc = read(target, name);
		Document old = parse(read(context.getSourceMDSSession(), name));
		Document current = parse(targetDoc);
		Document merged = merger.doMerge(old, current, mdsPath, m_params, m_logger);
		// Saves only when the merger built a new document; null or the target's own instance means
		// nothing is written.
		if (merged != null && merged != current) {
			target.getPTransaction().saveDocument(targetDoc, true, merged);
			WriteLog.writeMessage(m_logger, ODLLevel.NOTIFICATION, "Merged " + mdsPath + " with " + className);
		}
	}

	private static PDocument read(MDSSession session, DocumentName name) {
		return session.getPersistenceManager().getDocument(session.getPContext(), name);
	}

	private static Document parse(PDocument doc) throws Exception {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);
		// Namespace awareness supplies local names to the merge code; a document carrying a
		// DOCTYPE declaration fails to parse, and its merge is recorded as a failure.
		dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		return dbf.newDocumentBuilder().parse(doc.read());
	}

	public void postCommit(TransferContext context, TransferUnitList units, List<TransferUnitResult> results) {
		WriteLog.writeMessage(m_logger, ODLLevel.NOTIFICATION, "Metadata upgrade committed");
	}

	/**
	 * Only logs; documents saved during postOperation are not restored here.
	 */
	public void rollback(TransferContext context, TransferUnitList units, List<TransferUnitResult> results) {
		WriteLog.writeMessage(m_logger, ODLLevel.NOTIFICATION, "Metadata upgrade rolled back");
	}
}
