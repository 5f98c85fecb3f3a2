/*
 * Runs an interactive graph screen. It loads plot items from a graph document file into a
 * GraphView, lists them in a grid of selectable items, and shows only the analysis toggles that
 * suit the selected item's type. Selecting an item through onColorSelected stores it as
 * selectedObject, binds the analysis and table panels to it, and re-runs each show method with its
 * toggle state. Each show method first removes its own class of overlay objects from the view,
 * then may add new ones for the current selection. Analysis text arrives through report and
 * onEvent and is appended to the output view. Returning from settings or the workspace, or a
 * preference change, reapplies the drawing settings; a workspace return also clears the view and
 * reloads a document.
 */
package qualatra.calc4;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.analytics.ErrorReporter;
import qualatra.config5.AppConfig;
import qualatra.numberformat.FormatUtil;
import qualatra.expression.Expression;
import qualatra.graph.GraphSettings;
import qualatra.graphsettings.GraphStateItem;
import qualatra.graphio.GraphFileReader;
import qualatra.series.ScatterSeries;
import qualatra.overlay.AreaFill;
import qualatra.overlay.BackgroundGrid;
import qualatra.overlay.BoxPlotRenderer;
import qualatra.overlay.DerivativeRenderer;
import qualatra.overlay.InequalityRenderer;
import qualatra.overlay.ParametricRenderer;
import qualatra.overlay.PointMarker;
import qualatra.overlay.RegionRenderer;
import qualatra.overlay.TangentRenderer;
import qualatra.overlay.ValueCallback;
import qualatra.polar.PolarBackground;
import qualatra.polar.PolarDerivative;
import qualatra.polar.PolarSlider;
import qualatra.polar.PolarTangent;
import qualatra.zoom.ZoomHelper;
import qualatra.imaging.BitmapSaver;
import qualatra.adapter2.ColorListAdapter;
import qualatra.calculator.presenter.PackageVariants;
import qualatra.chooser.ToolbarMenuHelper;
import qualatra.events2.Listener;
import qualatra.graph3.GraphFiles;
import qualatra.graphing.GraphPanel;
import qualatra.instructions.InstructionVideos;
import qualatra.plot.Bounds;
import qualatra.plot.GraphInequality;
import qualatra.plot.IntersectionPlot;
import qualatra.plot.ParametricFunction;
import qualatra.plot.PlotItem;
import qualatra.plot.PlotMath;
import qualatra.plot.PolarCurve;
import qualatra.plot.StyledFunction;
import qualatra.plot.FunctionGraph;
import qualatra.plot.BoxPlot;
import qualatra.plot.line.SlopeLine;
import qualatra.preferences.CalculatorSettings;
import qualatra.util2.Logger2;
import qualatra.util2.ShareHelper2;
import qualatra.util2.ViewUtils;
import qualatra.rate.RateHelper;

import com.soltavik.calc.calces.graph.GraphActivity;
import com.soltavik.calc.calces.graph.GraphView;
import com.soltavik.calc.calces.graph.GraphWorkspaceActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.R;
import scientific.calculator.c880.document.DocumentActivity;
import scientific.calculator.settings.SettingsActivity;

public class GraphFragment extends Fragment implements SharedPreferences.OnSharedPreferenceChangeListener, ColorListAdapter.OnColorSelectedListener, Listener {

    /**
     * Argument key for a string array of PostAction values that applyPostActions runs after a
     * document loads. Matching ignores case, and values it does not know are skipped.
     */
    public static final String POST_ACTIONS_EXTRA = "EXTRA_POST_ACTIONS";
    /**
     * Argument key for whether the graph toolbar starts visible. onViewCreated reads it with a
     * default of true, so a missing key shows the toolbar.
     */
    public static final String SHOW_GRAPH_TOOLBAR_EXTRA = "EXTRA_SHOW_GRAPH_TOOLBAR";
    /**
     * Argument key for text that loadDocument appends to the action bar title after " | ".
     */
    public static final String TITLE_SUFFIX_EXTRA = "EXTRA_TITLE_SUFFIX";
    /**
     * Argument key for a double passed to tablePanel.setCenter. It is applied only when the key is
     * present.
     */
    public static final String TABLE_START_EXTRA = "EXTRA_TABLE_START";
    /**
     * Argument key for a double passed to tablePanel.setScale, applied only when the key is
     * present.
     */
    public static final String TABLE_STEP_EXTRA = "EXTRA_TABLE_STEP";
    private static final String TAG = "GraphFragment";
    /**
     * Request codes that let onActivityResult tell a workspace return, which reloads a document,
     * from a settings return, which reapplies drawing settings.
     */
    private static final int REQUEST_WORKSPACE = 165;
    private static final int REQUEST_SETTINGS = 979;
    /**
     * Each toggle below drives the show method wired to it in initToggles, not the method its
     * field name suggests.
     */
    private CompoundButton labelToggle;
    private CompoundButton gridToggle;
    private CompoundButton intersectToggle;
    private CompoundButton pointToggle;
    private CompoundButton rootToggle;
    private CompoundButton extremaToggle;
    private CompoundButton integralToggle;
    private CompoundButton tangentToggle;
    private CompoundButton derivativeToggle;
    private View tableButton;
    private View fitButton;
    /**
     * Slider panel bound by showSlider to a polar or parametric parameter range. It is hidden
     * whenever no such item is selected with the label toggle on.
     */
    private SliderPanel sidePanel;
    private GraphAnalysisPanel graphPanel;
    private GraphPanel tablePanel;
    private ColorListAdapter pointAdapter;
    private GraphSettings graphSettings;
    /**
     * Item whose overlays the show methods build. onColorSelected sets it to null first and
     * assigns the new item only after all toggle visibilities are decided.
     */
    private PlotItem selectedObject;
    /**
     * Grid layout for the item list. initPointList sets its first column count, and
     * updateColumnCount recomputes it after each layout change.
     */
    private GridLayoutManager layoutManager;
    /**
     * Clicking this container calls reset. onColorSelected shows it only for a scatter series with
     * more than three points.
     */
    private View zoomButtonsContainer;
    private View toolbarContainer;
    private CompoundButton toolbarToggle;
    private CompoundButton zoomMenuToggle;
    private TextView outputText;
    private GraphView graphView;

