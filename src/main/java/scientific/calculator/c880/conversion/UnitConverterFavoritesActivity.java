/*
 * Hosts the unit converter's favorites list in a single fragment container and closes immediately
 * when LaunchValidator rejects the launch intent.
 */
package scientific.calculator.c880.conversion;

import android.os.Bundle;

import qualatra.attrs.ActivityHost;
import qualatra.favorites.FavoritesFragment;
import qualatra.launch.LaunchValidator;

import scientific.calculator.app.R;

public class UnitConverterFavoritesActivity extends ActivityHost {
    public String encoded = "X19fVUh3bm9iV1BkZFRiQg==";

    @Override
    public String getScreenName() {
        return "unit_converter_favorite";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (LaunchValidator.isValid(getIntent(), getPackageManager())) {
            setContentView(R.layout.zzyxjnwwdjjyywolmjkjmrhnueqymsm_wynnf_lycajkfyhzjvp_a);
        } else {
            // Returning right after finish keeps the toolbar and fragment from being set up when
            // no content view was set.
            finish();
            return;
        }
        setupToolbar();
        setTitle(R.string.ctg_favorites_title);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.ratbpfhipvijkmrehqfvbbalbapaug, new FavoritesFragment()).commit();

    }
}
