/*
 * Android fragment that lists saved calculator history and acts on the entry a user picks.
 * loadHistory reads files through JsonHistoryManager, sorts them by file name in the order stored
 * in CalculatorSettings, and gives them to a new HistoryAdapter with this fragment as its
 * listener. onItemUse sends unit-converter entries to the converter, exports graph entries as a
 * shared XML file, and passes other expressions to the host activity as a Notifier; onItemEdit
 * copies them to the clipboard. The options menu and the FAB open the delete-all confirmation and
 * the sort dialog, whose instance is kept so onDestroy can dismiss it.
 */
package qualatra.history;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.graphio.GraphExporter;
import qualatra.actions.AppActions;
import qualatra.dialogs2.ExpressionPickerDialog;
import qualatra.attrs.ActivityHost;
import qualatra.calculator.presenter.Notifier;
import qualatra.base.PlainTextExporter;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionListGroup;
import qualatra.clipboard.ExpressionClipboardManager;
import qualatra.dialog.LayoutFragment;
import qualatra.graph3.GraphFiles;
import qualatra.history3.GraphHistoryEntry;
import qualatra.history3.HistoryAdapter;
import qualatra.history3.HistoryEntry;
import qualatra.history3.JsonHistoryManager;
import qualatra.converterhistory.UnitConverterHistoryEntry;
import qualatra.preferences.CalculatorSettings;
import qualatra.trial.TrialManager;
import qualatra.util2.Logger2;
import qualatra.util2.ViewUtils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import scientific.calculator.app.R;
import scientific.calculator.c880.conversion.UnitConverterActivity;

public class HistoryFragment extends LayoutFragment implements HistoryAdapter.HistoryListener {

    public static final String TAG = "HistoryFragment";

    private RecyclerView recyclerView;
    private HistoryAdapter adapter;
    private View emptyView;
    private FloatingActionButton fab;
    private Dialog dialog;

