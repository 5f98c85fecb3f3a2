/*
 * Callbacks through which BillingManager reports connection changes, product lists and purchase
 * state. onPurchaseStateChanged has an empty default, so implementers need not override it.
 */
package qualatra.playbilling;

import qualatra.products.ProductDetails;

import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Receives the results of a {@link BillingManager}.
 */
public interface BillingListener {

    void onPurchasesUpdated(List<ProductDetails> products);

    void onConnectionChanged(boolean connected);

    void trackPurchase(Purchase purchase);

    void onPurchasesRestored(List<Purchase> purchases);

    /**
     * Called when the owned state of the premium product becomes known.
     */
    default void onPurchaseStateChanged(boolean owned) {
    }
}
