/*
 * Shared base for the app's screens. In onCreate it applies the theme, loads CalculatorSettings
 * into prefs and sets the orientation before the base class creates the screen, then applies
 * keep-screen-on and immersive flags. While started, it listens to the default shared preferences:
 * a status bar or navigation bar change reapplies the window flags, and a language change may
 * restart the activity. It builds the common options menu from variant and license state and sends
 * each item to premium, share, feedback, import/export or pinned-shortcut actions. Subclasses
 * change behavior through hooks such as getShortcutIntent, showShortcutMenu, handleBackPressed and
 * shouldApplyTheme.
 */
package qualatra.attrs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.IconCompat;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import qualatra.billing.InAppPurchaseActivity;
import qualatra.billing.LicenseChecker;
import qualatra.calculator.presenter.PackageVariants;
import qualatra.popup.AutoCloseDialogHandler;
import qualatra.preferences.CalculatorSettings;
import qualatra.rate.RateHelper;
import qualatra.remoteconfig.ConfigKeys;
import qualatra.remoteconfig.ObservableConfig;
import qualatra.remoteconfig.RemoteConfigHolder;
import qualatra.settings2.CalcUtils;
import qualatra.theme.ThemeHelper;
import qualatra.util2.Logger2;
import qualatra.util2.ShareHelper;
import qualatra.util2.SystemUiUtils;
import qualatra.util2.ViewUtils;
import qualatra.util6.LocaleHelper;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Objects;

import scientific.calculator.app.R;
import scientific.calculator.c880.importexport.ImportExportActivity;
import scientific.calculator.c880.premium.PremiumFeaturesActivity;

/**
 * Base activity
 */
public abstract class ActivityHost extends InAppPurchaseActivity implements   SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Log tag passed to Logger2 when the purchase flow, the theme background lookup or the update
     * check throws.
     */
    private final static String TAG = "ytivitcAesaB_lnmczmFDQmwvhZDwyDgC_bKeeAOkvH";
    // Settings
    protected CalculatorSettings prefs;
