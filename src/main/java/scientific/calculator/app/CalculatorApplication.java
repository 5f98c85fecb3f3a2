/*
 * Android application entry point. onCreate wires static library hooks (logging sinks, product
 * identity, activity class keys, the graphics backend) before the base class's onCreate. It then
 * records the package name and license state, installs resolvers, migrates preferences, loads
 * LaTeX assets and sets up crash reporting. After that, it chains an uncaught-exception handler in
 * front of the existing one and logs an install-source event. Results are kept in static fields
 * for the rest of the app. getAppComponent builds the app-open manager on first use. The static
 * helpers at the top format, lay out, pick, open or store expression lists.
 */
package scientific.calculator.app;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import qualatra.analytics.Analytics;
import qualatra.analytics.ErrorReporter;
import qualatra.config5.AppConfig;
import qualatra.appopen.AppOpenManagerDefault;
import qualatra.billing.ProductConfig;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionListGroup;
import qualatra.adconfig.ConfigSource;
import qualatra.config4.FirebaseAdsConfig;
import qualatra.config4.PremiumGatedConfig;
import qualatra.adsconfig.DefaultConfigStore;
import qualatra.crash.CrashReporter;
import qualatra.dialogs2.ExpressionPickerDialog;
import qualatra.draw.Graphics;
import qualatra.expressionlog.ExpressionUploader;
import qualatra.graphics.GraphicsFactory;
import qualatra.history3.HistoryEntry;
import qualatra.history3.JsonHistoryManager;
import qualatra.install.InstallSource;
import qualatra.latex3.LatexAssets;
import qualatra.billing.LicenseChecker;
import qualatra.lookup.ClassResolver;
import qualatra.lookup.KeyResolver;
import qualatra.lookup.ResourceKeyLookup;
import qualatra.lookup.ValueResolver;
import qualatra.mathlayout.ExpressionLayoutBuilder;
import qualatra.numeric.NumberVerifier;
import qualatra.preferences.CalculatorSettings;
import qualatra.preferences.DefaultSettingsInitializer;
import qualatra.recent.RecentExpressions;
import qualatra.remoteconfig.ConfigStore;
import qualatra.remoteconfig.RemoteConfigHolder;
import qualatra.render2.LayoutContext;
import androidx.activity.result.ActivityResultLauncher;
import qualatra.services.ServiceInitializer;
import qualatra.remote.RemoteConfig;
import qualatra.token.NumberToken;
import qualatra.token2.Token;
import qualatra.util2.CalcAnalytics;
import qualatra.util2.Logger2;

import com.soltavik.calc.calces.graph.GraphActivity;
import com.soltavik.calc.calces.graph.graph3d.Graphing3dActivity;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.function.Consumer;

import ncalcfx.brigde.AppContextProvider;

import scientific.calculator.c880.details.ExpressionDetailsActivity;

/**
 * Main application class.
 * <p>
 * Sets up libraries, preferences and crash reporting, and keeps shared state in static variables.
 */
public class CalculatorApplication extends AppContextProvider {
    private static final String logTag = "class_MRCuDuWhuHyOzzswUSET_zSZEpFZph";
    /**
     * False until onCreate has asked LicenseChecker. Read it only after application startup.
     */
    public static boolean isLicensed;
    // the application's package name
    public static String packageName = "scientific.calculator.c880";
    /**
     * Stays null until the first call to getAppComponent.
     */
    private AppOpenManagerDefault appComponent;

