/*
 * Runs a code console in Mathematica mode. runCode saves the history and the editor text, then
 * hands the input to a ProgrammingPresenter task on the AsyncTask thread pool, with this fragment
 * as its ConversionListener. onConversionDone renders the output as HTML, TeX and input-form text.
 * Either it or onConversionError puts a ProgrammingEntry at the front of the shared
 * ProgrammingHistory, which the RecyclerView shows newest first. History and editor text are saved
 * on each run and in onPause and reloaded in onViewCreated; the options menu clears the history or
 * imports a text file into the editor.
 */
package qualatra.programming;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.calc5.ItemSearchAdapter;
import qualatra.ast.Codec;
import qualatra.help2.FunctionDocItem;
import qualatra.help2.FunctionDocRegistry;
import org.matheclipse.core.eval.EvalEngine;
import org.matheclipse.core.eval.TeXUtilities;
import qualatra.evaluator.MathEvaluator;
import qualatra.ui.SymbolBarFragment;
import qualatra.json.JsonException;
import qualatra.math.Comparison;
import qualatra.chooser.ToolbarMenuHelper;
import qualatra.output.SymjaOutput;
import qualatra.programming2.ProgrammingContracts;
import qualatra.programming2.ProgrammingPresenter;
import qualatra.preferences.CalculatorSettings;
import qualatra.colors.EditorTheme;
import qualatra.util2.ClipboardUtils;
import qualatra.arrays.FileUtils;
import qualatra.util2.Logger2;
import qualatra.util2.ViewUtils;

import com.soltavik.ide.editor.view.CodeEditor;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;

import scientific.calculator.app.R;
import scientific.calculator.c880.programming.document.MarkdownDocActivity;
import scientific.calculator.app.view.dragbutton.DirectionButton;

/**
 * Programming console with input + output
 */
