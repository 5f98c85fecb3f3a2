/*
 * Popup menu whose buttons open app screens, send feedback, share the app or rate it. The
 * constructor builds the layout through buildView, which attaches listeners via bindMenuButtons
 * and bindShareButtons. It then measures the content to size the window before setting it as
 * content. Each on...Click handler forwards to a helper, mostly AppActions, with the popup's
 * activity; the share and rate handlers log a Firebase Analytics event first. Every button lookup
 * is null-checked, so a layout without a given button still builds.
 */
package qualatra.dialogs3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import qualatra.popup.AutoClosePopupWindow;
import qualatra.actions.AppActions;
import qualatra.util2.ShareHelper;
import qualatra.util2.ViewUtils;
import qualatra.settings2.CalcUtils;
import qualatra.preferences.CalculatorSettings;
import qualatra.rate.RateHelper;
import qualatra.billing.LicenseChecker;

import com.google.firebase.analytics.FirebaseAnalytics;

import scientific.calculator.app.R;

public class ShareMenuPopup extends AutoClosePopupWindow {

    public ShareMenuPopup(final AppCompatActivity activity) {
        super(activity);


        // Set up popup window properties
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);



        // Create the popup content view
        View contentView = buildView(activity);
        // A popup has no parent to measure it, so the view is measured with no constraints and
        // laid out at that size. The measured values then drive the window size below.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        contentView.layout(0, 0, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());


        // Adds ViewUtils.dpToPx(activity, 20) to each measured dimension. With content measuring
        // 300 by 400 px, the window is 300 plus that amount wide and 400 plus that amount high.
        setWidth(contentView.getMeasuredWidth() + ViewUtils.dpToPx(activity, 20));
        setHeight(contentView.getMeasuredHeight() + ViewUtils.dpToPx(activity, 20));

