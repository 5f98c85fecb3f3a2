/*
 * Hosts the calculator screen: it builds one keyboard fragment for the detected keyboard layout,
 * then for each calculation mode pairs a display fragment with a presenter that takes over key
 * events, back handling and expression loading. The `presenter` field is shared state that every
 * show*Mode method replaces, and each presenter is built with `keyboardFragment`, so the keyboard
 * must exist before any mode is shown, which is the order onCreate follows. Menus live in a
 * DrawerLayout, a sliding-up panel or both, and every menu path closes them through
 * closeDrawerAndPanel. Remote config values, licence state and launch counts decide which update
 * dialogs, message banners, rating prompts and ads appear. Results from the history, font,
 * document and function screens come back through onActivityResult, which either restarts the
 * activity or loads an expression into the current presenter.
 */
package scientific.calculator.c880.main;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import qualatra.actions.AppActions;
import qualatra.actions.InputCallbacks;
import qualatra.launch.LaunchValidator;
import qualatra.ads.AdCooldown;
import qualatra.ads.AdSize;
import qualatra.ads.AdUnits;
import qualatra.calculator.AnalysisPresenter;
import qualatra.calcui.CalculatorFragment;
import qualatra.analytics.Analytics;
import qualatra.adsconfig.AdsConfig;
import qualatra.adsconfig.AdsConfigFactory;
import qualatra.adsconfig.AdsKeys;
import qualatra.ast.AstToExpressionDebugger;
import qualatra.ast.Codec;
import qualatra.attrs.ActivityHost;
import qualatra.basen.BaseNDisplayFragment;
import qualatra.basen.ExpressionEvaluator;
import qualatra.billing.LicenseChecker;
import qualatra.modes.BuiltinMode;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionListGroup;
import qualatra.calc3.CalcPresenter;
import qualatra.calc3.SolverDisplayFragment;
import qualatra.clipboard.ExpressionClipboardManager;
import qualatra.database.DatabasePresenter;
import qualatra.dialogs.ImpliedMultiplicationDialog;
import qualatra.display.MathDisplayFragment;
import qualatra.display4.DisplayFragment2;
import qualatra.engine.LoadState;
import qualatra.functions3.JsonFunctionRepository;
import qualatra.history3.HistoryAdapter;
import qualatra.history3.HistoryEntry;
import qualatra.hooks.ListenerHub;
import qualatra.init.Preloader;
import qualatra.intents.IntentUtils;
import qualatra.callbacks.FullscreenCallback;
import qualatra.keyboard2.KeyboardLayoutManager;
import qualatra.keyboard2.KeyboardType;
import qualatra.keyboard3.BaseKeyboardFragment;
import qualatra.keyboard3.FullKeyboardFragment;
import qualatra.keyboard3.FullKeyboardFragment2;
import qualatra.launchers.ComplexLauncher;
import qualatra.launchers.ComputeLauncher;
import qualatra.launchers.StatLauncher;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import qualatra.matrix2.MatrixDisplayFragment;
import qualatra.matrix2.MatrixPresenter;
import qualatra.solver.EquationMode;
import qualatra.solver.Mode;
import qualatra.solver.ModeRegistry;
import qualatra.popup.AutoCloseDialogHandler;
import qualatra.preferences.CalculatorSettings;
import qualatra.premium.PremiumFragment;
import qualatra.calculator.presenter.CalculatorPresenter;
import qualatra.calculator.presenter.PackageVariants;
import qualatra.calculator.presenter.ResourceFlags;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.rate.RateHelper;
import qualatra.remoteconfig.ObservableConfig;
import qualatra.remoteconfig.RemoteConfigHolder;
import qualatra.resources3.ResourceHelper;
import qualatra.screen.Ti84CalculatorPresenter;
import qualatra.settings2.CalcUtils;
import qualatra.auth.SignInChecker;
import qualatra.tasks.MathInitTask;
import qualatra.render.ScreenController;
import qualatra.render.TableDisplayFragment;
import qualatra.util2.Logger2;
import qualatra.util2.ViewUtils;
import qualatra.dialogs2.ExpressionPickerDialog;
import qualatra.dialogs2.VariablesFragment;
import qualatra.vector.VectorDisplayFragment;

import com.google.android.material.navigation.NavigationView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import java.lang.ref.WeakReference;

import scientific.calculator.app.R;
import scientific.calculator.c880.calculationhistory.CalculationHistoryActivity;
import scientific.calculator.c880.document.DocumentActivity;
import scientific.calculator.c880.font.FontActivity;
import scientific.calculator.uservariable.UserFunctionsActivity;
import scientific.calculator.c880.view.MessageView;

/**
 * Registers itself as the navigation item listener in setupClickListeners, and receives picked
 * history entries through onItemUse.
 */
