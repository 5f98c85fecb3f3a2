/*
 * Hosts the unit-conversion category list and routes incoming intents to the next screen. A search
 * action opens ConversionUnitSearchActivity with the query, a selectedCategoryCode extra opens
 * UnitConverterActivity, and an EXTRA_TOOL extra opens the activity class named in
 * EXTRA_ACTIVITY_CLASS_NAME. Routing runs from onCreate, after the category fragment is placed,
 * and again from onNewIntent. A static resultCallback is set by start and cleared in onDestroy,
 * which also resets the shared UnitRegistry. Settings are opened for a result so that their return
 * can restart this screen.
 */
package scientific.calculator.c880.conversion;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import qualatra.attrs.ActivityHost;
import qualatra.converter2.CategoryListFragment;
import qualatra.converter2.UnitRegistry;
import qualatra.cache4.ExpressionList;
import qualatra.settings2.CalcUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import qualatra.intents.IntentUtils;
import qualatra.launch.LaunchValidator;
import qualatra.util2.Logger2;
import qualatra.util2.ShareHelper;
import qualatra.util2.ViewUtils;

import scientific.calculator.app.R;
import scientific.calculator.settings.SettingsActivity;

public class ConversionCategories extends ActivityHost {
    /**
     * Because the field is static it is held by the class, not by an instance, so it is reachable
     * from other code while this screen is alive; onDestroy nulls it so the callback does not stay
     * reachable afterwards.
     */
    public static ExpressionList resultCallback;

    /**
     * The callback is stored before the launch, so it is already set when the activity is created;
     * any failure during launch is logged and swallowed, and the callback stays set.
     */
    public static void start(final Context context, final ExpressionList callback) {
        try {
            resultCallback = callback;
            context.startActivity(IntentUtils.prepare(new Intent(context, ConversionCategories.class)));
        } catch (Exception e) {
            Logger2.errorWithException("SelectUnitConverterCategoryActivity", e);
        }
    }

    @Override
    public String getScreenName() {
        return "conversion_category";
    }

    /**
     * The action is checked first, so a search intent wins even if it also carries category or
     * tool extras; an intent with no action does nothing, whatever extras it has.
     */
    public final void handleIntent2(Intent intent) {
        Logger2.info("SelectUnitConverterCategoryActivity", "handleIntent() called with: intent = [" + intent + "]");
        if (intent != null && intent.getAction() != null) {
            if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
                launchSearch(intent);

            } else if (intent.hasExtra("selectedCategoryCode")) {
                Intent intent2 = new Intent(this, UnitConverterActivity.class);
                intent2.putExtra("device_name", true);
                // All incoming extras are copied, so the category code and anything else the
                // caller sent reach UnitConverterActivity unchanged.
                if (intent.getExtras() != null)
                    intent2.putExtras(intent.getExtras());
                this.overridePendingTransition(0, 0);
                startActivity(intent2);
            } else if (intent.hasExtra("EXTRA_TOOL")) {
                try {
                    final String activityClassName = intent.getStringExtra("EXTRA_ACTIVITY_CLASS_NAME");
                    final Class<?> activityClass = Class.forName(activityClassName);
                    Intent intent2 = new Intent(this, activityClass);
                    intent2.putExtra("device_name", true);
                    if (intent.getExtras() != null)
                        intent2.putExtras(intent.getExtras());
                    this.overridePendingTransition(0, 0);
                    startActivity(intent2);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void showCategoryFragment() {
        getSupportFragmentManager().beginTransaction().replace(R.id.ratbpfhipvijkmrehqfvbbalbapaug, CategoryListFragment.newInstance()).commit();
    }

    /**
     * Passing null, as the search menu item does, opens the search screen with no searchQuery
     * extra.
     */
    public final void launchSearch(Intent intent) {
        Intent intent2 = new Intent(this, ConversionUnitSearchActivity.class);
        intent2.putExtra("device_name", true);
        if (intent != null)
            intent2.putExtra("searchQuery", intent.getStringExtra("query"));
        this.overridePendingTransition(0, 0); //Skipping animations
        startActivity(intent2);
    }

    public final void showHelp() {
        new androidx.appcompat.app.AlertDialog.Builder(this).setTitle(R.string.unit_converter).setMessage(R.string.cv_help).setPositiveButton(R.string.ok, null).show();
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // 1001 is the request code used when opening SettingsActivity from the menu; only result
        // code 31201 from there restarts this screen, and every other result goes to the default
        // handling.
        if (i == 1001 && i2 == 31201) {
            restartActivity();
        } else {
            super.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        UnitRegistry.getInstance(this).load(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        applyWindowBackground();

        if (LaunchValidator.isValid(getIntent(), getPackageManager())) {
            setContentView(R.layout.rbhngsyzogmroyxhtllrzgpujlgmivboijigesrpnqehsigmufy_c);
        }
        setupToolbar();

        setTitle(R.string.unit_converter);
        // The category fragment is placed before the launch intent is routed, so it is already in
        // the container when a search or converter screen is opened on top.
        showCategoryFragment();
        handleIntent2(getIntent());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mkxhmfzagcurijetzxcjiwhsvewaebhsvbzrujx_olkc_tonpvpuq, menu);
        DrawableCompat.setTint(menu.findItem(R.id.heudkrdc_yjjgc_eitnzfavdbfthfr).getIcon(), ViewUtils.getColorFromAttr(this, android.R.attr.textColorPrimary));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        // Resets the registry shared with the other converter screens and drops the static
        // callback that start set.
        UnitRegistry.reset();
        resultCallback = null;
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent2(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Each handled item still falls through to the superclass call, so its return value, not
        // true, is what this method reports.
        switch (menuItem.getItemId()) {
            case R.id.heudkrdc_yjjgc_eitnzfavdbfthfr:
                launchSearch(null);
                break;
            case R.id.jlmhnoqessqjir_qkdzqrdonbjyimw:
                showHelp();
                break;
            case R.id.vkcthtrgmaulrofafc_xziyuqbqwjj:
                CalcUtils.sendFeedback(this);
                break;
            case R.id.z_mlcwwsy_iltu_spyvhdufb_gbtqg:
                ShareHelper.share(this);
                break;
            case R.id.kwmuljlxveqxibe_yqjyhckwaxbgua:
                Intent intent22 = new Intent(this, SettingsActivity.class);
                intent22.putExtra("device_name", true);
                startActivityForResult(intent22, 1001);
                break;
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
