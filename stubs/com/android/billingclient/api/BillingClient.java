// Stand-in for the Play billing client (com.android.billingclient:billing), which is not served
// here. The service is never available: setup answers BILLING_UNAVAILABLE, nothing is paid.
package com.android.billingclient.api;

import android.content.Context;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int BILLING_UNAVAILABLE = 3;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return false;
    }

    /**
     * Calls the listener at once on the caller's thread; the library's client answers
     * asynchronously.
     */
    public void startConnection(BillingClientStateListener listener) {
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE));
    }

    public void endConnection() {
    }

    public static final class Builder {
        public BillingClient build() {
            return new BillingClient();
        }
    }
}