        // Set the content view of the popup window
        setContentView(contentView);
    }

    private View buildView(AppCompatActivity activity) {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.k_pmuofpp_izjkgjpfh_tztmdmneoufuaehcmer_cnpzuwvtqueag, null);


        // Listeners and the sound button's visibility are set before the constructor measures the
        // view. That button is made INVISIBLE rather than GONE, so it keeps its space either way
        // and the measured size does not depend on the license state.
        bindMenuButtons(contentView);
        bindShareButtons(contentView);

        return contentView;
    }

    public String encodedTag = "X19fSmFlSXF1";

    public final void onOpenClick(View view) {
        AppActions.openBrowser(view, getActivity());
    }

    public final void onCalcClick(View view) {
        CalcUtils.sendFeedback(getActivity());
    }

    public final void onShareClick(View view) {
        // The event is logged before sharing starts, with an empty parameter bundle. The same
        // package-name string is passed to RateHelper in onRateClick.
        FirebaseAnalytics.getInstance(getActivity()).logEvent("click_share", new Bundle());
        ShareHelper.shareApp(getActivity(), "scientific.calculator.c880");
    }

    public final void onRateClick(View view) {
        FirebaseAnalytics.getInstance(getActivity()).logEvent("click_rate", new Bundle());
        RateHelper.openAppPage(getActivity(), "scientific.calculator.c880");
    }

    public final void onHelpClick(View view) {
        AppActions.openHelp(getActivity());
    }

    public final void onSettingsClick(View view) {
        AppActions.openSettings(getActivity());
    }

    public final void onMenuClick(View view) {
        AppActions.openMenu(getActivity());
    }

    public final void onModeClick(View view) {
        AppActions.openMode(getActivity());
    }

    public final void onThemeClick(View view) {
        // Like openLock below, this call passes true as a second argument.
        AppActions.openTheme(getActivity(), true);
    }

    public final void onAboutClick(View view) {
        AppActions.openAbout(getActivity());
    }

    public final void onLockClick(View view) {
        AppActions.openLock(getActivity(), true);
    }

    public final void onHistoryClick(View view) {
        AppActions.openHistory(getActivity());
    }

    public final void onFeedbackClick(View view) {
        AppActions.openFeedback(getActivity());
    }

    public final void onPrivacyClick(View view) {
        AppActions.openPrivacy(getActivity());
    }

    public final void onLanguageClick(View view) {
        AppActions.openLanguage(getActivity());
    }

    public final void onSoundClick(View view) {
        AppActions.openSound(getActivity());
    }

    public final void bindShareButtons(View contentView) {
        // Read once when the menu is built, so the browser icon reflects isEnabled() at that
        // moment and is not updated while the popup is open.
        final CalculatorSettings formatSettings = CalculatorSettings.newInstance(getActivity());

        ImageView openBrowserButton = contentView.findViewById(R.id.nkdoiklxccaclhkmxrzvaqdbbbzsau);
        if(openBrowserButton != null) {
            openBrowserButton.setOnClickListener(v -> onOpenClick(v));
            openBrowserButton.setImageResource(formatSettings.isEnabled() ?
                R.drawable.cenhmhgdfmmahjjaxoyfzdjkejrplatzjimatkwpdbzpvhxaitarc : R.drawable.akbry_sznjtxomrqeigryi_ggksdkaqfwsvtwtsaiby_hbfxpzzm_
            );
            // Requests a redraw so the new image shows; postInvalidate may be called from any
            // thread.
            openBrowserButton.postInvalidate();
        }
        View calculatorButton = contentView.findViewById(R.id.bowtmsygyuffs_tukwwfuytajbeklf);
        if(calculatorButton != null) {
            calculatorButton.setOnClickListener(v -> onCalcClick(v));
        }

        View shareButton = contentView.findViewById(R.id.gibkfowsmrellbiivnrng_sonxpdt_);
        if(shareButton != null) {
            shareButton.setOnClickListener(v -> onShareClick(v));
        }

        View rateButton = contentView.findViewById(R.id.jxkjlh_xbnhmooj_ve_dtaehtxikvn);
        if(rateButton != null) {
            rateButton.setOnClickListener(v -> onRateClick(v));
        }
    }

    /**
     * Binds the navigation buttons. Each calls a matching handler that forwards to AppActions, or
     * to CalcUtils for feedback.
     */
    public final void bindMenuButtons(View contentView) {

        View helpButton = contentView.findViewById(R.id.kfatuuvc_ldtrztmuynodqajunwizf);
        if(helpButton != null) {
            helpButton.setOnClickListener(v -> onHelpClick(v));
        }

        View settingsButton = contentView.findViewById(R.id.elziawpafnbndkbpdqxntoscvswxkw);
        if(settingsButton != null) {
            settingsButton.setOnClickListener(v -> onSettingsClick(v));
        }

        View themeButton = contentView.findViewById(R.id.urwqlqyhfodjtqlnjivgzideaji_l_);
        if(themeButton != null) {
            themeButton.setOnClickListener(v -> onThemeClick(v));
        }

        View aboutButton = contentView.findViewById(R.id.hotsescxzltbdxrczvqyriwczetnic);
        if(aboutButton != null) {
            aboutButton.setOnClickListener(v -> onAboutClick(v));
        }

        View lockButton = contentView.findViewById(R.id.olgrjrbotrywlbyrtltcsijnnzmerp);
        if(lockButton != null) {
            lockButton.setOnClickListener(v -> onLockClick(v));
        }

        View historyButton = contentView.findViewById(R.id.kwmuljlxveqxibe_yqjyhckwaxbgua);
        if(historyButton != null) {
            historyButton.setOnClickListener(v -> onHistoryClick(v));
        }

        View feedbackButton = contentView.findViewById(R.id.atdzsedsneeugktxdoxkhug_qnhzvi);
        if(feedbackButton != null) {
            feedbackButton.setOnClickListener(v -> onFeedbackClick(v));
        }

        View privacyButton = contentView.findViewById(R.id.ymrddenxia_wlqoriahlgoncvlenzk);
        if(privacyButton != null) {
            privacyButton.setOnClickListener(v -> onPrivacyClick(v));
        }

        View languageButton = contentView.findViewById(R.id._dfbfjpwlwrvaxyzznmcjgkdnaaavm);
        if(languageButton != null) {
            languageButton.setOnClickListener(v -> onLanguageClick(v));
        }

        View soundButton = contentView.findViewById(R.id.jlmhnoqessqjir_qkdzqrdonbjyimw);
        if(soundButton != null) {
            // Hidden when LicenseChecker.isLicensed returns true and shown otherwise. INVISIBLE
            // keeps the button's space, and its listener is attached either way.
            soundButton.setVisibility(LicenseChecker.isLicensed(getActivity()) ? View.INVISIBLE : View.VISIBLE);
            soundButton.setOnClickListener(v -> onSoundClick(v));
        }

        View menuButton = contentView.findViewById(R.id.akj__wuaadqfmcgarwkgltjjupngnr);
        if(menuButton != null) {
            menuButton.setOnClickListener(v -> onMenuClick(v));
        }

        View modeButton = contentView.findViewById(R.id.alhajhgfqjhdtlozwmkpxnmwfek_ky);

        if(modeButton != null) {
            modeButton.setOnClickListener(v -> onModeClick(v));
        }
    }
}
