/*
 * Hosts one conversion fragment built by FragmentFactory from a category code, a source unit, a
 * target unit and an optional starting expression, taken from intent extras. The toolbar menu,
 * driven by ToolbarMenuHelper, creates shortcuts, toggles favourites, opens unit search, shows the
 * currency disclaimer, refreshes rates and opens settings. A unit picked in search comes back
 * through onActivityResult or a new intent and goes through the same handleIntent path. While
 * started, the activity listens to CurrencyManager so the title can show the latest rate update
 * time.
 */
package scientific.calculator.c880.conversion;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import qualatra.attrs.ActivityHost;
import qualatra.billing.LicenseChecker;
import qualatra.cache4.ExpressionList;
import qualatra.chooser.FragmentFactory;
import qualatra.chooser.ToolbarMenuHelper;
import qualatra.chooser.UnitConverterFragment;
import qualatra.currency.CurrencyListener;
import qualatra.currency.CurrencyManager;
import qualatra.favorites.FavoritesStore;
import qualatra.json.TokenJsonParser;
import qualatra.json.TokenJsonWriter;
import qualatra.json.JsonObject2;
import qualatra.json.JsonObject;
import qualatra.launch.LaunchValidator;
import qualatra.shortcut2.ShortcutHelper;
import qualatra.util2.ViewUtils;
import qualatra.util8.PreferenceHelper;

import java.text.DateFormat;
import java.util.Date;

import scientific.calculator.app.R;
import scientific.calculator.settings.SettingsActivity;

