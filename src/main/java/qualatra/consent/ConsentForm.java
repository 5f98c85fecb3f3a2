package qualatra.consent;

/**
 * Outcome of a consent form or consent request: a code and a message.
 */
public class ConsentForm {
    private final int code;
    private final String message;

    public ConsentForm(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
