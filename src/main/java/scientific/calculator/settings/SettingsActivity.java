/*
 * Runs the settings screen and reports to its caller, through result code 31201, when a change
 * needs the caller to react. onCreate rejects invalid launches, records the starting orientation
 * preference, picks a pager adapter by app variant and may jump to a page named in the intent. A
 * reset, an orientation change detected in finish, and changes to the language or to several
 * display keys all set that result. Results from activities started here are passed through
 * unchanged.
 */
package scientific.calculator.settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;
import androidx.viewpager.widget.ViewPager;

import qualatra.attrs.ActivityHost;
import qualatra.calculator.presenter.PackageVariants;
import qualatra.fragment.BaseFragmentPagerAdapter;
import qualatra.launch.LaunchValidator;
import qualatra.util6.LocaleHelper;
import qualatra.pager.CalculatorPagerAdapter;
import qualatra.pager.GraphPagerAdapter;
import qualatra.pager.PageLayout;
import qualatra.pager.ProgrammingPagerAdapter;
import qualatra.pager.SettingsPagerAdapter;
import qualatra.pager.TextPagerAdapter;
import qualatra.preferences.DefaultSettingsInitializer;

import com.google.android.material.tabs.TabLayout;

import scientific.calculator.app.R;

public class SettingsActivity extends ActivityHost {
	@SuppressWarnings("unused")
	public String storedTokenA = "" + "X19fWVhDc3NVWVZlUWp4QUY=";
	@SuppressWarnings("unused")
	public String storedTokenB = "" + "X19fZ2tseXRPSlN1ZFlzQw==";
	/**
	 * The orientation preference as read in onCreate. It is null if the preference is unset or if
	 * onCreate finished early, and finish compares the current value against it.
	 */
	public String initialOrientation;

