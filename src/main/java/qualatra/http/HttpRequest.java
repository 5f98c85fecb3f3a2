/*
 * Holds a finished request that only its Builder can create; the fields are package-private so
 * HttpClient.Call can read them.
 */
package qualatra.http;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request: the URL, its headers and, for a POST, its body.
 */
public final class HttpRequest {
    final URL url;
    final Map<String, String> headers;
    final RequestBody body;

    private HttpRequest(URL url, Map<String, String> headers, RequestBody body) {
        this.url = url;
        this.headers = headers;
        this.body = body;
    }

    public static final class Builder {
        private URL url;
        /**
         * LinkedHashMap keeps headers in the order added, and adding the same name again replaces
         * the value while keeping its first position.
         */
        private final Map<String, String> headers = new LinkedHashMap<>();
        private RequestBody body;

        public Builder url(URL url) {
            this.url = url;
            return this;
        }

        public Builder header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        /**
         * A body is what makes the request a POST when it is executed; post(null) leaves the
         * request without one.
         */
        public Builder post(RequestBody body) {
            this.body = body;
            return this;
        }

        public HttpRequest build() {
            // The headers are copied, so later builder calls do not change a request that is
            // already built.
            return new HttpRequest(url, new LinkedHashMap<>(headers), body);
        }
    }
}
