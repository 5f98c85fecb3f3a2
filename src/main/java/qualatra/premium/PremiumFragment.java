/*
 * Presents the premium upsell as a dialog fragment with three buttons: close, upgrade, and one
 * that opens the premium page. It also fills in the price from the host's product details.
 * onViewCreated wires the buttons, and each forwards to the host activity only when the host
 * implements the matching interface; with any other host those buttons do nothing. onStart
 * observes the host's product LiveData against the view lifecycle, and each update passes through
 * FunctionObserver into ProductDetailsLambda, which writes the offer price into the price label.
 */
package qualatra.premium;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import qualatra.attrs.ActivityHost;
import qualatra.billing.InAppPurchaseActivity;
import qualatra.dialog.WrapContentDialogFragment;
import qualatra.products.ProductDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import scientific.calculator.app.R;

public final class PremiumFragment extends WrapContentDialogFragment {
    /**
     * One shared factory; newInstance delegates to it.
     */
    public static final Factory factory = new Factory(null);

    @Override
    public int getLayoutResId() {
        return R.layout.qksrhlefwellkrgqeiiqlyottmwxgfajo_fyd_fpbyfcjdbtoktxz;
    }

    public static final class Factory {
        /**
         * Takes a Kotlin default-constructor marker and simply defers to the private constructor.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Factory() {
        }

        public final PremiumFragment create() {
            // The arguments are an empty bundle, so the fragment carries no state in them.
            Bundle args = new Bundle();
            PremiumFragment fragment = new PremiumFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    public static final PremiumFragment newInstance() {
        return factory.create();
    }

    /**
     * Static helpers that receive the fragment explicitly; each click listener in onViewCreated
     * calls one of them.
     */
    private static final void onCloseClicked$lambda$0(PremiumFragment premiumFragment, View view) {
        Intrinsics.checkNotNullParameter((Object) premiumFragment, "this$0");
        premiumFragment.dismiss();
    }

    private static final void onUpgradeClicked$lambda$1(PremiumFragment premiumFragment, View view) {
        Intrinsics.checkNotNullParameter((Object) premiumFragment, "this$0");

        FragmentActivity activity = premiumFragment.getActivity();
        // Only an InAppPurchaseActivity host can start the upgrade; for other hosts the click is
        // ignored.
        if (activity instanceof InAppPurchaseActivity) {
            ((InAppPurchaseActivity) activity).onUpgradeClicked();
        }
    }

    private static final void onWatchClicked$lambda$2(PremiumFragment premiumFragment, View view) {
        Intrinsics.checkNotNullParameter((Object) premiumFragment, "this$0");

        FragmentActivity activity = premiumFragment.getActivity();
        // The page opens through ActivityHost, a different interface from the one the upgrade
        // button needs.
        if (activity instanceof ActivityHost) {
            ((ActivityHost) activity).openPremiumPage();
        }
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.fthsqzxmtshcpdrsc_jjacxmkzlbdu)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view1) {
                        onCloseClicked$lambda$0(PremiumFragment.this, view1);
                    }
                });

        view.findViewById(R.id.ixrbtuxhrwjyhlkpooxgpdzqatwgre)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view1) {
                        onUpgradeClicked$lambda$1(PremiumFragment.this, view1);
                    }
                });

        view.findViewById(R.id.rqw_dsl_el_ywszlqutmjhkhxoawrk)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view1) {
                        onWatchClicked$lambda$2(PremiumFragment.this, view1);
                    }
                });
    }

    /** Shows the premium price once the product details arrive. */
    final class ProductDetailsLambda extends Lambda implements Function1 {
        public ProductDetailsLambda() {
            super(1);
        }

        @Override
        public Object invoke(final Object $anonymous$parameter$0$) {
            invoke((ProductDetails) $anonymous$parameter$0$);
            return Unit.INSTANCE;
        }

        public final void invoke(ProductDetails productDetails) {
            ProductDetails.Offer offer;
            // The price is null when either the details or their offer is missing; for example,
            // details without an offer give null, and the label then shows empty text.
            String price = (productDetails == null || (offer = productDetails.getOffer()) == null) ? null : offer.getPrice();
            View rootView = getView();
            // Either the fragment view or the label may be missing, in which case this update is
            // dropped.
            TextView priceTextView = rootView == null ? null : (TextView) rootView.findViewById(R.id.hjsffxtswwgmluyxdqczmdcqyzjjny);
            if (priceTextView != null) {
                priceTextView.setVisibility(View.VISIBLE);
            }
            if (priceTextView != null) {
                priceTextView.setText(price);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        FragmentActivity activity = getActivity();
        if (activity instanceof InAppPurchaseActivity) {
            LiveData<ProductDetails> liveData = ((InAppPurchaseActivity) activity).getProductLiveData();
            Intrinsics.checkNotNullExpressionValue(liveData, "getPremiumProductDetails(...)");
            // Binding to the view lifecycle owner makes LiveData stop delivering and remove the
            // observer once the view is destroyed, so updates only reach a live view.
            liveData.observe(getViewLifecycleOwner(), new FunctionObserver(new ProductDetailsLambda()));
        }
    }
}
