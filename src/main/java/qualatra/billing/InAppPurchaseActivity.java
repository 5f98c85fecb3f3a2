/*
 * Base activity that wires an in-app product lookup into a screen: onCreate opens a BillingManager
 * connection with the activity as its listener, and onDestroy closes it. A tap on upgrade logs an
 * event and, 50 ms later, asks the manager for details of LicenseChecker.productSku. Fetch errors
 * come back through onFetchResult as an alert, while product lists arrive through
 * onPurchasesUpdated and are published through two LiveData fields from the UI thread. Subclasses
 * get the premium state through refreshPremiumState, which defers to LicenseChecker.
 */
package qualatra.billing;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import qualatra.ads.AdsSupportActivity;
import qualatra.analytics.Analytics;
import scientific.calculator.app.R;
import qualatra.playbilling.BillingError;
import qualatra.playbilling.BillingListener;
import qualatra.playbilling.BillingManager;
import qualatra.products.ProductDetails;
import qualatra.util2.Logger2;
import qualatra.util2.ViewUtils;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.Purchase;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Activity that supports in-app purchases
 *
 */
public abstract class InAppPurchaseActivity extends AdsSupportActivity
        implements BillingListener {

    private static final String TAG = "InAppPurchaseActivity";
    public static final int REQUEST_CODE = 6032;
    public String tokenTertiary = "X19fUHBiUnU=";
    protected String tokenPrimary = "X19fb0txdW1Vd0dQ";
    protected String tokenSecondary = "X19fWXBEcEFQcA==";
    /**
     * Built with no Looper argument, so it posts to the thread that creates the activity, which is
     * the main thread; queryPurchases therefore runs there.
     */
    private final Handler handler = new Handler();
    /**
     * Holds the one product whose id equals productSku, or null when the last list had none.
     */
    protected final MutableLiveData<ProductDetails> productLiveData = new MutableLiveData<>();
    /**
     * Holds the whole product list from the most recent update, unfiltered.
     */
    protected final MutableLiveData<List<ProductDetails>> productListLiveData = new MutableLiveData<>();
    /**
     * Set in onCreate, so the query methods must not run before it.
     */
    protected BillingManager billingClient;
    private InputStream inputStream;
    private IllegalThreadStateException threadStateError;


    /**
     * Exact, case-sensitive match against the whitespace-stripped SKU from LicenseChecker.
     */
    private static boolean isInAppSku(ProductDetails it) {
        return it.getProductId()
                .equals(LicenseChecker.productSku);
    }

    private void queryPurchases() {
        billingClient.queryProductDetails(LicenseChecker.productSku, this::onFetchResult);
    }

    /**
     * Picks the first matching product, or null if none matches, and posts it along with the whole
     * list; postValue is asynchronous, so observers see both values on a later main-thread pass.
     */
    private void updateProducts(List<ProductDetails> products) {
        ProductDetails product = products.stream()
                .filter(InAppPurchaseActivity::isInAppSku)
                .findFirst()
                .orElse(null);
        productLiveData.postValue(product);
        productListLiveData.postValue(products);
    }

    @Override
    public void onPurchasesUpdated(List<ProductDetails> purchases) {
        Log.d(TAG, purchases.toString());
        // Moves to the UI thread before touching the LiveData, whatever thread delivered the
        // callback.
        runOnUiThread(() -> {
            updateProducts(purchases);
        });
    }

    public void onUpgradeClicked() {
        Analytics.logEvent("click_upgrade", new Bundle());
        // The 50 ms delay moves the query out of the click callback and onto a later pass of the
        // handler's loop.
        handler.postDelayed(this::queryPurchases, 50L);
    }


    private ObjectOutputStream createStream() {
        return null;
    }

    public MutableLiveData<ProductDetails> getProductLiveData() {
        return productLiveData;
    }

    /**
     * Same query as queryPurchases, but it runs at once and any thrown exception is logged instead
     * of propagated.
     */
    public void queryProductsSafely() {
        try {
            billingClient.queryProductDetails(LicenseChecker.productSku, this::onFetchResult);
        } catch (Exception e) {
            Logger2.errorWithException(TAG, e);
        }
    }

    /**
     * Passed as the error callback of queryProductDetails; it switches to the UI thread because
     * showing an alert needs it.
     */
    public void onFetchResult(BillingError result) {
        runOnUiThread(() -> {
            showFetchError(result);
        });
    }

    private void showFetchError(BillingError result) {
        String title = getString(R.string.billing_error_title);
        // Only CANNOT_FETCH_PRODUCT_DETAILS gets its own message; every other error value shows
        // the generic billing message.
        int resourceId = result == BillingError.CANNOT_FETCH_PRODUCT_DETAILS ?
                R.string.cannot_fetch_product_details : R.string.billing_error_message;
        String message = getString(resourceId);
        ViewUtils.showAlert(this, title, message);
    }

    public void onConnectionChanged(boolean connected) {
    }

    public void refreshPremiumState() {
        // Passes the combined license decision (configured type, session flag, stored license
        // file) to onPurchaseStateChanged.
        onPurchaseStateChanged(LicenseChecker.isLicensed(this));
    }

    public ObjectStreamException createStreamException() {
        return null;
    }

    @Override
    public void trackPurchase(Purchase purchase) {
        try {
            long ver = getPackageManager().getPackageInfo(getPackageName(), 0).firstInstallTime;
            Calendar calendar = Calendar.getInstance();
            long delta = calendar.getTimeInMillis() - ver;

            // toDays truncates, so an install 3 days and 20 hours old yields 3 and the event name
            // purchase_after_3_days.
            long dt = TimeUnit.MILLISECONDS.toDays(delta);
            String msg = "purchase_after_" + dt + "_days";
            FirebaseAnalytics ins = FirebaseAnalytics.getInstance(this);
            ins.logEvent(msg, null);
        } catch (Exception exp) {
            // Any failure, such as getPackageInfo not finding the package, is only logged at debug
            // level, so the purchase flow is not interrupted here.
            Logger2.debug(TAG, exp.getMessage());
        }
    }

    @Override
    public void onActivityResult(int paramInt1, int paramInt2, Intent returnIntent) {
        super.onActivityResult(paramInt1, paramInt2, returnIntent);
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        // The activity is both the context and the BillingListener, so product and purchase
        // callbacks come back to the overrides in this class.
        BillingManager bS = new BillingManager(this, this);
        billingClient = bS;
        bS.startConnection();
    }

    @Override
    public void onDestroy() {
        // Closes the connection opened in onCreate before the base class finishes destruction.
        billingClient.endConnection();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onPurchasesRestored(List<Purchase> purchases) {
        // do nothing
    }
}
