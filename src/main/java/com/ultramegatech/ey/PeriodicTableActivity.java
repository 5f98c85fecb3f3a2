package com.ultramegatech.ey;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import qualatra.chemistry.ChemistryAtomicFragment;
import qualatra.chemistry3.ChemistryAssets;

/**
 * Screen listing the chemical elements; it shows the element search and details in the host's
 * theme and locale.
 */
public class PeriodicTableActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ActivityHooks.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityHooks.applyTheme(this);
        super.onCreate(savedInstanceState);
        ChemistryAssets.install(this);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new ChemistryAtomicFragment())
                    .commit();
        }
    }
}
