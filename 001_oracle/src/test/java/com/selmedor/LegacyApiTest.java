/*
 * Exercises three parts of the legacy API: the logger wrapper over java.util.logging (start-up
 * configuration, redirect of standard output, level checks, serialization), the column event that
 * changes a column's SQL length, and the copying between value objects and attribute maps. The
 * logger tests write to temporary files and put global state back afterwards (System.out,
 * System.err, system properties, the LogManager) so later tests are unaffected. The column tests
 * reach the identity database through DB, whose settings come from oim.properties on the classpath
 * and can be overridden by system properties.
 */
package com.selmedor;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.LogRecord;

import com.selmedor.util.logging.Logger;
import com.selmedor.xl.client.events.tcEventException;
import com.selmedor.xl.client.events.tcSDCModifyColumns;
import com.selmedor.xl.dataaccess.tcDataProvider;
import com.selmedor.xl.dataobj.tcDataObj;
import com.selmedor.xl.ddm.engine.repository.intf.AttributeDataInstanceIntf;
import com.selmedor.xl.ddm.engine.repository.intf.SchemaColumnElementIntf;
import com.selmedor.xl.ddm.repositories.api.handler.PopulateVOObject;
import com.selmedor.xl.ddm.repositories.api.intf.ApiAttributesMetaDataIntf;
import com.selmedor.xl.ddm.repositories.api.intf.ApiSchemaInstanceIntf;
import com.selmedor.xl.ddm.repositories.api.intf.ApiSchemaMetaDataIntf;

import org.junit.jupiter.api.Test;

/** The legacy API's logger, form-column event and value-object copying. */
public class LegacyApiTest {

    @Test
    public void loggerWritesToItsFileAtItsLevel() throws Exception {
        // Each test gets its own temporary directory, so log files from earlier runs never reach
        // the assertions.
        File dir = Files.createTempDirectory("h6log").toFile();
        File log = new File(dir, "xl.log");
        File config = loggingConfig(dir, log);
        // Logger.initialize is expected to replace System.out and System.err, so the originals are
        // saved here and restored in the finally block; without that, the output of every later
        // test would go to the redirect file.
        PrintStream out = System.out, err = System.err;
        File sysout = new File(dir, "sysout.log");
        // Names the file that standard output is redirected to; the assertion below reads it back.
        System.setProperty("XL.SysOutErrLogFile", sysout.getPath());
        try {
            Logger.initialize(config.getPath());
            System.out.println("to the redirect file");
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        // The file is read after the streams are restored, which checks that the println above
        // went to the redirect file and not to the console.
        assertTrue(new String(Files.readAllBytes(sysout.toPath())).contains("to the redirect file"));

        // Reloads the same configuration from the File, so the warn and debug calls below go
        // through a FileHandler at level WARNING.
        Logger.reinitialize(config);
        Logger logger = Logger.getLogger("h6.legacy");
        logger.warn("warning shown");
        logger.debug("debug hidden");
        // Resetting the LogManager closes the FileHandler, which flushes it, so the file holds
        // everything logged before it is read; it also detaches the handler from later tests.
        LogManager.getLogManager().reset();
        String text = new String(Files.readAllBytes(log.toPath()));
        assertTrue(text.contains("warning shown"), text);
        // With .level=WARNING, warn passes and debug is dropped.
        assertFalse(text.contains("debug hidden"), text);
    }

    @Test
    public void loggerInitializeLoadsItsConfiguration() throws Exception {
        File dir = Files.createTempDirectory("h6log").toFile();
        File log = new File(dir, "init.log");
        File config = loggingConfig(dir, log);
        // With the redirect turned off, System.out and System.err stay untouched, so this test
        // needs no stream restore.
        System.setProperty("XL.RedirectSysOutErrToFile", "false");
        try {
            Logger.initialize(config.getPath());
            Logger.getLogger("h6.init").warn("configured at start");
        } finally {
            System.clearProperty("XL.RedirectSysOutErrToFile");
            // readConfiguration reloads the default setup and closes this test's FileHandler, so
            // its file is complete before the assertion below.
            LogManager.getLogManager().readConfiguration();
        }
        assertTrue(new String(Files.readAllBytes(log.toPath())).contains("configured at start"));
    }

    /** A java.util.logging configuration that writes WARNING and above to the log file. */
    private static File loggingConfig(File dir, File log) throws Exception {
        File config = new File(dir, "logging.properties");
        // Backslashes become forward slashes because properties loading treats a backslash as an
        // escape, which would mangle a Windows path; FileHandler patterns accept '/' as the
        // separator.
        Files.write(config.toPath(), ("handlers=java.util.logging.FileHandler\n.level=WARNING\n"
                + "java.util.logging.FileHandler.pattern=" + log.getPath().replace("\\", "/") + "\n"
                + "java.util.logging.FileHandler.formatter=java.util.logging.SimpleFormatter\n").getBytes());
        return config;
    }

    @Test
    public void loggerAnswersItsLevelAndLogsAfterARoundTrip() throws Exception {
        Logger logger = Logger.getLogger("h6.levels");
        // The test expects the wrapper for "h6.levels" to delegate to the java.util.logging logger
        // with the upper-cased name, so INFO set here turns debug off and info and warn on. The
        // local variable also keeps that logger strongly reachable, because the LogManager holds
        // loggers only weakly.
        java.util.logging.Logger delegate = java.util.logging.Logger.getLogger("H6.LEVELS");
        delegate.setLevel(Level.INFO);
        assertFalse(logger.isDebugEnabled());
        assertTrue(logger.isInfoEnabled());
        assertTrue(logger.isWarnEnabled());

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Serializing the wrapper and reading it back gives a separate copy; logging through that
        // copy must still reach the same delegate.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(logger);
        }
        Logger copy = (Logger) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        List<String> logged = new ArrayList<String>();
        // The handler is added after deserialization and records the raw, unformatted message, so
        // the list shows exactly what the copy sent.
        delegate.addHandler(new Handler() {
            public void publish(LogRecord record) {
                logged.add(record.getMessage());
            }
            public void flush() {
            }
            public void close() {
            }
        });
        copy.info("after the round trip");
        assertEquals(Arrays.asList("after the round trip"), logged);
    }