public class ProgrammingConsoleFragment extends SymbolBarFragment
        implements ItemSearchAdapter.ItemClickListener, ProgrammingPresenter.ConversionListener {
    /**
     * This key names both the fragment argument that carries the initial editor text and the
     * preferences entry where saveInputText stores the editor text.
     */
    public static final String EXTRA_INPUT_KEY = "ProgrammingConsoleDocument.EXTRA_INPUT";
    private static final String TAG = "ProgrammingConsoleFragment";
    /**
     * onActivityResult matches this code to recognise the file picker result; REQUEST_STORAGE is
     * matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_OPEN_FILE = 1132;
    private static final int REQUEST_STORAGE = 2444;
    /**
     * Created in onViewCreated and passed to every task built by executeProgram; its engine also
     * supplies the EvalEngine used for TeX output in onConversionDone.
     */
    private MathEvaluator settings;
    private RecyclerView recyclerView;
    private TextView outputView;
    private View placeholderView;
    private CodeEditor editor;
    private FormulaAdapter historyAdapter;
    private DocumentStore historyLoader;
    /**
     * Entries are kept newest first: addEntry inserts at index 0 and trims from the end. The same
     * list object backs historyAdapter, so every change here must be followed by a notify call on
     * the adapter.
     */
    private ProgrammingHistory history;
    private ProgrammingContracts.Presenter historyRunner;
    private CalculatorSettings preferences;


    /**
     * run code
     */
    private void runCode() {
        String input = editor.getText().toString();
        // Empty input returns before any logging, saving or evaluation.
        if (input.isEmpty()) return;
        // A leading ">>" prompt is stripped only for evaluation, so ">>1+2" runs as "1+2"; the
        // editor text, and therefore the saved text, keeps the prompt.
        if (input.startsWith(">>")) {
            input = input.substring(2);
        }

        if (getContext() != null) {
            FirebaseAnalytics.getInstance(getContext()).logEvent("programming_click_run", new Bundle());
        }
        // Saving before the task starts persists the history and editor text even if evaluation
        // never reports back.
        saveHistory();
        saveInputText();
        // Hides the run button and shows the progress view while the task runs; showResult
        // reverses this when addEntry adds the result.
        showEditor();
        executeProgram(input);
    }

    private void showEditor() {
        outputView.setVisibility(View.GONE);
        placeholderView.setVisibility(View.VISIBLE);
    }

    private void showResult() {
        placeholderView.setVisibility(View.GONE);
        outputView.setVisibility(View.VISIBLE);
    }

    private void openFilePicker() {
        // hasStoragePermission returns true, so the picker opens straight away;
        // onRequestPermissionsResult calls this method again after a storage grant.
        if (!hasStoragePermission()) {
            return;
        }
        Intent intent = new Intent();
        // Accepts any MIME type; onActivityResult reads the chosen content as text.
        intent.setType("*/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, REQUEST_OPEN_FILE);
    }


    private boolean hasStoragePermission() {
        return true;
    }

    /**
     * run code when pressed (insert new calculation)
     */
    @SuppressWarnings("unused")
    private void onRunClicked(View view) {
        runCode();
    }

    @SuppressWarnings("unused")
    private void onClearClicked(View view) {
        // Saved text is not changed here; the empty editor is persisted at the next run or
        // onPause.
        editor.setText("");
        editor.requestFocus();
    }

    /**
     * copy input to clipboard
     */
    @SuppressWarnings("unused")
    private void onCopyClicked(View view) {
        String text = editor.getText().toString();
        if (getContext() != null) {
            // The clip is stored with an empty label.
            ClipboardUtils.copyToClipboard(getContext(), "", text);
        }
        ViewUtils.showToastResource(getActivity(), R.string.copied, Toast.LENGTH_SHORT);
    }

    /**
     * paste clipboard into editor
     */
    @SuppressWarnings("unused")
    private void onPasteClicked(View view) {
        if (getContext() != null) {
            CharSequence text = ClipboardUtils.getClipboardText(getContext());
            if (text != null) {
                // Nothing is inserted when the clipboard holds no text.
                editor.insertText(text);
                editor.requestFocus();
            }
        }
    }

    private void loadHistory() {
        // Also assigns preferences, which saveHistory, saveInputText and setupEditor rely on, so
        // this method must run before any of them.
        this.historyLoader = new DocumentStore(getContext());
        this.preferences = CalculatorSettings.newInstance(getContext());
        String documentName = preferences.getName();
        // The saved document name picks which stored history to load. A null or empty name, or any
        // exception while loading, falls back to the default document.
        if (documentName != null && !documentName.isEmpty()) {
            try {
                history = historyLoader.load(documentName);
            } catch (Exception e) {
                history = historyLoader.createDefault();
            }
        } else {
            //restore by default document
            history = historyLoader.createDefault();
        }
    }

    /**
     * setupEditor reads the input placed in these arguments once and then removes it.
     */
    public static ProgrammingConsoleFragment newInstance(String input) {
        Bundle bundle = new Bundle();
        bundle.putString(ProgrammingConsoleFragment.EXTRA_INPUT_KEY, input);
        ProgrammingConsoleFragment fragment = new ProgrammingConsoleFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void executeProgram(String input) {
        // The presenter builds the task from settings, this listener and the input.
        // THREAD_POOL_EXECUTOR runs tasks in parallel rather than one after another, so runs
        // started in quick succession can overlap.
        @SuppressLint("StaticFieldLeak") final AsyncTask<Void, Void, SymjaOutput> task = historyRunner.createTask(settings, this, input);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    private void saveHistory() {
        try {
            // The name is stored first so the next loadHistory opens this document. Write failures
            // are only printed, and the history in memory is left as it was.
            preferences.setName(history.getName());
            historyLoader.save(history);
        } catch (JsonException | IOException e) {
            e.printStackTrace();
        }
    }

    private void saveInputText() {
        preferences.putStringValue(ProgrammingConsoleFragment.EXTRA_INPUT_KEY, editor.getText().toString());
    }

    private void setupEditor(View rootView) {
        final CardView cardView = (CardView) rootView.findViewById(R.id.card_editor);
        final Context context = editor.getContext();
        // Suggestions come from the FunctionDocRegistry items, and a click on one reaches
        // onItemClick.
        ItemSearchAdapter adapter = new ItemSearchAdapter(context, android.R.layout.simple_list_item_1,
                FunctionDocRegistry.loadItems(context));
        adapter.setClickListener(this);
        // Text passed as an argument wins over the saved text. Removing the key afterwards makes a
        // recreated view fall back to the text saved by saveInputText.
        if (getArguments() != null && getArguments().containsKey(EXTRA_INPUT_KEY) && getArguments().get(EXTRA_INPUT_KEY) != null) {
            editor.setText(getArguments().getString(EXTRA_INPUT_KEY));
            getArguments().remove(EXTRA_INPUT_KEY); //clear
        } else {
            editor.setText(preferences.getString(EXTRA_INPUT_KEY, ""));
        }
        editor.setAdapter(adapter);
        editor.setThreshold(2);
        editor.getDocument().setMode("mathematica");

        final EditorTheme editorTheme = editor.getEditorTheme();
        // Theme colours are applied only when the editor has a theme: the card background, the
        // text of the run, clear, paste and copy buttons, and the toolbar background, which takes
        // the gutter colour.
        if (editorTheme != null) {
            cardView.setCardBackgroundColor(editorTheme.getBackgroundColor());
            outputView.setTextColor(editorTheme.getTextColor());
            ((TextView)rootView.findViewById(R.id.btn_clear)).setTextColor(editorTheme.getTextColor());
            ((TextView)rootView.findViewById(R.id.btn_paste)).setTextColor(editorTheme.getTextColor());
            ((TextView)rootView.findViewById(R.id.btn_copy)).setTextColor(editorTheme.getTextColor());
            rootView.findViewById(R.id.editor_toolbar).setBackground(new ColorDrawable(editorTheme.getGutterStyle().getColor()));
        }
    }

    private void addEntry(ProgrammingEntry result) {
        showResult();
        history.add(0, result);
        this.historyAdapter.notifyItemInserted(0);
        // Caps the history at 100 entries. With 100 entries, an insert makes 101; the loop removes
        // index 100, the size drops back to 100, and notifyItemRemoved(100) reports exactly the
        // removed position.
        int maxEntry = 100;
        while (history.size() > maxEntry) {
            history.remove(history.size() - 1);
            historyAdapter.notifyItemRemoved(history.size());
        }
        // The new entry sits at position 0, so scrolling there keeps it in view.
        recyclerView.scrollToPosition(0);
    }

    private void bindListeners(View rootView) {
        // outputView is the run button, so a tap on it calls runCode through onRunClicked.
        this.outputView.setOnClickListener(view -> this.onRunClicked(view));
        rootView.findViewById(R.id.btn_clear).setOnClickListener(view -> this.onClearClicked(view));
        rootView.findViewById(R.id.btn_copy).setOnClickListener(view -> this.onCopyClicked(view));
        rootView.findViewById(R.id.btn_paste).setOnClickListener(view -> this.onPasteClicked(view));
    }

    @Override
    public void onConversionDone(SymjaOutput result, String input) {
        try {
            // All three formats are built from the same output before the entry is created. A
            // failure in any of them drops into the catch, so the input still appears in the
            // history as an error entry.
            String html = GraphicsHtml.toHtml(result.getOutput());
            EvalEngine engine = settings.getEngine().getEvalEngine();
            TeXUtilities dumpVisitor = new TeXUtilities(engine, engine.isRelaxedSyntax());
            StringWriter writer = new StringWriter();
            dumpVisitor.toTeX(result.getOutput(), writer);
            String ast = qualatra.ast.ExpressionFormatter.toInputString(result.getOutput());
            // The constructor takes infix before LaTeX, so ast fills the infix slot and the TeX
            // text fills the LaTeX slot; html comes last.
            ProgrammingEntry entry = new ProgrammingEntry(input, ast, writer.toString(), null, html);
            entry.setStdErr(result.getStdErr());
            entry.setStdOut(result.getStdOut());
            addEntry(entry);
        } catch (Exception e) {
            Logger2.errorWithException(TAG, e);
            onConversionError(e, input);
        }
    }

    @Override
    public void onPause() {
        // Persists history and editor text whenever the fragment leaves the foreground, alongside
        // the saves made in runCode.
        saveHistory();
        saveInputText();
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_clear) {
            // Clears only the list in memory; the empty history is written at the next save.
            history.clear();
            this.historyAdapter.notifyDataSetChanged();
            return true;
        }
        if (item.getItemId() == R.id.action_import_file) {
            if (getContext() != null) {
                FirebaseAnalytics.getInstance(getContext()).logEvent("programming_import_text_file", new Bundle());
            }
            openFilePicker();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reopens the picker only when the storage request was granted.
        if (requestCode == REQUEST_STORAGE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openFilePicker();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Context context = getContext();
        this.historyRunner = new ProgrammingPresenter(null, context);
        this.settings = MathEvaluator.create(true);
        // Order matters here. loadHistory must run before the adapter is built from history and
        // before setupEditor reads preferences. outputView must be assigned before setupEditor
        // colours it and bindListeners attaches to it.
        loadHistory();

        this.editor = (CodeEditor) view.findViewById(R.id.edit_input);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        FragmentActivity activity = getActivity();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        this.historyAdapter = new FormulaAdapter(activity, context, history);
        this.recyclerView.setAdapter(historyAdapter);
        this.recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        this.outputView = (TextView) view.findViewById(R.id.btn_run);
        this.placeholderView = view.findViewById(R.id.progress_bar);
        // The progress view starts hidden, so the run button shows until a task starts.
        this.placeholderView.setVisibility(View.GONE);
        setupEditor(view);
        bindListeners(view);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.container_symbol);
        DirectionButton btnExpand = (DirectionButton) view.findViewById(R.id.btn_expand);
        setupSymbolBar(linearLayout, view, btnExpand);
    }

    @Override
    public void onItemClick(FunctionDocItem item) {
        MarkdownDocActivity.launch(this, item);
    }

    @Override
    public void onConversionError(Throwable error, String input) {
        // Error entries have no infix, LaTeX or HTML. The message goes into stdErr and is null
        // when there is no throwable or it has no message.
        ProgrammingEntry entry = new ProgrammingEntry(input, null, null,
                error == null ? null : error.getMessage(), null);
        addEntry(entry);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_OPEN_FILE && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null && getContext() != null) {
                    try {
                        InputStream inputStream = getContext().getContentResolver().openInputStream(uri);
                        if (inputStream == null) {
                            return;
                        }
                        // Files whose available() estimate exceeds 128 * 1024 = 131072 bytes are
                        // rejected with a toast.
                        if (inputStream.available() > 0 && inputStream.available() > 128 * 1024) {
                            Toast.makeText(getContext(), "File too large.", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        String json = FileUtils.readText(inputStream);
                        editor.setText(json);
                        // The cursor is placed at the end of the loaded text.
                        editor.setSelection(json.length());
                        inputStream.close();
                    } catch (Exception e) {
                        Logger2.errorWithException(TAG, e);
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_programming_console, menu);
        super.onCreateOptionsMenu(menu, inflater);
        // Tinting runs after inflation so it covers the items just added.
        ToolbarMenuHelper.tintMenu(getContext(), menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_programming_console, container, false);
    }
}
