/*
 * Builds and writes a multipart request body. The Builder collects parts, each a header block plus
 * a RequestBody, under one random boundary. contentType adds that boundary to the media type and
 * writeTo frames each part with it, so both must come from the same instance.
 */
package qualatra.http;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A multipart request body made of form fields and files.
 */
public final class MultipartBody extends RequestBody {
    public static final MediaType FORM = MediaType.parse("multipart/form-data");

    private final String boundary;
    private final MediaType type;
    private final List<Part> parts;

    private MultipartBody(String boundary, MediaType type, List<Part> parts) {
        this.boundary = boundary;
        this.type = type;
        this.parts = parts;
    }

    @Override
    public MediaType contentType() {
        // Example: with the default type and a builder's UUID as boundary, this gives
        // multipart/form-data; boundary= followed by that UUID.
        return MediaType.parse(type + "; boundary=" + boundary);
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        for (Part part : parts) {
            // Each part's headers already end in CRLF, so the extra CRLF here forms the blank line
            // that ends the header block before the body.
            write(out, "--" + boundary + "\r\n" + part.headers + "\r\n");
            part.body.writeTo(out);
            // The CRLF after a body belongs to the delimiter that follows it.
            write(out, "\r\n");
        }
        // The closing delimiter ends with two hyphens; with no parts, the body consists of this
        // line alone.
        write(out, "--" + boundary + "--\r\n");
    }

    private static void write(OutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }

    private static final class Part {
        final String headers;
        final RequestBody body;

        Part(String headers, RequestBody body) {
            this.headers = headers;
            this.body = body;
        }
    }

    public static final class Builder {
        /**
         * There is one boundary per builder, random so that it is unlikely to occur inside a
         * part's data.
         */
        private final String boundary = UUID.randomUUID().toString();
        private final List<Part> parts = new ArrayList<>();
        private MediaType type = FORM;

        public Builder setType(MediaType type) {
            this.type = type;
            return this;
        }

        public Builder addField(String name, String value) {
            // A field's value becomes a plain-text body, but its part header names only the field
            // and gives no content type.
            RequestBody body = RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), value);
            parts.add(new Part("Content-Disposition: form-data; name=\"" + name + "\"\r\n", body));
            return this;
        }

        public Builder addFile(String name, String fileName, RequestBody body) {
            // File parts carry a filename and the file body's own content type in their headers.
            parts.add(new Part("Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + fileName
                    + "\"\r\nContent-Type: " + body.contentType() + "\r\n", body));
            return this;
        }

        public MultipartBody build() {
            // The parts are copied, so adding to the builder later does not change a body that is
            // already built.
            return new MultipartBody(boundary, type, new ArrayList<>(parts));
        }
    }
}
