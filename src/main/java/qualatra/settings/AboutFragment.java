/*
 * Builds the about screen from the fragment_about layout. onViewCreated wires the credits, upgrade
 * and version views, then hands off to setupPrivacyOptions and setupLegalLinks. Clicks on credits
 * and upgrade both go through onClick, which logs an analytics event. It then either shows an HTML
 * dialog read through AssetDecoder or asks the host ActivityHost to open the premium page. The
 * legal links open their AppConfig URLs in a custom tab, and instances come from FACTORY, which
 * attaches an empty argument bundle.
 */
package qualatra.settings;

import android.app.Application;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import qualatra.analytics.Analytics;
import qualatra.asset.AssetDecoder;
import qualatra.attrs.ActivityHost;
import qualatra.billing.LicenseChecker;
import qualatra.billing.LicenseFile;
import qualatra.browser.CustomTabsIntent;
import qualatra.calculator.presenter.PackageVariants;
import qualatra.config5.AppConfig;
import qualatra.consent.ConsentForm;
import qualatra.consent.ConsentInformation;
import qualatra.consent.ConsentManager;
import qualatra.dialog.LayoutFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;
import qualatra.internal.IntRef;
import qualatra.util2.SafeRunner;

import java.util.Objects;

import scientific.calculator.app.CalculatorApplication;

public final class AboutFragment extends LayoutFragment implements View.OnClickListener {

    /**
     * Licensed users never see the privacy options button. For everyone else it is visible only
     * when the consent information reports privacy options as REQUIRED. The method returns early
     * if the layout has no such view.
     */
    private void setupPrivacyOptions(View view) {
        View privacyOptionsButton = view.findViewById(
                scientific.calculator.app.R.id.privacy_options);
        if (privacyOptionsButton == null) {
            return;
        }
        if (LicenseChecker.isLicensed(view.getContext())) {
            privacyOptionsButton.setVisibility(View.GONE);
            return;
        }

        ConsentInformation consentInfo = ConsentManager.getConsentInformation(requireContext());
        privacyOptionsButton.setVisibility(
                consentInfo.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
                        ? View.VISIBLE
                        : View.GONE);
        // The listener is attached even when the button is hidden, so it takes effect only while
        // the button is visible. The form's dismissal callback does nothing.
        privacyOptionsButton.setOnClickListener(
                v -> ConsentManager.showPrivacyOptionsForm(requireActivity(), AboutFragment::onPrivacyFormDismissed));
    }

    private static void onPrivacyFormDismissed(ConsentForm consentForm) {
    }

    private static void resetConsent(ConsentInformation consentInfo, View view) {
        consentInfo.reset();
    }

    /**
     * Each legal link gets a click handler and is shown only when its URL constant is non-empty,
     * so a blank URL hides that entry.
     */
    private void setupLegalLinks(View view) {
        TextView termsView = view.findViewById(scientific.calculator.app.R.id.terms_of_use);
        if (termsView != null) {
            termsView.setOnClickListener(v -> openTermsOfUse());
        }
        Objects.requireNonNull(termsView);
        boolean showTerms = !AppConfig.TERMS_OF_USE_URL.isEmpty();
        termsView.setVisibility(showTerms ? View.VISIBLE : View.GONE);

        TextView privacyView = view.findViewById(scientific.calculator.app.R.id.privacy_policy);
        if (privacyView != null) {
            privacyView.setOnClickListener(v -> openPrivacyPolicy());
        }
        Objects.requireNonNull(privacyView);
        boolean showPrivacy = !AppConfig.PRIVACY_POLICY_URL.isEmpty();
        privacyView.setVisibility(showPrivacy ? View.VISIBLE : View.GONE);
    }

    public static AboutFragment newInstance() {
        return FACTORY.create();
    }

    /**
     * The counter is shared by all clicks on one version view. On exactly the fifteenth click,
     * onPostCreate runs if the application is a CalculatorApplication. Later clicks push the count
     * past 15 and never trigger it again.
     */
    private static void onVersionClick(IntRef clickCount, AboutFragment aboutFragment, View view) {
        clickCount.element++;
        if (clickCount.element == 15) {
            Application application = aboutFragment.requireActivity().getApplication();
            if (application instanceof CalculatorApplication) {
                ((CalculatorApplication) application).onPostCreate();
            }
        }
    }