/**
 * Save the skip flag to app prefs
 */
    private void skipUpdateVersion(String updateFlag, DialogInterface dialogInterface, int i) {
        // The flag is stored under the key built in checkForUpdates, so later checks return false
        // before any dialog is built; cancel then closes this dialog.
        prefs.putBoolean2(updateFlag, true);
        dialogInterface.cancel();
    }

    /**
     * Open update page
     */
    private void openUpdatePage(DialogInterface dialogInterface, int i) {
        // Opens the app page for this package through RateHelper; the dialog is not cancelled
        // here.
        RateHelper.openAppPage(this, getPackageName());
    }

    private void onUpgradeClicked(DialogInterface arg0, int arg1) {
        openPremiumPage();
    }

    /**
     * Dismiss dialog
     */
    private static void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }


    /**
     * Open exp/imp page
     */
    private void openImportExport() {
        // The analytics event is logged before ImportExportActivity starts, with the same boolean
        // extra the other launches here add.
        FirebaseAnalytics.getInstance(this).logEvent("click_import_export_data", new Bundle());
        Intent myIntent = new Intent(this, ImportExportActivity.class);
        myIntent.putExtra("device_name", true);
        startActivity(myIntent);
    }

    /**
     * Apply screen orientation
     */
    private void applyScreenOrientation() {
        // Any value other than the landscape or portrait constant, including the auto default,
        // returns early and leaves the current requested orientation untouched.
        String orientation = prefs.getString(getString(R.string.pref_key_screen_orientation), getString(R.string.value_screen_orientation_auto));
        int requestedOrientation;
        if (orientation.contentEquals(getString(R.string.value_screen_orientation_land))) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        } else if (orientation.contentEquals(getString(R.string.value_screen_orientation_port))) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        } else {
            return;
        }
        setRequestedOrientation(requestedOrientation);
    }



    /**
     * Does nothing when the window uses SOFT_INPUT_ADJUST_RESIZE or prefs is not set yet.
     * Otherwise it starts from the current visibility bits and only adds flags: fullscreen when
     * the status bar preference is off and shouldUseImmersive agrees, and hide-navigation plus
     * immersive-sticky when the intent carries EXTRA_CAN_HIDE_NAVIGATION_BAR or the preference
     * hides the bar, and shouldHideNavigationBar agrees.
     */
    private void applyImmersiveMode() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        if (window.getAttributes()!=null && window.getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) {
            return;
        }
        if (prefs == null) {
            return;
        }
        View decorView = window.getDecorView();
        int uiOptions = decorView.getSystemUiVisibility();
        boolean allowHideNavBar = false;
        if (!prefs.isStatusBarShown() && shouldUseImmersive()) {
            uiOptions = setFlag(uiOptions, View.SYSTEM_UI_FLAG_FULLSCREEN);
            allowHideNavBar = true;
        }
        if ((getIntent() != null && getIntent().hasExtra("EXTRA_CAN_HIDE_NAVIGATION_BAR")) || prefs.isNavigationBarHidden()) {
            if (shouldHideNavigationBar()) {
                uiOptions = setFlag(setFlag(uiOptions, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION), View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                allowHideNavBar = true;
            }

        }

        // The flags are written when a bit changed, or when a hide was requested even though its
        // bits were already set. Example: a licensed user with the status bar hidden and current
        // flags 0 gets FULLSCREEN added, and the new value is written.
        if (uiOptions != decorView.getSystemUiVisibility() || allowHideNavBar) {
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    /**
     * Bitwise OR only, so applyImmersiveMode never clears a flag it set on an earlier call.
     */
    private int setFlag(int value, int flag) {
        return value | flag;
    }

    /**
     * Returns without effect when getShortcutIntent gives null, which is the default here, or when
     * the launcher cannot pin shortcuts. The activity title is both the shortcut id and its short
     * label, so two screens with the same title share one id.
     */
    private void createShortcut() {
        Intent shortcutIntent = getShortcutIntent();
        if (shortcutIntent == null) {
            return;
        }
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(this)) {
            // pinned shortcuts are supported
            ShortcutInfoCompat pinShortcutInfo =
                    new ShortcutInfoCompat.Builder(this, this.getTitle().toString())
                            .setIntent(shortcutIntent)
                            .setShortLabel(this.getTitle().toString())
                            .setIcon(IconCompat.createWithResource(this, getIconResId()))
                            .build();
            try {
                ShortcutManagerCompat.requestPinShortcut(this, pinShortcutInfo, null);
            } catch (Exception e) {
                // Any failure from the pin request is shown as a long toast with the exception
                // message.
                ViewUtils.showToast(this, e.getMessage(), Toast.LENGTH_LONG);
            }
        }
    }

    /**
     * Get an intent to be used to create the shortcut.
     */
    public Intent getShortcutIntent() {
        // Subclasses return an intent to enable shortcut creation; null makes createShortcut
        // return at once.
        return null;
    }

    public void openPremiumPage() {
        // Variant F starts the purchase flow directly; if that throws, the error is only logged
        // and PremiumFeaturesActivity is never opened.
        if (PackageVariants.isVariantF(this)) {
            try {
                billingClient.launchPurchaseFlow(LicenseChecker.productSku, this::onFetchResult);
            } catch (Exception e) {
                Logger2.errorWithException(TAG, e);
            }
            return;
        }
        Intent myIntent = new Intent(this, PremiumFeaturesActivity.class);
        myIntent.putExtra("device_name", true);
        startActivityForResult(myIntent, 6032);
    }

    /**
     * Back handling that subclasses extend. The default finishes the screen as a plain back press.
     */
    public void handleBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        handleBackPressed();
    }

    /**
     * The display's menu button. The default opens the options menu; screens with a drawer open it.
     */
    public void openMenu() {
        openOptionsMenu();
    }

    /**
     * Relaunches the same class, copying the current extras and adding the boolean extra only when
     * extras exist. finish comes first, and overridePendingTransition(0, 0) removes the transition
     * animation, so the restart looks like an in-place reload.
     */
    public void restartActivity() {
        Intent intent = new Intent(this, getClass());
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
            intent.putExtra("device_name", true);
        }
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }


    /**
     * The positive button reaches openPremiumPage through onUpgradeClicked, and the negative
     * button cancels the dialog.
     */
    public void showPremiumDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.premium_version);
        builder.setMessage(R.string.feature_only_available_in_premium_version);
        builder.setPositiveButton(R.string.upgrade_2, (dialog, id) -> ActivityHost.this.onUpgradeClicked(dialog, id));
        builder.setNegativeButton(R.string.button_cancel, (dialog, id) ->  ActivityHost.dismissDialog(dialog, id));
        ViewUtils.showDialog(ActivityHost.this, builder.create());
    }

    /**
     * Keep-screen-on is only added here, so turning the preference off does not clear the flag
     * from the current window. prefs is read without a null check.
     */
    public void applyWindowFlags() {
        Window window = getWindow();
        if (prefs.isScreenOn()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        if (isImmersiveSupported()) {
            applyImmersiveMode();
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with the saved locale before the activity uses it, so resources
        // resolve in the chosen language.
        super.attachBaseContext(LocaleHelper.applySavedLocale(newBase));
    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        super.onConnectionChanged(isConnected);
        // Premium state is refreshed after a connection change only when the license check passes.
        if (LicenseChecker.isLicensed(this)) {
            refreshPremiumState();
        }
    }

    /**
     * Whether the theme is applied in onCreate, before super.onCreate
     */
    public boolean shouldApplyTheme() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedState) {
        // Order matters. The theme is set before super.onCreate creates the screen, prefs exists
        // before applyScreenOrientation reads it, and applyWindowFlags runs after super.onCreate.
        if (shouldApplyTheme()) {
            ThemeHelper.applyTheme(this);
        }
        prefs = CalculatorSettings.newInstance(this);
        applyScreenOrientation();
        super.onCreate(savedState);
        applyWindowFlags();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean ret = super.onCreateOptionsMenu(menu);
        // The shortcut item is added only when the launcher supports pinning and the subclass opts
        // in through showShortcutMenu.
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(this) && showShortcutMenu()) {
            menu.add(0, R.id.menu_create_shortcut, 0, R.string.create_shortcut);
        }
        // The share and report items are added only if the menu lacks their ids, so a subclass
        // menu that already declares them keeps its own entries.
        if (!PackageVariants.isVariantF(this)) {
            if (menu.findItem(R.id.menu_share_app) == null) {
                menu.add(0, R.id.menu_share_app, 0, R.string.share_this_app);
            }
            if (menu.findItem(R.id.menu_report_bug) == null) {
                menu.add(0, R.id.menu_report_bug, 0, R.string.report_a_bug);
            }
        }
        // Licensed users get neither purchase item. Unlicensed variant F gets only remove-ads, and
        // other unlicensed variants get both; both items lead to openPremiumPage.
        if (!LicenseChecker.isLicensed(this)) {
            menu.add(0, R.id.menu_remove_ads, 0, R.string.pro_feature_remove_ads);
        }
        if (!PackageVariants.isVariantF(this) && !LicenseChecker.isLicensed(this)) {
            menu.add(0, R.id.menu_upgrade, 0, R.string.upgrade);
        }
        return ret;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Menu click
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // The toolbar up arrow goes through onBackPressed, so any handleBackPressed override
            // also applies to it.
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.menu_remove_ads:
            case R.id.menu_upgrade:
                openPremiumPage();
                return true;
            case R.id.menu_share_app:
                FirebaseAnalytics.getInstance(this).logEvent("click_share", new Bundle());
                ShareHelper.shareApp(this);
                return true;
            case R.id.menu_report_bug:
                CalcUtils.sendFeedback(this);
                return true;
            // This class never adds menu_import_export itself; the case handles any menu that
            // contains that id.
            case R.id.menu_import_export:
                openImportExport();
                return true;
            case R.id.menu_create_shortcut:
                FirebaseAnalytics.getInstance(this).logEvent("click_create_shortcut", new Bundle());
                createShortcut();
                return true;
        }

        // Ids not matched above fall through to the superclass.
        return super.onOptionsItemSelected(item);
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
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // A null key returns early before any comparison.
        if (key == null) {
            return;
        }
        // The status bar key reruns applyWindowFlags, which also reapplies immersive mode when it
        // is supported.
        if (key.equals(getString(R.string.pref_key_show_status_bar))) {
            applyWindowFlags();
        } else if (key.equals(getString(R.string.pref_key_show_navigation_bar))) {
            if (isImmersiveSupported()) {
                applyImmersiveMode();
            }
        } else if (key.equals(getString(R.string.key_pref_language))) {
            // The activity is restarted only when LocaleHelper reports the language as supported;
            // attachBaseContext applies the saved locale to the new instance.
            if (LocaleHelper.isLanguageSupported(this)) {
                //reload
                restartActivity();
            }
        } else {
            key.equals(R.string.key_pref_change_theme);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and removed in onStop, so changes are handled only between start
        // and stop and the listener is not left attached after stop.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onStop() {
        // remove this as we are a Preference Listener
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
        super.onStop();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Immersive flags are reapplied each time the window regains focus, for example after a
        // dialog closes.
        if (isImmersiveSupported() && hasFocus) {
            applyImmersiveMode();
        }
    }

    /**
     * Apply theme background
     */
    public void applyThemeBackground(boolean force) {
        // Without force only windowBackground is tried. With force, the keyboard background, main
        // background and window background are tried in that order.
        int[] attrs = null;
        if (!force) {
            attrs = new int[] { android.R.attr.windowBackground };
        } else {
            attrs = new int[] { R.attr.keyboardBackground, R.attr.mainBackground, android.R.attr.windowBackground };
        }

        TypedArray ta = obtainStyledAttributes(attrs);
        for (int i=0; i<attrs.length; i++) {
            Drawable drawable = null;
            try {
                // When getDrawable throws, the error is logged and the raw resource id is loaded
                // through ContextCompat; -1 means no resource and leaves drawable null.
                drawable = ta.getDrawable(i);
            } catch (Exception e) {
                try {
                    Logger2.errorWithException(TAG, e);
                    int resId = ta.getResourceId(i, -1);
                    if (resId != -1) {
                        drawable = androidx.core.content.ContextCompat.getDrawable(this, resId);
                    }
                } catch (Exception e2) {
                    // If the fallback also throws, this attribute is skipped.
                    continue;
                }
            }
            try {
                // The loop ends at the first attribute whose drawable SystemUiUtils accepts; a
                // null drawable is still passed on, and an exception moves on to the next
                // attribute.
                if (SystemUiUtils.applyNavBarDrawableColor(this, drawable)) {
                    // only apply the one that can be applied to the nav bar
                    break;
                }
            } catch (Exception e) {
                // ignored, try the next attribute
            }
        }
        // Reached after the loop on every path, including break and continue, so the TypedArray is
        // always recycled.
        ta.recycle();
    }

    /**
     * Returns true only when the update dialog was shown. Example: allowUpdate is true and both
     * codes are "20250101"; 20241201 is below both and the skip flag is unset, so the dialog
     * shows. Null or empty codes skip their check. A non-numeric code throws
     * NumberFormatException, which is logged and gives false.
     */
    public boolean checkForUpdates() {
        if (Logger2.isInfoEnabled()) {
            return false;
        }

        try {
            ObservableConfig config = RemoteConfigHolder.getInstance();
            boolean allowUpdate = config.getBoolean(ConfigKeys.ALLOW_UPDATE.get());
            String newVerCode = config.getString(ConfigKeys.NEW_VERSION_CODE.get());
            String minVerCode = config.getString(ConfigKeys.MIN_VERSION_CODE.get());

            if (!allowUpdate) return false;
            // The constant is compared with both remote codes, and being at or above either means
            // no update is offered. Example: a minimum of "20240601" gives 20241201 >= 20240601,
            // so the method returns false.
            if (minVerCode != null && !minVerCode.isEmpty() && 20241201 >= Integer.parseInt(minVerCode)) {
                return false;
            }
            if (newVerCode != null && !newVerCode.isEmpty() && 20241201 >= Integer.parseInt(newVerCode)) {
                return false;
            }
            // The key embeds the same constant, so a skip is recorded for this constant only.
            String updateFlag = "ignore_update_20241201";
            // don't bug the user if they chose to skip this update
            if (prefs.getBoolean(updateFlag, false)) {
                return false;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.title_app_new_updates);
            builder.setMessage(R.string.message_new_app_updates);
            builder.setNegativeButton(R.string.button_skip_this_version, (dialogInterface, i) -> ActivityHost.this.skipUpdateVersion(updateFlag, dialogInterface, i));
            builder.setPositiveButton(R.string.button_update_now, (dialog, id) ->  ActivityHost.this.openUpdatePage(dialog, id));
            AutoCloseDialogHandler dialogHandler = new AutoCloseDialogHandler(this);
            dialogHandler.showDialog(builder);
        } catch (Exception e) {
            Logger2.errorWithException(TAG, e);
            return false;
        }
        return true;
    }

    /**
     * Get Icon res id when trying to create a shortcut
     */
    public int getIconResId() {
        return R.mipmap.ic_launcher;
    }

    /**
     * Subclass can choose to override this
     */
    public Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * Check if we should hide the navigation bar
     */
    public boolean shouldHideNavigationBar() {
        // The navigation bar is never hidden when info logging is on or when gesture navigation is
        // active.
        if (Logger2.isInfoEnabled()) {
            return false;
        }
        return !ViewUtils.hasGestureNavigation(this);
    }

    @Override
    public void applyWindowBackground() {
       // The default background pass tries only windowBackground.
       applyThemeBackground(false);
    }

    /**
     * Should we opt for immersive mode for this activity
     */
    public boolean shouldUseImmersive() {
        // Immersive fullscreen is used only for licensed users, and never when info logging is
        // enabled.
        if (Logger2.isInfoEnabled()) {
            return false;
        }
        if (LicenseChecker.isLicensed(this)) {
            return true;
        }
        return false;
    }

    /**
     * The default false keeps the shortcut item off the menu; a subclass needs this and a non-null
     * getShortcutIntent for shortcuts to work.
     */
    public boolean showShortcutMenu() {
        return false;
    }

    /**
     * Set up the toolbar
     */
    @Override
    public void setupToolbar() {
        // Stores the view in the inherited toolbar field that getToolbar returns; the field is
        // null for layouts without R.id.toolbar.
        toolbar = findViewById(R.id.toolbar);
        // Runs only when the layout has R.id.toolbar; a null from getSupportActionBar() then throws
        // NullPointerException instead of failing later.
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
            Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);
        }
    }
}