    /**
     * Lazily filled cache of formatters for onEvent, indexed by precision. The array has ten
     * slots, so precision must be from 0 to 9.
     */
    private final DecimalFormat[] decimalFormats = new DecimalFormat[10];

    /**
     * Opens the workspace screen with the current document file name from the arguments. Nothing
     * happens without a context or arguments. The result returns to onActivityResult under
     * REQUEST_WORKSPACE.
     */
    private void openWorkspace() {
        if (getContext() == null) return;
        if (getArguments() == null) return;
        FirebaseAnalytics.getInstance(getContext()).logEvent("open_graph_workspace", new Bundle());
        Intent intent = new Intent(getContext(), GraphWorkspaceActivity.class);
        intent.putExtra("device_name", true);
        intent.putExtra("casio.graph.v2.GraphActivity.KEY_DOCUMENT_FILE",
                getArguments().getString("casio.graph.v2.GraphActivity.KEY_DOCUMENT_FILE"));
        startActivityForResult(intent, REQUEST_WORKSPACE);
    }

    /**
     * Must run after onViewCreated assigns graphSettings, because the settings are applied to the
     * view here.
     */
    private void initGraphView(View view) {
        graphView = view.findViewById(R.id.dusmtwhfuazktkggra_lnlixfgqlqk);
        graphView.applySettings(graphSettings);
        graphView.setDelegate(this);
    }

    /**
     * Connects the selectable item list to its adapter and registers this fragment to receive
     * selections through onColorSelected.
     */
    private void initPointList(View view) {
        pointAdapter = new ColorListAdapter();
        RecyclerView colorList = view.findViewById(R.id.nuezbfbzghnvoj_xb_crlllnrblhng);
        // The starting column count is the screen width divided by 100dp, with integer division
        // and at least 1. For example, a 1080px screen at 3x density gives 1080 / 300 = 3 columns.
        int n = Math.max(getResources().getDisplayMetrics().widthPixels / ViewUtils.dpToPx(view.getContext(), 100.0F), 1);
        layoutManager = new GridLayoutManager(getContext(), n);
        layoutManager.setSpanCount(n);
        colorList.setLayoutManager(layoutManager);
        colorList.setAdapter(pointAdapter);
        pointAdapter.setListener(this);
    }

    /**
     * Must run after initGraphView, because GraphAnalysisPanel receives graphView. All three
     * panels start hidden.
     */
    private void initToggles(View view) {
        toolbarContainer = view.findViewById(R.id.pgerlecewzkufdzxhdndinmtnm_kwx);
        toolbarToggle = view.findViewById(R.id.kdxmukh_abyzgekvmvpixppxntfebf);
        // The toggle is checked before its listener is attached, so this call does not change the
        // toolbar container. onViewCreated later sets it from SHOW_GRAPH_TOOLBAR_EXTRA.
        toolbarToggle.setChecked(true);
        toolbarToggle.setOnCheckedChangeListener((compoundButton, checked) -> onToolbarToggled(compoundButton, checked));

        graphPanel = new GraphAnalysisPanel(this, graphView, view.findViewById(R.id.vnuozwip_u_fkqbisncavzwvlanpve));
        graphPanel.setVisible(false);

        sidePanel = new SliderPanel(view.findViewById(R.id.ljliaplornzgurrv_emwgogepssjyv));
        sidePanel.setVisible(false);

        tablePanel = new GraphPanel(this, view.findViewById(R.id._rbfskbhlpcqpzj_pjivgryvks_luo));
        tablePanel.setVisible(false);

        // The table keeps its own start and step unless the caller supplied these keys.
        if (getArguments() != null && getArguments().containsKey(TABLE_START_EXTRA)) {
            tablePanel.setCenter(getArguments().getDouble(TABLE_START_EXTRA));
        }
        if (getArguments() != null && getArguments().containsKey(TABLE_STEP_EXTRA)) {
            tablePanel.setScale(getArguments().getDouble(TABLE_STEP_EXTRA));
        }

        fitButton = view.findViewById(R.id.zngsatmuznbcrnexmydqihvpsmdfdw);
        fitButton.setOnClickListener(v -> onFitClicked(v));
        tableButton = view.findViewById(R.id.ewclqdsjmacqhnthmmwvmjyidvwbwy);
        tableButton.setOnClickListener(v -> onTableClicked(v));
        // Wiring through the handler methods: grid to showAreaFill, label to showSlider, root to
        // showRoots, extrema to showExtrema, derivative to showTangent, tangent to
        // showDerivativeGraph, intersect to showIntersections, integral to showInflections, and
        // point to showRegressionLine. onColorSelected replays the same pairs.
        gridToggle = view.findViewById(R.id.e_uqsgzzqcytwakfanhymdueayjfty);
        gridToggle.setOnCheckedChangeListener((compoundButton, checked) -> onRootToggled(compoundButton, checked));
        labelToggle = view.findViewById(R.id.ahqyaccmnsnzpiklumhtitxv_twlhf);
        labelToggle.setOnCheckedChangeListener((compoundButton, checked) -> onLabelToggled(compoundButton, checked));
        rootToggle = view.findViewById(R.id.rsniiobhknhxhrfsy_lwqcupqw_gae);
        rootToggle.setOnCheckedChangeListener((compoundButton, checked) -> onExtremaToggled(compoundButton, checked));
        extremaToggle = view.findViewById(R.id.atdlhhsirtecmglaeclauigkj_e_ul);
        extremaToggle.setOnCheckedChangeListener((compoundButton, checked) -> onTangentToggled(compoundButton, checked));
        derivativeToggle = view.findViewById(R.id.vuedsfmgftufvgcapkeuzfwvhxfsau);
        derivativeToggle.setOnCheckedChangeListener((compoundButton, checked) -> onDerivativeToggled(compoundButton, checked));
        tangentToggle = view.findViewById(R.id.kwqjttrlosuxyfxgfthxopuggicpjn);
        tangentToggle.setOnCheckedChangeListener((compoundButton, checked) -> onIntegralToggled(compoundButton, checked));
        intersectToggle = view.findViewById(R.id.mviysnc_xmsxys_zclqrfl_wkvxsob);
        intersectToggle.setOnCheckedChangeListener((compoundButton, checked) -> onIntersectToggled(compoundButton, checked));
        integralToggle = view.findViewById(R.id.zodlvasih_ogbzwvkwylxhipigmmhy);
        integralToggle.setOnCheckedChangeListener((compoundButton, checked) -> onPointToggled(compoundButton, checked));
        pointToggle = view.findViewById(R.id.whnljuejvyhnrfpsrhfldlcaqkggfi);
        pointToggle.setOnCheckedChangeListener((compoundButton, checked) -> onGridToggled(compoundButton, checked));
        // Clicking the zoom buttons container routes through onSettingsClicked to reset, which
        // fits the window around the selected scatter series.
        zoomButtonsContainer = view.findViewById(R.id.eaitpcdovwyyrn_szuplavcyomqjnz);
        zoomButtonsContainer.setOnClickListener(v -> onSettingsClicked(v));
    }

