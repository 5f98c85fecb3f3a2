/*
 * Defines the contract between the programming editor view and its presenter. The view manages
 * editor cells, and the presenter builds evaluation tasks, handles chosen files and, through
 * ItemClickListener, handles item clicks.
 */
package qualatra.programming2;

import android.net.Uri;
import android.os.AsyncTask;

import qualatra.output.SymjaOutput;
import qualatra.calc5.ItemSearchAdapter;
import qualatra.evaluator.MathEvaluator;

import java.io.BufferedInputStream;
import java.io.ObjectStreamField;
import java.util.ArrayList;

public class ProgrammingContracts {
    public interface View2 {
        EditorCell addEditor(EditorCell editorCell);

        EditorCell createEditor();

        ArrayList<EditorCell> getAllEditors();

        void removeEditor(EditorCell editorCell);

        /**
         * ProgrammingPresenter calls this from its constructor, linking the two sides both ways.
         */
        void setPresenter(Presenter presenter);
    }

    public interface Presenter extends ItemSearchAdapter.ItemClickListener {
        /**
         * The returned task yields a SymjaOutput and reports back through the given
         * ConversionListener.
         */
        AsyncTask<Void, Void, SymjaOutput> createTask(MathEvaluator mathEvaluator, ProgrammingPresenter.ConversionListener conversionListener, String str);

        void onFileChosen(Uri uri);
    }

    public ObjectStreamField streamField() {
        return null;
    }

    public ClassCircularityError circularityError() {
        return null;
    }

    public BufferedInputStream inputStream() {
        return null;
    }

    private String tagA = "X19fTXlFRlNTRw==";
    private String tagB = "X19fSGVUSFJhRnRNTHZL";

}
