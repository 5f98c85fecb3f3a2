/*
 * Gives a request body two abilities, naming its media type and writing its bytes to a stream,
 * with one factory that takes a string and one that takes a file.
 */
package qualatra.http;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The body of a request: its content type and the bytes it writes.
 */
public abstract class RequestBody {

    public abstract MediaType contentType();

    public abstract void writeTo(OutputStream out) throws IOException;

    public static RequestBody create(MediaType type, String content) {
        // The string is encoded to UTF-8 once, when create is called, so every writeTo call writes
        // the same bytes. The media type is returned exactly as it was passed in.
        byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return type;
            }

            @Override
            public void writeTo(OutputStream out) throws IOException {
                out.write(bytes);
            }
        };
    }

    public static RequestBody create(MediaType type, File file) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return type;
            }

            @Override
            public void writeTo(OutputStream out) throws IOException {
                // The file is opened afresh on every call and read in 8192-byte chunks. The body
                // can therefore be written more than once, and a change to the file after create
                // shows up only when the body is written. Read errors pass to the caller.
                try (InputStream in = new FileInputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        };
    }
}
