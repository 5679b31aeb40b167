/*
 * Drives the standalone upgrade tool from OLD to NEW, then checks the database rows, deployed
 * composite files and merged XML that it leaves behind. Database checks use query, which opens a
 * new connection on each call from the settings in oimupgrade.properties. The metadata tests copy
 * the fixture trees of both versions into temporary folders, so the tool rewrites copies rather
 * than the fixtures. Results are then parsed with namespace-aware DOM and read with keys and attr.
 * The merge-utility tests call each merge directly on the fixture files, and the last two tests
 * show features and merges being skipped when their parameters are empty or the version path is
 * not handled.
 */
package oracle.iam.oimupgrade;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.iam.oimupgrade.mdstransferlisteners.util.MergeDataProviderUtil;
import oracle.iam.oimupgrade.mdstransferlisteners.util.MergeRequestUtil;
import oracle.iam.oimupgrade.mdstransferlisteners.util.MergeTaskUtil;
import oracle.iam.oimupgrade.mdstransferlisteners.util.MergeUserEntityUtil;
import oracle.iam.oimupgrade.standalone.OIMUpgrade;
import oracle.jdbc.xa.client.OracleXADataSource;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/** The upgrade tool's scheduler and SOA features, its metadata merges and their rules. */
public class OIMUpgradeTest {

    /**
     * Source and target versions; the metadata fixtures sit in folders of these names under
     * FIXTURES.
     */
    private static final String OLD = "11.1.1.5.0", NEW = "11.1.2.0.0";
    /**
     * A relative path, so the tests resolve fixtures against the working directory they are
     * started in.
     */
    private static final Path FIXTURES = Paths.get("001_oracle/src/test/resources/oimupgrade");
    /**
     * Metadata document paths begin with a slash; doc and the byte comparisons strip it before
     * resolving the path on disk.
     */
    private static final String USER = "/file/User.xml", ORG = "/db/identity/data-provider/OIMOrgDataProvider.xml",
            DATASET = "/metadata/iam-features-requestactions/model-data/CreateUserDataSet.xml",
            TASK = "/metadata/iam-features-scheduler/tasks/LDAPUserFullReconTask.xml", OWN = "/custom/ApprovalRules.xml";

    /**
     * Loads the same properties resource through the upgrade tool's class loader, so the test and
     * the tool reach one schema; Properties.load throws if the resource is absent and the stream
     * is null.
     */
    private static Connection connect() throws Exception {
        Properties settings = new Properties();
        try (InputStream in = OIMUpgrade.class.getClassLoader().getResourceAsStream("oimupgrade.properties")) {
            settings.load(in);
        }
        OracleXADataSource ds = new OracleXADataSource();
        // The property holds only the part after the thin-driver prefix, so the prefix is added
        // here.
        ds.setURL("jdbc:oracle:thin:@" + settings.getProperty("jdbcURL"));
        return ds.getConnection(settings.getProperty("OIMSchemaOwner"), settings.getProperty("OIMSchemaPassword"));
    }

    /**
     * Serves writes as well as reads: execute returns false for updates and deletes, and then an
     * empty list comes back. Every argument is bound as a string, and each row contributes only
     * its first column.
     */
    private static List<String> query(String sql, String... args) throws Exception {
        List<String> rows = new ArrayList<String>();
        try (Connection c = connect(); PreparedStatement ps = c.prepareStatement(sql)) {
            for (int i = 0; i < args.length; i++) {
                ps.setString(i + 1, args[i]);
            }
            if (!ps.execute()) {
                return rows;
            }
            ResultSet rs = ps.getResultSet();
            while (rs.next()) {
                rows.add(rs.getString(1));
            }
        }
        return rows;
    }

    /**
     * Seeds two jobs that the scheduler feature is expected to delete; INSERT IGNORE keeps
     * existing rows, so several tests can call this.
     */
    private static void oldJobs() throws Exception {
        for (String job : new String[] { "Legacy Role Sync", "Old Request Archival" }) {
            query("INSERT IGNORE INTO job (job_name, job_class) VALUES (?, 'x.LegacyTask')", job);
        }
    }

    private static Path tmp() throws Exception {
        return Files.createTempDirectory("oimupgrade");
    }

