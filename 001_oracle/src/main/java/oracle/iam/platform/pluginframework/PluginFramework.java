/*
 * Builds the plug-in registry once, on the first request, and hands out copies of each point's
 * list. Loading reads every registration file found on the class path in order, creating one
 * instance per listed plug-in, so a class listed twice yields two instances. Later requests reuse
 * the same instances.
 */
package oracle.iam.platform.pluginframework;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The plug-in registry: the plug-ins of each plug-in point (an interface name), registered in every
 * META-INF/oim-plugins.xml on the class path as
 * {@code <oimplugins><plugins pluginpoint="..."><plugin pluginclass="..." name="..."/></plugins></oimplugins>}.
 * Each plug-in is made once, with its no-argument constructor.
 */
public final class PluginFramework {

    public static final String RESOURCE = "META-INF/oim-plugins.xml";

    /**
     * Null until a load succeeds; read and set only under the class lock.
     */
    private static Map<String, List<Object>> plugins;

    private PluginFramework() {
    }

    /**
     * @return the plug-ins of the point, in the order they are registered
     */
    public static synchronized List<Object> getPluginInstances(String pluginPoint) {
        // If load throws, the field stays null, so the next call tries the whole load again.
        if (plugins == null) {
            plugins = load();
        }
        List<Object> found = plugins.get(pluginPoint);
        // A fresh list each call, so callers may change it without touching the registry; the
        // plug-in objects inside are shared. An unregistered point gives an empty list.
        return found == null ? new ArrayList<Object>() : new ArrayList<Object>(found);
    }

    private static Map<String, List<Object>> load() {
        Map<String, List<Object>> map = new HashMap<String, List<Object>>();
        try {
            // The first caller's context class loader finds both the files and the classes; later
            // callers get those instances whatever their own loader.
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            Enumeration<URL> urls = loader.getResources(RESOURCE);
            while (urls.hasMoreElements()) {
                try (InputStream in = urls.nextElement().openStream()) {
                    // Finds plugins elements at any depth of the document.
                    NodeList points = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("plugins");
                    for (int i = 0; i < points.getLength(); i++) {
                        Element point = (Element) points.item(i);
                        NodeList list = point.getElementsByTagName("plugin");
                        for (int j = 0; j < list.getLength(); j++) {
                            String cls = ((Element) list.item(j)).getAttribute("pluginclass");
                            // Files and entries are taken in the order found, so plug-ins of one
                            // point from several files end up in one list, appended in that order.
                            map.computeIfAbsent(point.getAttribute("pluginpoint"), k -> new ArrayList<Object>())
                                    .add(Class.forName(cls, true, loader).getDeclaredConstructor().newInstance());
                        }
                    }
                }
            }
            return map;
        } catch (Exception e) {
            // Any failure (bad XML, unknown class, no no-argument constructor, a throwing
            // constructor) drops everything read so far.
            throw new IllegalStateException("Plug-ins could not be read from " + RESOURCE, e);
        }
    }
}
