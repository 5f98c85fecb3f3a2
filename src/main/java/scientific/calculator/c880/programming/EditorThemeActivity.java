/*
 * Hosts a ThemeListFragment and applies the editor theme the user picks from it. onCreate checks
 * the launching intent, sets up the toolbar and the ThemeUtils instance, then places the fragment
 * in its container, and the fragment reports picks through onThemeSelected. A pick stores the
 * theme id and returns RESULT_OK only when LicenseChecker allows it; otherwise a premium dialog is
 * shown.
 */
package scientific.calculator.c880.programming;

import android.os.Bundle;
import android.widget.Toast;

import qualatra.attrs.ActivityHost;
import qualatra.billing.LicenseChecker;
import qualatra.colors.EditorTheme;
import qualatra.launch.LaunchValidator;
import qualatra.settings.ThemeUtils;
import qualatra.themes.ThemeListFragment;

import scientific.calculator.app.R;

public class EditorThemeActivity extends ActivityHost
        implements ThemeListFragment.ThemeAdapter.ThemeSelectListener {
    public ThemeUtils themeManager;
    public String marker = "X19fcFFsSFhKdw==";
    public String secondMarker = "X19fS0R3d194TVdsQnFjVA==";

    @Override
    public void onThemeSelected(EditorTheme theme) {
        // themeManager is assigned in onCreate, which runs before the fragment can deliver any
        // selection.
        if (LicenseChecker.isLicensed(this)) {
            themeManager.setEditorTheme(theme.getThemeId());
            Toast.makeText(this, getString(R.string.selected), Toast.LENGTH_SHORT).show();
            setResult(RESULT_OK);
        } else {
            showPremiumDialog();
        }
    }

    @Override
    public String getScreenName() {
        return "editor_theme";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (LaunchValidator.isValid(getIntent(), getPackageManager())) {
            setContentView(R.layout.zzyxjnwwdjjyywolmjkjmrhnueqymsm_wynnf_lycajkfyhzjvp_a);
        } else {
            // Returning right after finish skips the toolbar and fragment setup, which would need
            // the layout that was never inflated.
            finish();
            return;
        }
        setupToolbar();
        setTitle(R.string.change_theme);
        themeManager = ThemeUtils.getInstance(this);

        getSupportFragmentManager().beginTransaction().replace(R.id.ratbpfhipvijkmrehqfvbbalbapaug, new ThemeListFragment()).commit();
    }
}
