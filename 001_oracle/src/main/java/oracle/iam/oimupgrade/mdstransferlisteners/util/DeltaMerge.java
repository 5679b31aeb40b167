package oracle.iam.oimupgrade.mdstransferlisteners.util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.upgrade.changes.jaxb.Entity;
import oracle.iam.upgrade.changes.jaxb.Param;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;

/**
 * The merge the helpers share: a copy of the customer's document (source) gets the changes that the
 * delta file of its path lists (deltadir/delta_&lt;path&gt;.xml, entities with the params release,
 * element, name, action): "add" and "modify" take that element from the new version's document
 * (target), "delete" removes it. An element is known by its local name, its key (the first of the
 * key attributes it has) and its parent's identity; everything else of the customer's document stays.
 */
final class DeltaMerge {

	private DeltaMerge() {
	}

	/**
	 * @param sourceVersion null to apply every change of the delta file; else only the changes of
	 *        a release after it and not after targetVersion
	 */
	static Document merge(Document source, Document target, String mdsPath, String tmpDir, String sourceVersion,
			String targetVersion, String... keys) throws OIMUpgradeException {
		CommonUtil util = new CommonUtil();
		// readChanges gets sourceVersion only when one is given; with null the whole delta file is
		// read and no release filter applies.
		List<Entity> changes = sourceVersion == null ? util.readChanges(mdsPath) : util.readChanges(mdsPath,
				sourceVersion);
		// The changes go into a deep copy, so the caller's source document stays as it was, even
		// when a later step throws.
		Document result = (Document) source.cloneNode(true);
		for (Entity change : changes) {
			Map<String, String> p = new HashMap<String, String>();
			for (Param param : change.getParam())
				p.put(param.getName(), param.getValue());
			if (sourceVersion != null && targetVersion != null && p.get("release") != null
					&& compare(p.get("release"), targetVersion) > 0)
				continue;
			Element newElement = find(target.getDocumentElement(), p.get("element"), p.get("name"), keys);
			// An element the new version still has is looked up at the same place in the copy.
			// Only an element the target lacks (a delete) is found by local name and key alone.
			Element oldElement = newElement != null ? counterpart(result, newElement, keys) : find(
					result.getDocumentElement(), p.get("element"), p.get("name"), keys);
			if ("delete".equals(p.get("action"))) {
				if (oldElement != null) {
					// The whitespace before the element is its indent and goes with it, so no
					// empty line is left behind. It must be read while oldElement is still
					// attached.
					if (blank(oldElement.getPreviousSibling()))
						oldElement.getParentNode().removeChild(oldElement.getPreviousSibling());
					oldElement.getParentNode().removeChild(oldElement);
				}
			} else if (newElement != null) {
				// A node of the target document cannot be inserted into result as it is; it has to
				// be imported first.
				Node copy = result.importNode(newElement, true);
				if (oldElement != null)
					oldElement.getParentNode().replaceChild(copy, oldElement);
				else {
					// When the parent has no counterpart in the copy, the add is dropped without
					// notice.
					Element parent = counterpart(result, (Element) newElement.getParentNode(), keys);
					if (parent != null) {
						// after the last element, in the indent it has in the new version's document
						Node end = blank(parent.getLastChild()) ? parent.getLastChild() : null;
						// A null end appends. Otherwise the copy goes before the trailing
						// whitespace, so the closing tag keeps its indent.
						parent.insertBefore(copy, end);
						if (blank(newElement.getPreviousSibling()))
							parent.insertBefore(result.importNode(newElement.getPreviousSibling(), false), copy);
					}
				}
			}
		}
		if (tmpDir != null)
			CommonUtil.write(result, tmpDir + CommonUtil.getDirectory(mdsPath), CommonUtil.getFileName(mdsPath));
		return result;
	}

	/**
	 * Compares dotted versions part by part as numbers.
	 */
	static int compare(String a, String b) {
		// Missing parts count as 0, so "1.2" equals "1.2.0". Parts compare as numbers, so "12.10"
		// is after "12.9". A part that is not a number throws NumberFormatException.
		String[] x = a.split("\\."), y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
			if (d != 0)
				return d;
		}
		return 0;
	}

	private static boolean blank(Node n) {
		return n instanceof Text && n.getNodeValue().trim().isEmpty();
	}

	private static String localName(Node n) {
		return n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
	}

	private static String key(Element e, String[] keys) {
		// The first key attribute present wins, so the order of keys decides the key. An attribute
		// that is present but empty gives "".
		for (String k : keys)
			if (e.hasAttribute(k))
				return e.getAttribute(k);
		return null;
	}

	/**
	 * @return the first element (depth first) under and including root with that local name and key
	 */
	private static Element find(Element root, String name, String key, String[] keys) {
		// A null key matches any element of that local name. The search is pre-order and stops at
		// the first hit, so later duplicates are never reached.
		if (localName(root).equals(name) && (key == null || key.equals(key(root, keys))))
			return root;
		for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element) {
				Element found = find((Element) n, name, key, keys);
				if (found != null)
					return found;
			}
		return null;
	}

	/**
	 * @return the element of doc at the place of e (same local names and keys up to the root), or null
	 */
	private static Element counterpart(Document doc, Element e, String[] keys) {
		if (!(e.getParentNode() instanceof Element))
			return localName(doc.getDocumentElement()).equals(localName(e)) ? doc.getDocumentElement() : null;
		Element parent = counterpart(doc, (Element) e.getParentNode(), keys);
		if (parent == null)
			return null;
		// An element without a key matches the first sibling of the same name that has no key
		// either.
		String key = key(e, keys);
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element && localName(n).equals(localName(e))
					&& (key == null ? key((Element) n, keys) == null : key.equals(key((Element) n, keys))))
				return (Element) n;
		return null;
	}
}
