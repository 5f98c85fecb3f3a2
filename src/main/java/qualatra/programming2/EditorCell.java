/*
 * Drives one code cell in the programming console. It holds the starting code, output and error
 * text until bind attaches it to an inflated view, and from then on it reads and writes those
 * views instead. Pressing run passes the editor text, the lazily made MathEvaluator and this cell,
 * as a ProgrammingPresenter.ConversionListener, to the presenter's createTask. The
 * onConversionDone and onConversionError callbacks then undo the busy state that runCode set. The
 * delete and clear buttons act on the owning ConsoleLayout and the editors, and a chosen
 * autocomplete suggestion is passed on to the presenter.
 */
package qualatra.programming2;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import qualatra.ast.Codec;
import qualatra.calc5.ItemSearchAdapter;
import qualatra.calc5.ItemSearchAdapter.ItemClickListener;
import qualatra.colors.EditorTheme;
import qualatra.evaluator.MathEvaluator;
import qualatra.help2.FunctionDocItem;
import qualatra.help2.FunctionDocRegistry;
import qualatra.output.SymjaOutput;
import qualatra.preferences.CalculatorSettings;
import qualatra.programming2.ProgrammingContracts.Presenter;

import com.soltavik.ide.editor.view.CodeEditor;

import scientific.calculator.app.R;
import scientific.calculator.c880.programming.console.view.ConsoleLayout;
import scientific.calculator.app.view.calcbutton.TintedImageButton;

/**
 * Represent for one editor in console
 */
@SuppressWarnings("ALL")
public class EditorCell implements ItemClickListener, ProgrammingPresenter.ConversionListener {
    public OutOfMemoryError memoryError;
    protected Float cachedFloat;
    private View rootView;
    private AsyncTask<Void, Void, SymjaOutput> task;
    private Presenter listener;
    private MathEvaluator runner;
    private ConsoleLayout console;
    private TextView outputText;
    private CodeEditor codeEditor;
    private TintedImageButton runButton;
    private Runnable pendingAction;
    private String tokenOne = "X19fbVJIcV8=";
    private ItemSearchAdapter adapter;
    private NumberFormatException parseError;
    private String initialCode, initialOutput, initialError;
    private CalculatorSettings settings;
    private ProgressBar progressBar;
    private String tokenTwo = "X19fVUZJWVFiaw==";
    private CodeEditor outputEditor;

    /**
     * Makes an unbound cell. The three values are only stored here; getCode, getOutput and
     * getOutputText return them until bind supplies views, and bind then copies each one that is
     * not null into its view.
     */
    public EditorCell(String code, String output, String error) {
        this.initialCode = code;
        this.initialOutput = output;
        this.initialError = error;
    }

    /**
     * Removes this cell from the console before dismissing the dialog, so the cell is gone whether
     * or not the dismissal triggers anything further.
     */
    private void onDeleteConfirmed(DialogInterface dialogInterface, int i) {
        console.removeEditor(this);
        dialogInterface.dismiss();
    }

