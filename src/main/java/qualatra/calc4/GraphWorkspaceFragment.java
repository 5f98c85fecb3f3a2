/*
 * Shows and edits the plot items of one graph document file, whose name comes from the
 * DOCUMENT_KEY argument. onCreateView inflates the layout, then onViewCreated sets up the
 * RecyclerView, the settings and the add button before calling loadDocument. loadDocument reads
 * the file into a list that backs a MultiTypeAdapter. The add button opens a type chooser, gated
 * by showPremiumPrompt once two or more items exist, and onGraphTypeSelected appends a new item.
 * onPause calls saveDocument, which writes the RecyclerView's list back to the same resolved file.
 * The adapter field stays null until loadDocument succeeds, and the add and save paths return
 * early while it is null.
 */
package qualatra.calc4;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.adapter2.MultiTypeAdapter;
import qualatra.colors.ColorUtils;
import qualatra.graph3.GraphFiles;
import qualatra.graphio.GraphExporter;
import qualatra.graphio.GraphFileReader;
import qualatra.plot.FunctionGraph;
import qualatra.plot.GraphInequality;
import qualatra.plot.ParametricFunction;
import qualatra.plot.PlotItem;
import qualatra.plot.PolarCurve;
import qualatra.points.Point;
import qualatra.popup.AutoCloseDialogHandler;
import qualatra.preferences.CalculatorSettings;
import qualatra.premium.PremiumPromptDialog;
import qualatra.graph.GraphSettings;
import qualatra.trial.TrialManager;

import com.soltavik.calc.calces.graph.GraphWorkspaceActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.R;

/**
 * Shows the plot items of one graph document in a list. The list is loaded when the view is
 * created and written back to the same file before the call to super.onPause().
 */
public class GraphWorkspaceFragment extends Fragment {
    /**
     * Bundle key under which newInstance stores the filename; loadDocument and saveDocument both
     * read it, so loading and saving resolve the same file.
     */
    public static final String DOCUMENT_KEY = "casio.graph.v2.GraphActivity.KEY_DOCUMENT_FILE";
    /**
     * When this name, or Regression.xml, is loaded, the notice text is shown instead of being
     * hidden.
     */
    public static final String DEFAULT_DOCUMENT_FILE = "Calc84.xml";
    private static final String TAG = "GraphWorkspaceFragment";
    protected String encodedKey = "X19fb0xPSm1SSW9Gcg==";
    protected StrictMath lastError;
    public IllegalArgumentException enrollError;
    private RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    private GraphSettings settings;
    private ObjectOutputStream contextError;