    /**
     * Namespace awareness is needed because keys and attr match elements by local name with the
     * "*" namespace wildcard, and elements from a non-aware parse have no local name.
     */
    private static Document doc(Path root, String path) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        // substring(1) drops the leading slash, so resolve treats the path as relative to root
        // instead of as an absolute path.
        return dbf.newDocumentBuilder().parse(root.resolve(path.substring(1)).toFile());
    }

    /** @return the values of the attribute of the elements of that local name, in document order */
    private static List<String> keys(Document doc, String element, String attribute) {
        List<String> keys = new ArrayList<String>();
        NodeList n = doc.getElementsByTagNameNS("*", element);
        for (int i = 0; i < n.getLength(); i++) {
            keys.add(((Element) n.item(i)).getAttribute(attribute));
        }
        return keys;
    }

    /**
     * Returns, for the first element whose keyAttr equals key, either its trimmed text when
     * attribute is null or the named attribute, and null if nothing matches. For example,
     * attr(doc, "string-param", "Batch Size", "name", null) yields the text "500".
     */
    private static String attr(Document doc, String element, String key, String keyAttr, String attribute) {
        NodeList n = doc.getElementsByTagNameNS("*", element);
        for (int i = 0; i < n.getLength(); i++) {
            Element e = (Element) n.item(i);
            if (key.equals(e.getAttribute(keyAttr))) {
                return attribute == null ? e.getTextContent().trim() : e.getAttribute(attribute);
            }
        }
        return null;
    }

    /**
     * Copies a fixture version tree into a new temporary folder, so the tool can change files
     * without touching the fixtures.
     */
    private static Path copy(String version) throws Exception {
        Path to = tmp();
        try (Stream<Path> files = Files.walk(FIXTURES.resolve(version))) {
            // Files.walk visits each directory before its contents, so createDirectories always
            // runs before a file is copied into that directory.
            for (Path f : (Iterable<Path>) files::iterator) {
                // The relative path is resolved as a string, so a Path from one file system is
                // never handed to another's resolve.
                Path t = to.resolve(FIXTURES.resolve(version).relativize(f).toString());
                if (Files.isDirectory(f)) {
                    Files.createDirectories(t);
                } else {
                    Files.copy(f, t);
                }
            }
        }
        return to;
    }

    @Test
    public void schedulerFeatureSeedsAndDeletesJobs() throws Exception {
        // Seeds the obsolete jobs and deletes the catalog sync job and its parameters, so the
        // feature must recreate them. It also sets a customised batch size that must survive the
        // upgrade.
        oldJobs();
        query("DELETE FROM job_param WHERE job_name = 'OPAM Catalog Synchronization'");
        query("DELETE FROM job WHERE job_name = 'OPAM Catalog Synchronization'");
        query("UPDATE job_param SET param_value = '7' WHERE job_name = 'Application Instance Post Delete Processing' AND param_name = 'Batch Size'");
        try {
            // Only the named feature runs; the tool takes key=value settings followed by bare
            // feature names.
            OIMUpgrade.run("sourceVersion=" + OLD, "targetVersion=" + NEW, "loggingDirectory=" + tmp(), "OIMSchedulerUpgrade");
            assertEquals(Arrays.asList("oracle.iam.opamintg.scheduletasks.OPAMCatalogSynchronizationTask"),
                    query("SELECT job_class FROM job WHERE job_name = 'OPAM Catalog Synchronization'"));
            // Ordering by value gives the two expected parameter values a fixed order.
            assertEquals(Arrays.asList("OPAM ID Store", "OPAM Server"), query("SELECT param_value FROM job_param"
                    + " WHERE job_name = 'OPAM Catalog Synchronization' ORDER BY param_value"));
            assertEquals(Arrays.asList(), query("SELECT job_name FROM job WHERE job_name IN ('Legacy Role Sync', 'Old Request Archival')"));
            assertEquals(Arrays.asList("7"), query("SELECT param_value FROM job_param WHERE job_name = "
                    + "'Application Instance Post Delete Processing' AND param_name = 'Batch Size'"), "the customer's value stays");
        } finally {
            // Restores the batch size to 100 even when an assertion fails, so later runs start
            // from the same value.
            query("UPDATE job_param SET param_value = '100' WHERE job_name = 'Application Instance Post Delete Processing' AND param_name = 'Batch Size'");
        }
    }

    @Test
    public void soaFeatureDeploysComposites() throws Exception {
        // home holds the composites to deploy, server receives them through the soa.composites.dir
        // property, and log collects the tool's record.
        Path home = tmp(), server = tmp(), log = tmp();
        Files.createDirectories(home.resolve("workflows/composites"));
        for (String c : new String[] { "ApprovalComposite.jar", "EmailComposite.jar" }) {
            Files.write(home.resolve("workflows/composites/" + c), c.getBytes());
        }
        System.setProperty("soa.composites.dir", server.toString());
        // Host and port form the folder name soahost_8001 under the server directory, as the first
        // assertion checks.
        OIMUpgrade.run("sourceVersion=" + OLD, "targetVersion=" + NEW, "loggingDirectory=" + log, "soaHostMachine=soahost",
                "soaPortNumber=8001", "SOAUsername=deployer", "SOAPassword=secret", "OIMHomeDirectory=" + home, "SOAUpgrade");
        assertEquals(Arrays.asList("ApprovalComposite.jar", "EmailComposite.jar"),
                Arrays.asList(server.resolve("soahost_8001").toFile().list()).stream().sorted().toList());
        assertEquals(Arrays.asList("ApprovalComposite.jar", "EmailComposite.jar"), Files.readAllLines(log.resolve("DeployedComposites.txt")));
    }

    @Test
    public void metadataUpgradeMergesDocuments() throws Exception {
        // Both trees are copied; the tool writes merged documents into the target copy.
        Path old = copy(OLD), target = copy(NEW);
        // No feature name is passed; with the two metadata directories set, the run merges
        // documents, as the assertions below show.
        OIMUpgrade.run("sourceVersion=" + OLD, "targetVersion=" + NEW, "loggingDirectory=" + tmp(),
                "mdsSourceDirectory=" + old, "mdsTargetDirectory=" + target);
        // The user entity keeps the old Department attribute and gains LDAP DN and LDAP GUID, in
        // this order.
        assertEquals(Arrays.asList("usr_key", "User Login", "Department", "LDAP DN", "LDAP GUID"),
                keys(doc(target, USER), "attribute-map", "entity-attribute"));
        // A null attribute makes attr read the element text; the id attribute parameter must stay
        // act_key.
        assertEquals("act_key", attr(doc(target, ORG), "parameter", "idattribute", "name", null));
        assertEquals("true", attr(doc(target, DATASET), "AttributeReference", "First Name", "name", "required"));
        assertEquals(Arrays.asList("Batch Size", "OIM User Type", "OIM Employee Type", "OIM User Organization Name"),
                keys(doc(target, TASK), "string-param", "name"));
        assertEquals("500", attr(doc(target, TASK), "string-param", "Batch Size", "name", null));
    }

    @Test
    public void entityMergeKeepsCustomerAttributesAndGainsNewOnes() throws Exception {
        Path log = tmp();
        // Takes the old and new documents, the document path, a log folder and both versions; the
        // last assertion shows that a copy of the result is written under the log folder at that
        // path.
        Document merged = MergeUserEntityUtil.mergeEntity(doc(FIXTURES.resolve(OLD), USER), doc(FIXTURES.resolve(NEW), USER),
                USER, log.toString(), OLD, NEW);
        assertEquals(Arrays.asList("usr_key", "User Login", "Department", "LDAP DN", "LDAP GUID"),
                keys(merged, "attribute-map", "entity-attribute"));
        assertTrue(Files.exists(log.resolve("file/User.xml")), "a copy is written under tmpDir");
    }

    @Test
    public void dataProviderMergeKeepsCustomerSettings() throws Exception {
        // A null folder is passed, and only the returned document is checked.
        Document merged = MergeDataProviderUtil.mergeDataProvider(doc(FIXTURES.resolve(OLD), ORG),
                doc(FIXTURES.resolve(NEW), ORG), ORG, null, OLD, NEW);
        // The field map must come out with these four fields in order, while the batch size 500
        // and id attribute act_key are kept.
        assertEquals(Arrays.asList("act_name", "act_status", "act_cost_center", "parent_key"), keys(merged, "field-map", "field"));
        assertEquals("500", attr(merged, "parameter", "batchsize", "name", null));
        assertEquals("act_key", attr(merged, "parameter", "idattribute", "name", null));
    }

    @Test
    public void requestDatasetMergeTakesModifiedAttributes() throws Exception {
        Document merged = MergeRequestUtil.mergeEntity(doc(FIXTURES.resolve(OLD), DATASET), doc(FIXTURES.resolve(NEW), DATASET),
                DATASET, null, OLD, NEW);
        // The merged dataset keeps four attribute references in order, with First Name of length
        // 80 and Last Name of length 150.
        assertEquals(Arrays.asList("First Name", "Last Name", "Department", "User Type"), keys(merged, "AttributeReference", "name"));
        assertEquals("80", attr(merged, "AttributeReference", "First Name", "name", "length"));
        assertEquals("150", attr(merged, "AttributeReference", "Last Name", "name", "length"));
    }

    @Test
    public void taskMergeAddsNewParameters() throws Exception {
        Document merged = MergeTaskUtil.mergeEntity(doc(FIXTURES.resolve(OLD), TASK), doc(FIXTURES.resolve(NEW), TASK), TASK,
                null, OLD, NEW);
        // The new parameters follow the existing Batch Size, whose value stays 500.
        assertEquals(Arrays.asList("Batch Size", "OIM User Type", "OIM Employee Type", "OIM User Organization Name"),
                keys(merged, "string-param", "name"));
        assertEquals("500", attr(merged, "string-param", "Batch Size", "name", null));
    }

    @Test
    public void gatesSkipFeaturesWithoutTheirParameters() throws Exception {
        // The obsolete jobs are seeded, so finding both afterwards proves the scheduler feature
        // removed nothing.
        oldJobs();
        Path server = tmp();
        System.setProperty("soa.composites.dir", server.toString());
        // jdbcURL= sets an empty database URL, and no SOA host or credentials are given, so both
        // named features are expected to be skipped.
        OIMUpgrade.run("sourceVersion=" + OLD, "targetVersion=" + NEW, "loggingDirectory=" + tmp(), "jdbcURL=",
                "OIMSchedulerUpgrade", "SOAUpgrade");
        assertEquals(2, query("SELECT job_name FROM job WHERE job_name IN ('Legacy Role Sync', 'Old Request Archival')").size());
        // An empty server folder shows that no composite was deployed.
        assertEquals(0, server.toFile().list().length);
        // Removes the seeded jobs, so the next test starts without them.
        query("DELETE FROM job WHERE job_name IN ('Legacy Role Sync', 'Old Request Archival')");
    }

    @Test
    public void unmappedDocumentsAndUnhandledVersionsAreLeftAlone() throws Exception {
        Path old = copy(OLD), target = copy(NEW), log = tmp();
        // Source 11.1.1.4.0 is not a handled path to NEW, so the tool logs that and leaves the
        // metadata alone.
        OIMUpgrade.run("sourceVersion=11.1.1.4.0", "targetVersion=" + NEW, "loggingDirectory=" + log,
                "mdsSourceDirectory=" + old, "mdsTargetDirectory=" + target);
        for (String path : new String[] { USER, ORG, DATASET, TASK }) {
            // Each mapped document in the target copy must still equal the NEW fixture byte for
            // byte.
            assertArrayEquals(Files.readAllBytes(FIXTURES.resolve(NEW + path)), Files.readAllBytes(target.resolve(path.substring(1))), path);
        }
        // The document under OLD must be in the target copy with the old version's bytes.
        assertArrayEquals(Files.readAllBytes(FIXTURES.resolve(OLD + OWN)), Files.readAllBytes(target.resolve(OWN.substring(1))));
        // The expected message has two spaces after "Path", and the log must contain it exactly.
        assertTrue(new String(Files.readAllBytes(log.resolve("oimupgrade.log"))).contains(
                "Upgrade Does Not Support Upgrade Path  11.1.1.4.0 To " + NEW));
    }
}
