/*
 * Checks that Platform hands out a single metadata store instance named oim, returning the same
 * object on repeated calls. It also checks that a read-committed session from that instance loads
 * /META-INF/oim-config.xml, whose root element is oimConfig.
 */
package oracle.iam.platform;

import static org.junit.jupiter.api.Assertions.*;

import oracle.mds.core.IsolationLevel;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.SessionOptions;

import org.junit.jupiter.api.Test;

/** The metadata store instance of the server beans reads the server's documents. */
public class PlatformMDSTest {

    @Test
    public void mdsInstanceReadsClassPathDocuments() throws Exception {
        MDSInstance mds = Platform.getMDSInstance();
        assertEquals("oim", mds.getName());
        assertSame(mds, Platform.getMDSInstance());
        assertEquals("oimConfig", mds.createSession(new SessionOptions(IsolationLevel.READ_COMMITTED, null, null), null)
                .getMetadataObject("/META-INF/oim-config.xml").getDocument().getDocumentElement().getNodeName());
    }
}
