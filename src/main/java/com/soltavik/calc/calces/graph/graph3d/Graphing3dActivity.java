package com.soltavik.calc.calces.graph.graph3d;

import android.os.Bundle;

import qualatra.attrs.ActivityHost;
import qualatra.graph3d.GraphingFragment;

import scientific.calculator.app.R;

/**
 * Activity that hosts the 3D graphing fragment.
 */
public final class Graphing3dActivity extends ActivityHost {

    @Override
    public String getScreenName() {
        return "graphing3d";
    }

    /**
     * Sets up the toolbar and shows the graphing fragment, passing on the intent extras.
     *
     * @param savedInstanceState Bundle object containing the activity's previously saved state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate has to run before the layout is set and the fragment is placed into
        // graph_container.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graphing_3d);
        setupToolbar();
        setTitle(R.string.graph_3d_graphing);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The launching intent's extras go to the fragment as they are. getExtras() returns null
        // when the intent carries none.
        GraphingFragment instance = GraphingFragment.Companion.newInstance(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().replace(R.id.graph_container, instance).commit();
    }
}