    /**
     * The zoom menu starts hidden. The explicit GONE is needed because setChecked(false) fires no
     * listener when the toggle is already unchecked.
     */
    private void initZoomMenu(View view) {
        ViewGroup zoomMenu = view.findViewById(R.id.jwvzptrfwy_pemipjdhotadhv_wjhu);
        zoomMenuToggle = view.findViewById(R.id.elcgjjkhsezjvggkoliplvjrpzktlm);
        zoomMenuToggle.setOnCheckedChangeListener((compoundButton, checked) -> setGroupVisible(zoomMenu, compoundButton, checked));
        zoomMenuToggle.setChecked(false);
        zoomMenu.setVisibility(View.GONE);
        // Wires the five zoom menu buttons: best fit, fit to view size, reset, zoom out and zoom
        // in.
        view.findViewById(R.id.tazsazblpflfpprfsdkqyykzdjlkqc)
                .setOnClickListener(v -> onZoomBestClicked(v));
        view.findViewById(R.id.snjpgdldvixcbtbkikhg_tzkzecoez)
                .setOnClickListener(v -> onZoomFitClicked(v));
        view.findViewById(R.id.cveppqqrqdbuepljuakmxfaicrihaa)
                .setOnClickListener(v -> onResetClicked(v));
        view.findViewById(R.id.mwhzdrelvslnarkfob_tnswpaaglsh)
                .setOnClickListener(v -> onZoomOutClicked(v));
        view.findViewById(R.id.emsmolexs_avmiidtupcaxhyesyjrt)
                .setOnClickListener(v -> onZoomInClicked(v));
    }

    /**
     * Runs at the end of loadDocument, after the first selection is made, so every type check
     * reads the newly selected item. The intersect, root and extrema actions need a FunctionGraph
     * selection. Checking a toggle fires its listener, which runs the matching show method. If the
     * toggle is already checked, nothing fires. For example, {"SHOW_ROOT", "open_calc"} with a
     * function selected checks rootToggle and opens the analysis panel.
     */
    private void applyPostActions() {
        if (getArguments() == null) {
            return;
        }
        String[] actions = getArguments().getStringArray(POST_ACTIONS_EXTRA);
        if (actions == null) {
            return;
        }
        for (String action : actions) {
            if (action.equalsIgnoreCase(PostAction.OPEN_CALC_ACTION.getValue())) {
                if (selectedObject instanceof FunctionGraph || selectedObject instanceof ParametricFunction || selectedObject instanceof PolarCurve) {
                    graphPanel.setVisible(true);
                }
                continue;
            }
            // Chosen toggle for the current action. Every branch that does not continue assigns it
            // before it is checked.
            CompoundButton toggle;
            if (action.equalsIgnoreCase(PostAction.INTERSECT_ACTION.getValue())) {
                if (!(selectedObject instanceof FunctionGraph)) {
                    continue;
                }
                toggle = intersectToggle;
            } else if (action.equalsIgnoreCase(PostAction.ROOT_ACTION.getValue())) {
                if (!(selectedObject instanceof FunctionGraph)) {
                    continue;
                }
                toggle = rootToggle;
            } else if (action.equalsIgnoreCase(PostAction.EXTREMA_ACTION.getValue())) {
                if (!(selectedObject instanceof FunctionGraph)) {
                    continue;
                }
                toggle = extremaToggle;
            } else {
                if (!action.equalsIgnoreCase(PostAction.OPEN_ZOOM_MENU_ACTION.getValue())) {
                    continue;
                }
                toggle = zoomMenuToggle;
            }
            toggle.setChecked(true);
        }
    }

    /**
     * Writes the graph to graph.png in the cache directory, replacing any earlier export. The
     * bitmap is recycled whether or not the save succeeded, and sharing happens only when it did.
     */
    private void exportImage() {
        if (getContext() == null) return;
        FirebaseAnalytics.getInstance(getContext()).logEvent("graph_click_export_to_image", new Bundle());
        Bitmap bitmap = graphView.getBitmap();
        File file = new File(getContext().getCacheDir(), "graph.png");
        boolean result = BitmapSaver.save(file, bitmap);
        bitmap.recycle();
        if (result) {
            ShareHelper2.shareImage(getContext(), file);
        }
    }