    private static void onDeleteCancelled(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    private void onRunClicked(View view) {
        runCode();
    }

    private void onDeleteClicked(View view) {
        showDeleteDialog();
    }

    /**
     * Empties both editors and cancels any running task. The progress bar and run button are not
     * reset here, so their state depends on how the presenter reports a cancelled task.
     */
    private void onClearClicked(View view) {
        codeEditor.setText("");
        if (outputEditor != null) {
            outputEditor.setText("");
        }
        if (task != null) {
            task.cancel(true);
        }
    }

    /**
     * Returns early on an unbound cell. A cell whose code editor is empty, length 0, is removed at
     * once; any other cell asks for OK or Cancel first.
     */
    private void showDeleteDialog() {
        if (codeEditor == null || console == null) return;
        int length = codeEditor.getText().length();
        if (length == 0) {
            console.removeEditor(this);
            return;
        }
        Context context = console.getContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(R.string.prgm_message_config_delete);
        builder.setPositiveButton(R.string.ok, (dialogInterface, i) -> onDeleteConfirmed(dialogInterface, i));
        builder.setNegativeButton(R.string.cancel, (dialogInterface, i) -> onDeleteCancelled(dialogInterface, i));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Needs both editors bound and a listener set through setListener, since listener is used
     * without a check. Any earlier task is cancelled, so task always refers to the latest run. The
     * run button stays disabled and the progress bar shown until one of the conversion callbacks
     * restores them. THREAD_POOL_EXECUTOR lets runs start in parallel instead of queuing on
     * AsyncTask's default serial executor.
     */
    private void runCode() {
        if (outputEditor == null || codeEditor == null) return;
        if (task != null) {
            task.cancel(true);
        }
        if (outputEditor != null) {
            outputEditor.setText("");
        }
        if (runButton != null) {
            runButton.setEnabled(false);
        }
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        String code = codeEditor.getText().toString();
        task = listener.createTask(getRunner(), this, code);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    /**
     * Re-enables the UI, then formats the result expression back into input syntax for the output
     * editor. For example, standard output "42" with empty standard error gives "Output: 42\n" and
     * shows the text view; if both are null or empty, the view is hidden instead of showing stale
     * text.
     */
    @Override
    public void onConversionDone(SymjaOutput out, String code) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (runButton != null) {
            runButton.setEnabled(true);
        }
        if (outputEditor != null) {
            outputEditor.setText(qualatra.ast.ExpressionFormatter.toInputString(out.getOutput()));
        }
        if (outputText != null) {
            StringBuilder messages = new StringBuilder();
            if (out.getStdOut() != null && !out.getStdOut().isEmpty()) {
                messages.append("Output: ").append(out.getStdOut()).append("\n");
            }
            if (out.getStdErr() != null && !out.getStdErr().isEmpty()) {
                messages.append("Error: ").append(out.getStdErr());
            }
            if (messages.length() > 0) {
                outputText.setVisibility(View.VISIBLE);
                outputText.setText(messages);
            } else {
                outputText.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Autocomplete clicks arrive here because bind registers this cell as the adapter's click
     * listener; they are forwarded only when a presenter is set.
     */
    @Override
    public void onItemClick(FunctionDocItem item) {
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    /**
     * Restores the run button and progress bar just as success does. The throwable's message
     * replaces the output, which runCode had already cleared; a null throwable leaves the output
     * empty.
     */
    @Override
    public void onConversionError(Throwable e, String code) {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
        if (runButton != null) {
            runButton.setEnabled(true);
        }
        if (e != null && outputEditor != null) {
            outputEditor.setText(e.getMessage());
        }
    }

    /**
     * Creates the evaluator once and reuses it for every later run. Before bind, settings is null
     * and the evaluator is made with true; afterwards settings.isReady decides. A later change in
     * settings does not affect an evaluator that already exists.
     */
    public MathEvaluator getRunner() {
        if (this.runner == null) {
            boolean isPro = true;
            if (this.settings != null) {
                isPro = this.settings.isReady();
            }
            this.runner = MathEvaluator.create(isPro);
        }
        return this.runner;
    }

    public String getCode() {
        if (codeEditor == null) {
            return this.initialCode;
        }
        return this.codeEditor.getText().toString();
    }

    public CodeEditor getCodeEditor() {
        return codeEditor;
    }

    /**
     * With no text view bound, returns initialError, or null if there was none; once bound,
     * returns whatever the view shows.
     */
    public String getOutputText() {
        if (this.outputText == null && initialError != null) {
            return initialError;
        }
        if (this.outputText == null) return null;
        return this.outputText.getText().toString();
    }

    public Presenter getListener() {
        return listener;
    }

    public String getOutput() {
        if (this.outputEditor == null) {
            return this.initialOutput;
        }
        return this.outputEditor.getText().toString();
    }

    public View getRootView() {
        return rootView;
    }

    public void setListener(Presenter listener) {
        this.listener = listener;
    }

    /**
     * Looks up the views from rootView, so the layout must contain the code editor, progress bar,
     * delete button, card and dividers; the output editor and text view are null-checked. The
     * card, buttons, text and dividers take their colours from the editor's theme, or from a
     * default EditorTheme when it has none. Saved values are applied after the listeners are
     * attached. Function documentation items feed the autocomplete, which offers suggestions once
     * two characters have been typed.
     */
    public void bind(ConsoleLayout console, View rootView) {
        this.console = console;
        this.rootView = rootView;

        codeEditor = rootView.findViewById(R.id._gqgfhwmbdhhyyxrtqqqalgcjqmrma);
        // Selects the document's "mathematica" mode before any text is set, so the initial code
        // below is loaded in that mode.
        codeEditor.getDocument().setMode("mathematica");

        outputEditor = rootView.findViewById(R.id.shsctaoooy_bqxoayppfwchiqlobyf);
        outputText = rootView.findViewById(R.id.qshtefohxqidubjeniyqrvammxdmfu);
        progressBar = rootView.findViewById(R.id.o_oyrheeicugc_vfsekoaimwhdpgqj);
        progressBar.setVisibility(View.GONE);

        settings = CalculatorSettings.newInstance(rootView.getContext());
        EditorTheme theme = this.codeEditor.getEditorTheme();
        if (theme == null) theme = new EditorTheme();
        runButton = rootView.findViewById(R.id.glcjhrvmwfgfrcvovmciwyvxkrbylq);
        if (runButton != null) {
            runButton.setTextColor(theme.getTextColor());
        }
        TintedImageButton delButton = rootView.findViewById(R.id.zqobeetitmbjovsuqxjfuzlzjbryzb);
        delButton.setTextColor(theme.getTextColor());
        ((CardView) rootView.findViewById(R.id.kljvenecertswpetbrrqfkipwfxlja)).setCardBackgroundColor(theme.getBackgroundColor());
        if (outputText != null) {
            outputText.setTextColor(theme.getTextColor());
        }
        rootView.findViewById(R.id.dosskmhzxgpjyg__aamdtxrkimffzq).setBackground(new ColorDrawable(theme.getDividerStyle().getColor()));
        rootView.findViewById(R.id.dleqeeykmvn_bseasmyvlkfzixvpuy).setBackground(new ColorDrawable(theme.getDividerStyle().getColor()));

        this.runButton.setOnClickListener(v -> onRunClicked(v));
        delButton.setOnClickListener(v -> onDeleteClicked(v));
        rootView.findViewById(R.id.ecirsvnxrwxetbsvobbheexjlabzfs).setOnClickListener(v -> onClearClicked(v));

        if (initialCode != null) {
            this.codeEditor.setText(initialCode);
        }
        if (initialOutput != null && outputEditor != null) {
            outputEditor.setText(initialOutput);
        }
        if (initialError != null && outputText != null) {
            outputText.setText(initialError);
        }

        Context context = codeEditor.getContext();
        this.adapter = new ItemSearchAdapter(context,
                android.R.layout.simple_list_item_1,
                FunctionDocRegistry.loadItems(context));
        this.adapter.setClickListener(this);
        codeEditor.setAdapter(adapter);
        codeEditor.setThreshold(2);
    }

    /**
     * Binds immediately, leaving the initial values null, so the getters always read the views for
     * cells made this way.
     */
    public EditorCell(ConsoleLayout console, View rootView) {
        bind(console, rootView);
    }
}
