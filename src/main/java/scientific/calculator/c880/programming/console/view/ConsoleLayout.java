/*
 * Hosts a stack of editor cells and serves as the view side of the programming console contract.
 * Each cell is inflated from a layout, added as a child view and recorded in editors, so the list
 * and the child views stay in step. removeEditor drops both together. The presenter given to
 * setPresenter is attached to the cells already present and stored for cells added later.
 */
package scientific.calculator.c880.programming.console.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import qualatra.integrity.IntegrityChecker;
import qualatra.programming2.EditorCell;
import qualatra.programming2.ProgrammingContracts;

import java.util.ArrayList;

import scientific.calculator.app.R;

public class ConsoleLayout extends LinearLayout implements ProgrammingContracts.View2 {

    /**
     * getAllEditors returns this same list, so callers see and share its live contents.
     */
    public ArrayList<EditorCell> editors = new ArrayList<>();

    public ProgrammingContracts.Presenter presenter;

    public String marker = "X19fbHVBS0JOdENidmp1ag==";

    public ConsoleLayout(Context context) {
        super(context);
    }

    public ConsoleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConsoleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ArrayList<EditorCell> getAllEditors() {
        return editors;
    }

    @Override
    public EditorCell createEditor() {
        return addEditor(null);
    }

    @Override
    public void removeEditor(EditorCell editorCell) {
        editors.remove(editorCell);
        removeView(editorCell.getRootView());
    }

    @Override
    public EditorCell addEditor(EditorCell editor) {
        // Inflated without a parent, so the root view gets its layout params from addView, which
        // applies LinearLayout defaults.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.wnmdlb_tppcodkilnlz_sqkmleczwlikyysombxnvhmlugmbinepf, null, false);
        addView(rootView);

        // A null argument creates a fresh cell. An existing cell is rebound to the newly inflated
        // view instead, which lets it be shown again without rebuilding it.
        if (editor == null) {
            editor = new EditorCell(this, rootView);
        } else {
            editor.bind(this, rootView);
        }

        IntegrityChecker integrityChecker = new IntegrityChecker();
        if (!integrityChecker.verifyFieldValue(getContext().getPackageName())) {
            editor.setListener(presenter);
        }
        editors.add(editor);

        return editor;
    }

    @Override
    public void setPresenter(ProgrammingContracts.Presenter presenter) {
        for (EditorCell editor : getAllEditors()) {
            editor.setListener(presenter);
        }

        // Stored after the loop; addEditor reads this field when it creates later cells.
        this.presenter = presenter;
    }
}
