/*
 * Shows a scrolling list of sample 2D graphs. onCreate places a ScrollView holding a vertical
 * LinearLayout into fragment_container, then starts a worker thread. The thread parses a piecewise
 * expression into plot items with GraphSupport, marks them discrete and appends plotting bounds.
 * The finished gallery items go back to the UI thread, where each becomes a 250dp-high row holding
 * its own GraphView fed with every item. listContainer is created before the thread starts because
 * the UI-thread callback adds rows to it.
 */
package com.soltavik.calc.calces.graph;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import qualatra.plotstyle.ConnectionState;
import qualatra.graphing.GraphSupport;
import qualatra.theme.ColorScheme;
import qualatra.ast.Codec;
import qualatra.attrs.ActivityHost;
import qualatra.calc.EvaluationConfig;
import qualatra.plot.Bounds;
import qualatra.plot.PlotItem;
import qualatra.preferences.CalculatorSettings;
import qualatra.util2.Logger2;
import qualatra.util2.ViewUtils;

import java.io.FileNotFoundException;
import java.io.OutputStream;
import java.io.StringReader;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.R;

/**
 * Demo activity to showcase 2D graphing features:
 * - Piecewise functions (CalcPiecewise)
 */
public class GraphGalleryActivity extends ActivityHost {
    private String tmSource = "X19fdXJiRUxmUGxDWQ==";
    private String flowSession = "X19fS1lCdXFVUGE=";
    private static final String TAG = "GraphGalleryActivity";
    
    private LinearLayout listContainer;
    protected FileNotFoundException fileError;

    /**
     * Pairs a caption with every object to be added to one GraphView. The graphs list can hold
     * non-curve entries such as Bounds.
     */
    public static class GalleryItem {
        protected IntBuffer buffer;
        private StrictMath math;
        protected StringReader reader;
        protected Process process;
        private String code = "X19faFRKZVNzWXFSUFhr";
        private String label = "X19fT1hvT0Rh";
        protected String note = "X19fc0VOSmJSWVlOaERJY0Q=";
        final String title;
        final List<PlotItem> graphs;

        public GalleryItem(String title, List<PlotItem> graphs) {
            this.title = title;
            this.graphs = graphs;
        }
    }

    private Number createNumber() {
        return null;
    }

    /**
     * Runs on the worker thread and builds one gallery item per block, using the graph color
     * scheme from prefs and a default evaluation config.
     */
    private List<GalleryItem> buildGraphGroups() {
        new CalculatorSettings(this);
        ColorScheme colorScheme = prefs.getGraphTheme();

        List<GalleryItem> items = new ArrayList<>();

        EvaluationConfig config = EvaluationConfig.createDefault();
        CalculatorSettings graphSettings = new CalculatorSettings(this);

        {
            // Values and conditions alternate in the piecewise call; for example, at x = 1 the
            // first branch gives 1/2*1^2 = 0.5.
            String exprStr = "CalcPiecewise[1/2*x^2, x<=2, sin(x)/0.5, 2 <= x <= 5,DIntegrate[x/5,x,1,2], x>5]";

            List<PlotItem> graphs = GraphSupport.createPlotItems(Codec.parse(exprStr), config, colorScheme, graphSettings);
            for (PlotItem graph : graphs) {
                // The style is set before Bounds is appended, so the loop touches only the items
                // parsed from the expression.
                graph.setPlotStyle(ConnectionState.DISCRETE);
            }
            // The bounds travel in the same list as the graphs, so they reach the GraphView
            // through addGraphObject.
            graphs.add(new Bounds(-2.0, 5.0, -4.0, 7.0));
            items.add(new GalleryItem("Piecewise", graphs));
        }

        return items;
    }

    // Runs on the UI thread once loading finishes
    private void onGraphsLoaded(List<GraphGalleryActivity.GalleryItem> items) {
        addGraphViews(items);
    }

    /**
     * Any exception while building is printed and swallowed; no rows are added in that case.
     */
    private void loadGraphsInBackground() {
        try {
            List<GraphGalleryActivity.GalleryItem> items = buildGraphGroups();
            // View changes must happen on the UI thread, so the finished list is posted there
            // instead of being applied from the worker.
            runOnUiThread(() -> onGraphsLoaded(items));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getScreenName() {
        return "graph_gallery";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graph_gallery);
        setupToolbar();
        setTitle("Graph Gallery");
        ViewGroup container = findViewById(R.id.fragment_container);
        ScrollView scrollView = new ScrollView(this);
        FrameLayout.LayoutParams scrollParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        container.addView(scrollView, scrollParams);

        listContainer = new LinearLayout(this);
        listContainer.setOrientation((LinearLayout.VERTICAL));
        scrollView.addView(listContainer);

        // Parsing and plot-item creation run off the main thread, so the screen appears before the
        // graphs are ready.
        new Thread(this::loadGraphsInBackground).start();
    }

    // Build and show UI on the main thread
    private void addGraphViews(List<GraphGalleryActivity.GalleryItem> items) {
        try {


        for (int i = 0; i < items.size(); i++) {
            GalleryItem item = items.get(i);
            FrameLayout galleryItemLayout = new FrameLayout(this);
            // Each row gets a generated id, so ids stay distinct within the hierarchy.
            galleryItemLayout.setId(View.generateViewId());
            LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewUtils.dpToPx(this, 250f)
            );
            itemParams.leftMargin = ViewUtils.dpToPx(this, 16f);
            itemParams.rightMargin = ViewUtils.dpToPx(this, 16f);
            itemParams.topMargin = ViewUtils.dpToPx(this, 8f);
            itemParams.bottomMargin = ViewUtils.dpToPx(this, 8f);
            listContainer.addView(galleryItemLayout, itemParams);

            GraphView graphView = new GraphView(this);
            graphView.setIndependentZoom(true);
            FrameLayout.LayoutParams graphParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            galleryItemLayout.addView(graphView, graphParams);
            // Every entry, including the Bounds appended in buildGraphGroups, goes through
            // addGraphObject.
            for (PlotItem graph : item.graphs) {
                graphView.addGraphObject(graph);
            }
        }
        } catch (Exception exception) {
            // A failure while building rows is logged, and rows added before the failure stay on
            // screen.
            Logger2.errorWithException(TAG, exception);
        }
    }

    public OutputStream createOutputStream() {
        return null;
    }
}
