/*
 * Immutable value: code, message, domain and an optional cause, itself a BaseAdError so errors can
 * chain, set once in the constructor and only read afterwards.
 */
package qualatra.ads;

/**
 * An error of the ads SDK: code, message and the domain it comes from.
 */
public class BaseAdError {
    private final int code;
    private final String message;
    private final String domain;
    private final BaseAdError cause;

    public BaseAdError(int code, String message, String domain, BaseAdError cause) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    public BaseAdError getCause() {
        return cause;
    }
}
