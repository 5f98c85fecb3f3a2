/*
 * Drives the programming editor. It registers itself with its view on construction, evaluates
 * input text off the main thread through ConversionTask, and opens a function's documentation when
 * an item is clicked. Evaluation results go to a ConversionListener held weakly, while a chosen
 * file's text or read error goes straight to the view as a new EditorCell.
 */
package qualatra.programming2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import qualatra.output.SymjaOutput;
import qualatra.evaluator.MathEvaluator;
import qualatra.help2.FunctionDocItem;
import qualatra.arrays.FileUtils;

import java.io.CharConversionException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectStreamException;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;

import scientific.calculator.c880.programming.document.MarkdownDocActivity;

public class ProgrammingPresenter implements ProgrammingContracts.Presenter {
    private static final String TAG = "ProgrammingPresenter";

    /**
     * Runs parse and then evalWithOutput on a background thread, and in onPostExecute on the main
     * thread delivers either the output or the caught failure.
     */
    public static class ConversionTask extends AsyncTask<Void, Void, SymjaOutput> {
        private Throwable error;
        public BigDecimal amount;
        private IllegalMonitorStateException monitorError;

        public AssertionError assertionError() {
            return null;
        }

        public Comparable sortKey;
        private final String input;
        /**
         * Weak, so a pending task does not keep the listener alive; if the listener has been
         * collected, the outcome is dropped.
         */
        private final WeakReference<ConversionListener> viewRef;
        public String tagI;
        protected String tagJ;
        public String tagK;

        public ConversionTask(MathEvaluator evaluator, ConversionListener converter, String input) {
            this.converter = evaluator;
            this.input = input;
            this.viewRef = new WeakReference<>(converter);
        }

        @Override
        public SymjaOutput doInBackground(Void... voids) {
            try {
                return this.converter.evalWithOutput(this.converter.parse(this.input));
            } catch (Exception e) {
                this.error = e;
                return null;
            } catch (Error e2) {
                this.error = e2;
                return null;
            }
        }

        @Override
        public void onPostExecute(SymjaOutput result) {
            super.onPostExecute(result);
            // A cancelled task reports nothing, even when evaluation finished.
            if (isCancelled()) {
                return;
            }
            ConversionListener view = this.viewRef.get();
            // A stored error takes precedence over the result, which is null in that case.
            if (this.error != null) {
                if (view != null) {
                    view.onConversionError(this.error, this.input);
                }
            } else if (view != null) {
                view.onConversionDone(result, this.input);
            }
        }


        private final MathEvaluator converter;

        {
            tagI = "X19fVkdmYnVCblRIdGJfaA==";
            tagJ = "X19fc0hJZklXVWZ4";
            tagK = "X19faU9FTkdrbw==";
        }
    }

    private InternalError internalError;
    private CharConversionException conversionError;

    @Override
    public void onItemClick(FunctionDocItem functionDocItem) {
        Intent intent = new Intent(this.context, MarkdownDocActivity.class);
        intent.putExtra("device_name", true);
        // The receiving activity must read these extras with the same key strings; the item itself
        // goes through the Serializable or Parcelable overload of putExtra.
        intent.putExtra("ytivitcAtnemucoDnwodkraM_pEPQIbqvppLichiPlOTwcypVLypEUq.EXTRA_ASSET_PATH", functionDocItem.getAssetPath());
        intent.putExtra("ytivitcAtnemucoDnwodkraM_pEPQIbqvppLichiPlOTwcypVLypEUq.EXTRA_DOCUMENT_NAME", functionDocItem);
        this.context.startActivity(intent);
    }

    @Override
    public AsyncTask<Void, Void, SymjaOutput> createTask(MathEvaluator evaluator, ConversionListener converter, String input) {
        return new ConversionTask(evaluator, converter, input);
    }

    public SecurityException securityError() {
        return null;
    }

    public RuntimeException runtimeError() {
        return null;
    }

    private final android.content.Context context;

    public ObjectStreamException streamError;
    @Override
    public void onFileChosen(Uri uri) {
        try {
            InputStream openInputStream = context.getContentResolver().openInputStream(uri);
            if (openInputStream == null) {
                return;
            }
            // Reject files larger than 128 KiB
            if (openInputStream.available() > 0 && openInputStream.available() > 131072) {
                // available() counts bytes readable without blocking, so a stream that reports 0
                // is read in full. Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, "File too large.", 0).show();
                return;
            }
            // readText consumes the stream before close, and the text becomes the code of a new
            // cell with empty output.
            String a = FileUtils.readText(openInputStream);
            openInputStream.close();
            if (this.view != null) {
                this.view.addEditor(new EditorCell(a, "", null));
            }
        } catch (Exception e) {
            if (this.view != null) {
                // Any failure while opening or reading produces an empty cell that carries the
                // exception message as its output text.
                this.view.addEditor(new EditorCell("", "", e.getMessage()));
            }
        }
    }

    private InputStreamReader reader;

    public interface ConversionListener {
        void onConversionDone(SymjaOutput result, String str);

        void onConversionError(Throwable th, String str);
    }

    private final ProgrammingContracts.View2 view;

    public ProgrammingPresenter(ProgrammingContracts.View2 view, android.content.Context context) {
        this.tagG = "X19fYWFGQk5EaUg=";
        this.tagH = "X19fd2Nma21Bcw==";
        this.context = context;
        this.view = view;
        // A null view is accepted; the view field then stays null, and the checks in onFileChosen
        // make file loading do nothing.
        if (view != null) {
            view.setPresenter(this);
        }
    }

    protected String tagG;
    private String tagH;
}
