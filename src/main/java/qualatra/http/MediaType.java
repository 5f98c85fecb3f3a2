/*
 * Wraps a content type string: parse stores it without checking it, and toString returns it
 * unchanged, which is how it is written into headers.
 */
package qualatra.http;

/**
 * A content type such as "application/json; charset=utf-8".
 */
public final class MediaType {
    private final String value;

    private MediaType(String value) {
        this.value = value;
    }

    public static MediaType parse(String value) {
        return new MediaType(value);
    }

    @Override
    public String toString() {
        return value;
    }
}
