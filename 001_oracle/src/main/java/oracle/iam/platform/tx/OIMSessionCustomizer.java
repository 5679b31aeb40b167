package oracle.iam.platform.tx;

import javax.sql.DataSource;

import oracle.iam.platform.utils.SpringBeanFactory;

import org.eclipse.persistence.config.SessionCustomizer;
import org.eclipse.persistence.internal.sessions.DatabaseSessionImpl;
import org.eclipse.persistence.sessions.DatabaseLogin;
import org.eclipse.persistence.sessions.JNDIConnector;
import org.eclipse.persistence.sessions.Session;
import org.springframework.jdbc.datasource.TransactionAwareDataSourceProxy;

/**
 * Named in META-INF/oim-sessions.xml: before the session "oim" logs in, points it at the
 * operationsDB data source, so that it reads and writes on the connection of the current Spring
 * transaction, and gives it the {@link SpringTransactionController}.
 */
public class OIMSessionCustomizer implements SessionCustomizer {

    public void customize(Session session) {
        // The proxy hands out the connection bound to the current Spring transaction, so
        // EclipseLink's SQL joins that transaction instead of opening its own.
        DataSource ds = new TransactionAwareDataSourceProxy(SpringBeanFactory.getBean("operationsDB", DataSource.class));
        DatabaseLogin login = (DatabaseLogin) session.getDatasourceLogin();
        login.setConnector(new JNDIConnector(ds));
        // Spring's data source owns pooling and commit, so EclipseLink must neither pool nor
        // commit by itself.
        login.useExternalConnectionPooling();
        login.useExternalTransactionController();
        ((DatabaseSessionImpl) session).setExternalTransactionController(new SpringTransactionController());
    }
}
