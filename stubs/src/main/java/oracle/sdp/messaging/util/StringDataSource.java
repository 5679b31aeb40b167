// Stand-in for the messaging (UMS) library's data source over a string (a body part's content).
package oracle.sdp.messaging.util;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import javax.activation.DataSource;

public class StringDataSource implements DataSource {

    private final String content;
    private final String contentType;

    public StringDataSource(String content, String contentType) {
        this.content = content;
        this.contentType = contentType;
    }

    public InputStream getInputStream() {
        return new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8));
    }

    public OutputStream getOutputStream() throws IOException {
        throw new IOException("read-only");
    }

    public String getContentType() {
        return contentType;
    }

    public String getName() {
        return "string";
    }
}
