/*
 * Wraps a BillingClient built for one activity and serves as its connection listener.
 * startConnection passes this object as the state listener, so setup results and disconnects
 * arrive here and are forwarded to the BillingListener. The other calls check client.isReady first
 * and report a BillingError through their callback when the client is not ready.
 */
package qualatra.playbilling;

import android.app.Activity;

import qualatra.products.ProductDetails;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Connects to the billing service for one activity and passes the results to its listener.
 * Product queries and purchases need a ready connection; without one they fail with an error.
 */
public class BillingManager implements BillingClientStateListener {
    private final BillingListener listener;
    private final BillingClient client;
    private final List<ProductDetails> products = new ArrayList<>();

    public BillingManager(Activity activity, BillingListener listener) {
        this.listener = listener;
        this.client = BillingClient.newBuilder(activity).build();
    }

    public void startConnection() {
        client.startConnection(this);
    }

    public void endConnection() {
        client.endConnection();
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // Only the OK response code counts as connected. Any other code also reports the premium
        // product as not owned, while a later disconnect only reports the lost connection.
        boolean connected = result.getResponseCode() == BillingClient.BillingResponseCode.OK;
        listener.onConnectionChanged(connected);
        if (!connected) {
            listener.onPurchaseStateChanged(false);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        listener.onConnectionChanged(false);
    }

    public void queryProductDetails(String productId, Consumer<BillingError> onError) {
        if (!client.isReady()) {
            onError.accept(BillingError.CANNOT_FETCH_PRODUCT_DETAILS);
            return;
        }
        // The listener gets a copy, so it cannot change the stored list.
        listener.onPurchasesUpdated(new ArrayList<>(products));
    }

    public void launchPurchaseFlow(String productId, Consumer<BillingError> onError) {
        if (!client.isReady()) {
            // Reports BILLING_UNAVAILABLE here, whereas a product query without a connection
            // reports CANNOT_FETCH_PRODUCT_DETAILS.
            onError.accept(BillingError.BILLING_UNAVAILABLE);
        }
    }
}
