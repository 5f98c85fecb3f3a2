/*
 * Shows either the calculator display or a matrix editor in a ViewFlipper, and edit mode means the
 * editor child is shown. In edit mode most editor calls (cursor, undo, clear, results) go to the
 * cell input view and cell navigation goes to the table; otherwise they fall through to
 * MathDisplayFragment. setMatrix2 loads a MatrixToken into the name, size and table views, and the
 * dimension picker resizes the matrix and reloads it the same way. Table data, selection, name and
 * input state are written in onSaveInstanceState and read back in onViewCreated under the keys in
 * Keys.
 */
package qualatra.matrix2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import qualatra.bundle.BundleFileSerializer;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.display.MathDisplayFragment;
import qualatra.display2.DisplayMode;
import qualatra.editor2.EditorView;
import qualatra.expr.StoreRepository;
import qualatra.grid.Point;
import qualatra.hooks.Settings;
import qualatra.matrix.MatrixToken;
import qualatra.mathlayout.DisplayFlag;
import qualatra.result.Result;
import qualatra.view2.ScrollTarget;

import java.util.EnumSet;

import scientific.calculator.app.R;
import scientific.calculator.view.display.ExpressionDisplay;
import scientific.calculator.app.view.matrix.MatrixTableView;

public class MatrixDisplayFragment extends MathDisplayFragment implements MatrixContract.ContractView, MatrixTableView.CellClickListener {
    /**
     * Called from editToggle's click listener; the view argument is ignored.
     */
    private void onDimensionsClicked(View v) {
        showDimensionPicker();
    }

    /**
     * Bundle keys shared by onSaveInstanceState and onViewCreated; a value saved under a key is
     * only found again under the same string.
     */
    public static class Keys {
        static final String KEY_DATA = "matrix_data";
        static final String KEY_INPUT_CURSOR_ENABLE = "matrix_input_cursor_enable";
        static final String KEY_INPUT_CURSOR_POSITION = "matrix_input_cursor_position";
        static final String KEY_INPUT_DATA = "matrix_input_data";
        static final String KEY_IS_IN_EDITOR = "is_in_editor";
        static final String KEY_NAME = "matrix_name";
        static final String KEY_SELECTED_INDEX = "matrix_selected_index";
    }