    /**
     * The arguments Bundle is empty, and this class never reads it back.
     */
    public static HistoryFragment newInstance() {
        Bundle args = new Bundle();

        HistoryFragment fragment = new HistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Collects all potential expression lists from the given entry into an expression group.
     *
     * @param entry entry with at least one list of expressions
     * @return expression group with the list of expressions
     */
    private static ExpressionListGroup collectExpressions(HistoryEntry entry) {
        ExpressionList input = entry.getInput();
        ExpressionList output = entry.getOutput();
        ExpressionList extra = entry.getExtraInfo();
        ExpressionListGroup group = new ExpressionListGroup();
        if (input != null) {
            group.add(input);
        }
        // Output is skipped when it compares equal to input, which gives a one-item group that
        // lets onItemUse and onItemEdit act without a picker. When input, output and extra are all
        // null the group is empty, and since its size is not 1 the callers still open the picker.
        if (output != null &&
                (input == null || output.compareTo(input) != 0)
        ) {
            group.add(output);
        }
        if (extra != null) {
            group.add(extra);
        }
        return group;
    }

    /**
     * Copies the expression to the clipboard.
     *
     * @param context    context used for the clipboard and the toast
     * @param expression to copy
     */
    private static void copyExpression(Context context, ExpressionList expression) {
        // A failure in conversion or in storing is shown as a toast with the exception message
        // instead of being thrown to the caller.
        try {
            String plainText = new PlainTextExporter().convert(expression);
            ExpressionClipboardManager manager = ExpressionClipboardManager.getInstance();
            manager.store(context, expression, plainText);
            ViewUtils.showToastResource(context,
                    R.string.copied,
                    Toast.LENGTH_SHORT
            );
        } catch (Exception ex) {
            ViewUtils.showToast(context,
                    ex.getMessage(),
                    Toast.LENGTH_SHORT
            );
        }
    }

    /**
     * Accepts the expression to be copied to the clipboard.
     *
     * @param consumer   to accept the expression
     * @param expression to copy
     * @param which      ignored
     */
    private static void acceptCopy(
            Consumer<ExpressionList> consumer,
            ExpressionList expression,
            int which
    ) {
        // Fits the picker listener's (expression, which) shape onto the Consumer and drops which.
        consumer.accept(expression);
    }

    /**
     * Accepts the changed expression.
     *
     * @param notifier   to accept the change
     * @param expression to update
     * @param which      ignored
     */
    private static void acceptEdit(
            Notifier notifier,
            ExpressionList expression,
            int which
    ) {
        // Fits the picker listener's (expression, which) shape onto Notifier.notifyChange and
        // drops which.
        notifier.notifyChange(expression);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.jkzncuuwzfqqvgrwodjgkzldcpfelfctnzucdibhw__vghaeubdnd;
    }

    /**
     * Forwards the click to the host's back handling only when the activity implements
     * ActivityHost; otherwise the click does nothing.
     */
    private void onBackClicked(View view) {
        FragmentActivity parentActivity = getActivity();
        if (parentActivity instanceof ActivityHost) {
            ActivityHost host = (ActivityHost) parentActivity;
            host.handleBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, the fragment's onCreateOptionsMenu and onOptionsItemSelected would not be
        // called.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View buttonBack = view.findViewById(R.id.azihlshqrfckpm_oepzygiwneesfxb);
        buttonBack.setSelected(true);
        buttonBack.setOnClickListener(this::onBackClicked);
        // Both back buttons use the same rule: hidden when TrialManager reports a full unlock,
        // visible otherwise.
        buttonBack.setVisibility(
                TrialManager.isFullUnlocked(getContext()) ?
                        View.GONE :
                        View.VISIBLE
        );

        {
            View buttonBackFree = view.findViewById(R.id.ixrbtuxhrwjyhlkpooxgpdzqatwgre);
            buttonBackFree.setOnClickListener(this::onBackClicked2);
            buttonBackFree.setVisibility(
                    TrialManager.isFullUnlocked(getContext()) ?
                            View.GONE :
                            View.VISIBLE
            );
        }

        this.recyclerView = view.findViewById(R.id.udinjshqptjhdhphmcpydoocyozvef);
        this.recyclerView.setHasFixedSize(false);
        // use a linear layout manager
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        this.fab = view.findViewById(R.id.ecirsvnxrwxetbsvobbheexjlabzfs);

        // Hides the FAB while the list scrolls down (dy > 0) and shows it again once scrolling
        // goes idle; fab is null-checked because the layout may not contain it.
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (fab != null) {
                        fab.show();
                    }
                }
                super.onScrollStateChanged(recyclerView, scrollState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (fab != null) {
                    if (dy > 0 && fab.isShown()) {
                        fab.hide();
                    }
                }
            }
        });

        {
            // emptyView must be assigned before loadHistory runs, because loadHistory sets its
            // visibility when there are no items.
            this.emptyView = view.findViewById(R.id.im_o_bnghsedyehsugtoxukml_ofxc);
        }
        loadHistory();

