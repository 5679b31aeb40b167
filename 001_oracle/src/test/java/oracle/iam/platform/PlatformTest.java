/*
 * Exercises the platform's static accessors against the identity database: lookup of services by
 * interface, configuration values, the operational data source's retry settings, the EclipseLink
 * session as used through OrmManager, and the EntityManager search. The private sql helper opens a
 * fresh connection from Platform.getOperationalDS for every statement. Setup and checks therefore
 * go straight to the tables and do not pass through the session. retrySettings resets Platform's
 * cached retry fields, then reads back what the data source ends up holding. The tests that seed
 * rows clear those rows before inserting them, so a rerun starts from the same state.
 */
package oracle.iam.platform;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.sql.DataSource;

import oracle.iam.platform.entitymgr.EntityManager;
import oracle.iam.platform.entitymgr.vo.Entity;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.kernel.impl.OrmManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.scheduler.api.SchedulerService;
import oracle.iam.scheduler.impl.SchedulerServiceImpl;

import org.eclipse.persistence.descriptors.RelationalDescriptor;
import org.eclipse.persistence.sessions.DatabaseSession;
import org.eclipse.persistence.sessions.Session;
import org.junit.jupiter.api.Test;

/** The platform's services, data sources and EclipseLink session through the server beans. */
public class PlatformTest {

    /** A mapped object for the ORM test. */
    public static class Item {
        /**
         * The descriptor added in ormThroughToplinkSession maps these two fields to columns of the
         * same names. Without a getId, the id is only written by setId and read through that
         * mapping.
         */
        private String id;
        private String name;

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Any statement that does not start with the exact text SELECT goes to executeUpdate and
     * yields null. A query yields the first column of its first row, or null when no row matches,
     * which is what the delete check in the ORM test relies on.
     */
    private static String sql(String query) throws Exception {
        try (Connection c = Platform.getOperationalDS().getConnection(); Statement s = c.createStatement()) {
            if (!query.startsWith("SELECT")) {
                s.executeUpdate(query);
                return null;
            }
            ResultSet rs = s.executeQuery(query);
            return rs.next() ? rs.getString(1) : null;
        }
    }

    /**
     * Both Platform fields are set to -1 before getOperationalDS is called. The tests below expect
     * the data source then to carry values freshly taken from the pty table, or the defaults. The
     * result is {interval, attempts}, read from the data source object's own private fields.
     */
    private static int[] retrySettings() throws Exception {
        for (String f : new String[] { "connRetryInterval", "connRetryAttempts" }) {
            Field field = Platform.class.getDeclaredField(f);
            field.setAccessible(true);
            field.setInt(null, -1);
        }
        DataSource ds = Platform.getOperationalDS();
        int[] r = new int[2];
        String[] names = { "retryInterval", "retryAttempts" };
        for (int i = 0; i < 2; i++) {
            Field field = ds.getClass().getDeclaredField(names[i]);
            field.setAccessible(true);
            r[i] = field.getInt(ds);
        }
        return r;
    }

    @Test
    public void servicesByInterface() {
        // An interface with a bean resolves to its implementation. One with none, such as
        // Runnable, makes getService throw NoSuchServiceException rather than return null.
        assertTrue(Platform.getService(SchedulerService.class) instanceof SchedulerServiceImpl);
        assertThrows(NoSuchServiceException.class, () -> Platform.getService(Runnable.class));
        assertEquals("simple", Platform.getConfiguration().getDeploymentConfig().getDeploymentMode());
        assertEquals("weblogic.jndi.WLInitialContextFactory", Platform.getConfiguration().getBPELConfig().getFactory());
        // Each call must hand out a distinct transaction manager object.
        assertNotSame(Platform.getOIMTransactionManager(), Platform.getOIMTransactionManager());
        assertTrue(Platform.getDocumentBuilderFactory().isNamespaceAware());
    }