    public static MatrixDisplayFragment newInstance2() {
        Bundle args = new Bundle();
        MatrixDisplayFragment fragment = new MatrixDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected ViewFlipper flipper;
    protected MatrixToken currentMatrix;
    protected TextView dimensionsView;
    protected TextView editToggle;
    protected ExpressionDisplay inputView;
    protected MatrixTableView matrixView;
    protected TextView matrixNameView;

    public static final String TAG5 = "MatrixDisplayFragment";

    // Child 1 of the flipper is the matrix editor.
    @Override
    public boolean isEditMode() {
        return flipper != null && flipper.getDisplayedChild() == 1;
    }


    @Override
    public void highlightResult(ExpressionList expr) {
        if (isEditMode()) {
            if (inputView != null) {
                // Marks assigned variables and adds the current display mode from prefs to the
                // flags for the cell input.
                EnumSet<DisplayFlag> flags = EnumSet.of(DisplayFlag.HIGHLIGHT_ASSIGNED_VARIABLE);
                flags.add(prefs.getDisplayMode());
                inputView.setExpressionWithTokens(expr, flags, StoreRepository.GLOBAL_STORE.defaults());
            }
        } else {
            super.highlightResult(expr);
        }
    }


    @Override
    public void flushDisplay() {
        if (isEditMode()) {
            if (inputView != null) {
                inputView.flushDisplay();
            }
        } else {
            super.flushDisplay();
        }
    }


    @Override
    public void clearAll() {
        if (isEditMode()) {
            if (inputView != null) {
                inputView.clearAll();
            }
        } else {
            super.clearAll();
        }
    }


    @Override
    public void selectFirstRow() {
        if (isEditMode() && matrixView != null) {
            matrixView.selectFirstRow();
        }
    }


    public void showDimensionPicker() {
        // Needs a loaded matrix for the picker's starting size and a presenter to show the dialog;
        // otherwise nothing happens.
        if (currentMatrix != null && presenter != null) {
            DimensionPickerFragment fragment = DimensionPickerFragment.newInstance(new DimensionPickerFragment.DimensionListener() {
                @Override
                public void onDimensionPicked(int rows, int cols) {
                    // The picked size is written into the current matrix with setElement, and
                    // setMatrix2 then refreshes the name, size text and table from it.
                    if (MatrixDisplayFragment.this.currentMatrix != null) {
                        MatrixDisplayFragment.this.currentMatrix.setElement(rows, cols);
                        MatrixDisplayFragment.this.setMatrix2(MatrixDisplayFragment.this.currentMatrix);
                    }
                }
            }, currentMatrix.getDimensions());
            presenter.showFragment(fragment);
        }
    }


    @Override
    public void selectNextCell() {
        if (isEditMode()) {
            if (matrixView != null) {
                matrixView.selectNextCell();
            }
        }
    }


    @Override
    public void resetMatrix() {
        // Same as selectNextCell, so it also does nothing outside edit mode.
        selectNextCell();
    }


    @Override
    public void selectLastRow() {
        if (isEditMode()) {
            if (matrixView != null) {
                matrixView.selectLastRow();
            }
        }
    }


    @Override
    public boolean isInputLocked() {
        // Input is never locked while the editor is shown; otherwise the base class decides.
        if (isEditMode()) {
            return false;
        }
        return super.isInputLocked();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The editor views are looked up inside the flipper, while editToggle is found on the root
        // view.
        flipper = (ViewFlipper) view.findViewById(R.id.qkmmqopsxeyltdtzqdcaodfluqvphb);
        matrixNameView = (TextView) flipper.findViewById(R.id.ipdunuwgivsfdgz_knwniklxololyg);
        dimensionsView = (TextView) flipper.findViewById(R.id.xvezkafplkycmbcpfexjmmjyovzfxq);
        inputView = (ExpressionDisplay) flipper.findViewById(R.id.kckgmv_pny_vxxomeqaptpquyrixbf);
        inputView.getContextMenuOptions().setAllowEdit(true);
        inputView.getContextMenuOptions().setAllowPaste(true);
        inputView.setContextMenuDelegate(this);
        inputView.setScrollView((ScrollTarget) flipper.findViewById(R.id.wsza__qypbczj_lknimmrdqzupthix));
        matrixView = (MatrixTableView) flipper.findViewById(R.id.rekedrwuswno__fxzbuhhmqjohqelk);
        matrixView.setScrollView((ScrollTarget) flipper.findViewById(R.id.taxdndasdbwokfoyj_cjyiazlyktyf));
        editToggle = (TextView) view.findViewById(R.id.mutlnxkmgasqffyyfpytwkzushkcfg);
        editToggle.setOnClickListener(v -> onDimensionsClicked(v));
        // Edit mode is restored first, then the table data before the selected point, so the
        // selection is applied to the restored cells; the cell-click listener is set in both
        // branches.
        if (savedInstanceState != null) {
            try {
                setEditMode(savedInstanceState.getBoolean(Keys.KEY_IS_IN_EDITOR));
                BundleFileSerializer serializer = new BundleFileSerializer(getContext());
                ExpressionMatrix expressionMatrix = serializer.readObject(savedInstanceState, Keys.KEY_DATA, ExpressionMatrix.class, true);
                if (expressionMatrix != null) {
                    matrixView.setMatrix(expressionMatrix);
                }
                Point selected = serializer.readObject(savedInstanceState, Keys.KEY_SELECTED_INDEX, Point.class, true);
                if (selected != null) {
                    matrixView.setSelected(selected.x, selected.y);
                }
                matrixView.setOnCellClickListener(this);
                matrixNameView.setText(savedInstanceState.getString(Keys.KEY_NAME));
                inputView.setExpression(serializer.readObject(savedInstanceState, Keys.KEY_INPUT_DATA, ExpressionList.class, true));
                inputView.setCursorIndex(savedInstanceState.getInt(Keys.KEY_INPUT_CURSOR_POSITION));
                inputView.setCursorEnable(savedInstanceState.getBoolean(Keys.KEY_INPUT_CURSOR_ENABLE));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            matrixView.setOnCellClickListener(this);
        }
        refreshDisplay();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes every key in Keys; the views are used directly, so this relies on onViewCreated
        // having run.
        super.onSaveInstanceState(outState);
        outState.putBoolean(Keys.KEY_IS_IN_EDITOR, isEditMode());
        BundleFileSerializer serializer = new BundleFileSerializer(getContext());
        serializer.writeSerializableToBundle(outState, Keys.KEY_SELECTED_INDEX, matrixView.getSelectedIndex());
        serializer.writeSerializableToBundle(outState, Keys.KEY_DATA, matrixView.getMatrixData());
        outState.putString(Keys.KEY_NAME, matrixNameView.getText().toString());
        serializer.writeSerializableToBundle(outState, Keys.KEY_INPUT_DATA, inputView.getExpression());
        outState.putInt(Keys.KEY_INPUT_CURSOR_POSITION, inputView.getCursorIndex());
        outState.putBoolean(Keys.KEY_INPUT_CURSOR_ENABLE, inputView.isCursorEnabled());
    }

    @Override
    public void selectPreviousCell() {
        if (isEditMode() && matrixView != null) {
            matrixView.selectPreviousCell();
        }
    }


    @Override
    public MatrixToken getMatrix() {
        return currentMatrix;
    }

    @Override
    public int getCursorIndex() {
        if (isEditMode()) {
            if (inputView != null) {
                return inputView.getCursorIndex();
            }
            // Edit mode without an input view reports cursor index 0.
            return 0;
        }
        return super.getCursorIndex();
    }


    @Override
    public EditorView getEditor() {
        // In edit mode callers edit the selected cell's input instead of the main expression.
        if (isEditMode()) {
            return inputView;
        }
        return super.getEditor();
    }


    @Override
    public void selectCellBelow() {
        if (isEditMode() && matrixView != null) {
            matrixView.selectCellBelow();
        }
    }


    @Override
    public void refreshDisplay() {
        super.refreshDisplay();
        if (inputView != null) {
            inputView.setTextSize(prefs.getFontSize());
        }
        if (matrixView != null) {
            matrixView.setFontSize(prefs.getFontSize());
        }
        if (this.matrixNameView != null) {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so a font size of 40 gives the name label 30
            // pixels.
            this.matrixNameView.setTextSize(0, prefs.getFontSize() * 0.75f);
        }
    }


    @Override
    public void acceptResult(Result result) {
        // Placed before the mode check, so every result is passed to Settings.register.
        Settings.register(result);
        if (isEditMode()) {
            Point idx = matrixView.getSelectedIndex();
            // With no selected cell, setSelected(true) is asked to pick one; if there is still
            // none, the result is dropped and never reaches the base class.
            if (idx == null) {
                matrixView.setSelected(true);
                idx = matrixView.getSelectedIndex();
            }
            if (idx != null) {
                matrixView.setValueAt(idx.x, idx.y, result, false);
                return;
            }
            return;
        }
        super.acceptResult(result);
    }


    @Override
    public void moveLeft() {
        // Left and right moves are ignored in edit mode, unlike up and down, which go to the input
        // view.
        if (!isEditMode()) {
            super.moveLeft();
        }
    }


    @Override
    public void moveRight() {
        if (!isEditMode()) {
            super.moveRight();
        }
    }


    @Override
    public void moveUp() {
        if (isEditMode()) {
            if (inputView != null) {
                inputView.moveUp();
            }
        } else {
            super.moveUp();
        }
    }


    @Override
    public void onEditingDone() {
        // Editing-done is ignored while the editor is shown.
        if (!isEditMode()) {
            super.onEditingDone();
        }
    }


    @Override
    public void moveDown() {
        if (isEditMode()) {
            if (inputView != null) {
                inputView.moveDown();
            }
        } else {
            super.moveDown();
        }
    }


    @Override
    public void setMatrix2(MatrixToken matrix) {
        // The matrix is stored even before the views exist; any view that does exist needs a
        // non-null matrix.
        currentMatrix = matrix;
        if (matrixNameView != null) {
            matrixNameView.setVisibility(View.VISIBLE);
            matrixNameView.setText(matrix.getVarName());
        }
        if (dimensionsView != null) {
            // Joins the row count, the keyboard multiply string and the column count, e.g. 2 rows
            // and 3 columns give "2", that string, then "3".
            dimensionsView.setText("" + matrix.getRowCount() + getString(R.string.keyboard_operator_multiply) + matrix.getColumnCount());
        }
        if (matrixView != null) {
            matrixView.setMatrix(matrix);
            // After each load the listener is set again and a cell is selected, so the new table
            // reports cell clicks and has a current cell.
            matrixView.setOnCellClickListener(this);
            matrixView.setSelected(true);
        }
    }


    @Override
    public void setCursorEnable(boolean enable) {
        if (isEditMode()) {
            if (inputView != null) {
                inputView.setCursorEnable(enable);
            }
        } else {
            super.setCursorEnable(enable);
        }
    }


    @Override
    public void setCursorIndex(int cursorIndex) {
        if (isEditMode()) {
            if (inputView != null) {
                inputView.setCursorIndex(cursorIndex);
            }
        } else {
            super.setCursorIndex(cursorIndex);
        }
    }


    @Override
    public void selectCellAbove() {
        if (isEditMode()) {
            if (matrixView != null) {
                matrixView.selectCellAbove();
            }
        }
    }


    @Override
    public void undo() {
        if (isEditMode()) {
            if (inputView != null) {
                inputView.undo();
            }
        } else {
            super.undo();
        }
    }


    @Override
    public void onCellSelected(MatrixTableView m, EditorView eb, ExpressionList row, Point idx, boolean isFunction) {
        // Loads the cell's expression with the cursor at its end, e.g. a 5-token row puts it at
        // index 5, and points the screen's input listener at that row.
        inputView.setExpression(row);
        inputView.setCursorIndex(row.size());
        presenter.getScreen().setInputListener(row);
        // Function cells get an editable cursor and a full refresh; other cells hide the cursor
        // and register for EVAL_RESULT. Indicators are updated in both cases.
        if (isFunction) {
            inputView.setCursorEnable(true);
            presenter.getScreen().getChildFragment().refreshAll();
        } else {
            inputView.setCursorEnable(false);
            presenter.getScreen().getChildFragment().registerObserver(DisplayMode.EVAL_RESULT);
        }
        presenter.getScreen().getChildFragment().updateIndicators();
    }


    @Override
    public void moveCursorStart() {
        if (isEditMode()) {
            if (inputView != null) {
                inputView.setCursorIndex(0);
            }
        } else {
            super.moveCursorStart();
        }
    }


    @Override
    public void setEditMode(boolean inputEnable) {
        // Child 1 is the editor and child 0 the display; with no flipper yet the call does
        // nothing, so an edit mode set before onViewCreated is not kept.
        if (inputEnable) {
            if (flipper == null) {
                return;
            }
            flipper.setDisplayedChild(1);
            return;
        }
        if (flipper == null) {
            return;
        }
        flipper.setDisplayedChild(0);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment's host adds the
        // returned view itself.
        return inflater.inflate(R.layout.he_hlxbybgt_fvscicseavnfjaknmmkdldpe_lhfnkvzdpgmmevif, container, false);
    }
}
