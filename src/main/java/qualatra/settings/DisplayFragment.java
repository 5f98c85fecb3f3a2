/*
 * Builds the display settings screen from an XML preference resource and connects its entries to
 * picker activities, license checks and live previews. loadPreferenceXml creates the
 * CalculatorSettings instance first, then writes defaults and loads the hierarchy, and only after
 * that runs the setup helpers, because they look preferences up with findPreference and two of
 * them read settings. The theme and font pickers are started by the host activity, so their
 * results return there. Text size changes flow from the seek bar through onTextSizeChanged into
 * settings and into a preview display shared through a ValueHolder, while shared preference
 * changes refresh the font summary and apply a new language.
 */
package qualatra.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceManager;
import androidx.preference.SeekBarPreference;
import androidx.preference.TwoStatePreference;

import qualatra.attrs.ActivityHost;
import qualatra.billing.InAppPurchaseActivity;
import qualatra.billing.LicenseChecker;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.calculator.presenter.PackageVariants;
import qualatra.cache4.ExpressionList;
import qualatra.expr.ExprFactory;
import qualatra.holder.ValueHolder;
import androidx.preference.PreferenceViewHolder;
import qualatra.mathlayout.DisplayFlag;
import qualatra.preferences.CalculatorSettings;
import qualatra.token.NumberToken;
import qualatra.token.TokenFactory;
import qualatra.preferenceui.PreferenceHelper;
import qualatra.util6.LocaleHelper;
import qualatra.theme.ThemeHelper;
import qualatra.util2.ViewUtils;

import com.soltavik.common.preferences.PlaceholderPreference;
import com.soltavik.common.preferences.SegmentPreference;

import java.util.EnumSet;
import java.util.HashMap;

import scientific.calculator.app.R;
import scientific.calculator.theme.ThemeActivity;
import scientific.calculator.c880.font.FontActivity;
import scientific.calculator.view.display.ExpressionDisplay;
import scientific.calculator.view.display.ThemedDisplay;
import scientific.calculator.view.display.DisplayView;

/**
 * Settings screen for display options. It listens to default shared preferences from onCreate
 * until onDestroy so the font summary and language can follow changes made elsewhere.
 */
