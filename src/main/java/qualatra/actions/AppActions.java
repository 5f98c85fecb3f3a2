/*
 * Mostly static helpers that build intents or call other helpers for a given activity. The
 * instance form keeps one activity and routes both view clicks and menu item clicks through
 * handle, which maps each known header id to one static action. Several entries only forward: the
 * settings variants open SettingsActivity with or without a page name, and the menu variants open
 * the options menu. Optional Runnables run right after the action has been requested. Screens
 * opened for a result all use request code 0.
 */
package qualatra.actions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import qualatra.ads.AdsSupportActivity;
import qualatra.attrs.ActivityHost;
import qualatra.callbacks.FullscreenCallback;
import qualatra.consent.ConsentManager;
import qualatra.lookup.ResourceKeyLookup;
import qualatra.rate.RateHelper;
import qualatra.reference.ExpressionReference;
import qualatra.settings2.CalcUtils;

import com.soltavik.calc.calces.graph.GraphActivity;
import com.soltavik.calc.calces.graph.graph3d.Graphing3dActivity;

import java.io.File;
import java.util.function.Consumer;

import scientific.calculator.app.R;
import scientific.calculator.c880.calculationhistory.CalculationHistoryActivity;
import scientific.calculator.c880.document.DocumentActivity;
import scientific.calculator.c880.formulas.FormulaListActivity;
import scientific.calculator.c880.formulas.FormulaSubjectActivity;
import scientific.calculator.settings.SettingsActivity;
import scientific.calculator.theme.ThemeActivity;

/**
 * The app's navigation actions: opening its screens, store and web pages, sharing and the
 * full-screen switch. An instance handles the clicks of the main screen's header buttons.
 */
public class AppActions implements View.OnClickListener, MenuItem.OnMenuItemClickListener {
    /**
     * Extra of {@link Graphing3dActivity} that holds the surface to show.
     */
    public static final String EXTRA_EXPRESSION_REFERENCE = "EXTRA_EXPRESSION_REFERENCE";
    /**
     * Extra key for the settings page name; openSettingsPage leaves it out when the page is null.
     */
    private static final String EXTRA_PAGE = "extra_page";
    /**
     * Extra key under which openCategory passes the formula subject.
     */
    private static final String FORMULA_SUBJECT = "subject";

    private final Activity activity;

    public AppActions(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The result of handle is dropped here. For menu items, it tells the menu whether the
        // click was consumed.
        handle(view.getId());
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return handle(item.getItemId());
    }

    /**
     * Runs the action of a header button; false when the id is not one of them.
     */
    private boolean handle(int id) {
        if (id == R.id.ixrbtuxhrwjyhlkpooxgpdzqatwgre) {
            openSettings(activity);
        } else if (id == R.id.nkdoiklxccaclhkmxrzvaqdbbbzsau) {
            openLock(activity, true);
        } else if (id == R.id.bowtmsygyuffs_tukwwfuytajbeklf) {
            openPrivacy(activity);
        } else if (id == R.id.gibkfowsmrellbiivnrng_sonxpdt_) {
            openInfo(activity, true, null);
        } else if (id == R.id.jxkjlh_xbnhmooj_ve_dtaehtxikvn) {
            openMoreApps(activity);
        } else {
            return false;
        }
        return true;
    }

    private static void start(Activity activity, Class<?> screen) {
        // Every screen started through start gets the boolean extra device_name set to true.
        activity.startActivity(new Intent(activity, screen).putExtra("device_name", true));
    }

    private static void openSettingsPage(Activity activity, String page) {
        Intent intent = new Intent(activity, SettingsActivity.class);
        if (page != null) {
            intent.putExtra(EXTRA_PAGE, page);
        }
        activity.startActivity(intent);
    }

    private static void runAfter(Runnable then) {
        // A null follow-up is allowed. It runs right after the action has been requested, not once
        // the new screen is showing.
        if (then != null) {
            then.run();
        }
    }

    public static void openSettings(Activity activity) {
        openSettingsPage(activity, null);
    }

    public static void openDisplaySettings(Activity activity) {
        openSettingsPage(activity, "FORMAT_INDEX");
    }

    public static void openLanguage(Activity activity) {
        openSettingsPage(activity, null);
    }

    public static void openSound(Activity activity) {
        openSettingsPage(activity, null);
    }

    public static void openAbout(Activity activity) {
        openSettingsPage(activity, null);
    }

    public static void openInfo(Activity activity, boolean animate, Runnable then) {
        openAbout(activity);
        runAfter(then);
    }

    public static void openHelp(Activity activity) {
        start(activity, DocumentActivity.class);
    }

    public static void launch(Activity activity) {
        openHelp(activity);
    }

    public static void openMenu(Activity activity) {
        activity.openOptionsMenu();
    }

    public static void openMenu(Activity activity, boolean animate, Runnable then) {
        openMenu(activity);
        runAfter(then);
    }

    public static void openMode(Activity activity) {
        openMenu(activity);
    }

    public static void openTools(Activity activity) {
        openMenu(activity);
    }

