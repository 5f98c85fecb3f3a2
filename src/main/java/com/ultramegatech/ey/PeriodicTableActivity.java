/*
 * Activity that hosts the element fragment in its content area and receives the element search's
 * results through ResultListener. Each result becomes a back-stack entry showing the matching
 * equations, titled with the formula. The host's context wrapper and theme are applied before the
 * superclass sets up, and a back-stack listener puts the base title back once every equations
 * entry has been popped.
 */
package com.ultramegatech.ey;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import qualatra.chemistry.ChemistryAtomicFragment;
import qualatra.chemistry2.ChemistryEquationsFragment;
import qualatra.chemistry3.ChemicalAtomic;
import qualatra.chemistry3.ChemistryAssets;
import qualatra.search.ResultListener;

import java.util.ArrayList;

import scientific.calculator.app.R;

/**
 * Screen listing the chemical elements; it shows the element search and details in the host's
 * theme and locale. An element's reactants and products buttons list its equations here, as in
 * the chemistry screen.
 */
public class PeriodicTableActivity extends AppCompatActivity implements ResultListener {

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping before the base context is attached means resources, such as the title strings,
        // are read through the host's wrapped context.
        super.attachBaseContext(ActivityHooks.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be in place before super.onCreate sets up the window.
        ActivityHooks.applyTheme(this);
        super.onCreate(savedInstanceState);
        ChemistryAssets.install(this);
        setTitle(R.string.chemistry_atomic);
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            // showEquations replaces the title, so without this, popping the last entry would
            // leave a formula title over the element fragment.
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) setTitle(R.string.chemistry_atomic);
        });
        // After recreation the fragment manager restores the fragment itself; adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new ChemistryAtomicFragment())
                    .commit();
        }
    }

    @Override
    public void onSuccess(ChemicalAtomic chemicalAtomic, ArrayList<String> arrayList) {
        showEquations(getString(R.string.products) + ": " + chemicalAtomic.getFormula(), arrayList);
    }

    @Override
    public void onError(ChemicalAtomic chemicalAtomic, ArrayList<String> arrayList) {
        showEquations(getString(R.string.reactants) + ": " + chemicalAtomic.getFormula(), arrayList);
    }

    private void showEquations(String title, ArrayList<String> equationIds) {
        setTitle(title);
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, ChemistryEquationsFragment.newInstance(equationIds))
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }
}