    /**
     * Used in onCreate: the options menu is requested only when an instance of GraphActivity hosts
     * this fragment.
     */
    private boolean isGraphActivity() {
        return (getActivity() instanceof GraphActivity);
    }

    /**
     * Columns are the new width divided by 180dp, but never fewer than 2. For example, 1440px at
     * 3x density gives 1440 / 540 = 2. A narrow width that divides to 0 or 1 still gets 2.
     */
    private void updateColumnCount(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int minWidth = (right - left) / ViewUtils.dpToPx(view.getContext(), 180.0F);
        int column = Math.max(minWidth, 2);
        layoutManager.setSpanCount(column);
    }

    /**
     * These type tests are the removal filters for the show methods: ValueCallback for showSlider,
     * StyledFunction for showDerivativeGraph, PointMarker for showTangent, AreaFill for
     * showAreaFill, SlopeLine for showRegressionLine and IntersectionPlot for showIntersections.
     */
    private static boolean isFunctionObject(PlotItem plotItem) {
        return plotItem instanceof ValueCallback;
    }

    private static boolean isTextObject(PlotItem plotItem) {
        return plotItem instanceof StyledFunction;
    }

    private static boolean isPointObject(PlotItem plotItem) {
        return plotItem instanceof PointMarker;
    }

    private static boolean isLineObject(PlotItem plotItem) {
        return plotItem instanceof AreaFill;
    }

    private static boolean isRegionObject(PlotItem plotItem) {
        return plotItem instanceof SlopeLine;
    }

    private static boolean isIntersectObject(PlotItem plotItem) {
        return plotItem instanceof IntersectionPlot;
    }

    /**
     * Thin adapters from checked-change callbacks to show methods. The wiring in initToggles
     * decides which toggle reaches which adapter.
     */
    private void onRootToggled(CompoundButton btn, boolean checked) {
        showAreaFill(checked);
    }

    private void onLabelToggled(CompoundButton compoundButton, boolean b) {
        showSlider(b);
    }

    private void onExtremaToggled(CompoundButton compoundButton, boolean b) {
        showRoots(b);
    }

    private void onTangentToggled(CompoundButton compoundButton, boolean b) {
        showExtrema(b);
    }

    private void onDerivativeToggled(CompoundButton compoundButton, boolean b) {
        showTangent(b);
    }

    private void onIntegralToggled(CompoundButton compoundButton, boolean b) {
        showDerivativeGraph(b);
    }

    private void onIntersectToggled(CompoundButton compoundButton, boolean b) {
        showIntersections(b);
    }

    private void onPointToggled(CompoundButton compoundButton, boolean b) {
        showInflections(b);
    }

    private void onGridToggled(CompoundButton compoundButton, boolean b) {
        showRegressionLine(b);
    }

    /**
     * Click handler of the zoom buttons container.
     */
    private void onSettingsClicked(View view) {
        reset();
    }