    @Test
    public void retrySettingsFromDatabaseOrDefaults() throws Exception {
        // With no XL.DBConnectionRetry rows in pty, the defaults apply: interval 7 and attempts 3.
        sql("DELETE FROM pty WHERE pty_keyword LIKE 'XL.DBConnectionRetry%'");
        assertArrayEquals(new int[] { 7, 3 }, retrySettings());
        // With rows of '2' and '5', the string values are parsed into the ints {2, 5}. The finally
        // block removes them so the default case holds again on the next run.
        sql("INSERT INTO pty (pty_keyword, pty_value) VALUES ('XL.DBConnectionRetryInterval', '2'), ('XL.DBConnectionRetryAttempts', '5')");
        try {
            assertArrayEquals(new int[] { 2, 5 }, retrySettings());
            assertEquals("2", sql("SELECT pty_value FROM pty WHERE pty_keyword = 'XL.DBConnectionRetryInterval'"));
        } finally {
            sql("DELETE FROM pty WHERE pty_keyword LIKE 'XL.DBConnectionRetry%'");
        }
    }

    @Test
    public void ormThroughToplinkSession() throws Exception {
        Session session = Platform.getToplinkSession();
        assertEquals("oim", session.getName());
        assertTrue(session.isConnected());
        // The table is created here and dropped at the end. The DELETE clears any row left by a
        // run that stopped before reaching the DROP.
        sql("CREATE TABLE IF NOT EXISTS h6_platform_item (id VARCHAR(40) PRIMARY KEY, name VARCHAR(100))");
        sql("DELETE FROM h6_platform_item");
        // The session is shared across tests in the JVM, so the Item descriptor is added only when
        // the session does not know the class yet.
        if (session.getClassDescriptor(Item.class) == null) {
            RelationalDescriptor d = new RelationalDescriptor();
            d.setJavaClass(Item.class);
            d.setTableName("h6_platform_item");
            d.setPrimaryKeyFieldName("id");
            d.addDirectMapping("id", "id");
            d.addDirectMapping("name", "name");
            ((DatabaseSession) session).addDescriptor(d);
        }
        // After each OrmManager call, a plain SQL query on a separate connection checks that the
        // change has reached the table.
        OrmManager orm = Platform.getBean(OrmManager.class);
        Item item = new Item();
        item.setId("i1");
        item.setName("first");
        orm.createObj(item);
        assertEquals("first", sql("SELECT name FROM h6_platform_item WHERE id = 'i1'"));

        Item found = (Item) orm.findEntity(Item.class.getName(), "i1");
        assertEquals("first", found.getName());
        // modifyObj takes a map of attribute name to new value; "name" is the mapped attribute
        // here.
        HashMap<String, Object> change = new HashMap<String, Object>();
        change.put("name", "second");
        orm.modifyObj(found, change);
        assertEquals("second", sql("SELECT name FROM h6_platform_item WHERE id = 'i1'"));
        assertEquals("second", ((Item) orm.findEntity(Item.class.getName(), "i1")).getName());

        // Once the row is deleted, sql finds no row and returns null.
        orm.deleteObj(orm.findEntity(Item.class.getName(), "i1"));
        assertNull(sql("SELECT name FROM h6_platform_item WHERE id = 'i1'"));
        sql("DROP TABLE h6_platform_item");
    }

    @Test
    public void beginsWithTakesAnUnderscoreAsItIs() throws Exception {
        // The two logins differ only where the underscore stands. If "h6_" went into a LIKE
        // pattern unescaped, "_" would match any one character and "h6xpre" would be found too.
        // The test expects exactly one hit, "h6_pre".
        sql("DELETE FROM usr WHERE usr_login IN ('h6_pre', 'h6xpre')");
        sql("INSERT INTO usr (usr_login) VALUES ('h6_pre'), ('h6xpre')");
        try {
            List<Entity> found = Platform.getService(EntityManager.class).findEntities("User", new SearchCriteria("User Login",
                    "h6_", SearchCriteria.Operator.BEGINS_WITH), Collections.singleton("User Login"), 1, 10, null, null);
            assertEquals(1, found.size());
            assertEquals("h6_pre", found.get(0).getAttribute("User Login"));
        } finally {
            sql("DELETE FROM usr WHERE usr_login IN ('h6_pre', 'h6xpre')");
        }
    }
}
