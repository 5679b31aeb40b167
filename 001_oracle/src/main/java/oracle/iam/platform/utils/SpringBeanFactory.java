package oracle.iam.platform.utils;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Holds the server's Spring context, loaded on first use from the bean definitions in
 * META-INF/oim-beans.xml (system property oim.beans names other files). Spring's own
 * exceptions reach the caller unwrapped.
 */
public class SpringBeanFactory {

    private static final String BEANS_FILES = "classpath:META-INF/oim-beans.xml,classpath*:META-INF/oim-*-beans.xml";

    /**
     * Guarded by getContext's class lock; null until a load succeeds.
     */
    private static ClassPathXmlApplicationContext context;

    public SpringBeanFactory() {
    }

    private static synchronized ClassPathXmlApplicationContext getContext() {
        if (context == null) {
            UtilsLogger.LOGGER.fine("Loading platform beans");
            // Set before the beans are built, so a bean that looks up others while it is built
            // finds this context.
            context = new ClassPathXmlApplicationContext(System.getProperty("oim.beans", BEANS_FILES).split(","), false);
            try {
                context.refresh();
            } catch (RuntimeException e) {
                // A failed load is dropped, so the next call tries again instead of returning a
                // half-built context.
                context = null;
                throw e;
            }
        }
        return context;
    }

    public static Object getBean(String beanId) {
        return getContext().getBean(beanId);
    }

    public static <T> T getBean(String beanId, Class<T> type) {
        return getContext().getBean(beanId, type);
    }
}