public class DisplayFragment extends BasePreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Created in loadPreferenceXml and read by updateMainPrefs, the text size code and the
     * preference change callback.
     */
    private CalculatorSettings settings;

    /**
     * Configures the theme, font, orientation and ads entries. Each lookup is null-checked, so an
     * entry missing from the XML is skipped. The theme and font entries are hidden rather than
     * removed when their variant check fails, and the ads entry is visible only when
     * LicenseChecker reports no license.
     */
    private void updateMainPrefs() {
        if (getContext() == null) return;

        Preference changeTheme = findPreference(getString(R.string.key_pref_change_theme));
        if (changeTheme != null) {
            if (PackageVariants.alwaysTrue(getContext())) {
                changeTheme.setOnPreferenceClickListener(this::onThemeClick);
                String themeName = ThemeHelper.getSavedName(getContext());
                changeTheme.setSummary(themeName);
            } else {
                changeTheme.setVisible(false);
            }
        }

        Preference changeFont = findPreference(getString(R.string.key_pref_change_font));
        if (changeFont != null) {
            if (PackageVariants.isNotLegacyVariant(getContext())) {
                changeFont.setOnPreferenceClickListener(this::onFontClick);
                // This summary is set once here and is kept current afterwards by
                // onSharedPreferenceChanged.
                changeFont.setSummary(settings.getFontName());
            } else {
                changeFont.setVisible(false);
            }
        }
        PreferenceHelper.initPreference(findPreference(getString(R.string.pref_key_screen_orientation)));

        Preference showAdsPref = findPreference(getString(R.string.key_pref_show_ads));
        if (showAdsPref != null) {
            boolean showAds = !LicenseChecker.isLicensed(getContext());
            showAdsPref.setVisible(showAds);
        }
    }

    /**
     * Opens the theme picker.
     *
     * @param preference the clicked preference
     * @return always false
     */
    private boolean onThemeClick(Preference preference) {
        // requireActivity throws if the fragment is detached, and the cast fails unless the host
        // is an ActivityHost. The activity starts the picker, so the result goes to the activity
        // under request code 1003, not to this fragment.
        ActivityHost activity = (ActivityHost) requireActivity();
        Intent intent = new Intent(activity, ThemeActivity.class);
        intent.putExtra("device_name", true);
        activity.startActivityForResult(intent, 1003);
        return false;
    }

    /**
     * Opens the font picker.
     *
     * @param preference the clicked preference
     * @return always false
     */
    private boolean onFontClick(Preference preference) {
        // Same flow as onThemeClick but with request code 1004, so the host activity can tell the
        // two results apart.
        ActivityHost activity = (ActivityHost) requireActivity();
        Intent intent = new Intent(activity, FontActivity.class);
        intent.putExtra("device_name", true);
        activity.startActivityForResult(intent, 1004);
        return false;
    }

    /**
     * Serves as the change listener of the status bar switch. Returning false makes the preference
     * reject the new value, so without a license the switch cannot change in either direction,
     * whatever newValue holds.
     */
    private static boolean isStatusBarAllowed(FragmentActivity activity, Preference preference, Object newValue) {
        if (LicenseChecker.isLicensed(activity)) {
            return true; //allow enable status bar
        } else {
            return false; //do not allow enable status bar
        }
    }

    /**
     * Runs as the confirm action of the premium dialog shown by onStatusBarClick.
     */
    private static void queryProducts(InAppPurchaseActivity activity) {
        activity.queryProductsSafely();
    }

    /**
     * Installed only when the user is unlicensed at load time, and the license is checked again at
     * click time. The cast requires the host to be an InAppPurchaseActivity. While still
     * unlicensed it shows the premium dialog and returns true to mark the click handled; otherwise
     * it returns false and normal click handling goes on.
     */
    private static boolean onStatusBarClick(FragmentActivity activity, Preference preference) {
        //status bar only available in premium version
        InAppPurchaseActivity purchaseActivity = (InAppPurchaseActivity) activity;
        boolean unlicensed = LicenseChecker.isUnlicensed(purchaseActivity);
        if (unlicensed) {
            ViewUtils.showConfirmDialog(purchaseActivity,
                    R.string.feature_only_available_in_premium_version,
                    () -> queryProducts(purchaseActivity));
            return true;
        }
        return false;
    }

    /**
     * Rebuilds the inlined variable value preview each time the preference's view is bound. The
     * container is emptied first, so a rebind replaces the previous preview instead of stacking
     * copies. Three read-only displays share the same three-element sample. One has no flags and
     * an empty value map. The other two receive a map giving the first element's variable a value,
     * one flagged to show it with the variable name and one without.
     */
    private static void bindInlinedVariableView(PreferenceViewHolder viewFinder) {
        LinearLayout container = (LinearLayout) viewFinder.findViewById(R.id.ffjzvoufvvedliq_zzktysicxtlbsy);
        container.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        View view = inflater.inflate(R.layout.rtlwlpkkbcvgdsijdwlkdjzwtogolbfrfkoirdjrzfwmjpygqrveu, container, false);
        container.addView(view);

        ExpressionList sampleExpr = new ExpressionList();
        sampleExpr.add(ExprFactory.zero());
        sampleExpr.add(OperatorFactory2.createPlus());
        sampleExpr.add(TokenFactory.digit3());

        ThemedDisplay heading = view.findViewById(R.id._lhjxg_zpumnaaajdeacrydpsj_ccs);
        heading.setEnableGestureDetector(false);
        heading.bind(sampleExpr, EnumSet.noneOf(DisplayFlag.class), new HashMap<>());
        heading.setEnabled(false);

        ThemedDisplay withVariableName = view.findViewById(R.id.rskl_ofwqjya_ngmibzdqesn_tueq_);
        HashMap<String, ExpressionList> variableValueMap = new HashMap<>();
        // The variable value 12.1234 is keyed by the name of ExprFactory.zero(), the first element
        // of the sample. This lets the flagged displays render it inline.
        variableValueMap.put(ExprFactory.zero().getVarName(), ExpressionList.fromObject(new NumberToken("12.1234")));
        withVariableName.bind(sampleExpr, EnumSet.of(DisplayFlag.DISPLAY_VARIABLE_VALUE_WITH_VARNAME), variableValueMap);
        withVariableName.setEnableGestureDetector(false);
        withVariableName.setEnabled(false);

        ThemedDisplay withoutVariableName = view.findViewById(R.id.lozygqjdbtjylobtqcoivgbfwwzfjx);
        HashMap<String, ExpressionList> variableValueMap2 = new HashMap<>();
        variableValueMap2.put(ExprFactory.zero().getVarName(), ExpressionList.fromObject(new NumberToken("12.1234")));
        withoutVariableName.bind(sampleExpr, EnumSet.of(DisplayFlag.DISPLAY_VARIABLE_VALUE_NO_VARNAME), variableValueMap2);
        withoutVariableName.setEnableGestureDetector(false);
        withoutVariableName.setEnabled(false);
    }

    /**
     * Runs when the preview preference's view is bound. Storing the display in the holder is what
     * lets onTextSizeChanged resize it later; before the first bind the holder is empty.
     */
    private static void bindPreviewView(ValueHolder<ExpressionDisplay> holder, PreferenceViewHolder viewFinder) {
        ExpressionDisplay previewView = (ExpressionDisplay) viewFinder.findViewById(R.id.evggnorryuqst_tshjnsywgzzxvscn);
        previewView.setEnableGestureDetector(false);
        previewView.setEnabled(false); //disable the view
        holder.set(previewView);
    }

    /**
     * Treats the seek bar value as sp, converts it to pixels for storage, and then applies the
     * stored pixel size to the preview if one has been bound. Any exception, such as a value that
     * does not parse as an integer, is printed and swallowed. The method still returns true, so
     * the preference accepts the new value even when settings were not updated.
     */
    private boolean onTextSizeChanged(final Context context, final ValueHolder<ExpressionDisplay> holder,
                                      Preference preference, Object newValue) {
        try {
            final int newSize = Integer.parseInt(newValue.toString());
            settings.setFontSize(ViewUtils.spToPx(context, newSize));
            DisplayView previewView = holder.get();
            if (previewView != null) {
                previewView.setTextSize(settings.getFontSize());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return true;
    }

    /**
     * Creates a new instance of this fragment with empty arguments.
     *
     * @return A new instance of DisplayFragment.
     */
    public static DisplayFragment newInstance() {
        Bundle args = new Bundle();
        DisplayFragment fragment = new DisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only installs the bind callback; the preview itself is built in bindInlinedVariableView
     * whenever the preference's view is bound.
     */
    private void setupInlinedVariablePref() {
        SegmentPreference inlinedVariableValuePref = (SegmentPreference) findPreference(
                getString(R.string.pref_key_inlined_variable_value));
        if (inlinedVariableValuePref == null) {
            return;
        }
        inlinedVariableValuePref.setOnBindViewHolder(DisplayFragment::bindInlinedVariableView);

    }

    /**
     * The holder is created once per call and captured by both lambdas, linking the preview's bind
     * callback to the seek bar's change listener. The preview callback is installed before the
     * seek bar lookup, so it still works when the seek bar is missing.
     */
    private void setupTextSizePrefs() {
        final Context context = getContext();
        if (context == null) return;

        /* Display text size preview */
        final ValueHolder<ExpressionDisplay> holder = new ValueHolder<>();
        PlaceholderPreference displayTextSizePreview =
                (PlaceholderPreference) findPreference(getString(R.string.pref_key_calc_display_text_size_preview));
        if (displayTextSizePreview != null) {
            displayTextSizePreview.setOnBindViewHolder((viewFinder) -> {
                bindPreviewView(holder, viewFinder);
            });
        }
        SeekBarPreference changeTextSize = (SeekBarPreference)
                findPreference(getString(R.string.pref_key_display_text_size));
        if (changeTextSize == null) return;

        // The stored size is in pixels, so it is converted back to sp and truncated by the int
        // cast; for example, 20.7 sp becomes 20. Using it as both the default and the current
        // value makes the seek bar start from the saved size.
        int value = (int) ViewUtils.pxToSp(context, settings.getFontSize());
        changeTextSize.setDefaultValue(value);
        changeTextSize.setValue(value);
        changeTextSize.setOnPreferenceChangeListener((preference, newValue) ->
                onTextSizeChanged(context, holder, preference, newValue)
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only while a context is still available, on the same default preferences
        // that onCreate registered with.
        if (getContext() != null) {
            PreferenceManager.getDefaultSharedPreferences(getContext())
                    .unregisterOnSharedPreferenceChangeListener(this);
        }
    }


    @Override
    public void loadPreferenceXml() {
        // Created before anything else, because updateMainPrefs and setupTextSizePrefs read it.
        settings = new CalculatorSettings(getContext());
        // With readAgain false, the defaults from this XML are applied only if default values have
        // not been set before, so existing choices are kept.
        PreferenceManager.setDefaultValues(getContext(), R.xml.cfmwifgrjiwjbmtmofuhsfkfdcgddxwepjufpshfkskemkenyklwt, false);
        addPreferencesFromResource(R.xml.cfmwifgrjiwjbmtmofuhsfkfdcgddxwepjufpshfkskemkenyklwt);

        PreferenceHelper.initPreference(findPreference(getString(R.string.key_pref_language)));


        // Must come after addPreferencesFromResource, since findPreference finds nothing until the
        // hierarchy is loaded.
        updateMainPrefs();

        hidePreference(getString(R.string.pref_key_multi_lines_display));

        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The change listener is always set, while the click listener depends on the license
            // state at load time.
            TwoStatePreference showStatusBar = (TwoStatePreference) findPreference(getString(R.string.pref_key_show_status_bar));
            if (showStatusBar != null) {
                showStatusBar.setOnPreferenceChangeListener(
                        (preference, newValue) -> isStatusBarAllowed(activity, preference, newValue));
                if (LicenseChecker.isUnlicensed(activity)) {
                    showStatusBar.setOnPreferenceClickListener(
                            (preference) -> onStatusBarClick(activity, preference));
                }
            }
            if (ViewUtils.hasGestureNavigation(activity)) {
                //if device is use gesture navigation, we have hide this preference
                hidePreference(getString(R.string.pref_key_show_navigation_bar));
            }
        }
        /* Change text size preference */
        setupTextSizePrefs();
        setupInlinedVariablePref();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if (key == null) return;
        if (getContext() == null) return;
        // The font summary is refreshed on every key change, not only on font keys, so any change
        // that alters settings.getFontName() shows up.
        Preference changeFont = findPreference(getString(R.string.key_pref_change_font));
        if (changeFont != null) {
            changeFont.setSummary(settings.getFontName());
        }

        // A language change is applied through LocaleHelper and announced with a long toast.
        if (key.equals(getString(R.string.key_pref_language))) {
            final String language = settings.getString(getString(R.string.key_pref_language), "");
            LocaleHelper.setLanguage(getContext(), language);

            ViewUtils.showToastResource(getActivity(), R.string.message_language_will_be_available_after_downloading, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getContext() != null) {
            PreferenceManager.getDefaultSharedPreferences(getContext())
                    .registerOnSharedPreferenceChangeListener(this);
        }
    }

}
