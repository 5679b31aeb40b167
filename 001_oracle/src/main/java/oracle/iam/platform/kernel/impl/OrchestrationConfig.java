package oracle.iam.platform.kernel.impl;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;

import oracle.iam.kernel.jaxb.EventHandlerType;
import oracle.iam.kernel.jaxb.Eventhandlers;
import oracle.iam.platform.kernel.Stage;
import oracle.iam.platform.kernel.spi.EventHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;

/**
 * The event handlers of the kernel, read from every META-INF/eventhandlers.xml on the class path
 * (root eventhandlers of namespace http://www.oracle.com/schema/oim/platform/kernel). Only the
 * validation, preprocess, action and postprocess handlers are run.
 */
public class OrchestrationConfig {

    public static final String RESOURCE = "META-INF/eventhandlers.xml";

    private final List<EventHandlerProxy> handlers = new ArrayList<EventHandlerProxy>();
    /**
     * Keyed by target class name. It is a concurrent map because the two methods that use it take
     * no lock.
     */
    private final Map<String, EventHandlerProxy> defaultHandlers = new ConcurrentHashMap<String, EventHandlerProxy>();

    OrchestrationConfig() {
        try {
            Enumeration<URL> urls = Thread.currentThread().getContextClassLoader().getResources(RESOURCE);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                try (InputStream in = url.openStream()) {
                    load(in);
                } catch (Exception e) {
                    __.LOGGER.log(Level.SEVERE, "IAM-0080072", url);
                    throw new IllegalStateException(url.toString(), e);
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(RESOURCE, e);
        }
    }

    /**
     * Registers the handlers of an eventhandlers document.
     */
    public synchronized void load(InputStream in) throws Exception {
        // Synchronized with getEventsForStage, so a reader never sees the handler list in the
        // middle of a load.
        Eventhandlers doc = (Eventhandlers) JAXBContext.newInstance(Eventhandlers.class).createUnmarshaller().unmarshal(in);
        for (JAXBElement<? extends EventHandlerType> el : doc.getPreviewHandlerOrValidationHandlerOrCompensateHandler()) {
            String kind = el.getName().getLocalPart();
            for (Stage stage : Stage.values()) {
                // An element joins a stage when its local name is that stage's name plus
                // "-handler"; all other elements are dropped.
                if (kind.equals(stage.getName() + "-handler")) {
                    EventHandlerType t = el.getValue();
                    handlers.add(new EventHandlerProxy(t.getName(), t.getClazz(), stage, t.getEntityType(), t.getOperation(), t.getOrder()));
                }
            }
        }
        // List.sort is stable, so handlers of equal order keep document order, then file order.
        // The whole list is resorted, so a later load interleaves with earlier handlers by order.
        handlers.sort((a, b) -> Integer.compare(a.getOrder(), b.getOrder()));
    }

    /**
     * @return a new (modifiable) set of the handlers of the stage for the orchestration's entity type and operation, in order; adding
     *         null to it (the default handler proxy of a target without a default action handler) leaves it as it is
     */
    public synchronized Set<EventHandlerProxy> getEventsForStage(AbstractGenericOrchestration orchestration, Stage stage) {
        Set<EventHandlerProxy> result = new LinkedHashSet<EventHandlerProxy>() {
            private static final long serialVersionUID = 1L;

            @Override public boolean add(EventHandlerProxy proxy) {
                // Null is refused without an error, so a caller may add a missing default handler
                // without checking for it.
                return proxy != null && super.add(proxy);
            }
        };
        for (EventHandlerProxy proxy : handlers) {
            if (proxy.matches(stage, orchestration.getTarget().getType(), orchestration.getOperation())) {
                result.add(proxy);
            }
        }
        return result;
    }

    /**
     * @return the default action handler of targets of the class, as registered by the engine when it started an orchestration of one
     */
    public EventHandlerProxy getDefaultEventHandlerProxy(String targetClassName) {
        return defaultHandlers.get(targetClassName);
    }

    void registerDefaultActionHandler(String targetClassName, Object handler) {
        if (handler instanceof EventHandler) {
            // The first handler seen for a class stays, and later targets of that class cannot
            // replace it. Values that are not EventHandlers, such as a target answering itself,
            // are ignored.
            defaultHandlers.computeIfAbsent(targetClassName, k -> new EventHandlerProxy((EventHandler) handler, Stage.ACTION));
        }
    }
}