public class UnitConverterActivity
extends ActivityHost
implements CurrencyListener {

    /**
     * Created in onCreate before handleIntent, because showConversion and the menu callbacks use
     * it.
     */
    public ToolbarMenuHelper menuController;

    /**
     * Creates and tracks the current conversion fragment; a null fragment from it means no
     * conversion is shown.
     */
    public FragmentFactory converterState;

    /**
     * The starting expression is sent as a JSON string of its tokens. If writing fails, the error
     * is printed and the activity still starts, only without a value.
     */
    public static void startConverter(Fragment fragment, String categoryCode, String sourceUnitCode, String targetUnitCode, ExpressionList initialValue) {
        Intent intent = new Intent(fragment.getContext(), UnitConverterActivity.class);
        intent.putExtra("device_name", true);
        intent.putExtra("selectedCategoryCode", categoryCode);
        intent.putExtra("selectedSourceUnitCode", sourceUnitCode);
        intent.putExtra("EXTRA_TARGET_UNIT_CODE", targetUnitCode);
        if (initialValue != null) {
            try {
                JsonObject2 builder = new JsonObject2();
                TokenJsonWriter.writeTokens(initialValue, builder);
                intent.putExtra("EXTRA_INITIAL_VALUE", new JsonObject(builder).toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        fragment.startActivityForResult(intent, 0);
    }

    @Override
    public String getScreenName() {
        return "unit_converter";
    }

    /**
     * Stores the current category, source unit and target unit codes, and returns false when no
     * fragment is shown.
     */
    public final boolean addToFavorites() {
        UnitConverterFragment abstractConverterFragment = this.converterState.getFragment();
        if (abstractConverterFragment != null) {
            return FavoritesStore.create(this).addFavorite(abstractConverterFragment.getCategoryCode(), abstractConverterFragment.getSourceUnit().getCode(), abstractConverterFragment.getTargetUnit().getCode());
        }
        return false;
    }

    /**
     * When the factory returns no fragment for these codes, the activity finishes instead of
     * staying empty.
     */
    public void showConversion(String categoryCode, String sourceUnitCode, String targetUnitCode, ExpressionList initialValue) {
        Fragment createFragment = this.converterState.createFragment(categoryCode, sourceUnitCode, targetUnitCode, initialValue);
        if (createFragment != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.ratbpfhipvijkmrehqfvbbalbapaug, createFragment).commitAllowingStateLoss();
            this.menuController.updateMenuItems(this.converterState);
            updateTitle();
            return;
        }
        new Bundle().putString("selectedCategoryCode", categoryCode);
        finish();
    }

    public FragmentFactory getConverterState() {
        return this.converterState;
    }

    public ToolbarMenuHelper getMenuController() {
        return this.menuController;
    }

    public final void onCurrencyDataRefreshed() {
        updateTitle();
        ViewUtils.showToastResource(this, R.string.message_currency_data_updated, 0);
    }

    public final void openConversionSearch() {
        Intent intent = new Intent(this, ConversionUnitSearchActivity.class);
        intent.putExtra("device_name", true);
        startActivityForResult(intent, 287);
    }

    /**
     * The starting value defaults to ConversionCategories.resultCallback and is replaced only by a
     * JSON extra that parses. A parse error keeps the default, and an intent with no category code
     * changes nothing.
     */
    public final void handleIntent(Intent intent) {
        String stringExtra = intent.getStringExtra("selectedCategoryCode");
        String stringExtra2 = intent.getStringExtra("selectedSourceUnitCode");
        String stringExtra3 = intent.getStringExtra("EXTRA_TARGET_UNIT_CODE");
        ExpressionList initialValue = ConversionCategories.resultCallback;
        try {
            String stringExtra4 = intent.getStringExtra("EXTRA_INITIAL_VALUE");
            if (stringExtra4 != null) {
                initialValue = TokenJsonParser.parseTokenList(new JsonObject(stringExtra4).getRoot());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (stringExtra != null) {
            showConversion(stringExtra, stringExtra2, stringExtra3, initialValue);
        }
    }

    /**
     * Returns true whenever a fragment exists, whatever the store did.
     */
    public final boolean removeFromFavorites() {
        UnitConverterFragment abstractConverterFragment = this.converterState.getFragment();
        if (abstractConverterFragment == null) {
            return false;
        }
        FavoritesStore.create(this).removeFavorite(abstractConverterFragment.getCategoryCode(), abstractConverterFragment.getSourceUnit().getCode(), abstractConverterFragment.getTargetUnit().getCode());
        return true;
    }

    public final void showDisclaimer() {
        new androidx.appcompat.app.AlertDialog.Builder(this).setTitle(R.string.disclaimer).setMessage(R.string.currency_disclaimer_message).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).create().show();
    }

    /**
     * Resolves the theme's actionBarTextStyle to a style id, then reads textColor from that style.
     * Any lookup failure is caught and leaves the icons untinted.
     */
    public final void tintMenuIcons(Menu menu) {
        try {
            TypedArray obtainStyledAttributes = obtainStyledAttributes(new int[]{R.attr.actionBarTextStyle});
            int resourceId = obtainStyledAttributes.getResourceId(0, -1);
            obtainStyledAttributes.recycle();
            TypedArray obtainStyledAttributes2 = obtainStyledAttributes(resourceId, new int[]{android.R.attr.textColor});
            ColorStateList colorStateList = obtainStyledAttributes2.getColorStateList(0);
            obtainStyledAttributes2.recycle();
            if (colorStateList != null) {
                ToolbarMenuHelper.tintMenuIcons(menu, colorStateList.getDefaultColor());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the current fragment is flagged by isFlagFragment, the action bar title set from the
     * category symbol is replaced by the formatted time of the last currency update.
     */
    public void updateTitle() {
        FragmentFactory state = getConverterState();
        UnitConverterFragment abstractConverterFragment = state.getFragment();
        if (abstractConverterFragment != null && abstractConverterFragment.getCategory() != null) {
            setTitle(abstractConverterFragment.getCategory().getSymbolText());
            if (state.isFlagFragment()) {
                long lastUpdateTime = CurrencyManager.getLastUpdateTime(this);
                String format = DateFormat.getDateTimeInstance().format(new Date(lastUpdateTime));
                ActionBar actionBar = getSupportActionBar();
                if (actionBar != null) {
                    actionBar.setTitle(format);
                }
            }
        }
    }

    @Override
    public void onRatesChanged() {
        Log.d("ytivitcAretrevnoCtinU_vKIvYPLwGlxeYNnLKaaBdwnNZjrCfg", "onCurrencyDataUpdated() called");
        // runOnUiThread makes the title and toast update happen on the UI thread, whichever thread
        // reports the change.
        runOnUiThread(() -> onCurrencyDataRefreshed());
    }

    public void createShortcut() {
        UnitConverterFragment abstractConverterFragment = this.converterState.getFragment();
        if (abstractConverterFragment != null) {
            ShortcutHelper.createShortcut(this, abstractConverterFragment.getCategoryCode(), abstractConverterFragment.getSourceUnit(), abstractConverterFragment.getTargetUnit());
        }
    }

    @Override
    public void handleBackPressed() {
        // When the fragment reports swap as enabled, Back is not passed on, so the screen stays
        // open.
        UnitConverterFragment abstractConverterFragment = this.converterState.getFragment();
        if (abstractConverterFragment == null || !abstractConverterFragment.isSwapEnabled()) {
            super.handleBackPressed();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        UnitConverterFragment abstractConverterFragment = this.converterState.getFragment();
        // The fragment sees key events first, and the activity handles only those it does not
        // consume.
        if (abstractConverterFragment == null || !abstractConverterFragment.dispatchKeyEvent(keyEvent)) {
            return super.dispatchKeyEvent(keyEvent);
        }
        return true;
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // Code 287 comes from openConversionSearch and is handled only with RESULT_OK (-1). Every
        // other request code, including 1001 from settings, goes to the superclass.
        if (i != 287) {
            super.onActivityResult(i, i2, intent);
        } else if (i2 == -1) {
            handleIntent(intent);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        if (LaunchValidator.isValid(getIntent(), getPackageManager())) {
            setContentView(R.layout.bksnvpellouwmajlaqkrpomeycipmglnxdboehuepdcyceyicddiz);
        } else {
            finish();
            return;
        }
        // The layout is set first and the helpers are created before handleIntent, which needs
        // both.
        applyThemeBackground(true);
        setupToolbar();
        this.converterState = new FragmentFactory(this);
        this.menuController = new ToolbarMenuHelper();
        handleIntent(getIntent());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ljmidhytyrhfpydlvkizyayiddiggvfntxfsxjhidpxribmnoocwt, menu);
        MenuItem findItem = menu.findItem(R.id.jlmhnoqessqjir_qkdzqrdonbjyimw);
        // The premium item is hidden once a license is found.
        if (findItem != null && LicenseChecker.isLicensed(this)) {
            findItem.setVisible(false);
        }
        this.menuController.setMenu(menu);
        this.menuController.updateMenuItems(this.converterState);
        // The favourite item starts unset, whatever the current conversion's stored state is.
        this.menuController.setFavoriteItemState(false);
        boolean onCreateOptionsMenu = super.onCreateOptionsMenu(menu);
        tintMenuIcons(menu);
        return onCreateOptionsMenu;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent, such as one from unit search, replaces the current conversion through the
        // same path as onCreate.
        handleIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.edcssubxcowdugjltloxbxqmgjwzeb:
                createShortcut();
                break;
            case R.id.eiqxoemigmivucaxz_rftigc_zhoit:
                // If adding reports false, removal is tried instead, so one item toggles the
                // favourite, and the icon and toast follow whichever call succeeded.
                if (addToFavorites()) {
                    this.menuController.setFavoriteItemState(true);
                    PreferenceHelper.showToast(this, R.string.msg_added_to_favorites);
                    break;
                } else if (removeFromFavorites()) {
                    this.menuController.setFavoriteItemState(false);
                    PreferenceHelper.showToast(this, R.string.msg_removed_from_favorites);
                    break;
                }
                break;
            case R.id.heudkrdc_yjjgc_eitnzfavdbfthfr:
                openConversionSearch();
                break;
            case R.id.iirrkhxzsqyyetqoqazqfyjyiayaps:
                showDisclaimer();
                break;
            case R.id.jlmhnoqessqjir_qkdzqrdonbjyimw:
                openPremiumPage();
                break;
            case R.id.kowmbknrmerjp_vi_feiceenozrols:
                CurrencyManager.startUpdates(this);
                ViewUtils.showToastResource(this, R.string.msg_updating, 0);
                break;
            case R.id.kwmuljlxveqxibe_yqjyhckwaxbgua:
                Intent intent = new Intent(this, SettingsActivity.class);
                intent.putExtra("device_name", true);
                startActivityForResult(intent, 1001);
                break;
        }
        // Every case still passes the item to the superclass.
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop, so rate updates reach this activity only between start and stop.
        CurrencyManager.addListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        CurrencyManager.removeListener(this);
    }
}