    /**
     * Use this instead of the bare constructor: without the argument set here, loadDocument
     * returns before creating an adapter, and adding and saving then do nothing.
     */
    public static GraphWorkspaceFragment newInstance(String filename) {
        Bundle bundle = new Bundle();
        bundle.putString(GraphWorkspaceFragment.DOCUMENT_KEY, filename);
        GraphWorkspaceFragment fragment = new GraphWorkspaceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The type index follows the order of the items array in showAddDialog: 0 Cartesian, 1 Polar,
     * 2 Parametric, 3 Implicit, 4 Point. The dialog is cancelled before the null check so it
     * closes even when nothing is added, and an index outside 0 to 4 adds nothing.
     */
    private void onGraphTypeSelected(DialogInterface dialog, int type) {
        dialog.cancel();
        if (adapter == null) return;
        switch (type) {
            case 0: { //Function
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(getContext());
                Bundle params = new Bundle();
                instance.logEvent("graph_add_new_CartesianFunction", params);
                // nextColor receives the palette and the current item list, so the new item's
                // color is picked with the existing items taken into account.
                adapter.addItem(new FunctionGraph(ColorUtils.nextColor(settings.getColors(), adapter.getItemList())));
                break;
            }
            case 1: {
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(getContext());
                Bundle params = new Bundle();
                instance.logEvent("graph_add_new_PolarFunction", params);
                adapter.addItem(new PolarCurve(ColorUtils.nextColor(settings.getColors(), adapter.getItemList())));
                break;
            }
            case 2: {
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(getContext());
                Bundle params = new Bundle();
                instance.logEvent("graph_add_new_ParametricFunction", params);
                adapter.addItem(new ParametricFunction(ColorUtils.nextColor(settings.getColors(), adapter.getItemList())));
                break;
            }
            case 3: {
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(getContext());
                Bundle params = new Bundle();
                instance.logEvent("graph_add_new_ImplicitFunction", params);
                adapter.addItem(new GraphInequality(ColorUtils.nextColor(settings.getColors(), adapter.getItemList())));
                break;
            }
            case 4: {
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(getContext());
                Bundle params = new Bundle();
                instance.logEvent("graph_add_new_GraphPoint", params);
                adapter.addItem(new Point(ColorUtils.nextColor(settings.getColors(), adapter.getItemList())));
                break;
            }
        }
    }

    private static void onCancelClicked(DialogInterface dialog, int result) {
        dialog.cancel();
    }

    /**
     * Saving happens before super.onPause() while the view and its adapter still exist; this is
     * the only save call in the fragment.
     */
    @Override
    public void onPause() {
        saveDocument();
        super.onPause();
    }

    /**
     * Returns without creating an adapter if the context, the RecyclerView, the arguments or the
     * filename is missing.
     */
    private void loadDocument() {
        if (getContext() == null) return;
        if (recyclerView == null) return;
        Bundle arguments = getArguments();
        if (arguments == null) return;
        String filename = arguments.getString(DOCUMENT_KEY);
        if (filename == null) {
            return;
        }
        File fileInput = GraphFiles.resolveGraphFile(getContext(), filename);
        GraphFileReader fileReader = new GraphFileReader();
        List<PlotItem> items = new ArrayList<>();
        // A missing file gives an empty list. A read error is swallowed, so any items read adds
        // before throwing stay in the list.
        if (fileInput.exists()) {
            try {
                fileReader.read(items, fileInput);
            } catch (Exception ignored) {
            }
        }
        // keepFirst asks IntegrityChecker about the package name and, when it reports a problem,
        // clears every item after the first; otherwise the list is returned unchanged and becomes
        // the adapter's backing list.
        adapter = new MultiTypeAdapter(new ListTrimmer<PlotItem>(packageName(), items).keepFirst());
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
        // The notice stays visible only for the two shared document names; the default name must
        // match exactly, while Regression.xml is compared ignoring case, so regression.XML also
        // shows it.
        TextView tv = requireView().findViewById(R.id.nqwzxthumghlemcbqcgblvyxxmkmlh);
        if (tv != null) {
            if (filename.equals(DEFAULT_DOCUMENT_FILE) || filename.equalsIgnoreCase("Regression.xml")) {
                tv.setText(R.string.message_modification_lost);
            } else {
                tv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Writes the list held by the RecyclerView's adapter, which loadDocument set, to the file
     * named by the argument. The cast relies on that adapter being a MultiTypeAdapter. Write
     * failures are only printed, so the user is not told and the file may keep its old content.
     */
    private void saveDocument() {
        if (adapter == null) return;
        if (getContext() == null) return;
        if (getArguments() == null) return;
        if (recyclerView == null) return;
        File file = GraphFiles.resolveGraphFile(getContext(), getArguments().getString(DOCUMENT_KEY));
        GraphExporter writer = new GraphExporter();
        List<PlotItem> graphItems = ((MultiTypeAdapter) recyclerView.getAdapter()).getItemList();
        try {
            writer.write(graphItems, file);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    private void showAddDialog() {
        if (adapter == null) return;
        // With two or more items the premium check decides: with one item the chooser opens
        // directly, and with two it opens only if showPremiumPrompt returns false.
        if (adapter.getItemList().size() >= 2) {
            if (showPremiumPrompt()) return;
        }
        final String[] items = {
                "Cartesian f(x)",
                "Polar r(t)",
                "Parametric x(t);y(t)",
                "Implicit f(x,y)",
                "Point (x;y)"
        };
        AlertDialog.Builder addDialog = new AlertDialog.Builder(getContext());
        // The -1 means no row is preselected, so the first tap on any row reaches
        // onGraphTypeSelected.
        addDialog.setSingleChoiceItems(items, -1, (dialog, type) -> onGraphTypeSelected(dialog, type));
        addDialog.setNegativeButton(R.string.cancel, (dialog, result) -> onCancelClicked(dialog, result));
        FragmentActivity activity = getActivity();
        // When the fragment is detached, getActivity is null and no dialog is shown.
        if (activity != null) {
            final AutoCloseDialogHandler addItemHandler = new AutoCloseDialogHandler(activity);
            addItemHandler.showDialog(addDialog);
        }
    }

    /**
     * Returns true, meaning block the action, when TrialManager does not report the app unlocked,
     * and then shows the premium dialog if an activity is attached. The cast requires the host
     * activity to be a GraphWorkspaceActivity.
     */
    private boolean showPremiumPrompt() {
        boolean unlockedMessage = TrialManager.isUnlockedFor(getContext());
        if (!unlockedMessage) {
            GraphWorkspaceActivity activity = (GraphWorkspaceActivity) getActivity();
            if (activity != null) new PremiumPromptDialog(activity).showPremiumDialog();
            return true;
        }
        return false;
    }

    /**
     * Calls getContext() without a null check; its caller loadDocument has already returned early
     * when the context is null.
     */
    private String packageName() {
        return getContext().getPackageName();
    }

    private void onAddClick(View view) {
        showAddDialog();
    }

    /**
     * recyclerView and settings must be assigned before loadDocument runs: loadDocument returns
     * early on a null RecyclerView, and onGraphTypeSelected reads settings for item colors.
     */
    @Override
    public void onViewCreated(View view, Bundle state) {
        super.onViewCreated(view, state);
        final Context context = requireContext();
        recyclerView = view.findViewById(R.id.udinjshqptjhdhphmcpydoocyozvef);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        final DividerItemDecoration itemDecoration = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);
        settings = new CalculatorSettings(context);

        view.findViewById(R.id.mqvtaxlzptwzbnucuifqtfpkukanc_)
                .setOnClickListener(v -> onAddClick(v));
        loadDocument();
    }

    public VerifyError getVerifyError() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The view is not attached to the container here; the fragment framework attaches the
        // returned view itself.
        return inflater.inflate(R.layout.kafa_qvrubphuzblavgdcxbspltldirrl_vygcmcutylhceazyjhv, container, /* attachToRoot= */ false);
    }
}