    public static void openTheme(Activity activity, boolean forResult) {
        Intent intent = new Intent(activity, ThemeActivity.class);
        if (forResult) {
            // Request code 0 is shared with openHistory and showReference, so onActivityResult
            // cannot tell these apart by code alone.
            activity.startActivityForResult(intent, 0);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * The lock button: opens the premium page, which unlocks the locked features.
     */
    public static void openLock(Activity activity, boolean animate) {
        // Activities that are not an ActivityHost get no response to the lock button.
        if (activity instanceof ActivityHost) {
            ((ActivityHost) activity).openPremiumPage();
        }
    }

    public static void openHistory(Activity activity) {
        activity.startActivityForResult(new Intent(activity, CalculationHistoryActivity.class), 0);
    }

    public static void openFeedback(Activity activity) {
        CalcUtils.sendFeedback(activity);
    }

    public static void openPrivacy(Activity activity) {
        // The form's result is ignored through an empty callback.
        ConsentManager.showPrivacyOptionsForm(activity, form -> {
        });
    }

    public static void rateApp(Activity activity) {
        RateHelper.openAppPage(activity, activity.getPackageName());
    }

    public static void openMoreApps(Activity activity) {
        // The application label is run through Uri.encode so spaces and symbols stay within the
        // search query.
        CharSequence name = activity.getApplicationInfo().loadLabel(activity.getPackageManager());
        RateHelper.openUrl(activity, "https://play.google.com/store/search?c=apps&q=" + Uri.encode(name.toString()));
    }

    /**
     * Opens the view that holds the link, or the app's store page when the view holds none.
     */
    public static void openBrowser(View view, Activity activity) {
        Object tag = view.getTag();
        // Only a non-empty String tag counts as a link. A null tag, another type or an empty
        // string falls back to rateApp.
        if (tag instanceof String && !((String) tag).isEmpty()) {
            RateHelper.openUrl(activity, (String) tag);
        } else {
            rateApp(activity);
        }
    }

    public static void openUrl(Activity activity, String url, boolean newTask) {
        try {
            // newTask adds FLAG_ACTIVITY_NEW_TASK. When no activity can open the link, the call
            // returns without effect.
            RateHelper.openUrl(activity, url, newTask ? Intent.FLAG_ACTIVITY_NEW_TASK : 0);
        } catch (ActivityNotFoundException ignored) {
            // No browser is installed.
        }
    }

    public static void openCategory(Activity activity, boolean animate, String subject) {
        Intent intent = new Intent(activity, FormulaListActivity.class);
        intent.putExtra(FORMULA_SUBJECT, subject);
        activity.startActivity(intent);
    }

    public static void openFirstPack(Activity activity) {
        // The cast requires a FragmentActivity; any other Activity throws ClassCastException here.
        FormulaSubjectActivity.openMathFormulas((androidx.fragment.app.FragmentActivity) activity);
    }

    public static void openSecondPack(Activity activity) {
        FormulaSubjectActivity.openPhysicsFormulas(activity);
    }

    public static void openOtherCalculator(Activity activity, boolean animate) {
        start(activity, GraphActivity.class);
    }

    /**
     * Starts the screen registered under the given key (see ResourceKeyLookup.register).
     */
    public static void perform(Activity activity, String signature) {
        Object target = ResourceKeyLookup.find(signature);
        // Unknown keys, and registered values that are not a Class, start nothing.
        if (target instanceof Class) {
            start(activity, (Class<?>) target);
        }
    }

    public static void showReference(Activity activity, ExpressionReference reference, boolean animate, boolean forResult) {
        Intent intent = new Intent(activity, Graphing3dActivity.class);
        // The receiving screen finds the reference among its extras under
        // EXTRA_EXPRESSION_REFERENCE.
        intent.putExtra(EXTRA_EXPRESSION_REFERENCE, reference);
        if (forResult) {
            activity.startActivityForResult(intent, 0);
        } else {
            activity.startActivity(intent);
        }
    }

    public static void setFullscreen(Activity activity, boolean fullscreen, Runnable then) {
        // Only the window flag is toggled, and the follow-up runs right after, in the same call.
        if (fullscreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        runAfter(then);
    }

    /**
     * Shares a file of the app through the system share sheet.
     */
    public static void shareFile(Activity activity, String path, boolean chooser) {
        // The authority is the package name plus .fileprovider and must match a FileProvider
        // declared for the app. A path outside its configured roots makes getUriForFile throw
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The MIME type is taken as the content resolver reports it for this uri.
        intent.setType(activity.getContentResolver().getType(uri));
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the uri without holding a permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // With chooser, the intent is wrapped in a chooser with a null title.
        activity.startActivity(chooser ? Intent.createChooser(intent, null) : intent);
    }

    /**
     * Shows a full-screen ad first and then runs the action; the action gets true, as the screen
     * it opens is shown to a user without a licence.
     */
    public static void runWithAds(Consumer<Boolean> action, AdsSupportActivity activity) {
        FullscreenCallback afterAd = new FullscreenCallback() {
            @Override
            public void onClosed() {
                action.accept(true);
            }

            @Override
            public void onFailed() {
                action.accept(true);
            }
        };
        // A false return runs the action at once; otherwise the callback runs it when the ad
        // closes or fails.
        if (!activity.showFullscreenAdWithCallback(afterAd)) {
            action.accept(true);
        }
    }
}
