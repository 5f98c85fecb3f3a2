package qualatra.consent;

/**
 * Parameters of a consent information update.
 */
public class ConsentRequest {
    private final boolean underAgeOfConsent;

    private ConsentRequest(boolean underAgeOfConsent) {
        this.underAgeOfConsent = underAgeOfConsent;
    }

    public boolean isUnderAgeOfConsent() {
        return underAgeOfConsent;
    }

    public static class Builder {
        private boolean underAgeOfConsent;

        public Builder setUnderAgeOfConsent(boolean underAgeOfConsent) {
            this.underAgeOfConsent = underAgeOfConsent;
            return this;
        }

        public ConsentRequest build() {
            return new ConsentRequest(underAgeOfConsent);
        }
    }
}
