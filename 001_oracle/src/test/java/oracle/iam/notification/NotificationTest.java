/*
 * Checks that notifications end up as files in the mailbox folder that TasksTestDb reads. A user
 * row seeded once before all tests lets the notification service resolve a recipient from the
 * login. Each test sends through the service or a provider, then searches the mailbox files for a
 * text that embeds LOGIN. Because of that text, a test picks out only its own mails from the
 * shared folder.
 */
package oracle.iam.notification;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import oracle.iam.notification.api.NotificationService;
import oracle.iam.notification.provider.EmailPayload;
import oracle.iam.notification.provider.SOAEmailServiceProvider;
import oracle.iam.notification.vo.NotificationEvent;
import oracle.iam.platform.Platform;
import oracle.iam.platform.utils.SpringBeanFactory;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Notifications end as message files of the stand-in messaging and composite servers. */
public class NotificationTest {

    /**
     * Login of the seeded user; it also forms the email address and the search texts, which is how
     * these tests' mails are told apart from any others in the folder.
     */
    private static final String LOGIN = "h11_selfuser";

    @BeforeAll
    public static void seed() throws Exception {
        // Deleting first makes the seed repeatable, so a rerun starts from a single row for this
        // login.
        TasksTestDb.update("DELETE FROM usr WHERE usr_login = ?", LOGIN);
        TasksTestDb.update("INSERT INTO usr (usr_login, usr_first_name, usr_last_name, usr_email) VALUES (?, 'Self', 'User', ?)",
                LOGIN, LOGIN + "@example.com");
    }

    @Test
    public void newSelfRegisteredUserGetsAMail() throws Exception {
        NotificationEvent event = new NotificationEvent();
        // The assertions below expect this event type to produce a mail whose text contains "Your
        // new account " followed by the login.
        event.setEventType("CreateSelfUser");
        event.setUserIds(new String[] { LOGIN });
        // The userLoginId parameter feeds the message body; the last assertion expects the login
        // rendered in bold.
        event.getParams().put("userLoginId", LOGIN);
        Platform.getService(NotificationService.class).notify(event);
        // mails returns every mailbox file that contains the text, so the assertion below fails
        // only if no such mail was written.
        List<String> mails = TasksTestDb.mails("Your new account " + LOGIN);
        assertFalse(mails.isEmpty());
        String mail = mails.get(mails.size() - 1);
        // The headers show that the recipient came from the usr row, that a reply-to is set and
        // that the body is multipart.
        assertTrue(mail.contains("To: " + LOGIN + "@example.com"), mail);
        assertTrue(mail.contains("Reply-To: xelsysadm@localhost"), mail);
        assertTrue(mail.contains("Content-Type: multipart/mixed"), mail);
        assertTrue(mail.contains("<b>" + LOGIN + "</b>"), mail);
    }

    @Test
    public void compositeGetsTheMarshalledPayload() throws Exception {
        // Taken by name from the Spring bean factory, so the provider has the wiring the server
        // gives it, unlike the UMS provider built with new below.
        SOAEmailServiceProvider soa = SpringBeanFactory.getBean("SOAEmailServiceProvider", SOAEmailServiceProvider.class);
        EmailPayload mail = new EmailPayload();
        mail.setEmailId(LOGIN + "@example.com");
        mail.setSubject("Hello " + LOGIN + " via composite");
        mail.setLongMessage("<p>Hi</p>");
        soa.sendNotification(mail);
        List<String> files = TasksTestDb.mails("Hello " + LOGIN + " via composite");
        // Exactly one file is expected, so the subject text must occur in no other mail in the
        // folder.
        assertEquals(1, files.size());
        String xml = files.get(0);
        assertTrue(xml.contains("composite=default/EmailNotification!1.0 service=emailnotification_client_ep operation=process"), xml);
        assertTrue(xml.contains("<to>" + LOGIN + "@example.com</to>"), xml);
        // The HTML body is escaped twice: "<p>" becomes "&lt;p&gt;", whose ampersands then become
        // "&amp;", giving "&amp;lt;p&amp;gt;".
        assertTrue(xml.contains("&amp;lt;p&amp;gt;Hi&amp;lt;/p&amp;gt;"), xml);
        // An HTML long message is expected to be sent with the text/html attachment mime type.
        assertTrue(xml.contains("<attachmentMimeType>text/html</attachmentMimeType>"), xml);
    }

    @Test
    public void umsProviderReadsItsITResource() throws Exception {
        // INSERT IGNORE lets this setup run again without failing on rows an earlier run already
        // created.
        TasksTestDb.update("INSERT IGNORE INTO svd (svd_server_type) VALUES ('UMS Server')");
        // The server type gets four field definitions, but only User Name receives a value below.
        for (String p : new String[] { "Web service URL", "User Name", "Password", "Policies" }) {
            TasksTestDb.update("INSERT IGNORE INTO spd (svd_key, spd_field_name) SELECT svd_key, ? FROM svd WHERE svd_server_type = 'UMS Server'", p);
        }
        // Creates the IT resource instance "h11 UMS", which the provider looks up by name through
        // setItrName.
        TasksTestDb.update("INSERT IGNORE INTO svr (svr_name, svd_key) SELECT 'h11 UMS', svd_key FROM svd WHERE svd_server_type = 'UMS Server'");
        // The join of svr and spd is narrowed to this server's User Name field, so only that field
        // receives the value "ums-user".
        TasksTestDb.update("INSERT IGNORE INTO svp (svr_key, spd_key, svp_field_value) SELECT svr_key, spd_key, 'ums-user' FROM svr, spd"
                + " WHERE svr_name = 'h11 UMS' AND spd.svd_key = svr.svd_key AND spd_field_name = 'User Name'");
        // Built with new, so its IT resource name and sender come only from the setters below.
        oracle.iam.notification.provider.UMSEmailServiceProvider ums = new oracle.iam.notification.provider.UMSEmailServiceProvider();
        ums.setItrName("h11 UMS");
        // The sender is a login, and the assertion expects the From header to carry that user's
        // email address from the usr row.
        ums.setSender(LOGIN);
        EmailPayload mail = new EmailPayload();
        mail.setEmailId("someone@example.com");
        mail.setSubject("Via IT resource " + LOGIN);
        mail.setLongMessage("hi");
        ums.sendNotification(mail);
        // get(0) throws if no mail matched, which fails the test without a separate emptiness
        // check.
        String sent = TasksTestDb.mails("Via IT resource " + LOGIN).get(0);
        assertTrue(sent.contains("From: " + LOGIN + "@example.com"), sent);
    }

    @Test
    public void unknownEventIsRefused() {
        NotificationEvent event = new NotificationEvent();
        // An event type with no known definition must make notify throw IllegalArgumentException.
        event.setEventType("NoSuchEvent");
        event.setUserIds(new String[] { LOGIN });
        assertThrows(IllegalArgumentException.class, () -> Platform.getService(NotificationService.class).notify(event));
    }
}
