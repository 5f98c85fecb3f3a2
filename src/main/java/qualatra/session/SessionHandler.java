/*
 * Declares a handler that receives session details, reports whether it is enabled and names the
 * feature it serves. SessionDetails is an immutable value holder whose equality and hash both rest
 * on the session id alone.
 */
package qualatra.session;

import kotlin.jvm.internal.Intrinsics;

public interface SessionHandler {

    void setSessionDetails(SessionDetails sessionDetails);

    boolean isEnabled();

    SdkFeature getFeature();

    enum SdkFeature {
        CRASHLYTICS, PERFORMANCE, MATT_SAYS_HI;
    }

    final class SessionDetails {
        public final String sessionId;

        public SessionDetails(String sessionId) {
            // Throws at once on a null id, which is what lets hashCode call sessionId.hashCode()
            // without a null check.
            Intrinsics.checkNotNullParameter(sessionId, "sessionId");
            this.sessionId = sessionId;
        }

        public final String getSessionId() {
            return sessionId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;

            // The class is final, so this instanceof test matches SessionDetails objects only.
            if (!(obj instanceof SessionDetails)) return false;

            SessionDetails sessionDetails = (SessionDetails) obj;

            return Intrinsics.areEqual(this.sessionId, sessionDetails.sessionId);
        }

        @Override
        public int hashCode() {
            return sessionId.hashCode();
        }

        @Override
        public String toString() {
            return "SessionDetails(sessionId=" + sessionId + ")";
        }
    } // SessionHandler.SessionDetails
}