    // Formats every number token and hands the parsed text together with the token's value to NumberVerifier.
    private static void verifyNumberFormatting(ExpressionList history) {
        // Each number token gets its own LayoutContext. Base-10 text is parsed directly; other
        // radixes go through BigInteger, so formatted "ff" with radix 16 becomes 255 before the
        // comparison. Any exception is rethrown unchecked.
        try {
            for (Token expr : history) {
                if (expr instanceof NumberToken) {
                    LayoutContext ctx = new LayoutContext(null);
                    String formatted = ExpressionLayoutBuilder.formatNumber((NumberToken) expr, ctx);
                    int radix = ((NumberToken) expr).getDisplayRadix();
                    if (radix == 10) {
                        NumberVerifier.verify(
                                new BigDecimal(
                                        formatted),
                                ((NumberToken) expr).toBigDecimal());
                    } else {
                        NumberVerifier.verify(
                                new BigDecimal(
                                        new BigInteger(
                                                formatted, radix)),
                                ((NumberToken) expr).toBigDecimal());
                    }
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The whole list is laid out with no flags, and the built items are discarded.
     */
    private static void buildLayout(ExpressionList history) {
        LayoutContext ctx = new LayoutContext(null);
        ExpressionLayoutBuilder.buildItemsWithFlags(
                ctx, history, ExpressionLayoutBuilder.NO_FLAGS);
    }


    /**
     * Failures inside the crash reporter are swallowed so that reporting an error cannot throw
     * again from the listener.
     */
    private static void reportException(Throwable ex) {
        try {
            CrashReporter.getInstance().recordException(ex);
        } catch (Exception e2) {
        }
    }

    private static void handleUncaughtException(Thread.UncaughtExceptionHandler previousHandler, Thread t, Throwable e) {
        // Report the error together with the recorded expressions, if there are any.
        if (!RecentExpressions.items.isEmpty()) {
            try {
                CalcAnalytics.reportCalcError(e, RecentExpressions.items);
            } catch (Throwable ex) {
                // Eat the exception; there's not much we can do here.
            }
        }
        // With no earlier handler, nothing further is done with the exception after it has been
        // reported.
        if (previousHandler != null) {
            // Pass this exception back to the original handler.
            previousHandler.uncaughtException(t, e);
        }
    }

    private static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    private static void logDebugThrowable(String tag, String message, Throwable throwable) {
        Log.d(tag, message, throwable);
    }

    private static void logWarn(String tag, String message) {
        Log.w(tag, message);
    }

    private static void logWarnThrowable(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    private static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    private static void logErrorThrowable(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    /**
     * The context argument is ignored, and each call returns a new store.
     */
    private static ConfigStore createConfigStore(Object context) {
        return new DefaultConfigStore();
    }

    private void reportInstallSource() {
        try {
            // Exactly one of the two event names is logged. Any failure only produces a debug log,
            // so startup goes on.
            String installSourceEvent = InstallSource.isFromGooglePlay(this) ? "install_source_google_play" : "install_source_other";
            Analytics.logEvent(installSourceEvent);
        } catch (Exception e) {
            Logger2.debugException(logTag, e);
        }
    }

    private void configureLibraries() {
        // Each Logger2 sink is adapted to an android.util.Log level: both out info sinks go to
        // debug, both out debug sinks go to warn, and both err sinks go to error.
        Logger2.outInfoLogger = CalculatorApplication::logDebug;
        Logger2.outErrorLogger = CalculatorApplication::logDebugThrowable;
        Logger2.outDebugLogger = CalculatorApplication::logWarn;
        Logger2.outDebugErrorLogger = CalculatorApplication::logWarnThrowable;
        Logger2.errLogger = CalculatorApplication::logError;
        Logger2.errErrorLogger = CalculatorApplication::logErrorThrowable;
        ProductConfig.flavor = "paid";
        ProductConfig.appName = AppConfig.name;
        ProductConfig.appDescription = AppConfig.description;
        ProductConfig.premiumProductId = "calc880_premium";
        // Stored as a method reference, so a new DefaultConfigStore is made each time the holder
        // invokes the factory.
        RemoteConfigHolder.factory = CalculatorApplication::createConfigStore;
        // Lets other code find the 2D and 3D graphing activities by these string keys.
        ResourceKeyLookup.register("cls_2d_graphing", GraphActivity.class);
        ResourceKeyLookup.register("cls_3d_graphing", Graphing3dActivity.class);


        Graphics.backend = new GraphicsFactory();


    }

    private void onPreCreate() {
    }

    private void registerFactories() {
        // Installed after the license check and before preference migration and service setup run.
        ResourceKeyLookup.keyResolver = new KeyResolver();
        ResourceKeyLookup.valueResolver = new ValueResolver();
        ResourceKeyLookup.classResolver = new ClassResolver();
    }

    private void onPostInit() {
    }

    private void initCrashHandler() {
        try {
            // A failed initialization is logged and startup continues. The error listener below is
            // installed either way.
            ServiceInitializer.initialize(this);
        } catch (Exception e) {
            Logger2.errorWithException(logTag, e);
        }
        // Route reported exceptions to the crash reporter
        ErrorReporter.listener = CalculatorApplication::reportException;
    }

    private void migratePreferences() {
        // Settings and their defaults are set up before the old key is checked. The false argument
        // is passed through to the defaults initializer as shown.
        CalculatorSettings.init(this);
        DefaultSettingsInitializer.initializeDefaults(this, false);
        try {
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
            // Migration logic for preference changes
            if (preferences.contains("pref_key_implicit_multiplication")) {
                // Migrate from a previous boolean setting to the new string setting
                boolean implicitMultiplication = preferences.getBoolean("pref_key_implicit_multiplication", false);
                // For example, a stored true becomes the string "true" under the new key. Because
                // the old key is then removed, this migration runs only once.
                String newValue = String.valueOf(implicitMultiplication);
                preferences.edit()
                        .remove("pref_key_implicit_multiplication")
                        .putString("pref_key_implicit_multiplication2", newValue)
                        .apply();
            }
        } catch (Exception e) {
            Logger2.errorWithException(logTag, e);
        }
    }

    private void initServices() {
        LatexAssets.init2(this);
    }

    private static void deliverSelection(Consumer consumer, ExpressionList list, int index) {
        // The picked index is ignored; only the selected list reaches the consumer.
        consumer.accept(list);
    }

    private static void showExpressionPicker(FragmentActivity activity, ExpressionListGroup group, Consumer consumer) {
        ExpressionPickerDialog dialog = new ExpressionPickerDialog(activity, group);
        dialog.setListener((list, index) -> deliverSelection(consumer, list, index));
        dialog.createDialog();
    }

    private static void openExpressionDetails(FragmentActivity activity, ExpressionList list, ActivityResultLauncher launcher) {
        ExpressionDetailsActivity.launch(activity, list, launcher);
    }

    private static void saveToHistory(FragmentActivity activity, ExpressionList list) {
        // The chosen list is stored with a new, empty ExpressionList as the entry's second part.
        new JsonHistoryManager(activity).add(new HistoryEntry(list, new ExpressionList()));
    }

    @Override
    public void onCreate() {
        // This must come before super.onCreate() so that the logging sinks and static
        // registrations are in place while the base class starts.
        configureLibraries();
        super.onCreate();
        onPreCreate();
        // This overwrites the field's initial value with the runtime package name.
        packageName = getPackageName();
        isLicensed = LicenseChecker.isLicensed(this);
        registerFactories();

        migratePreferences();

        initServices();
        onPostInit();

        initCrashHandler();

        ExpressionUploader.setOutputDir(getCacheDir());
        // Report uncaught exceptions, then pass them on to the previous handler.
        final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The earlier handler is captured before being replaced, so reported exceptions still
        // reach it afterwards.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> handleUncaughtException(previousHandler, t, e));

        reportInstallSource();
    }

    public void onPostCreate() {

    }

    /**
     * Lazily creates and initializes the shared {@link AppOpenManagerDefault}.
     */
    public AppOpenManagerDefault getAppComponent() {

        // Built on the first call and reused afterwards. The remote-config source is wrapped by
        // PremiumGatedConfig, and callbacks are registered once, at creation.
        if (appComponent == null) {
            ConfigSource configSrc = new FirebaseAdsConfig(this, RemoteConfig.getInstance());
            ConfigSource crcLoader = new PremiumGatedConfig(this, configSrc);
            appComponent = new AppOpenManagerDefault(this, crcLoader);
            appComponent.registerCallbacks();
        }

        return appComponent;
    }

}