    /**
     * Parses the privacy URL and launches it in a custom tab, with the work wrapped in
     * SafeRunner.runSafely. openTermsOfUse does the same with the terms URL.
     */
    private void openPrivacyPolicy() {
        SafeRunner.runSafely(() -> {
            Uri uri = Uri.parse(AppConfig.PRIVACY_POLICY_URL);
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            customTabsIntent.launchUrl(requireContext(), uri);
        });
    }

    private void openTermsOfUse() {
        SafeRunner.runSafely(() -> {
            Uri uri = Uri.parse(AppConfig.TERMS_OF_USE_URL);
            CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
            customTabsIntent.launchUrl(requireContext(), uri);
        });
    }
    /**
     * Reads about.html through AssetDecoder and loads it into a new WebView with JavaScript
     * enabled. That WebView becomes the dialog's only view. Any exception while reading or
     * building is printed, and no dialog appears.
     */
    private void showAboutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        AssetManager assetManager = requireActivity().getAssets();
        try {
            String htmlString = AssetDecoder.readDecodedAsset(assetManager, "about.html");
            WebView webView = new WebView(requireContext());
            webView.getSettings().setJavaScriptEnabled(true);
            // With a null base URL and a null history URL, the string is loaded as inline HTML in
            // UTF-8.
            webView.loadDataWithBaseURL(null, htmlString, "text/html", "utf-8", null);
            builder.setView(webView);
            qualatra.util2.ViewUtils.showDialog(getActivity(), builder.create());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(scientific.calculator.app.R.id.credits).setOnClickListener(this);
        view.findViewById(scientific.calculator.app.R.id.upgrade).setOnClickListener(this);
        ((ImageView) view.findViewById(scientific.calculator.app.R.id.app_icon)).setImageResource(scientific.calculator.app.R.mipmap.ic_launcher);
        TextView versionView = (TextView) view.findViewById(scientific.calculator.app.R.id.version);
        // The version label ends in Premium or Free depending on LicenseFile. Without a context,
        // only the number and a trailing space are shown.
        versionView.setText(getContext() != null ? "7.2.5.253 " + (LicenseFile.isLicenseValid(requireContext()) ? "Premium" : "Free") : "7.2.5.253 ");
        // IntRef gives the lambda a mutable counter tied to this view's listener, so the count
        // starts over each time the view is created.
        IntRef clickCount = new IntRef();
        versionView.setOnClickListener(v -> AboutFragment.onVersionClick(clickCount, this, v));
        if (LicenseChecker.isLicensed(getContext())) {
            view.findViewById(scientific.calculator.app.R.id.upgrade_container).setVisibility(View.GONE);
        }
        // In the extended variant, both the credits button and its container are hidden, and each
        // is null-checked first.
        if (PackageVariants.isExtendedVariant(requireContext())) {
            View creditsBox1 = view.findViewById(scientific.calculator.app.R.id.credits);
            if (creditsBox1 != null) {
                creditsBox1.setVisibility(View.GONE);
            }
            View creditsBox2 = view.findViewById(scientific.calculator.app.R.id.credits_container);
            if (creditsBox2 != null) {
                creditsBox2.setVisibility(View.GONE);
            }
        }
        setupPrivacyOptions(view);
        setupLegalLinks(view);
    }

    @Override
    public void onClick(View v) {
        // Only the upgrade and credits ids are handled. Any other id returns without doing
        // anything.
        int id = v.getId();
        if (id != scientific.calculator.app.R.id.upgrade) {
            if (id == scientific.calculator.app.R.id.credits) {
                Analytics.logEvent("click_credit", new Bundle());
                showAboutDialog();
                return;
            }
            return;
        }
        Analytics.logEvent("click_upgrade", new Bundle());
        // The premium page opens only when the host activity implements ActivityHost. Otherwise
        // the click is logged and nothing else happens.
        if (getActivity() instanceof ActivityHost) {
            ActivityHost activityHost = (ActivityHost) getActivity();
            Objects.requireNonNull(activityHost);
            activityHost.openPremiumPage();
        }
    }

    /**
     * onCreateView below inflates fragment_about directly rather than relying on this layout id.
     */
    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup parentViewGroup, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(scientific.calculator.app.R.layout.fragment_about, parentViewGroup, false);
        return inflate;
    }

    /**
     * Both constructors are private or take a DefaultConstructorMarker, and the class is used
     * through the FACTORY field. create returns a new fragment with an empty argument bundle each
     * time.
     */
    public static final class Factory {
        private Factory() {
        }

        public /* synthetic */ Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final AboutFragment create() {
            Bundle args = new Bundle();
            AboutFragment fragment = new AboutFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }
    public static final Factory FACTORY = new Factory(null);
}
