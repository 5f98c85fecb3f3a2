/*
 * Carries no settings; Builder.build always returns a new empty request.
 */
package qualatra.ads;

/**
 * A request for an ad.
 */
public class AdLoadRequest {

    public static class Builder {
        public AdLoadRequest build() {
            return new AdLoadRequest();
        }
    }
}
