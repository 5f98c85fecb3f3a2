/*
 * Immutable pair of an event name and an integer code, both fixed at construction and read back
 * through the getters.
 */
package qualatra.callbacks;

/**
 * An ad event: its name and, for failures, the error code.
 */
public class AdEvent {
    private final String name;
    private final int code;

    public AdEvent(String name, int code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }
}