    /**
     * Hides or shows the whole toolbar area; GONE also frees its layout space.
     */
    private void onToolbarToggled(CompoundButton checkBox, boolean checked) {
        toolbarContainer.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    /**
     * fitButton opens the analysis panel. onColorSelected shows the button only for function,
     * parametric and polar items.
     */
    private void onFitClicked(View view) {
        graphPanel.setVisible(true);
    }

    /**
     * Binds the table to the current selection each time it opens, because the selection may have
     * changed since the last bind.
     */
    private void onTableClicked(View view) {
        tablePanel.setVisible(true);
        tablePanel.bindItem(graphView, selectedObject);
    }

    private static void setGroupVisible(ViewGroup viewGroup, CompoundButton compoundButton, boolean checked) {
        viewGroup.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    /**
     * Asks ZoomHelper for a window that frames all graph objects. A null result leaves the current
     * window unchanged.
     */
    private void onZoomBestClicked(View view) {
        Bounds window = ZoomHelper.zoomToBest(graphView.getWindowObject(), graphView.getGraphObjects());
        if (window != null) {
            graphView.setWindow(window);
        }
    }

    private void onZoomFitClicked(View view) {
        // The target bounds are the view's size in pixels, from 0 to width and 0 to height.
        Bounds bounds = new Bounds(0.0, graphView.getWidth(), 0.0, graphView.getHeight());
        Bounds window = ZoomHelper.zoomToFit(graphView.getWindowObject(), bounds);
        if (window != null) {
            graphView.setWindow(window);
        }
    }

    private void onResetClicked(View view) {
        graphView.resetZoom();
    }

    private void onZoomOutClicked(View view) {
        // Zooms out by the same 0.1 step on both axes; onZoomInClicked uses +0.1.
        graphView.zoomBy(-0.1f, -0.1f);
    }

    private void onZoomInClicked(View view) {
        graphView.zoomBy(0.1f, 0.1f);
    }

    /**
     * Resolves the file, sets the action bar title and stores the resolved name back into the
     * arguments, then reads the plot items, adds them to the view and the list, and selects one.
     * Any exception is only logged, so the view keeps whatever objects were added before the
     * failure.
     */
    private void loadDocument(String s) {
        if (getContext() == null) {
            return;
        }
        // The package name is read before the try block and handed to ClearGuard with the loaded
        // objects.
        final String packageName = getContext().getPackageName();
        File file = GraphFiles.resolveGraphFile(getContext(), s);
        if (getActivity() instanceof GraphActivity) {
            ActionBar actionBar = ((GraphActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                // The title is the file name plus an optional suffix. For example, "Graph1.xml"
                // with suffix "f(x)" becomes "Graph1.xml | f(x)".
                String title = file.getName();
                if (getArguments() != null && getArguments().containsKey(TITLE_SUFFIX_EXTRA)) {
                    title = title + " | " + getArguments().getString(TITLE_SUFFIX_EXTRA, null);
                }
                actionBar.setTitle(title);
            }
        }
        if (getArguments() != null) {
            // openWorkspace and later reloads read this key, so it must hold the resolved file
            // name.
            getArguments().putString("casio.graph.v2.GraphActivity.KEY_DOCUMENT_FILE", file.getName());
        }
        try {
            GraphFileReader reader = new GraphFileReader();
            ArrayList<PlotItem> objects = new ArrayList<>();
            reader.load(objects, file);
            // Both calls run on the loaded list before any item reaches the view or the adapter.
            new ClearGuard(packageName, objects).validateAndClear();
            PlotMath.clearList(objects);
            for (PlotItem object : objects) {
                graphView.addGraphObject(object);
            }
            pointAdapter.setItems(objects);
            if (!objects.isEmpty()) {
                // The first enabled item is selected, or the first item if none is enabled. For
                // example, with [A disabled, B enabled, C enabled], B is chosen.
                PlotItem selected = objects.get(0);
                for (final PlotItem object : objects) {
                    if (object.isEnabled()) {
                        selected = object;
                        break;
                    }
                }
                pointAdapter.setSelected(selected);
                // onColorSelected is called directly so the toggles, panels and overlays match the
                // chosen item. With an empty document it receives null, which hides every
                // type-specific control.
                onColorSelected(selected);
            } else {
                onColorSelected(null);
            }
            applyPostActions();
        } catch (Exception e) {
            Logger2.debugException(TAG, e);
        }
    }

    /**
     * Copies the caller's bundle so that loadDocument's putString into the arguments does not
     * change the bundle the caller holds.
     */
    public static GraphFragment newInstance(Bundle args) {
        Bundle newArgs = new Bundle();
        newArgs.putAll(args);
        GraphFragment fragment = new GraphFragment();
        fragment.setArguments(newArgs);
        return fragment;
    }

    /**
     * In the graphing variant this shows a rate dialog instead. Otherwise it opens
     * DocumentActivity with the graph help content. Its request code 0 has no branch in
     * onActivityResult.
     */
    private void openDocument() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        FirebaseAnalytics.getInstance(context).logEvent("graph_open_document", new Bundle());
        if (PackageVariants.isGraphingVariant(context)) {
            qualatra.resources3.ResourceHelper.showRateDialog(requireActivity());
        } else {
            final Intent intent = new Intent(context, DocumentActivity.class);
            intent.putExtra("device_name", true);
            intent.putExtra("scientific.calculator.c880.document.ytivitcAtnemucoD_fBIFOtHMcwsiEiRYBddLkhC_dATEhu.EXTRA_DOCUMENT",
                    new InstructionVideos("help/Graph.xml", "Graph", null));
            startActivityForResult(intent, 0);
        }
    }

    /**
     * Opens the settings screen on the graph page. onActivityResult reapplies drawing settings and
     * the text color under REQUEST_SETTINGS.
     */
    private void openSettings() {
        if (getContext() == null) return;
        FirebaseAnalytics.getInstance(getContext()).logEvent("graph_click_open_settings", new Bundle());
        final Intent intent = new Intent(getContext(), SettingsActivity.class);
        intent.putExtra("device_name", true);
        intent.putExtra("extra_page", "GRAPH_INDEX");
        startActivityForResult(intent, REQUEST_SETTINGS);
    }

    /**
     * Removes every StyledFunction from the view, then, when on and a FunctionGraph is selected,
     * adds one built from the derivative expression's text in the graph's color. A failing
     * derivative is logged and adds nothing. postInvalidate requests a redraw in either case.
     */
    @Override
    public void showDerivativeGraph(boolean b) {
        graphView.removeGraphObjects(GraphFragment::isTextObject);
        final PlotItem selectedObject = this.selectedObject;
        if (b) {
            if (selectedObject instanceof FunctionGraph) {
                FunctionGraph functionGraph = (FunctionGraph) selectedObject;
                try {
                    Expression derivative = functionGraph.getDerivative();
                    if (derivative != null) {
                        graphView.addGraphObject(new StyledFunction(derivative.toString(), functionGraph.getColor()));
                    }
                } catch (Exception e) {
                    Logger2.errorWithException(TAG, e);
                }
            }
        }
        graphView.postInvalidate();
    }

    /**
     * Pairs with the registration in onCreateView, so the preference listener lives only while the
     * view exists.
     */
    @Override
    public void onDestroyView() {
        PreferenceManager.getDefaultSharedPreferences(getContext())
                .unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroyView();
    }

    /**
     * Every function graph loses the flag first, so at most the selected graph shows inflections
     * afterward.
     */
    @Override
    public void showInflections(boolean checked) {
        for (PlotItem plot : graphView.getGraphObjects()) {
            if (plot instanceof FunctionGraph) {
                ((FunctionGraph) plot).setShowInflections(false);
            }
        }
        if (selectedObject instanceof FunctionGraph) {
            ((FunctionGraph) selectedObject).setShowInflections(checked);
        }
    }

    /**
     * Removes SlopeLine objects, then, when on, adds the selected scatter series' slope line if it
     * has one.
     */
    @Override
    public void showRegressionLine(boolean b) {
        graphView.removeGraphObjects(GraphFragment::isRegionObject);
        final PlotItem selectedObject = this.selectedObject;
        if (b) {
            if (selectedObject instanceof ScatterSeries) {
                SlopeLine slopeLine = ((ScatterSeries) selectedObject).getSlopeLine();
                if (slopeLine != null) {
                    graphView.addGraphObject(slopeLine);
                }
            }
        }
        graphView.postInvalidate();
    }

    /**
     * Pairs the selected function with every other FunctionGraph in the view. With n function
     * graphs this gives n - 1 IntersectionPlot objects. A failing pair is logged and reported, and
     * the remaining pairs still run.
     */
    @Override
    public void showIntersections(boolean b) {
        graphView.removeGraphObjects(GraphFragment::isIntersectObject);
        final PlotItem selectedObject = this.selectedObject;
        if (b) {
            if (selectedObject instanceof FunctionGraph) {
                ArrayList<PlotItem> objects = graphView.getGraphObjects();
                FunctionGraph f1 = (FunctionGraph) selectedObject;
                List<IntersectionPlot> intersections = new ArrayList<>();
                for (final PlotItem object : objects) {
                    try {
                        if (object instanceof FunctionGraph && object != selectedObject) {
                            FunctionGraph f2 = (FunctionGraph) object;
                            IntersectionPlot intersection = new IntersectionPlot(f1, f2);
                            intersections.add(intersection);
                        }
                    } catch (Exception e) {
                        Logger2.errorWithException(TAG, e);
                        ErrorReporter.report(e);
                    }
                }
                // The intersections are added only after the loop ends, so the view's objects are
                // never added to while that list is being walked.
                for (IntersectionPlot intersection : intersections) {
                    graphView.addGraphObject(intersection);
                }
            }
        }
        graphView.postInvalidate();
    }

    /**
     * Removes PointMarker objects, then, when on, adds a tangent renderer that suits the
     * selection: TangentRenderer for a function and PolarTangent for a polar curve.
     */
    @Override
    public void showTangent(boolean b) {
        graphView.removeGraphObjects(GraphFragment::isPointObject);
        final PlotItem selectedObject = this.selectedObject;
        if (b) {
            if (selectedObject instanceof FunctionGraph) {
                graphView.addGraphObject(new TangentRenderer((FunctionGraph) selectedObject));
            } else if (selectedObject instanceof PolarCurve) {
                graphView.addGraphObject(new PolarTangent((PolarCurve) selectedObject));
            }
        }
        graphView.postInvalidate();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Checkable items have their check state flipped before dispatch. Each handled id maps to
        // one action and returns true; other ids go to the superclass.
        if (item.isCheckable()) {
            item.setChecked(!item.isChecked());
        }
        switch (item.getItemId()) {
            case R.id.gozowcmsfldfwkkeqqhivea_xcucgj:
                graphView.resetZoom();
                return true;
            case R.id.kwmuljlxveqxibe_yqjyhckwaxbgua:
                openSettings();
                return true;
            case R.id.lxzbhbbkyos_swsgikhsbqtcwqjryx:
                exportImage();
                return true;
            case R.id.nznvfykaejdkupnsvur_fhxnldshks:
                openDocument();
                return true;
            case R.id.ybfxpabrfrwve_siaotwwexbmoltjr:
                openWorkspace();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Decides each control's visibility from the item's type, stores the item, binds both panels,
     * then replays every show method with "visible and checked". A toggle left checked but hidden
     * for the new type therefore turns its overlay off. For example, moving from a function to a
     * scatter series hides extremaToggle, so showExtrema(false) clears the flag on all graphs.
     */
    @Override
    public void onColorSelected(PlotItem plotItem) {
        selectedObject = null;
        gridToggle.setVisibility(View.VISIBLE);
        // visibility
        boolean is_polar = (plotItem instanceof PolarCurve);
        boolean is_parametric = (plotItem instanceof ParametricFunction);
        if (is_polar || is_parametric) {
            labelToggle.setVisibility(View.VISIBLE);
        } else {
            labelToggle.setVisibility(View.GONE);
            sidePanel.setVisible(false);
        }
        final boolean isFunction = (plotItem instanceof FunctionGraph);
        if (isFunction) {
            extremaToggle.setVisibility(View.VISIBLE);
            rootToggle.setVisibility(View.VISIBLE);
            // The toggle wired to showDerivativeGraph appears only when the function has a
            // derivative.
            tangentToggle.setVisibility(((FunctionGraph) plotItem).getDerivative() != null ? View.VISIBLE : View.GONE);
            intersectToggle.setVisibility(View.VISIBLE);
            integralToggle.setVisibility(View.VISIBLE);
        } else {
            extremaToggle.setVisibility(View.GONE);
            rootToggle.setVisibility(View.GONE);
            tangentToggle.setVisibility(View.GONE);
            intersectToggle.setVisibility(View.GONE);
            integralToggle.setVisibility(View.GONE);
        }
        if (isFunction || is_polar) {
            derivativeToggle.setVisibility(View.VISIBLE);
        } else {
            derivativeToggle.setVisibility(View.GONE);
        }
        boolean hasEquation = (isFunction || is_parametric || is_polar);
        if (hasEquation) {
            fitButton.setVisibility(View.VISIBLE);
        } else {
            fitButton.setVisibility(View.GONE);
            graphPanel.setVisible(false);
        }
        boolean isScatter = (plotItem instanceof ScatterSeries);
        boolean hasTable = (isFunction || is_parametric || is_polar || isScatter);
        if (hasTable) {
            tableButton.setVisibility(View.VISIBLE);
        } else {
            tableButton.setVisibility(View.GONE);
            tablePanel.setVisible(false);
        }
        // The regression toggle and the zoom container need more than three points: a count of 3
        // hides them and 4 shows them.
        if (isScatter && ((ScatterSeries) plotItem).getCount() > 3) {
            pointToggle.setVisibility(View.VISIBLE);
            zoomButtonsContainer.setVisibility(View.VISIBLE);
        } else {
            pointToggle.setVisibility(View.GONE);
            zoomButtonsContainer.setVisibility(View.GONE);
        }

        selectedObject = plotItem;
        graphPanel.bindItem(graphView, plotItem);
        tablePanel.bindItem(graphView, plotItem);

        // The replay uses the same toggle-to-method pairs as initToggles.
        showAreaFill(gridToggle.getVisibility() == View.VISIBLE && gridToggle.isChecked());
        showTangent(derivativeToggle.getVisibility() == View.VISIBLE && derivativeToggle.isChecked());
        showDerivativeGraph(tangentToggle.getVisibility() == View.VISIBLE && tangentToggle.isChecked());
        showSlider(labelToggle.getVisibility() == View.VISIBLE && labelToggle.isChecked());
        showExtrema(extremaToggle.getVisibility() == View.VISIBLE && extremaToggle.isChecked());
        showIntersections(intersectToggle.getVisibility() == View.VISIBLE && intersectToggle.isChecked());
        showRoots(rootToggle.getVisibility() == View.VISIBLE && rootToggle.isChecked());
        showInflections(integralToggle.getVisibility() == View.VISIBLE && integralToggle.isChecked());
        showRegressionLine(pointToggle.getVisibility() == View.VISIBLE && pointToggle.isChecked());
    }

    /**
     * Saves the current window into graphSettings so its bounds are kept when the screen is left.
     */
    @Override
    public void onPause() {
        super.onPause();
        graphSettings.setGraphWindow(graphView.getMinX(), graphView.getMaxX(),
                graphView.getMinY(), graphView.getMaxY());
    }

    /**
     * Fits the window around the selected scatter series with 10% padding on each side. For
     * example, x from 0 to 50 and y from 10 to 30 give padding of 5 and 2, so the window is -5 to
     * 55 by 8 to 32. Any null bound, or a non-scatter selection, leaves the window unchanged.
     */
    @Override
    public void reset() {
        if (selectedObject instanceof ScatterSeries) {
            ScatterSeries series = (ScatterSeries) selectedObject;
            Double minX = series.getMinX(), maxX = series.getMaxX();
            Double minY = series.getMinY(), maxY = series.getMaxY();
            if (minX != null && maxX != null && minY != null && maxY != null) {
                double hRange = Math.abs(maxX - minX);
                double vRange = Math.abs(maxY - minY);
                double hPadding = hRange / 10, vPadding = vRange / 10;
                graphView.setWindow(minX - hPadding, minY - vPadding,
                        maxX + hPadding, maxY + vPadding, 1, 1);
            }
        }
    }

    /**
     * Removes AreaFill objects, then, when on, adds a background grid in the theme's background
     * color plus a renderer for the selected type. Other types get only the grid. Tracing on the
     * view follows the flag for every type.
     */
    @Override
    public void showAreaFill(boolean b) {
        graphView.removeGraphObjects(GraphFragment::isLineObject);
        if (b) {
            if (selectedObject instanceof FunctionGraph) {
                graphView.addGraphObject(new BackgroundGrid(graphView.getTheme().getBackgroundColor()));
                graphView.addGraphObject(new DerivativeRenderer((FunctionGraph) selectedObject));
            } else if (selectedObject instanceof PolarCurve) {
                graphView.addGraphObject(new PolarBackground(graphView.getTheme().getBackgroundColor()));
                graphView.addGraphObject(new PolarDerivative((PolarCurve) selectedObject));
            } else if (selectedObject instanceof GraphInequality) {
                graphView.addGraphObject(new BackgroundGrid(graphView.getTheme().getBackgroundColor()));
                graphView.addGraphObject(new InequalityRenderer((GraphInequality) selectedObject));
            } else if (selectedObject instanceof BoxPlot) {
                BoxPlot plot = (BoxPlot) selectedObject;
                graphView.addGraphObject(new BackgroundGrid(graphView.getTheme().getBackgroundColor()));
                graphView.addGraphObject(new BoxPlotRenderer(plot));
            } else if (selectedObject instanceof ScatterSeries) {
                ScatterSeries scatter = (ScatterSeries) selectedObject;
                graphView.addGraphObject(new BackgroundGrid(graphView.getTheme().getBackgroundColor()));
                graphView.addGraphObject(new RegionRenderer(scatter));
            } else {
                graphView.addGraphObject(new BackgroundGrid(graphView.getTheme().getBackgroundColor()));
            }
        }
        graphView.setTracing(b);
    }

    /**
     * Recomputes the list's column count on each layout change. It needs the layout manager, the
     * view and a context to be present.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (layoutManager != null && getView() != null && getContext() != null) {
            getView().addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> updateColumnCount(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));
        }
    }

    /**
     * The order matters: settings first, then the view, the list, the toggles and the zoom menu,
     * because loadDocument and applyPostActions use all of them. Document state items then replay
     * their extrema, inflection, root and intersection flags.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        graphSettings = CalculatorSettings.newInstance(getContext());
        outputText = view.findViewById(R.id.qshctqqbfljudfgbwewbiuuiufgbnk);
        outputText.setTextColor(graphSettings.getGraphTheme().getTextColor());
        initGraphView(view);
        initPointList(view);
        initToggles(view);
        initZoomMenu(view);

        final BaseBundle bundle = getArguments();
        if (bundle != null) {
            loadDocument(bundle.getString("casio.graph.v2.GraphActivity.KEY_DOCUMENT_FILE"));
            // The toolbar stays visible unless the arguments set this key to false.
            boolean showToolbar = bundle.getBoolean(SHOW_GRAPH_TOOLBAR_EXTRA, true);
            toolbarToggle.setChecked(showToolbar);
            // The loop walks a copy because showIntersections adds objects to the view during the
            // loop.
            for (final PlotItem item : new ArrayList<>(graphView.getGraphObjects())) {
                if (item instanceof GraphStateItem) {
                    GraphStateItem stateItem = (GraphStateItem) item;
                    showExtrema(stateItem.isShowExtrema());
                    showInflections(stateItem.isShowInflections());
                    showRoots(stateItem.isShowRoots());
                    showIntersections(stateItem.isShowIntersections());
                }
            }
        }
    }

    /**
     * Clears the roots flag on every function graph, then sets it only on the selection, so at
     * most one graph shows it.
     */
    @Override
    public void showExtrema(boolean checked) {
        for (PlotItem plot : graphView.getGraphObjects()) {
            if (plot instanceof FunctionGraph) {
                ((FunctionGraph) plot).setShowRoots(false);
            }
        }
        if (selectedObject instanceof FunctionGraph) {
            ((FunctionGraph) selectedObject).setShowRoots(checked);
        }
    }

    /**
     * Clears the output text that report and onEvent appended.
     */
    @Override
    public void notifyChange() {
        outputText.setText(null);
    }

    /**
     * Closes the analysis panel first, then the table. It returns false when neither is open, so
     * the host handles the back press.
     */
    public boolean onBackPressed() {
        if (graphPanel.isVisible()) {
            graphPanel.setVisible(false);
            return true;
        }
        if (tablePanel.isVisible()) {
            tablePanel.setVisible(false);
            return true;
        }
        return false;
    }

    /**
     * Clears the extrema flag on every function graph, then sets it only on the selection.
     */
    @Override
    public void showRoots(boolean b) {
        for (PlotItem plot : graphView.getGraphObjects()) {
            if (plot instanceof FunctionGraph) {
                ((FunctionGraph) plot).setShowExtrema(false);
            }
        }
        if (selectedObject instanceof FunctionGraph) {
            ((FunctionGraph) selectedObject).setShowExtrema(b);
        }
    }

    /**
     * Any key change reapplies all settings. The null check is needed because the listener is
     * registered in onCreateView, before initGraphView assigns graphView.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (graphView != null) {
            graphView.applySettings(graphSettings);
        }
    }

    @Override
    public void report(String text) {
        outputText.append(text + "\n");
    }

    /**
     * A workspace return clears the view and loads the returned file, or "Graph1.xml" when no
     * result file name is given. A settings return reapplies the drawing settings and the output
     * text color.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_WORKSPACE) {
            graphView.clearGraphObjects();
            graphView.applySettings(graphSettings);
            String document = "Graph1.xml";
            if (data != null) {
                String file = data.getStringExtra("casio.graph.v2.GraphActivity.KEY_DOCUMENT_FILE");
                if (file != null) {
                    document = file;
                }
            }
            loadDocument(document);
        } else if (requestCode == REQUEST_SETTINGS) {
            // update drawing settings
            graphView.applySettings(graphSettings);
            outputText.setTextColor(graphSettings.getGraphTheme().getTextColor());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The menu is created only inside GraphActivity, so onOptionsItemSelected and
        // onCreateOptionsMenu run only there.
        if (isGraphActivity()) {
            setHasOptionsMenu(true);
        }
    }

    /**
     * Removes ValueCallback objects, then, when on, adds a slider renderer for a polar or
     * parametric selection and binds the side panel to that item's start and end parameters. Any
     * other case hides the panel.
     */
    @Override
    public void showSlider(boolean b) {
        graphView.removeGraphObjects(GraphFragment::isFunctionObject);
        final PlotItem selectedObject = this.selectedObject;
        if (b) {
            if (selectedObject instanceof PolarCurve) {
                PolarCurve polarCurve = ((PolarCurve) selectedObject);
                ValueCallback polarSliderPlot = new PolarSlider(polarCurve);
                graphView.addGraphObject(polarSliderPlot);
                sidePanel.bindSlider(polarSliderPlot, polarCurve.getStartParam(), polarCurve.getEndParam());
                sidePanel.setVisible(true);
            } else if (selectedObject instanceof ParametricFunction) {
                ParametricFunction parametricFunction = (ParametricFunction) selectedObject;
                ValueCallback renderer;
                graphView.addGraphObject(renderer = new ParametricRenderer(parametricFunction));
                sidePanel.bindSlider(renderer, parametricFunction.getStartParam(), parametricFunction.getEndParam());
                sidePanel.setVisible(true);
            } else {
                sidePanel.setVisible(false);
            }
        } else {
            sidePanel.setVisible(false);
        }
        graphView.postInvalidate();
    }

    /**
     * Builds the line as prefix, then the suffix or "=" when the suffix is null or empty, then x
     * formatted to at most precision decimals. For example, precision 3 gives the pattern "0.###",
     * so prefix "x" with no suffix and x = 2.5 yields "x=2.5".
     */
    @Override
    public void onEvent(String prefix, String suffix, double x, int precision, int digits) {
        if (decimalFormats[precision] == null) {
            decimalFormats[precision] = new DecimalFormat("0." + FormatUtil.repeat("#", precision));
        }
        final String text = prefix
                + (suffix == null || suffix.isEmpty() ? "=" : suffix)
                + decimalFormats[precision].format(x) + "\n";
        outputText.append(text);
    }


    /**
     * Inflates the graph menu, then tints its icons with the context.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_graph, menu);
        super.onCreateOptionsMenu(menu, inflater);
        ToolbarMenuHelper.tintMenu(getContext(), menu);
    }

    /**
     * Registers for preference changes before returning the layout. onDestroyView unregisters.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PreferenceManager.getDefaultSharedPreferences(getContext())
                .registerOnSharedPreferenceChangeListener(this);
        return inflater.inflate(R.layout.kzpugokdrrlxkizcvadlzafrfjuqowjuzesxknaebqcsdln_juuay, container, false);
    }

    /**
     * Named action strings for POST_ACTIONS_EXTRA. applyPostActions compares them ignoring case,
     * and any other value built with the public constructor is skipped there.
     */
    public static class PostAction {
        public static final PostAction INTERSECT_ACTION = new PostAction("show_intersect");
        public static final PostAction ROOT_ACTION = new PostAction("show_root");
        public static final PostAction EXTREMA_ACTION = new PostAction("show_extrema");
        public static final PostAction OPEN_CALC_ACTION = new PostAction("open_calc");
        public static final PostAction OPEN_ZOOM_MENU_ACTION = new PostAction("open_zoom_menu");

        private final String value;

        public PostAction(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
