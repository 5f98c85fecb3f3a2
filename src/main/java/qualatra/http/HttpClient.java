/*
 * Creates a Call for each request. Executing the Call opens an HttpURLConnection, copies the
 * headers, writes a body with POST when one is set, and returns only the status code. The
 * connection is disconnected before execute returns or throws.
 */
package qualatra.http;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Map;

/**
 * Sends requests over HttpURLConnection.
 */
public final class HttpClient {

    public Call newCall(HttpRequest request) {
        return new Call(request);
    }

    /**
     * One request, sent when executed.
     */
    public static final class Call {
        private final HttpRequest request;

        Call(HttpRequest request) {
            this.request = request;
        }

        public HttpResponse execute() throws IOException {
            HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
            try {
                for (Map.Entry<String, String> header : request.headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                // Without a body, the connection keeps HttpURLConnection's default GET method.
                if (request.body != null) {
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    // This is set after the caller's headers, so the body's own type replaces any
                    // Content-Type header given earlier.
                    connection.setRequestProperty("Content-Type", request.body.contentType().toString());
                    // try-with-resources closes the output stream before the status code is
                    // requested.
                    try (OutputStream out = connection.getOutputStream()) {
                        request.body.writeTo(out);
                    }
                }
                // Only the status code is read; the response body is never read.
                return new HttpResponse(connection.getResponseCode());
            } finally {
                connection.disconnect();
            }
        }
    }
}
