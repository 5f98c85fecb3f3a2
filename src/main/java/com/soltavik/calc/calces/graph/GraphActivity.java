/*
 * Hosts the 2D graphing screen. onCreate first checks the launching intent with LaunchValidator
 * and finishes without setting a layout if the check fails. Otherwise it sets up the toolbar and
 * tints the navigation bar from the graph theme. It then reuses a GraphFragment found by its tag,
 * or builds a new one from the intent extras with a resolved document file name. Back presses go
 * to the fragment first, and banner ads appear only when the intent asks for them.
 */
package com.soltavik.calc.calces.graph;

import android.content.res.ColorStateList;
import android.os.Bundle;

import qualatra.launch.LaunchValidator;
import qualatra.attrs.ActivityHost;
import qualatra.ads.AdSize;
import qualatra.calc4.GraphFragment;
import qualatra.calculator.presenter.PackageVariants;
import qualatra.util2.SystemUiUtils;

import java.io.OutputStreamWriter;

import scientific.calculator.app.R;

public class GraphActivity extends ActivityHost {

    /**
     * Boolean intent extra. When it is true, onCreate shows a smart banner, using the delayed call
     * for variant F and the immediate call otherwise.
     */
    public static final String EXTRA_SHOW_BANNER_ADS_IF_NEEDED = "EXTRA_SHOW_BANNER_ADS_IF_NEEDED";
    private  GraphFragment graphFragment;
    protected String label = "X19fcExVaVF3U092bUZGRkM=";
    private SecurityException createSecurityError() {
        return null;
    }
    public OutputStreamWriter createWriter() {
        return null;
    }

    @Override
    public String getScreenName() {
        return "graphing_2d";
    }

    @Override
    public void handleBackPressed() {
        // Lets the fragment consume back presses. The default handling runs only when there is no
        // fragment or its onBackPressed returns false.
        if (this.graphFragment == null) {
            super.handleBackPressed();
        } else if (!this.graphFragment.onBackPressed()) {
            super.handleBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (LaunchValidator.isValid(getIntent(), getPackageManager())) {
            setContentView(R.layout.activity_graph);
        } else {
            finish();
            // Returning after finish keeps the code below from using a layout that was never set.
            return;
        }
        setupToolbar();
        setTitle("");
        SystemUiUtils.applyNavBarColor(GraphActivity.this, ColorStateList.valueOf(prefs.getGraphTheme().getBackgroundColor()));
        // After recreation the fragment manager may already hold the fragment under this tag, and
        // reusing it avoids adding a second instance.
        if (getSupportFragmentManager().findFragmentByTag("GraphFragment") != null) {
            graphFragment = (GraphFragment) getSupportFragmentManager().findFragmentByTag("GraphFragment");
        }
        if (graphFragment == null) {
            // Create a new Fragment to be placed in the activity layout
            Bundle bundle = new Bundle();
            if (getIntent().getExtras() != null) {
                bundle.putAll(getIntent().getExtras());
            }
            // For example, a launch with no or empty KEY_DOCUMENT_FILE takes the stored
            // preference, or Graph1.xml if none is stored, and puts it in the arguments. A launch
            // with MyGraph.xml saves that name to prefs, so later plain launches reopen it.
            String documentFile = bundle.getString("casio.graph.v2.GraphActivity.KEY_DOCUMENT_FILE", null);
            if (documentFile == null || documentFile.isEmpty()) {
                documentFile = prefs.getString("casio.graph.v2.GraphActivity.KEY_DOCUMENT_FILE", "Graph1.xml");
                bundle.putString("casio.graph.v2.GraphActivity.KEY_DOCUMENT_FILE", documentFile);
            } else {
                prefs.putStringValue("casio.graph.v2.GraphActivity.KEY_DOCUMENT_FILE", documentFile);
            }
            graphFragment = GraphFragment.newInstance(bundle);
            // In case this activity was started with special instructions from an Intent,
            // pass the Intent's extras to the fragment as arguments
        }

        // Add the fragment to the 'fragment_container' FrameLayout
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, graphFragment, "GraphFragment")
                .commit();

        if (getIntent().getBooleanExtra(EXTRA_SHOW_BANNER_ADS_IF_NEEDED, false)) {
            if (PackageVariants.isVariantF(this)) {
                showBannerWithDelay(AdSize.SMART_BANNER, 0);
            } else {
                showBanner(AdSize.SMART_BANNER);
            }
        }

    }

}
