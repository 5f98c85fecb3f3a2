/*
 * Shows one source value converted into every unit of a category. startConversion serializes the
 * expression tokens to a JSON string and sends it as an extra, together with the category and
 * source unit codes. onCreate then hands the whole extras bundle to AllUnitsConverterFragment as
 * its arguments.
 */
package scientific.calculator.c880.conversion;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import qualatra.attrs.ActivityHost;
import qualatra.cache4.ExpressionList;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;
import qualatra.json.TokenJsonWriter;
import qualatra.unitconv2.AllUnitsConverterFragment;
import qualatra.units5.ConversionUnit;
import qualatra.units5.ConverterConfig;

import scientific.calculator.app.R;

public class ConvertAllUnitsActivity extends ActivityHost {
    public String firstEncoded = "X19fdlZZVk1DTWw=";
    public String secondEncoded = "X19fc3hTb0JKQWxMUmtq";
    public String thirdEncoded = "X19fZUdmZERXSXRFQmU=";

    public static void startConversion(Activity activity, ExpressionList initial, final ConverterConfig categoryConfig, ConversionUnit fromUnit) {
        Intent intent = new Intent(activity, ConvertAllUnitsActivity.class);
        // If token serialization throws, the method returns without starting anything, so the
        // caller gets no screen and no result.
        try {
            final JsonObject2 jsonOut = new JsonObject2();
            TokenJsonWriter.writeTokens(initial, jsonOut);
            final JsonObject jsonObject = new JsonObject(jsonOut);
            final String json = jsonObject.toString();
            intent.putExtra("EXTRA_INITIAL_VALUE", json);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        intent.putExtra("selectedCategoryCode", categoryConfig.getCategoryCode());
        intent.putExtra("selectedSourceUnitCode", fromUnit.getUnitCode());
        intent.putExtra("device_name", true);
        // The screen is started for a result with request code 0, so the calling activity receives
        // the outcome in its onActivityResult.
        activity.startActivityForResult(intent, 0);
    }

    @Override
    public String getScreenName() {
        return "convert_all_units";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.zzyxjnwwdjjyywolmjkjmrhnueqymsm_wynnf_lycajkfyhzjvp_a);

        setupToolbar();
        applyWindowBackground();

        final Intent intent = getIntent();
        // Without extras, or without selectedCategoryCode, the screen closes at once rather than
        // showing an empty fragment container.
        if (intent != null && intent.getExtras() != null) {
            final Bundle intentArgs = intent.getExtras();
            if (!intentArgs.containsKey("selectedCategoryCode")) {
                finish();
                return;
            }
            // The same bundle, including EXTRA_INITIAL_VALUE and selectedSourceUnitCode, becomes
            // the fragment's input.
            AllUnitsConverterFragment conversionFragment = AllUnitsConverterFragment.newInstance(intentArgs);

            getSupportFragmentManager().beginTransaction().replace(R.id.ratbpfhipvijkmrehqfvbbalbapaug, conversionFragment).commit();
        } else {
            finish();
        }
    }
}
