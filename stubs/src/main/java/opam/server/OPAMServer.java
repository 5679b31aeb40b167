// Stand-in for the privileged-account (OPAM) server: a JDK HTTPS server on localhost that serves, at
// GET /opam/group/oim/privileged and to the user/password of the settings (HTTP Basic), the privileged
// groups JSON of a file (setting oim.opam.groups; default the class-path resource opam/privileged-groups.json).
// Its key pair (CN=localhost) is made with the JDK's keytool into the key store of setting oim.opam.keystore,
// which clients name as their trust store. Settings: see oracle.ucs.messaging.ws.Mailbox.setting.
package opam.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Base64;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import oracle.ucs.messaging.ws.Mailbox;

/**
 * Answers 405 to any method but GET and 401 when the Authorization header differs from the Basic
 * value built once in start; otherwise it reads the groups file or resource again for each
 * request, so edits show without a restart. An existing key store file is reused as it is, and
 * keytool runs only when that file is missing.
 */
public final class OPAMServer {

    private OPAMServer() {
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Privileged-account stand-in listening on https://localhost:" + Mailbox.setting("oim.opam.port", "18443"));
    }

    public static HttpsServer start() throws Exception {
        File keystore = new File(Mailbox.setting("oim.opam.keystore", "opam-keystore.p12"));
        char[] pw = Mailbox.setting("oim.opam.keystore.password", "changeit").toCharArray();
        if (!keystore.isFile()) {
            if (keystore.getAbsoluteFile().getParentFile() != null) {
                keystore.getAbsoluteFile().getParentFile().mkdirs();
            }
            Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "opam",
                    "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost",
                    "-storetype", "PKCS12", "-keystore", keystore.getPath(), "-storepass", new String(pw)).inheritIO().start();
            if (p.waitFor() != 0) {
                throw new IllegalStateException("keytool failed");
            }
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            ks.load(in, pw);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, pw);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        int port = Integer.parseInt(Mailbox.setting("oim.opam.port", "18443"));
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        String expected = "Basic " + Base64.getEncoder().encodeToString((Mailbox.setting("oim.opam.user", "") + ":"
                + Mailbox.setting("oim.opam.password", "")).getBytes(StandardCharsets.UTF_8));
        server.createContext("/opam/group/oim/privileged", exchange -> {
            byte[] body;
            int status;
            if (!"GET".equals(exchange.getRequestMethod())) {
                status = 405;
                body = new byte[0];
            } else if (!expected.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                status = 401;
                body = new byte[0];
            } else {
                status = 200;
                body = groups();
                exchange.getResponseHeaders().set("Content-Type", "application/json");
            }
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    private static byte[] groups() throws java.io.IOException {
        String file = Mailbox.setting("oim.opam.groups", "");
        if (!file.isEmpty()) {
            return Files.readAllBytes(new File(file).toPath());
        }
        try (InputStream in = OPAMServer.class.getClassLoader().getResourceAsStream("opam/privileged-groups.json")) {
            return in.readAllBytes();
        }
    }
}
