/*
 * Adds an untyped response-info object to BaseAdError; OpenAd.load passes null for it.
 */
package qualatra.ads;

/**
 * An error while loading an ad, with the response information of the request when there is one.
 */
public class AdLoadError extends BaseAdError {
    private final Object responseInfo;

    public AdLoadError(int code, String message, String domain, BaseAdError cause, Object responseInfo) {
        super(code, message, domain, cause);
        this.responseInfo = responseInfo;
    }

    public Object getResponseInfo() {
        return responseInfo;
    }
}