    /** The identity database as oim.properties (or system properties) names it. */
    private static final tcDataProvider DB = new tcDataProvider() {
        // Opens a new connection on each call: it loads oim.properties, lays the system properties
        // over it so a -D setting wins, then connects with the url, user and password keys. An
        // IOException while reading is rethrown as SQLException to fit the method's signature.
        public Connection getConnection() throws java.sql.SQLException {
            Properties p = new Properties();
            try {
                p.load(LegacyApiTest.class.getClassLoader().getResourceAsStream("oim.properties"));
            } catch (java.io.IOException e) {
                throw new java.sql.SQLException(e);
            }
            p.putAll(System.getProperties());
            return DriverManager.getConnection(p.getProperty("oim.db.url"), p.getProperty("oim.db.user"), p.getProperty("oim.db.password"));
        }
    };

    /**
     * The current values hold the stored length, and setInt then records the wanted length, so the
     * row carries both the old and the new sdc_sql_length for the event to compare; sdkKey and
     * column identify the table and the column.
     */
    private static tcDataObj sdcRow(String sdkKey, String column, int stored, int wanted) {
        Map<String, Object> current = new HashMap<String, Object>();
        current.put("sdk_key", sdkKey);
        current.put("sdc_name", column);
        current.put("sdc_sql_length", stored);
        tcDataObj row = new tcDataObj(DB, current);
        row.setInt("sdc_sql_length", wanted);
        return row;
    }

    @Test
    public void sdcLengthChangeAcrossLimitIsRefused() throws Exception {
        // The two refused cases place the limit between 4000 and 4001 and check both directions:
        // 100 to 5000 crosses it upward, and 4001 to 4000 crosses it downward by one. Both are
        // refused with SDK.INVALID_LENGTH_CHANGE.
        tcEventException e = assertThrows(tcEventException.class,
                () -> new tcSDCModifyColumns().run(sdcRow("1", "UD_X_NAME", 100, 5000)));
        assertEquals("SDK.INVALID_LENGTH_CHANGE", e.getErrorCode());
        e = assertThrows(tcEventException.class, () -> new tcSDCModifyColumns().run(sdcRow("1", "UD_X_NAME", 4001, 4000)));
        assertEquals("SDK.INVALID_LENGTH_CHANGE", e.getErrorCode());
    }