public class MainActivity extends ActivityHost implements NavigationView.OnNavigationItemSelectedListener,
        HistoryAdapter.HistoryListener, InputCallbacks {
    private static final String TAG = "CalculatorActivity";
    /**
     * Set once by ensureInputFragment and passed to every presenter; it stays null until
     * addInputFragment runs in onCreate.
     */
    public BaseKeyboardFragment keyboardFragment;
    /**
     * Keyboard layout detected when the keyboard fragment was created; its layout name doubles as
     * the fragment tag used to find that fragment again.
     */
    public KeyboardType currentMode;
    /**
     * Replaced on every mode switch; dispatchKeyEvent, handleBackPressed and onActivityResult call
     * it without a null check, so they rely on onCreate having shown a mode.
     */
    public CalculatorPresenter presenter;
    /**
     * Receives the activity's onStart, onResume, onPause, onStop and onDestroy calls, so its load
     * and save work follows this screen's lifecycle.
     */
    public DatabasePresenter adsController;
    public CalculatorSettings preferences;
    public KeyboardLayoutManager modeManager;
    public NavigationView navigationView;
    public DrawerLayout drawerLayout;
    public SlidingUpPanelLayout slidingPanelLayout;
    public AppActions clickHandler;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the activity; the delayed ad, dialog, history and sign-in tasks all run through it.
     */
    public final Handler handler = new Handler();
    /**
     * Last mode shown; onModeChanged skips rebuilding when asked for the same mode unless forced,
     * and onSaveInstanceState stores its id under KEY_MODE.
     */
    public Mode currentDisplayMode = null;
    /**
     * Starts at -1 and is only written to and read from the saved state under KEY_TYPE.
     */
    public int calcType = -1;
    /**
     * Set after back first shows a rating dialog, so the next back press goes to the default
     * handling instead of prompting again.
     */
    public boolean ratePromptShown = false;

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // Passing true delays the panel collapse by 500 ms, so the chosen item's action starts
        // before the panel animates shut; the drawer still closes at once.
        closeDrawerAndPanel(true);
        // Items that end with break fall through to clickHandler.onMenuItemClick, whose result
        // becomes the return value, so AppActions also sees those items; the two keyboard items
        // return true and skip it.
        switch (menuItem.getItemId()) {
            case R.id.elziawpafnbndkbpdqxntoscvswxkw:
                Analytics.logEvent("open_history", new Bundle());
                openHistory();
                break;
            case R.id.pijnoriuqn_hixeklceidk_i_ausvo:
                AppActions.openCategory(this, true, "physics");
                break;
            case R.id.olgrjrbotrywlbyrtltcsijnnzmerp:
                AppActions.openOtherCalculator(this, true);
                break;
            case R.id.ymrddenxia_wlqoriahlgoncvlenzk:
                AppActions.openMoreApps(this);
                break;
            case R.id.xmtssylpgnrxtl_dtolqqqazsnfmmf:
                Analytics.logEvent("click_variable", new Bundle());
                showVariables();
                break;
            case R.id.atdzsedsneeugktxdoxkhug_qnhzvi:
                presenter.saveAndOpenVariables();
                break;
            case R.id.yfuhwcvwepfjbgajbnojrhtwwcoqsb:
                // Acts only when a presenter exists; updateMenuAndMessage hides this item, so it
                // is normally unreachable from the menu.
                if (getDisplayController() != null) {
                    getDisplayController().openSettings();
                    break;
                }
                break;
            case R.id.hotsescxzltbdxrczvqyriwczetnic:
                AppActions.openFirstPack(this);
                break;
            case R.id.wyaxonufxmeuogqmdhzasyxkd_crzb:
                AppActions.openSecondPack(this);
                break;
            case R.id.lmjbzobvxlggcfsoujrhyfijjafgqu:
                Analytics.logEvent("click_user_function", new Bundle());
                Intent intent = new Intent(this, UserFunctionsActivity.class);
                // Request code 0 matches none of the special codes in onActivityResult, so an
                // expression returned from this screen is loaded through that method's last
                // branch.
                intent.putExtra("device_name", true);
                startActivityForResult(intent, 0);
                break;
            case R.id.kfatuuvc_ldtrztmuynodqajunwizf:
                Analytics.logEvent("calc_open_document", new Bundle());
                Intent intent2 = new Intent(this, DocumentActivity.class);
                intent2.putExtra("device_name", true);
                startActivityForResult(intent2, 0);
                break;
            case R.id._dfbfjpwlwrvaxyzznmcjgkdnaaavm:
                Analytics.logEvent("click_change_font", new Bundle());
                openFontSettings();
                break;
            case R.id.twdgvldimrxb_uuxokatznuqtpbr_p:
                Analytics.logEvent("calc_change_full_keyboard", new Bundle());
                // switchMode may finish and restart the activity, so nothing else should run on
                // this menu item.
                switchMode(KeyboardType.CALC_570);
                return true;
            case R.id.gshnpemsguobwamrrxkgkvqoawjuao:
                Analytics.logEvent("calc_change_pocket_keyboard", new Bundle());
                switchMode(KeyboardType.SIMPLE);
                return true;
            case R.id.kwmuljlxveqxibe_yqjyhckwaxbgua:
                presenter.openDisplaySettings();
                break;
        }
        return this.clickHandler.onMenuItemClick(menuItem);
    }

    /**
     * Predicate for the stream in onRxButtonClicked: a slot matches when its label id equals the
     * id of the rx view.
     */
    public static boolean matchesRxId(PackageVariants.Slot slot) {
        return slot.getLabelId() == R.id.rx_zdnnptcrp_wtteuguqbkrfargfq;
    }

    /**
     * Looks for the first slot in PackageVariants.slots that matches the rx id; when there is no
     * match or the slot has no handler, the click does nothing. The clicked view is passed as both
     * arguments of perform.
     */
    public static void onRxButtonClicked(View view) {
        PackageVariants.Slot func =
                PackageVariants.slots.stream().filter(x -> matchesRxId(x)).findFirst().orElse(null);
        if (func != null && func.getHandler() != null) {
            func.getHandler().perform(view, view);
        }
    }

    /**
     * Same match as matchesRxId, but against the lxx view's id.
     */
    public static boolean matchesLxxId(PackageVariants.Slot slot) {
        return slot.getLabelId() == R.id.lxxfyjiisdqcwtufopnphtdngpukpz;
    }

    /**
     * Dispatches the lxx view's click the same way as onRxButtonClicked, doing nothing when no
     * slot or handler matches.
     */
    public static void onLxxButtonClicked(View view) {
        PackageVariants.Slot func =
                PackageVariants.slots.stream().filter(x -> matchesLxxId(x)).findFirst().orElse(null);
        if (func != null && func.getHandler() != null) {
            func.getHandler().perform(view, view);
        }
    }

    /**
     * Static accessor used by the panel listener in initViews to reach the panel field.
     */
    public static SlidingUpPanelLayout slidingPanelOf(MainActivity activity) {
        return activity.slidingPanelLayout;
    }

    /**
     * Static accessor used by the expression picker observer in onActivityResult to reach the
     * presenter current at pick time.
     */
    public static CalculatorPresenter displayControllerOf(MainActivity activity) {
        return activity.presenter;
    }

    public ScreenBase.KeypadCallbacks getInputFragment() {
        return keyboardFragment;
    }

    public CalculatorPresenter getDisplayController() {
        return this.presenter;
    }

    /**
     * Applies a history entry passed in the launching intent; onCreate calls it last, so a
     * presenter already exists when onItemUse queues the restore.
     */
    public final void restoreHistoryIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        if (intent.hasExtra("KEY_HISTORY_DATA")) {
            HistoryEntry item = CalculationHistoryActivity.getHistoryData(intent);
            if (item != null) {
                onItemUse(item);
            }
        }
    }

    /**
     * Replaces the keyboard container's content using the layout name as tag, so after recreation
     * ensureInputFragment finds the restored fragment by that tag instead of creating a second
     * one.
     */
    public void addInputFragment() {
        ensureInputFragment();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        beginTransaction.replace(R.id.thkixyenllvodubrbpkaqhmelbqyjv, this.keyboardFragment, this.currentMode.getLayoutName());
        beginTransaction.commit();
    }

    /**
     * Holds the activity weakly so a pending config fetch does not keep a finished activity alive;
     * when the reference is cleared the callback does nothing, and the config and flag arguments
     * are ignored.
     */
    public static void notifyMenuChanged(WeakReference<MainActivity> weakReference, ObservableConfig cVar, Boolean bool) {
        MainActivity mainActivity = weakReference.get();
        if (mainActivity != null) {
            mainActivity.updateMenuAndMessage();
        }
    }

    public final void registerUpdateListener() {
        try {
            WeakReference<MainActivity> weakReference = new WeakReference<>(this);
            // Each completed fetch reruns updateMenuAndMessage; any exception thrown while
            // starting the fetch is printed and swallowed so onCreate continues.
            RemoteConfigHolder.getInstance().fetch((cVar, bool) -> notifyMenuChanged(weakReference, cVar, bool));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The drawer takes precedence: 8388611 is Gravity.START, the side it opens from. Without a
     * drawer, only an EXPANDED panel counts as open, and with neither view the result is false.
     */
    public final boolean isDrawerOpen() {
        DrawerLayout drawerLayout = this.drawerLayout;
        if (drawerLayout != null) {
            return drawerLayout.isDrawerOpen(8388611);
        }
        SlidingUpPanelLayout slidingUpPanelLayout = this.slidingPanelLayout;
        return slidingUpPanelLayout != null && slidingUpPanelLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED;
    }

    /**
     * Defaults to true until onPause writes false, so it is true only during the first session
     * before the activity is paused.
     */
    public final boolean isFirstLaunch() {
        return this.preferences.getBoolean("first_launcher", true);
    }

    /**
     * Copies the current extras into the new intent so the initial mode and the suppression flags
     * survive the restart; finish runs first, and the zero transition suppresses the close
     * animation.
     */
    @Override
    public void restart() {
        Intent intent = new Intent(this, MainActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        intent.putExtra("device_name", true);
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    @Override
    public String getScreenName() {
        return "sci_calculator";
    }

    /**
     * true hides the view (GONE) and false shows it; the change is posted to the UI thread.
     */
    public final void setViewVisibilityOnUi(View view, Boolean bool) {
        runOnUiThread(() -> MainActivity.setViewHidden(view, bool));
    }

    public static void setViewHidden(View view, Boolean bool) {
        view.setVisibility(bool ? View.GONE : View.VISIBLE);
    }

    /**
     * Toggles the menu: closes it without delay when open, otherwise opens the drawer and the
     * panel.
     */
    public final void onMenuButtonClicked(View view) {
        if (isDrawerOpen()) {
            closeDrawerAndPanel(false);
        } else {
            openDrawer();
        }
    }

    /**
     * Tapping the panel's fade area collapses only the panel and leaves any drawer as it is.
     */
    public final void onFadeClicked(View view) {
        this.slidingPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    }

    public final void onPanelButtonClicked(View view) {
        closeDrawerAndPanel(false);
    }

    /**
     * Reached directly or 500 ms later from closeDrawerAndPanel; any exception raised while
     * collapsing is printed and swallowed.
     */
    public final void collapsePanel() {
        try {
            this.slidingPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            this.slidingPanelLayout.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the entry's stored input into whichever presenter is current when this runs, which is
     * 300 ms after onItemUse queues it.
     */
    public final void restoreHistoryExpression(HistoryEntry historyItem) {
        ExpressionList calcExpression = historyItem.getInput();
        this.presenter.setExpression(calcExpression);
    }

    /**
     * Runs 5000 ms after the consent callback; showAdIfNeeded checks again whether the activity is
     * finishing, since it may have closed in that time.
     */
    public final void scheduleAd() {
        this.handler.postDelayed(() -> showAdIfNeeded(), 5000L);
    }

    public final void showAdDialog() {
        ResourceHelper.showAdDialog(this);
    }

    /**
     * Delegate for the message banner: it empties and hides the container and stores the
     * per-message dismissal key, so updateMenuAndMessage skips that message id from then on.
     */
    public final void onUpdateRequestedMenu(ViewGroup viewGroup, String str, MessageView messageView) {
        viewGroup.setVisibility(8);
        viewGroup.removeAllViews();
        this.preferences.putBoolean2(str, true);
    }

    /**
     * Completion callback of MathInitTask; loadStartupData clears the same flag before the task
     * starts.
     */
    public static void markAppReady() {
        LoadState.ready = true;
    }

    public static void flushPendingTasks() {
        SignInChecker.getInstance().checkSignIn();
    }

    /**
     * Runs on every onStart; LoadState.ready stays false until the task's callback sets it. The
     * task goes to the shared thread pool executor, so it is not queued behind other AsyncTasks.
     */
    public final void loadStartupData() {
        LoadState.ready = false;
        JsonFunctionRepository instance = JsonFunctionRepository.getInstance();
        new MathInitTask(instance, this.preferences, () -> markAppReady()).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        // Copies the strip-zeros preference into the codec's static flag on every start, so a
        // changed preference takes effect on the next onStart.
        Codec.traditionalForm = this.preferences.isStripZeros();
    }

    /**
     * Runs once in onCreate and again each time the remote config fetch completes, so every step
     * here reads the newest config values.
     */
    public void updateMenuAndMessage() {
        NavigationView navigationView = this.navigationView;
        if (navigationView != null) {
            MenuItem findItem = navigationView.getMenu().findItem(R.id.yfuhwcvwepfjbgajbnojrhtwwcoqsb);
            if (findItem != null) {
                findItem.setVisible(false);
            }
        }
        ObservableConfig cVar = RemoteConfigHolder.getInstance();
        // When the remote flag create_crash is true, a RuntimeException is thrown out of onCreate
        // or the fetch callback, whichever made the call.
        if (cVar.getBoolean("create_crash")) {
            throw new RuntimeException();
        }
        // The update dialog is considered only when verbose logging is off or the debug override
        // is on, and only when the ads config flag is set and its message is non-empty.
        if (!Logger2.isVerbose() || AdsConfigFactory.useDebug) {
            AdsConfig adsConfig = AdsConfigFactory.create(RemoteConfigHolder.getInstance());
            if (adsConfig.getFlag()) {
                String message = adsConfig.getString();
                if (message != null && !message.isEmpty()) {
                    showUpdateDialog(message);
                }
            }
        }
        // A remote message shows when enabled and not verbose; its dismissal key is built from the
        // message id, so id "42" gives "dismissed_remote_msg_42", and a stored true for that key
        // skips it.
        if (cVar.getBoolean(AdsKeys.REMOTE_MESSAGE_ENABLED.get()) && !Logger2.isVerbose()) {
            String b = cVar.getString(AdsKeys.REMOTE_MESSAGE_ID.get());
            String str = "dismissed_remote_msg_" + b;
            if (!this.preferences.getBoolean(str, false)) {
                ViewGroup viewGroup = (ViewGroup) findViewById(R.id.rvkwgrkswwvukygmxgpffszcpxxzdb);
                if (viewGroup != null) {
                    MessageView messageView = new MessageView(this);
                    viewGroup.addView(messageView);
                    // All seven fields come from the same remote config snapshot: id, title, text,
                    // image, button, link and colour.
                    messageView.setMessageProperties(new MessageView.MessageProperties(b, cVar.getString(AdsKeys.REMOTE_MESSAGE_TITLE.get()), cVar.getString(AdsKeys.REMOTE_MESSAGE_TEXT.get()), cVar.getString(AdsKeys.REMOTE_MESSAGE_IMAGE.get()), cVar.getString(AdsKeys.REMOTE_MESSAGE_BUTTON.get()), cVar.getString(AdsKeys.REMOTE_MESSAGE_LINK.get()), cVar.getString(AdsKeys.REMOTE_MESSAGE_COLOR.get())));
                    messageView.setDelegate(messageView2 -> onUpdateRequestedMenu(viewGroup, str, messageView2));
                }
            }
        }
    }

    @Override
    public void openMenu() {
        openDrawer();
    }

    /**
     * Opens every menu container that exists, the drawer from the start side and the panel to
     * EXPANDED, since a layout may have either or both.
     */
    public void openDrawer() {
        DrawerLayout drawerLayout = this.drawerLayout;
        if (drawerLayout != null) {
            drawerLayout.openDrawer(8388611);
        }
        SlidingUpPanelLayout slidingUpPanelLayout = this.slidingPanelLayout;
        if (slidingUpPanelLayout != null) {
            slidingUpPanelLayout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        }
    }

    /**
     * Returns early, in order, for licensed users, during the first session, and when the activity
     * is finishing or destroyed; an exception from canShow is logged rather than thrown.
     */
    public final void showAdIfNeeded() {
        if (LicenseChecker.isLicensed(this)) {
            return;
        }
        if (isFirstLaunch()) {
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        try {
            getFullscreenAds().canShow(this);
        } catch (Exception e) {
            Logger2.errorWithException(TAG, e);
        }
    }

    /**
     * Lets other code install its own presenter; later key, back and result handling then goes to
     * that presenter.
     */
    public void setDisplayController(CalculatorPresenter screenController) {
        this.presenter = screenController;
    }

    /**
     * With the SIMPLE keyboard the requested mode is ignored and the math display is shown.
     * Otherwise the screen is rebuilt only when the mode differs from the current one or force is
     * true. Built-in modes are matched first, then any EquationMode, then the registry modes, and
     * the mode is recorded as current even if no branch matched.
     */
    @Override
    public void onModeChanged(KeyboardType calc_type, Mode mode, boolean force) {
        if (this.modeManager.detectKeyboardType() == KeyboardType.SIMPLE) {
            showMathMode();
        } else if (mode != this.currentDisplayMode || force) {
            if (BuiltinMode.COMPUTE.equals(mode)) {
                new ComputeLauncher().launch(this);
            } else if (BuiltinMode.COMPLEX.equals(mode)) {
                new ComplexLauncher().launch(this);
            } else if (BuiltinMode.STAT.equals(mode)) {
                new StatLauncher().launch(this);
            } else if (BuiltinMode.BASE_N.equals(mode)) {
                showBaseNMode();
            } else if (BuiltinMode.TABLE.equals(mode)) {
                showTableMode();
            } else if (BuiltinMode.MATRIX.equals(mode)) {
                showMatrixMode();
            } else if (BuiltinMode.VECTOR.equals(mode)) {
                showVectorMode();
            } else if (mode instanceof EquationMode) {
                showCustomMode((EquationMode) mode);
            } else if (mode.equals(ModeRegistry.TI84)) {
                showTiGraphDisplay();
            } else if (mode.equals(ModeRegistry.TI36)) {
                showTiDisplay();
            } else if (mode.equals(ModeRegistry.CW880)) {
                showTiMode();
            }
            this.currentDisplayMode = mode;
        }
    }

    /**
     * Request code 1002 makes onActivityResult read a picked history entry when the result is
     * RESULT_OK.
     */
    public final void openHistory() {
        Intent intent = new Intent(this, CalculationHistoryActivity.class);
        intent.putExtra("device_name", true);
        startActivityForResult(intent, 1002);
    }

    /**
     * Shown only to unlicensed users or under the debug override. An empty remote message falls
     * back to the built-in text. OK opens the given URL; Cancel closes the dialog and, when
     * force_update_new_app is true, also finishes the activity.
     */
    public final void showUpdateDialog(String crossPromoUrl) {
        String force_update_new_app;
        ObservableConfig cVar = RemoteConfigHolder.getInstance();
        if (AdsConfigFactory.useDebug || !LicenseChecker.isLicensed(this)) {
            AlertDialog.Builder aVar = new AlertDialog.Builder(this);
            String b = cVar.getString("new_app_message");
            boolean z = cVar.getBoolean("force_update_new_app");
            if (b.isEmpty()) {
                force_update_new_app = "This app is not supported anymore. Do you want to install new app?";
            } else {
                force_update_new_app = b;
            }
            aVar.setMessage(force_update_new_app);
            aVar.setPositiveButton(R.string.ok, (dialogInterface, i) -> openStore(this, crossPromoUrl, dialogInterface, i));
            aVar.setNegativeButton(R.string.button_cancel, (dialogInterface, i) -> cancelOrExit(z, this, dialogInterface, i));
            new AutoCloseDialogHandler(this).showDialog(aVar);
        }
    }

    /**
     * Dismisses the dialog before opening the URL with RateHelper.
     */
    public static void openStore(FragmentActivity fragmentActivity, String str, DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
        RateHelper.openUrl(fragmentActivity, str);
    }

    /**
     * Cancel always closes the dialog; z carries the force-update flag, and only when it is true
     * does the activity finish.
     */
    public static void cancelOrExit(boolean z, FragmentActivity fragmentActivity, DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        if (z) {
            fragmentActivity.finish();
        }
    }

    /**
     * Returns false without showing a dialog under verbose logging or for licensed users.
     * showCancel true forces the rating dialog and returns true; otherwise ResourceHelper decides
     * and its answer is returned, which handleBackPressed uses to decide whether back was
     * consumed.
     */
    public final boolean showRatingOrExit(boolean showCancel) {
        if (Logger2.isVerbose()) {
            return false;
        }
        if (LicenseChecker.isLicensed(this)) {
            return false;
        }
        WeakReference<AppCompatActivity> weakRefContext = new WeakReference<>(this);
        // The callback holds the activity weakly: accepting opens this package's store page, while
        // declining or closing the dialog finishes the activity, so the rating prompt on back also
        // acts as the exit path.
        ResourceHelper.setCallback(new ResourceHelper.Callback() {
            @Override
            public void onAccepted(Context context) {
                if (weakRefContext.get() != null) {
                    RateHelper.openAppPage(MainActivity.this, getPackageName());
                }
            }

            @Override
            public void onDeclined(Context context) {
                Activity activity = weakRefContext.get();
                if (activity != null) {
                    activity.finish();
                }
            }

            @Override
            public void onClosed(Context context) {
                Activity activity = weakRefContext.get();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        if (showCancel) {
            ResourceHelper.showRateDialog(this);
            return true;
        }
        return ResourceHelper.showRateDialogIfNeeded(this);
    }

    /**
     * Most buttons share clickHandler; each lookup is null-checked, so a layout without a given
     * view just skips it.
     */
    public final void setupClickListeners() {
        NavigationView navigationView = this.navigationView;
        if (navigationView != null) {
            navigationView.setNavigationItemSelectedListener(this);
        }
        View findViewById = findViewById(R.id.ixrbtuxhrwjyhlkpooxgpdzqatwgre);
        if (findViewById != null) {
            findViewById.setOnClickListener(this.clickHandler);
        }
        ImageView lockButton = (ImageView) findViewById(R.id.nkdoiklxccaclhkmxrzvaqdbbbzsau);
        if (lockButton != null) {
            lockButton.setOnClickListener(this.clickHandler);
            // The lock button's image is chosen by licence state each time this runs; onCreate
            // calls it once, after initViews.
            lockButton.setImageResource(!LicenseChecker.isLicensed(this) ? R.drawable.cenhmhgdfmmahjjaxoyfzdjkejrplatzjimatkwpdbzpvhxaitarc : R.drawable.akbry_sznjtxomrqeigryi_ggksdkaqfwsvtwtsaiby_hbfxpzzm_);
            lockButton.postInvalidate();
        }
        View adsSettingsButton = findViewById(R.id.bowtmsygyuffs_tukwwfuytajbeklf);
        if (adsSettingsButton != null) {
            adsSettingsButton.setOnClickListener(this.clickHandler);
        }
        View infoButton = findViewById(R.id.gibkfowsmrellbiivnrng_sonxpdt_);
        if (infoButton != null) {
            infoButton.setOnClickListener(this.clickHandler);
        }
        View moreAppsButton = findViewById(R.id.jxkjlh_xbnhmooj_ve_dtaehtxikvn);
        if (moreAppsButton != null) {
            moreAppsButton.setOnClickListener(this.clickHandler);
        }
        View rxView = findViewById(R.id.rx_zdnnptcrp_wtteuguqbkrfargfq);
        if (rxView != null) {
            // Unlike the other buttons, the rx view dispatches through PackageVariants slots
            // rather than clickHandler.
            rxView.setOnClickListener(view -> onRxButtonClicked(view));
        }
    }

    public final void showVariables() {
        // The dialog fragment is added through the support fragment manager under the tag
        // "VariableFragment".
        VariablesFragment.newInstance().show(getSupportFragmentManager(), "VariableFragment");
    }

    /**
     * Fills the drawer, panel and navigation fields used by the rest of the class, so it must run
     * before setupClickListeners and the menu helpers. Any of them may be null.
     */
    public final void initViews() {
        this.navigationView = (NavigationView) findViewById(R.id.ybjnhyaasanarrnymwfvurrqoubbax);
        this.drawerLayout = (DrawerLayout) findViewById(R.id.pdzjxwpytssekgfdsngerm_jrfdgwn);
        this.slidingPanelLayout = (SlidingUpPanelLayout) findViewById(R.id.msyuuvevsomqkzpqgacbe_xlzcnbvd);
        View menu_btn = findViewById(R.id.rycjjtuiquekfzmqsrihqabmxrgbdc);
        if (menu_btn != null) {
            menu_btn.setOnClickListener(view -> onMenuButtonClicked(view));
        }
        View fade = findViewById(R.id.uodhcwkzormsorbhifnjjpvacbqnbb);
        DrawerLayout drawerLayout = this.drawerLayout;
        if (drawerLayout != null) {
            // While sliding, the fade view's alpha is 1 − f and the menu button turns f × 180
            // degrees; at f = 0.5 that is alpha 0.5 and 90 degrees.
            drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
                @Override
                public void onDrawerSlide(View view, float f) {
                    super.onDrawerSlide(view, f);
                    View view2 = fade;
                    if (view2 != null) {
                        view2.animate().alpha(1.0f - f).start();
                    }
                    View view3 = menu_btn;
                    if (view3 != null) {
                        view3.animate().rotation(f * 180.0f).start();
                    }
                }
            });
        }
        SlidingUpPanelLayout slidingUpPanelLayout = this.slidingPanelLayout;
        if (slidingUpPanelLayout != null) {
            slidingUpPanelLayout.setFadeOnClickListener(view -> onFadeClicked(view));
            this.slidingPanelLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
                @Override
                public void onPanelSlide(View view, float f) {
                    View view2 = fade;
                    if (view2 != null) {
                        view2.animate().alpha(1.0f - f).start();
                    }
                    View view3 = menu_btn;
                    if (view3 != null) {
                        view3.animate().rotation(f * 180.0f).start();
                    }
                }

                @Override
                public void onPanelStateChanged(View view, SlidingUpPanelLayout.PanelState eVar, SlidingUpPanelLayout.PanelState eVar2) {
                    // The shadow is 0 when collapsed and 4 dp when expanded; intermediate states
                    // keep the last height, and the panel is redrawn after each state change.
                    if (eVar2 == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                        MainActivity.slidingPanelOf(MainActivity.this).setShadowHeight(0);
                    } else if (eVar2 == SlidingUpPanelLayout.PanelState.EXPANDED) {
                        MainActivity.slidingPanelOf(MainActivity.this).setShadowHeight(ViewUtils.dpToPx(view.getContext(), 4.0f));
                    }
                    MainActivity.slidingPanelOf(MainActivity.this).invalidate();
                }
            });
            NavigationView leftView = this.navigationView;
            if (leftView != null) {
                // Gives the panel the navigation list as its scrollable child, so scrolling the
                // list is not taken as a drag of the panel.
                this.slidingPanelLayout.setScrollableView(leftView.findViewById(R.id.design_navigation_view));
            }
            View panelBtn = findViewById(R.id.oofzdzymwvvotsajamyaq_sldsdjsh);
            if (panelBtn != null) {
                panelBtn.setOnClickListener(view -> onPanelButtonClicked(view));
            }
        }
        NavigationView navigationView = this.navigationView;
        Menu menu = navigationView != null ? navigationView.getMenu() : null;
        // Ticks the keyboard menu item matching the current layout: the full-keyboard item for any
        // non-SIMPLE layout, otherwise the pocket item.
        if (this.modeManager.detectKeyboardType().isNotSimple()) {
            MenuItem fullKeyMenu = menu != null ? menu.findItem(R.id.twdgvldimrxb_uuxokatznuqtpbr_p) : null;
            if (fullKeyMenu != null) {
                fullKeyMenu.setChecked(true);
            }
        } else {
            MenuItem oldKeyMenu = menu != null ? menu.findItem(R.id.gshnpemsguobwamrrxkgkvqoawjuao) : null;
            if (oldKeyMenu != null) {
                oldKeyMenu.setChecked(true);
            }
        }
        MenuItem rxMenu = menu != null ? menu.findItem(R.id.alhajhgfqjhdtlozwmkpxnmwfek_ky) : null;
        MenuItem lxxMenu = menu != null ? menu.findItem(R.id.akj__wuaadqfmcgarwkgltjjupngnr) : null;
        // The rx and lxx menu items are shown or hidden together, depending on
        // ResourceFlags.isAlwaysEnabled.
        if (ResourceFlags.isAlwaysEnabled(this)) {
            if (rxMenu != null) {
                rxMenu.setVisible(true);
            }
            if (lxxMenu != null) {
                lxxMenu.setVisible(true);
            }
        } else {
            if (rxMenu != null) {
                rxMenu.setVisible(false);
            }
            if (lxxMenu != null) {
                lxxMenu.setVisible(false);
            }
        }
        if (ResourceFlags.isAdFeatureEnabled()) {
            MenuItem firstPackMenu = menu != null ? menu.findItem(R.id.hotsescxzltbdxrczvqyriwczetnic) : null;
            if (firstPackMenu != null) {
                if (!LicenseChecker.isLicensed(this)) {
                    CharSequence firstPackTitle = firstPackMenu.getTitle();
                    firstPackMenu.setTitle(firstPackTitle);
                }
                firstPackMenu.setVisible(true);
            }
        } else {
            MenuItem firstPackMenu2 = menu != null ? menu.findItem(R.id.hotsescxzltbdxrczvqyriwczetnic) : null;
            if (firstPackMenu2 != null) {
                firstPackMenu2.setVisible(false);
            }
        }
        // The second pack item is only ever made visible here, never hidden; if the flag is off it
        // keeps the visibility set in the menu layout.
        if (ResourceFlags.isSupportFeatureEnabled()) {
            MenuItem firstPack2Menu = menu != null ? menu.findItem(R.id.wyaxonufxmeuogqmdhzasyxkd_crzb) : null;
            if (firstPack2Menu != null) {
                firstPack2Menu.setVisible(true);
            }
        }
        View lxxButton = findViewById(R.id.lxxfyjiisdqcwtufopnphtdngpukpz);
        if (lxxButton != null) {
            lxxButton.setOnClickListener(view -> onLxxButtonClicked(view));
        }
        // Outside verbose logging the ads button is always hidden (8 is GONE). Under verbose
        // logging it follows MathInitTask.ready through an observer bound to this activity's
        // lifecycle: visible while the value is false, hidden once it is true.
        View adsButton = findViewById(R.id.tgtuijdlbybnl_wbfkqfidrpljtqod);
        if (adsButton != null) {
            if (Logger2.isVerbose()) {
                MathInitTask.ready.observe(this, b -> setViewVisibilityOnUi(adsButton, b));
            } else {
                adsButton.setVisibility(8);
            }
        }
    }

    /**
     * Makes the hint and image views visible (0 is VISIBLE); the 360-degree spin starts after 4000
     * ms only when the remote hint animation value is non-empty.
     */
    public final void animateHintView() {
        View hintView = findViewById(R.id.rydoqncjlbzc_gdyykdtmerpa_cdmu);
        if (hintView != null) {
            hintView.setVisibility(0);
        }
        View imageView = findViewById(R.id.cmksabklkuiwbllqrwexnimdyqgwpw);
        if (imageView != null) {
            imageView.setVisibility(0);
        }
        String str = RemoteConfigHolder.getInstance().getString(AdsKeys.HINT_ANIMATION.get());
        if (str != null && !str.isEmpty() && imageView != null) {
            try {
                imageView.animate().rotation(360.0f).setStartDelay(4000L).start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void showBaseNMode() {
        // Reuses a fragment the fragment manager restored under this tag, for example after
        // rotation; otherwise creates a new one. The same find-or-create pattern appears in each
        // show*Mode method.
        BaseNDisplayFragment baseNDisplayFragment = (BaseNDisplayFragment) findFragment("BaseNDisplayFragment");
        if (baseNDisplayFragment == null) {
            baseNDisplayFragment = BaseNDisplayFragment.newInstance();
        }
        // The presenter is replaced before the fragment transaction is committed, so key events go
        // to the new presenter at once even though the fragment attaches later.
        this.presenter = new ExpressionEvaluator(this, baseNDisplayFragment, this.keyboardFragment);
        showDisplayFragment(baseNDisplayFragment, "BaseNDisplayFragment");
    }

    /**
     * For licensed users it hides the hint, scan, tutorial and ads views; for others it runs the
     * hint animation. onCreate calls it with the current licence state.
     */
    @Override
    public void onPurchaseStateChanged(boolean noAdsOwned) {
        super.onPurchaseStateChanged(noAdsOwned);
        if (LicenseChecker.isLicensed(this)) {
            View hintView = findViewById(R.id.rydoqncjlbzc_gdyykdtmerpa_cdmu);
            if (hintView != null) {
                hintView.setVisibility(8);
            }
            View scanImageView = findViewById(R.id.dgejwxwr_sqfolwffhaotuumbsgmhu);
            if (scanImageView != null) {
                scanImageView.setVisibility(8);
            }
            View tutorialImageView = findViewById(R.id.cmksabklkuiwbllqrwexnimdyqgwpw);
            if (tutorialImageView != null) {
                tutorialImageView.setVisibility(8);
            }
            View adsView = findViewById(R.id.bfqlbqrycvwhadppfjiqpat_vq_hpz);
            if (adsView != null) {
                adsView.setVisibility(8);
                return;
            }
            return;
        }
        animateHintView();
    }

    public final void showMathMode() {
        MathDisplayFragment math = (MathDisplayFragment) findFragment("MathDisplayFragment");
        if (math == null) {
            math = MathDisplayFragment.newInstance();
        }
        this.presenter = new CalculatorPresenter(this, math, this.keyboardFragment);
        showDisplayFragment(math, "MathDisplayFragment");
        // Sets the current mode itself because the SIMPLE branch of onModeChanged never reaches
        // that method's own assignment.
        this.currentDisplayMode = BuiltinMode.COMPUTE;
    }

    public final void showTiMode() {
        CalculatorFragment ti = (CalculatorFragment) findFragment("TiDisplayFragment");
        if (ti == null) {
            ti = CalculatorFragment.newInstance();
        }
        this.presenter = new AnalysisPresenter(this, ti, this.keyboardFragment);
        // The tag "TiDisplayFragment" is also used by showTiDisplay and showTiGraphDisplay.
        showDisplayFragment(ti, "TiDisplayFragment");
    }

    @Override
    public void onItemUse(HistoryEntry historyItem) {
        // Only the listed modes can be restored; any other mode shows the unsupported-history
        // toast for the short duration (0).
        Mode mode = historyItem.getMode();
        if (BuiltinMode.COMPUTE.equals(mode) || BuiltinMode.COMPLEX.equals(mode) || BuiltinMode.MATRIX.equals(mode) || BuiltinMode.VECTOR.equals(mode) || BuiltinMode.STAT.equals(mode) || BuiltinMode.BASE_N.equals(mode) || ModeRegistry.TI84.equals(mode) || ModeRegistry.TI36.equals(mode) || ModeRegistry.MATH_STEPS.equals(mode)) {
            // The restore runs 300 ms later on whichever presenter is current then, rather than on
            // the one present when this is called.
            this.handler.postDelayed(() -> restoreHistoryExpression(historyItem), 300L);
        } else {
            ViewUtils.showToastResource(this, R.string.unsupported_history, 0);
        }
    }

    /**
     * Replaces whatever is in the display container. The commit is asynchronous, so the fragment
     * attaches on a later frame.
     */
    public void showDisplayFragment(Fragment fragment, String str) {
        getSupportFragmentManager().beginTransaction().replace(R.id.gsubttjpnztlnotv_nyerpbquesbib, fragment, str).commit();
    }

    /**
     * Request code 1004 has no branch of its own in onActivityResult, so any returned expression
     * is handled in its last branch.
     */
    public final void openFontSettings() {
        Intent intent = new Intent(this, FontActivity.class);
        intent.putExtra("device_name", true);
        startActivityForResult(intent, 1004);
    }

    /**
     * Choosing the current layout just closes the menu. Otherwise the layout choice is stored and
     * the ad cooldown is reset. If the cooldown is over and a fullscreen ad is loaded and shown,
     * the restart waits until the ad closes; in every other case the activity restarts
     * immediately.
     */
    public final void switchMode(KeyboardType type) {
        if (this.modeManager.detectKeyboardType() == type) {
            closeDrawerAndPanel(false);
            return;
        }
        this.modeManager.setLayoutEnabled(type.isNotSimple());
        AdCooldown.reset();
        if (AdCooldown.isCooldownOver(this)) {
            if (getFullscreenAds().isLoaded(this)) {
                FullscreenCallback callback = new FullscreenCallback() {
                    @Override
                    public void onClosed() {
                        super.onClosed();
                        MainActivity.this.restart();
                    }
                };
                if (getFullscreenAds().showFullscreen(this, callback)) {
                    return;
                }
            } else {
                try {
                    getFullscreenAds().canShow(this);
                } catch (Exception e) {
                    Logger2.errorWithException(TAG, e);
                }
            }
        }
        restart();
    }

    public final void showMatrixMode() {
        MatrixDisplayFragment matrix = (MatrixDisplayFragment) findFragment("MatrixDisplayFragment");
        if (matrix == null) {
            matrix = MatrixDisplayFragment.newInstance2();
        }
        this.presenter = new MatrixPresenter(this, matrix, this.keyboardFragment);
        showDisplayFragment(matrix, "MatrixDisplayFragment");
    }

    public final void showCustomMode(EquationMode equationModel) {
        // Each equation mode uses its own id as the fragment tag, so different equation types keep
        // separate restored fragments.
        SolverDisplayFragment display = (SolverDisplayFragment) findFragment(equationModel.getId());
        if (display == null) {
            display = SolverDisplayFragment.newInstance(equationModel);
        }
        this.presenter = new CalcPresenter(this, display, this.keyboardFragment);
        showDisplayFragment(display, equationModel.getId());
    }

    public final void showTableMode() {
        TableDisplayFragment fragment = (TableDisplayFragment) findFragment("TableDisplayFragment");
        if (fragment == null) {
            fragment = TableDisplayFragment.newInstance();
        }
        // This ScreenController is the render package's class; showTiDisplay uses a different
        // class with the same simple name from the screen package.
        this.presenter = new ScreenController(this, fragment, this.keyboardFragment);
        showDisplayFragment(fragment, "TableDisplayFragment");
    }

    public final void showTiDisplay() {
        DisplayFragment2 ti = (DisplayFragment2) findFragment("TiDisplayFragment");
        if (ti == null) {
            ti = DisplayFragment2.newInstance();
        }
        this.presenter = new qualatra.screen.ScreenController(this, ti, this.keyboardFragment);
        showDisplayFragment(ti, "TiDisplayFragment");
    }

    public final void showTiGraphDisplay() {
        DisplayFragment2 ti = (DisplayFragment2) findFragment("TiDisplayFragment");
        if (ti == null) {
            ti = DisplayFragment2.newInstance();
        }
        this.presenter = new Ti84CalculatorPresenter(this, ti, this.keyboardFragment);
        showDisplayFragment(ti, "TiDisplayFragment");
    }

    public final void showVectorMode() {
        VectorDisplayFragment vector = (VectorDisplayFragment) findFragment("VectorDisplayFragment");
        if (vector == null) {
            vector = VectorDisplayFragment.newInstance5();
        }
        // Vector mode reuses MatrixPresenter, driving it with the vector display fragment instead
        // of the matrix one.
        this.presenter = new MatrixPresenter(this, vector, this.keyboardFragment);
        showDisplayFragment(vector, "VectorDisplayFragment");
    }

    /**
     * The drawer always closes immediately. The panel collapses at once when animated is false, or
     * 500 ms later through the panel's own message queue when it is true.
     */
    public final void closeDrawerAndPanel(boolean animated) {
        DrawerLayout drawerLayout = this.drawerLayout;
        if (drawerLayout != null) {
            drawerLayout.closeDrawers();
        }
        if (this.slidingPanelLayout != null) {
            Runnable collapseTask = () -> collapsePanel();
            if (animated) {
                this.slidingPanelLayout.postDelayed(collapseTask, 500L);
            } else {
                collapseTask.run();
            }
        }
    }

    /**
     * Does nothing once a keyboard exists. Otherwise it detects the layout and looks for a
     * restored fragment by layout name before creating one. SIMPLE uses FullKeyboardFragment with
     * the initial mode. The 30, 34 and 36_SCI layouts start in TI36, CALC_84_GRAPH in TI84,
     * CALC_570 and CALC_580 in the initial mode, and CALC_880 in CW880. Any other layout throws
     * IllegalStateException.
     */
    public void ensureInputFragment() {
        if (this.keyboardFragment == null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            this.currentMode = this.modeManager.detectKeyboardType();
            switch (this.currentMode) {
                case SIMPLE:
                    this.keyboardFragment = (FullKeyboardFragment) fragmentManager.findFragmentByTag(this.currentMode.getLayoutName());
                    if (this.keyboardFragment == null) {
                        this.keyboardFragment = FullKeyboardFragment.newInstance(true, getInitialMode().getId());
                        return;
                    }
                    return;
                case CALC_30:
                case CALC_34:
                case CALC_36_SCI:
                    this.keyboardFragment = (FullKeyboardFragment2) fragmentManager.findFragmentByTag(this.currentMode.getLayoutName());
                    if (this.keyboardFragment == null) {
                        this.keyboardFragment = FullKeyboardFragment2.newInstance(true, ModeRegistry.TI36.getId());
                        return;
                    }
                    return;
                case CALC_84_GRAPH:
                    this.keyboardFragment = (FullKeyboardFragment2) fragmentManager.findFragmentByTag(this.currentMode.getLayoutName());
                    if (this.keyboardFragment == null) {
                        this.keyboardFragment = FullKeyboardFragment2.newInstance(true, ModeRegistry.TI84.getId());
                        return;
                    }
                    return;
                case CALC_570:
                case CALC_580:
                    this.keyboardFragment = (FullKeyboardFragment2) fragmentManager.findFragmentByTag(this.currentMode.getLayoutName());
                    if (this.keyboardFragment == null) {
                        this.keyboardFragment = FullKeyboardFragment2.newInstance(true, getInitialMode().getId());
                        return;
                    }
                    return;
                case CALC_880:
                    this.keyboardFragment = (FullKeyboardFragment2) fragmentManager.findFragmentByTag(this.currentMode.getLayoutName());
                    if (this.keyboardFragment == null) {
                        this.keyboardFragment = FullKeyboardFragment2.newInstance(true, ModeRegistry.CW880.getId());
                        return;
                    }
                    return;
                default:
                    throw new IllegalStateException("Unexpected value: " + this.currentMode);
            }
        }
    }

    /**
     * Back handling runs in priority order: an open menu is closed; a busy presenter swallows the
     * press with no action; otherwise a rating prompt may be shown, and only if none is shown does
     * the default back run.
     */
    @Override
    public void handleBackPressed() {
        int noRate = 0;
        if (isDrawerOpen()) {
            closeDrawerAndPanel(false);
        } else if (this.presenter.isBusy()) {
        } else {
            if (getIntent() != null && getIntent().hasExtra("EXTRA_NO_RATE_DIALOG_ON_BACK")) {
                noRate = 1;
            }
            // During the first session isFirstLaunch passes true, which forces the dialog; the
            // prompt is skipped entirely when the intent carries EXTRA_NO_RATE_DIALOG_ON_BACK or a
            // prompt was already shown.
            if (!this.ratePromptShown && noRate == 0 && showRatingOrExit(isFirstLaunch())) {
                this.ratePromptShown = true;
            } else {
                super.handleBackPressed();
            }
        }
    }

    public Fragment findFragment(String str) {
        return getSupportFragmentManager().findFragmentByTag(str);
    }

    /**
     * A missing extra, or an id that ModeRegistry.findMode cannot resolve, both give COMPUTE.
     */
    public final Mode getInitialMode() {
        Mode initialMode = null;
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("EXTRA_INITIAL_MODE")) {
            initialMode = ModeRegistry.findMode(intent.getStringExtra("EXTRA_INITIAL_MODE"));
        }
        if (initialMode == null) {
            return BuiltinMode.COMPUTE;
        }
        return initialMode;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Action 0 is ACTION_DOWN and goes to presenter.onKeyEvent; action 1 is ACTION_UP and goes
        // to presenter.onBackPressed. Any event the presenter does not consume falls through to
        // the default dispatch.
        if (event.getAction() == 0) {
            if (this.presenter.onKeyEvent(keyCode, event)) {
                return true;
            }
        } else if (event.getAction() == 1 && this.presenter.onBackPressed(keyCode, event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 31201 is the result an opened screen returns to ask for a restart
        if (resultCode == 31201) {
            restart();
        } else if (requestCode == 1001) {
            // For request 1001 the restart code may also arrive inside the result intent's
            // RETURN_RESULT extra; without it the presenter is only refreshed.
            if (data != null && data.getIntExtra("android.intent.extra.RETURN_RESULT", -1) == 31201) {
                restart();
            } else {
                this.presenter.refresh();
            }
        } else if (requestCode == 1002 && resultCode == -1) {
            HistoryEntry item = CalculationHistoryActivity.getHistoryData(data);
            if (item != null) {
                onItemUse(item);
            }
        } else {
            // The expression extras are checked in order, string first, then a single shared list,
            // then a group, and only the first one present is used. super.onActivityResult runs
            // only in this branch.
            if (data != null) {
                if (data.hasExtra("EXTRA_EXPRESSION_STRING")) {
                    String str = data.getStringExtra("EXTRA_EXPRESSION_STRING");
                    String type = data.getStringExtra("EXTRA_EXPRESSION_TYPE");
                    this.presenter.parseAndSet(str, type);
                } else if (data.hasExtra("EXTRA_EXPRESSION_KEY")) {
                    String key = data.getStringExtra("EXTRA_EXPRESSION_KEY");
                    // Objects are passed between screens through the static sharedObjects map by
                    // key; a missing key or a value of another type is ignored.
                    Object matrixRoom = IntentUtils.sharedObjects.get(key);
                    if (matrixRoom instanceof ExpressionList) {
                        this.presenter.setExpression((ExpressionList) matrixRoom);
                    }
                } else if (data.hasExtra("EXTRA_EXPRESSION_LIST_KEY")) {
                    String key2 = data.getStringExtra("EXTRA_EXPRESSION_LIST_KEY");
                    Object matrixRoom2 = IntentUtils.sharedObjects.get(key2);
                    if (matrixRoom2 instanceof ExpressionListGroup) {
                        ExpressionListGroup group = (ExpressionListGroup) matrixRoom2;
                        // A group of two or more entries opens a picker, a single entry is loaded
                        // directly, and an empty group does nothing.
                        if (group.size() > 1) {
                            // Shows the picker once the activity is active again
                            getLifecycle().addObserver(new DefaultLifecycleObserver() {
                                @Override
                                public void onResume(LifecycleOwner owner) {
                                    // The observer removes itself first, so the picker appears
                                    // only on the first resume after this result.
                                    MainActivity.this.getLifecycle().removeObserver(this);
                                    ExpressionPickerDialog picker = new ExpressionPickerDialog(MainActivity.this, group);
                                    picker.setListener((a3, i) -> onExpressionPicked(a3, i));
                                    picker.createDialog();
                                }

                                public final void onExpressionPicked(ExpressionList a3, int i) {
                                    // Uses the presenter current when the user picks, which may
                                    // differ from the one present when the result arrived.
                                    MainActivity.displayControllerOf(MainActivity.this).setExpression(a3);
                                }
                            });
                        } else if (!group.isEmpty()) {
                            this.presenter.setExpression(group.get(0));
                        }
                    }
                }
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersive(true);
        this.preferences = CalculatorSettings.newInstance(this);
        this.modeManager = new KeyboardLayoutManager(this);
        this.adsController = new DatabasePresenter(this, null);
        this.adsController.startLoad();
        this.clickHandler = new AppActions(this);
        // The layout is set only when LaunchValidator accepts the intent; otherwise no content
        // view is set and later view lookups return null.
        if (LaunchValidator.isValid(getIntent(), getPackageManager())) {
            setContentView(R.layout.kzwnbgsyebzcol_kmhgkkitrawnfxkrtwwnziswgkxckdrbhjclob);
        }
        Mode selectedMode = getInitialMode();
        // On recreation the saved KEY_MODE replaces the intent's initial mode, and the saved
        // calculator type is restored.
        if (savedInstanceState != null) {
            selectedMode = ModeRegistry.findMode(savedInstanceState.getString("KEY_MODE"));
            this.calcType = savedInstanceState.getInt("KEY_TYPE");
        }
        // Must come before onModeChanged, because every presenter is built with keyboardFragment.
        addInputFragment();
        // With force false this first call still rebuilds, because currentDisplayMode starts null
        // and differs from any real mode.
        onModeChanged(null, selectedMode, false);
        initViews();
        setupClickListeners();
        onPurchaseStateChanged(LicenseChecker.isLicensed(this));
        registerUpdateListener();
        updateMenuAndMessage();
        requestConsent(() -> scheduleAd());
        // A banner shows at once when premium is enabled and the launch count has reached the
        // banner threshold, or for the extended variant regardless of count.
        if ((PackageVariants.isPremiumEnabled(this) && ResourceHelper.getLaunchCount(this) >= AdUnits.getBannerLaunchThreshold()) || PackageVariants.isExtendedVariant(this)) {
            showBannerWithDelay(AdSize.SMART_BANNER, 0);
        }
        this.handler.postDelayed(() -> showAdDialog(), 3000L);
        ListenerHub.enable();
        Preloader.preload();
        AstToExpressionDebugger.disableOutput();
        // Runs last so that a presenter exists for the history restore.
        restoreHistoryIntent();
    }

    @Override
    public void onDestroy() {
        // Releases the ads controller and ResourceHelper before the platform teardown in
        // super.onDestroy.
        this.adsController.onDestroy();
        ResourceHelper.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag here ends the first session, so isFirstLaunch is false from the first
        // pause onward.
        this.preferences.getPreferences().edit().putBoolean("first_launcher", false).apply();
        this.adsController.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.adsController.onResume();
        // The sign-in check runs 2000 ms after each resume.
        this.handler.postDelayed(() -> flushPendingTasks(), 2000L);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The mode id is saved only when a mode has been shown; the calculator type is always
        // saved, even at its -1 default.
        if (this.currentDisplayMode != null) {
            bundle.putString("KEY_MODE", this.currentDisplayMode.getId());
        }
        bundle.putInt("KEY_TYPE", this.calcType);
    }

    @Override
    public void onStart() {
        super.onStart();
        this.adsController.onStart();
        ExpressionClipboardManager.getInstance().load(this);
        // The math data reload and the clipboard load both run on every start, not only on the
        // first one.
        loadStartupData();
        boolean shouldShowImpliedDialog =  PackageVariants.isNotLegacyVariant(this) ? new ImpliedMultiplicationDialog(this).show() : false;
        boolean fromOpenAds = getIntent().getBooleanExtra("from_app_open_ads", false);
        boolean noPurchaseDialog = (getIntent() != null && getIntent().hasExtra("EXTRA_NO_PURCHASE_DIALOG_ON_START")) ? true : false;
        // The premium prompt needs no implied-multiplication dialog shown, no app-open-ad launch,
        // no suppression extra, no verbose logging, an unlicensed user and one of the listed
        // variants.
        if (!shouldShowImpliedDialog && !fromOpenAds && !noPurchaseDialog && !Logger2.isVerbose() && LicenseChecker.isUnlicensed(this) && (PackageVariants.isScientificVariant(this) || PackageVariants.isFreeScientificVariant(this) || PackageVariants.isGraphingVariant(this) || PackageVariants.isFreeCalc991Variant(this))) {
            int launchCount = ResourceHelper.getLaunchCount(this);
            // It appears on every fifth launch: counts 5 and 10 qualify, 0 is excluded, and 7
            // gives a remainder of 2.
            if (!ResourceHelper.isPromptSuppressed() && launchCount > 0 && launchCount % 5 == 0) {
                ResourceHelper.showAdDialog(this);
                getDisplayController().showFragment(PremiumFragment.newInstance());
            }
        }
    }

    @Override
    public void onStop() {
        // The ads controller's save and the clipboard save run before super.onStop, mirroring the
        // loads in onStart.
        this.adsController.saveIfReady();
        ExpressionClipboardManager.getInstance().save(this);
        super.onStop();
    }
}