        {
            View fab = this.fab;
            if (fab != null) {
                // The FAB opens the same delete-all confirmation as the menu item.
                fab.setOnClickListener(this::onDeleteAllClicked);
            }
        }
    }

    /**
     * Same forwarding as onBackClicked, bound to the second back button.
     */
    private void onBackClicked2(View view) {
        FragmentActivity parentActivity = getActivity();
        if (parentActivity instanceof ActivityHost) {
            ActivityHost host = (ActivityHost) parentActivity;
            host.handleBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // dialog only ever holds the sort dialog from showSortDialog; dismissing it here keeps it
        // from outliving the fragment.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(
                R.menu.bnahghmhplcezbiwgueifeltqmfthytbeqolyxdhqbffhuaioyhsi,
                menu
        );
        MenuItem menuSortHistory =
                menu.findItem(R.id.yi_lnyuoodqj_bdvqtyzhtlkmuvwwl);
        // The tint is applied only when the item, its icon and a context all exist, and it uses
        // the theme's colorOnSurface.
        if (menuSortHistory != null &&
                menuSortHistory.getIcon() != null &&
                getContext() != null
        ) {
            androidx.core.graphics.drawable.DrawableCompat.setTint(
                    menuSortHistory.getIcon(),
                    ViewUtils.getColorFromAttr(
                            getContext(),
                            R.attr.colorOnSurface
                    )
            );
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true consumes the event for the two handled items; other items go to the
        // superclass.
        if (item.getItemId() == R.id.ugstcktjgjbqqzfdqahiwlpeuu_fwp) {
            this.confirmDeleteAll();
            return true;
        }
        if (item.getItemId() == R.id.yi_lnyuoodqj_bdvqtyzhtlkmuvwwl) {
            this.showSortDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Triggered when user wants to delete all history entries.
     *
     * @param view clicked button
     */
    private void onDeleteAllClicked(View view) {
        this.confirmDeleteAll();
    }

    /**
     * After history was cleared.
     */
    private void onHistoryCleared() {
        // Runs as the callback given to the confirmation dialog in confirmDeleteAll; adapter is
        // null-checked because it only exists after loadHistory.
        if (this.adapter != null) {
            this.adapter.clearFiles();
        }
        this.emptyView.setVisibility(View.VISIBLE);
        if (this.fab != null) {
            this.fab.hide();
        }
    }

    /**
     * Applies the selected sort order.
     *
     * @param which zero is for descending order, anything else is for ascending order
     */
    private void applySortOrder(CalculatorSettings settings, DialogInterface dialog, int which) {
        // Index 0 in showSortDialog's choice list is the descending label, so which == 0 stores
        // true; loadHistory then rebuilds the adapter so the new order shows immediately.
        settings.setHistorySorted(which == 0);
        dialog.dismiss();
        this.loadHistory();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private static int compareFilesDescending(File file1, File file2) {
        // Negating String.compareTo reverses name order: for "a" against "b" compareTo is
        // negative, the negation is positive, so "b" sorts first.
        return -file1.getName().compareTo(file2.getName());
    }

    private void loadHistory() {
        Context context = getContext();

        JsonHistoryManager manager = new JsonHistoryManager(context);
        List<File> files = manager.listFiles();
        // sortFiles sorts the list in place, so the list returned by listFiles has to allow
        // modification.
        this.sortFiles(files);
        // Each call replaces any previous adapter, and this fragment registers as its listener for
        // onItemUse and onItemEdit.
        this.adapter = new HistoryAdapter(
                context,
                files,
                new JsonHistoryManager(context)
        );
        this.recyclerView.setAdapter(adapter);
        this.adapter.setListener(this);

        // With no items, the empty view is shown and the FAB is hidden, since there is nothing to
        // delete.
        if (this.adapter.getItemCount() == 0) {
            this.emptyView.setVisibility(View.VISIBLE);
            if (this.fab != null) {
                this.fab.hide();
            }
        }
    }

    private void sortFiles(List<File> files) {
        Comparator<File> comparator;
        CalculatorSettings settings = new CalculatorSettings(getContext());
        boolean sortDescending = settings.isHistorySorted();
        // A true value from isHistorySorted means descending, which matches what applySortOrder
        // stores for index 0.
        if (sortDescending) {
            // descending by file name
            comparator = HistoryFragment::compareFilesDescending;
        } else {
            // ascending by file name
            comparator = Comparator.comparing(File::getName);
        }
        files.sort(comparator);
    }

    @Override
    public void onItemUse(final HistoryEntry entry) {
        // Returns early when the fragment is detached, because the later steps need a context and
        // an activity.
        if (this.getContext() == null) {
            return;
        }
        // Unit-converter and graph entries take their own paths and never reach the
        // expression-group logic below.
        if (entry instanceof UnitConverterHistoryEntry) {
            this.shareExpression((UnitConverterHistoryEntry) entry);
            return;
        }
        if (entry instanceof GraphHistoryEntry) {
            this.shareGraph((GraphHistoryEntry) entry);
            return;
        }
        try {
            // The cast throws ClassCastException if the host activity does not implement Notifier;
            // the catch below logs it and nothing else happens.
            Notifier notifier = (Notifier) this.getActivity();
            if (notifier == null) {
                return;
            }
            ExpressionListGroup group = collectExpressions(entry);
            // A single expression goes to the notifier immediately; otherwise the user picks one
            // in ExpressionPickerDialog, and the choice is passed on through acceptEdit.
            if (group.size() == 1) {
                notifier.notifyChange(group.first());
                return;
            }
            ExpressionPickerDialog dialog = new ExpressionPickerDialog(
                    this.requireActivity(),
                    group
            );
            dialog.setTitle(this.getString(R.string.title_select_an_expression_to_edit));
            dialog.setListener((expression, which) -> acceptEdit(notifier, expression, which));
            dialog.createDialog();
        } catch (Exception ex) {
            Logger2.errorWithException(
                    TAG,
                    ex
            );
        }
    }

    @Override
    public void onItemEdit(HistoryEntry entry) {
        if (this.getContext() == null) {
            return;
        }
        // Copies instead of applying: a single expression goes straight to copyExpression, and
        // several are offered in a picker whose choice passes through acceptCopy.
        Context context = this.requireContext();
        final Consumer<ExpressionList> consumer = expression -> copyExpression(context, expression);
        ExpressionListGroup group = collectExpressions(entry);
        if (group.size() == 1) {
            consumer.accept(group.first());
        } else {
            ExpressionPickerDialog dialog = new ExpressionPickerDialog(
                    this.requireActivity(),
                    group
            );
            dialog.setTitle(this.getString(R.string.title_select_an_expression_to_copy));
            dialog.setListener((expression, which) -> acceptCopy(consumer, expression, which));
            dialog.createDialog();
        }
    }

    /**
     * Opens the unit converter with the values of the given history entry.
     *
     * @param entry - entry with expression list represented as a unit
     */
    private void shareExpression(final UnitConverterHistoryEntry entry) {
        final String categoryCode = entry.getCategoryCode();
        final String inputUnitCode = entry.getSourceUnitCode();
        final String outputUnitCode = entry.getTargetUnitCode();
        final ExpressionList inputValue = entry.getSourceValue();
        UnitConverterActivity.startConverter(this, categoryCode, inputUnitCode, outputUnitCode, inputValue);
    }


    private void shareGraph(GraphHistoryEntry entry) {
        FragmentActivity activity = this.getActivity();
        if (activity == null) {
            return;
        }
        File outFile;
        try {
            // Writes the graph objects as XML to the file GraphFiles resolves for this fixed name,
            // then passes that path to AppActions.shareFile; on any failure both Logger2 calls
            // record it and nothing is shared.
            outFile = GraphFiles.resolveGraphFile(activity, "HistoryGraphView.xml");
            GraphExporter converter = new GraphExporter();
            converter.export(entry.getGraphObjects(), outFile);
            // share the XML file
            AppActions.shareFile(activity, outFile.getAbsolutePath(), false);
        } catch (Exception ex) {
            Logger2.errorWithException(TAG, ex);
            Logger2.traceThrowable(ex);
        }
    }

    private void showSortDialog() {
        // Any earlier dialog is dismissed first, so only the newest is tracked in dialog and
        // dismissed in onDestroy.
        if (this.dialog != null) {
            this.dialog.dismiss();
        }
        Context context = this.getContext();
        if (context == null) {
            return;
        }
        AlertDialog.Builder dialogBuilder =
                new AlertDialog.Builder(context);
        dialogBuilder.setTitle(R.string.title_pref_history_sort);
        CharSequence[] text = new CharSequence[]{
                context.getString(R.string.desc_history_sort_descending),
                context.getString(R.string.desc_history_sort_ascending)
        };
        CalculatorSettings settings = CalculatorSettings.newInstance(context);
        // Pre-selects index 0 for descending and 1 for ascending; tapping an item applies it right
        // away, without a separate confirm button.
        dialogBuilder.setSingleChoiceItems(
                text,
                settings.isHistorySorted() ? 0 : 1,
                (dialog, which) -> this.applySortOrder(settings, dialog, which)
        );
        dialogBuilder.setNegativeButton(android.R.string.cancel, HistoryFragment::dismissDialog);
        this.dialog = dialogBuilder.create();
        ViewUtils.showDialog(this.getActivity(), this.dialog);
    }

    private void confirmDeleteAll() {
        // Returns early when detached, because requireActivity below would throw.
        if (this.getActivity() == null) {
            return;
        }
        ViewUtils.showMessageDialog(
                this.requireActivity(),
                this.getString(R.string.delete_all),
                this.getString(R.string.history_message_confirm_delete_all),
                this::onHistoryCleared
        );
    }
}
