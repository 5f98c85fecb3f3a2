/*
 * Carries the status code of an executed request; the package-private constructor means only this
 * package creates one.
 */
package qualatra.http;

/**
 * The answer to a request: its HTTP status code.
 */
public final class HttpResponse {
    private final int code;

    HttpResponse(int code) {
        this.code = code;
    }

    public int code() {
        return code;
    }
}