    @Test
    public void sdcLengthChangeWithinLimitModifiesTheColumn() throws Exception {
        try (Connection c = DB.getConnection(); Statement s = c.createStatement()) {
            // IF NOT EXISTS and INSERT IGNORE let a rerun go on when a table or sdk row from an
            // earlier run is still there.
            s.executeUpdate("CREATE TABLE IF NOT EXISTS UD_H6T (UD_H6T_KEY BIGINT PRIMARY KEY, UD_H6T_NAME VARCHAR(100))");
            s.executeUpdate("INSERT IGNORE INTO sdk (sdk_name) VALUES ('UD_H6T')");
            // The sdk_key is assigned by the database, so it is read back and given to the event.
            ResultSet rs = s.executeQuery("SELECT sdk_key FROM sdk WHERE sdk_name = 'UD_H6T'");
            rs.next();
            // A change from 100 to 200 stays on one side of the limit, so the event alters the
            // real column, and information_schema then reports a maximum length of 200.
            new tcSDCModifyColumns().run(sdcRow(rs.getString(1), "UD_H6T_NAME", 100, 200));
            rs = s.executeQuery("SELECT CHARACTER_MAXIMUM_LENGTH FROM information_schema.COLUMNS"
                    + " WHERE TABLE_SCHEMA = DATABASE() AND TABLE_NAME = 'UD_H6T' AND COLUMN_NAME = 'UD_H6T_NAME'");
            rs.next();
            assertEquals(200, rs.getInt(1));
            // Drops the table and its sdk row so the next run starts from the same state.
            s.executeUpdate("DROP TABLE UD_H6T");
            s.executeUpdate("DELETE FROM sdk WHERE sdk_name = 'UD_H6T'");
        }
    }

    /**
     * A plain bean whose userId and age properties match the attribute names used below, so the
     * copier can find their getters and setters.
     */
    public static class UserVO {
        private String userId;
        private Integer age;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public Integer getAge() {
            return age;
        }

        public void setAge(Integer age) {
            this.age = age;
        }
    }

    /** Metadata and data of one attribute. */
    private static class Attr implements ApiAttributesMetaDataIntf, AttributeDataInstanceIntf {
        final String name;
        final Class klass;
        final Object oldValue, newValue;
        final boolean old;

        Attr(String name, Class klass, Object oldValue, Object newValue, boolean old) {
            this.name = name;
            this.klass = klass;
            this.oldValue = oldValue;
            this.newValue = newValue;
            this.old = old;
        }

        public boolean isApiCall() { return true; }
        public boolean isSetterRequired() { return false; }
        public String getName() { return name; }
        public Class getKlass() { return klass; }
        /**
         * Decides which value the copier takes: true gives getValue (the old value) and false
         * gives getNewValue, as the first assertions below show.
         */
        public boolean isOldValueType() { return old; }
        /**
         * Returning itself lets one object serve as both the data instance and its column
         * metadata.
         */
        public SchemaColumnElementIntf getAttributeElement() { return this; }
        public Object getValue() { return oldValue; }
        public Object getNewValue() { return newValue; }
    }

    @Test
    public void populateVOObjectCopiesBothWays() throws Exception {
        final Map<String, AttributeDataInstanceIntf> values = new HashMap<String, AttributeDataInstanceIntf>();
        values.put("userId", new Attr("userId", String.class, "old", "jdoe", false));
        values.put("age", new Attr("age", Integer.class, 42, 43, true));
        // An empty anonymous subclass is enough to get an instance of the copier.
        PopulateVOObject copier = new PopulateVOObject() {
        };
        UserVO vo = new UserVO();
        // The cast gives the lambda its functional type and selects the overload that writes
        // attribute values into the bean. userId has old=false, so it gets the new value "jdoe";
        // age has old=true, so it keeps the old value 42 rather than 43.
        copier.populateVoObject(vo, (ApiSchemaInstanceIntf) () -> values);
        assertEquals("jdoe", vo.getUserId());
        assertEquals(Integer.valueOf(42), vo.getAge());

        final Map<String, SchemaColumnElementIntf> meta = new HashMap<String, SchemaColumnElementIntf>();
        meta.put("userId", (Attr) values.get("userId"));
        meta.put("age", (Attr) values.get("age"));
        vo.setAge(50);
        // The metadata-typed cast selects the other overload, which reads the bean back into a map
        // keyed by attribute name; age was set to 50 just before, so the map reflects the bean and
        // not the attribute values.
        Map<String, Object> read = copier.populateVoObject(vo, (ApiSchemaMetaDataIntf) () -> meta);
        assertEquals("jdoe", read.get("userId"));
        assertEquals(50, read.get("age"));
    }
}