	@Override
	public String getScreenName() {
		return "settings";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On an invalid launch the activity ends before any view or preference is read.
		// initialOrientation therefore stays null, and finish sets no result.
		if (LaunchValidator.isValid(getIntent(), getPackageManager())) {
			setContentView(R.layout.rofqxcvzrtmv_owdgmkwvgtpxunpqaabyhxdqnrdotlkhzuprhhtt);
		} else {
			finish();
			return;
		}
		setupToolbar();setTitle(R.string.settings);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		@SuppressWarnings("ConstantConditions")
		String orientationKey = getString(R.string.pref_key_screen_orientation);
		initialOrientation = sharedPreferences.getString(orientationKey, null);

		ViewPager viewPager = findViewById(R.id.iohtypyrk_scgcymwsyaayiviauxi_);
		PageLayout pageLayout;
		BaseFragmentPagerAdapter pagerAdapter;
		// Variant checks run in order and the first match wins. Each adapter also acts as the
		// PageLayout used for the extra_page jump below.
		if (PackageVariants.isFreeCalc991Variant(this)) {
			pagerAdapter = new TextPagerAdapter(this);
			pageLayout = ((TextPagerAdapter) pagerAdapter);
		} else if (PackageVariants.isFreeScientificVariant(this)) {
			pagerAdapter = new ProgrammingPagerAdapter(this);
			pageLayout = ((ProgrammingPagerAdapter) pagerAdapter);
		} else if (PackageVariants.isGraphingVariant(this)) {
			pagerAdapter = new CalculatorPagerAdapter(this);
			pageLayout = ((CalculatorPagerAdapter) pagerAdapter);
		} else if (PackageVariants.isVariantF(this)) {
			pagerAdapter = new GraphPagerAdapter(this);
			pageLayout = ((GraphPagerAdapter) pagerAdapter);
		} else {
			pagerAdapter = SettingsPagerAdapter.newInstance(this);
			pageLayout = ((SettingsPagerAdapter) pagerAdapter);
		}

		viewPager.setAdapter(pagerAdapter);
		TabLayout tabLayout = findViewById(R.id.xgdjvitoudhccdbrfoqrmmhpeobhht);
		tabLayout.setupWithViewPager(viewPager);

		Intent intent = getIntent();
		if (intent.hasExtra("extra_page")) {
			String page = intent.getStringExtra("extra_page");
			if (page != null) {
				int pageId;
				// For example, extra_page "GRAPH_INDEX" selects pageLayout.getLastPage(). Any
				// other name returns from onCreate and leaves the pager on its current page.
				switch (page) {
					case "GRAPH_INDEX":
						pageId = pageLayout.getLastPage();
						break;
					case "PROGRAMMING_INDEX":
						pageId = pageLayout.getFirstPage();
						break;
					case "FORMAT_INDEX":
						pageId = pageLayout.getDefaultPage();
						break;
					default:
						return;
				}
				viewPager.setCurrentItem(pageId);
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.zigvpfihnxujqylgnrjakolaxrmmlhzzhmtqalwavjgcdppidxdoh, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.ys_qceti_tbywzvonxyqrvmqxxkbpn) {
			showResetDialog();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	public final void showResetDialog() {
		SettingsActivity settingsActivity = this;
		DialogInterface.OnClickListener onConfirm = (dialog, which) -> settingsActivity.onResetConfirmed(dialog, which);
		AlertDialog.Builder builder = new AlertDialog.Builder(this).setMessage(R.string.desc_pref_reset).setPositiveButton(R.string.ok, onConfirm).setNegativeButton(R.string.button_cancel, SettingsActivity::cancelDialog);
		builder.create().show();
	}

	public static void cancelDialog(DialogInterface dialog, int which) {
		dialog.cancel();
	}

	/**
	 * Reapplies the default settings with override set, then reports 31201 both as the result code
	 * and as an intent extra before closing.
	 */
	public final void onResetConfirmed(DialogInterface dialog, int which) {
		dialog.cancel();
		boolean override = true;
		DefaultSettingsInitializer.initializeDefaults(this, override);
		setResult(31201);
		getIntent().putExtra("android.intent.extra.RETURN_RESULT", 31201);
		finish();
	}

    @Override
	public void finish() {
		// Sets 31201 only when both the starting and current orientation values exist and differ.
		// Otherwise setResult is not called here, so any result set earlier, for example by a
		// reset or a language change, stands.
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		String orientationKey = getString(R.string.pref_key_screen_orientation);
		String orientation = sharedPreferences.getString(orientationKey, null);
		if (initialOrientation != null && orientation != null && !orientation.contentEquals(initialOrientation)) {
			setResult(31201);
		}
		super.finish();
	}

	@Override
	public void onActivityResult(int i, int resultCode, Intent intent) {
		super.onActivityResult(i, resultCode, intent);
		// Passes the result code of any activity started from here straight on as this activity's
		// own result.
		setResult(resultCode);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		if (key == null) {
			return;
		}
		// A language change restarts the screen when LocaleHelper accepts it, and returns without
		// calling the superclass handler.
		if (key.equals(getString(R.string.key_pref_language))) {
			if (LocaleHelper.isLanguageSupported(this)) {
				setResult(31201);
				getIntent().putExtra("android.intent.extra.RETURN_RESULT", 31201);
				restartActivity();
			}
			return;
		} else if (!key.equals(getString(R.string.pref_key_keyboard_type)) && !key.equals(getString(R.string.pref_theme_editor_theme)) && !key.equals(getString(R.string.pref_key_show_navigation_bar)) && !key.equals(getString(R.string.pref_key_show_navigation_bar)) && !key.equals(getString(R.string.pref_key_show_status_bar)) && !key.equals(getString(R.string.pref_key_ti84_fraction_template_position)) && !key.equals(getString(R.string.pref_key_calculator_button_label_style))) {
		} else {
			setResult(31201);
		}
		super.onSharedPreferenceChanged(sharedPreferences, key);
	}
}
