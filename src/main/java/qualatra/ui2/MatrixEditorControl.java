/*
 * Edits a matrix or vector variable through a table of cells plus two header fields holding the
 * row and column counts, with one shared ExpressionDisplay showing whatever is focused. Focus
 * lives in selectionMode (ROW, COL or CELL). setSelectionMode toggles the three views' selected
 * states and, for a header, loads the header's value into the display through showExpression. The
 * navigation overrides (hasSelection, canUndo, isActive, isDirty, release) move focus between the
 * headers and the cells. consumeItem routes an entered result either into the selected cell or
 * into applyRowCount/applyColumnCount, which validate the size and resize the matrix. inflateView
 * must run before refreshMatrix and the navigation methods, because they use the views it looks
 * up.
 */
package qualatra.ui2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import qualatra.editor2.EditorView;
import qualatra.errors.CalcError;
import qualatra.cache4.ExpressionList;
import qualatra.display4.DisplayFragment2;
import qualatra.grid.Point;
import qualatra.ui4.MatrixSelectionListener;
import qualatra.matrix.MatrixToken;
import qualatra.token.NumberToken;
import qualatra.token.TokenFactory;
import qualatra.result.Result;
import qualatra.view2.DualScrollController;
import qualatra.preferences.CalculatorSettings;
import qualatra.token2.Token;
import qualatra.vector.FunctionSupplier;

import java.math.BigDecimal;

import scientific.calculator.app.R;
import scientific.calculator.view.display.ExpressionDisplay;
import scientific.calculator.view.display.VariableDisplayView;
import scientific.calculator.app.view.matrix.MatrixTableView;

public class MatrixEditorControl extends ExpressionControl implements MatrixTableView.CellClickListener, MatrixSelectionListener {
    private static final String TAG = "MatrixEditorViewControl";
    protected MatrixToken matrix;
    protected TextView headerView;
    private MatrixTableView matrixView;
    private VariableDisplayView rowHeader;
    private VariableDisplayView colHeader;
    private ExpressionDisplay expressionDisplay;
    private TextView indexLabel;
    /**
     * Null means nothing is focused yet: consumeItem then rejects input and release picks a
     * starting header.
     */
    private MatrixEditorControl.SelectionMode selectionMode = null;
    /**
     * When set, header input is accepted without changing the matrix, refreshMatrix attaches no
     * header click listeners, and focus starts in the cells.
     */
    private boolean locked = false;

    public MatrixEditorControl(DisplayFragment2 fragment) {
        super(fragment);
    }

    /**
     * Returns false when there is no matrix, and true with no change when locked. Otherwise it
     * accepts only a single NumberToken in [1,99]; vectors are further limited to 1..3, and the
     * current row count times the new column count must be at most 999. For example, 12 rows with
     * 90 columns is 1080 and is rejected, while 12 × 83 = 996 passes.
     */
    private boolean applyColumnCount(ExpressionList expressionList) {
        if (this.matrix == null) {
            return false;
        } else if (this.isLocked()) {
            return true;
        } else {
            if (expressionList.size() == 1 && expressionList.first() instanceof NumberToken) {
                NumberToken number = (NumberToken) expressionList.first();
                if (number.toBigDecimal().compareTo(BigDecimal.ONE) < 0 || number.toBigDecimal().compareTo(new BigDecimal(99)) > 0) {
                    this.owner.getErrorNotifier().showError(new CalcError(CalcError.ErrorType.INVALID_DIMENSION, "Matrix dimension of of range, expected to be in range of [1..99]", 4));
                    return false;
                }
                // intValue truncates, so 2.5 passes the range check and becomes 2 columns, while
                // 0.5 fails the check because it is below 1.
                int coln = number.toBigDecimal().intValue();
                if (this.isVector()) {
                    if (coln != 1 && coln != 2 && coln != 3) {
                        this.owner.getErrorNotifier().showError(new CalcError(CalcError.ErrorType.INVALID_DIMENSION, "Vector dimension out of range, expected to be in range of [1..3]", 4));
                        return false;
                    }
                }
                if (this.matrix.getRowCount() * coln > 999) {
                    this.owner.getErrorNotifier().showError(new CalcError(CalcError.ErrorType.INVALID_DIMENSION, "Number of cells of a matrix must be <= " + 999, 4));
                    return false;
                }
                // After the resize, empty cells are filled with a single 0 token. The table is
                // then redrawn and the column header is given expression.deepCopy() rather than
                // the input list itself.
                this.matrix.getValue().resize(this.matrix.getRowCount(), coln);
                this.matrix.getValue().fillEmptyWith(new ExpressionList(new Token[]{TokenFactory.digit0()}));
                this.matrixView.setMatrix(this.matrix);
                this.colHeader.setValue(expressionList.deepCopy());
                return true;
            }
            // Reached when the list is empty, has more than one token, or its first token is not a
            // NumberToken.
            this.owner.getErrorNotifier().showError(new CalcError(CalcError.ErrorType.DATA_TYPE, "Number of columns of a matrix must be an integer.", 4));
            return false;
        }
    }

    /**
     * Mirrors applyColumnCount, but a vector returns true without change because its row count is
     * not edited here. There is no 1..3 limit, and the 999-cell check uses the current column
     * count.
     */
    private boolean applyRowCount(ExpressionList expressionList) {
        if (this.matrix == null) {
            return false;
        } else if (this.isLocked()) {
            return true;
        } else if (this.isVector()) {
            return true;
        } else {
            if (expressionList.size() == 1 && expressionList.first() instanceof NumberToken) {
                NumberToken number = (NumberToken) expressionList.first();
                if (number.toBigDecimal().compareTo(BigDecimal.ONE) < 0 || number.toBigDecimal().compareTo(new BigDecimal(99)) > 0) {
                    this.owner.getErrorNotifier().showError(new CalcError(CalcError.ErrorType.INVALID_DIMENSION, "Matrix dimension of of range, expected to be in range of [1..99]", 4));
                    return false;
                }
                int row = number.toBigDecimal().intValue();
                if (this.matrix.getColumnCount() * row > 999) {
                    this.owner.getErrorNotifier().showError(new CalcError(CalcError.ErrorType.INVALID_DIMENSION, "Number of cells of a matrix must be <= " + 999, 4));
                    return false;
                }
                this.matrix.getValue().resize(row, this.matrix.getColumnCount());
                this.matrix.getValue().fillEmptyWith(new ExpressionList(new Token[]{TokenFactory.digit0()}));
                this.matrixView.setMatrix(this.matrix);
                this.rowHeader.setValue(expressionList.deepCopy());
                return true;
            }
            this.owner.getErrorNotifier().showError(new CalcError(CalcError.ErrorType.DATA_TYPE, "Number of rows of a matrix must be an integer.", 4));
            return false;
        }
    }

    /**
     * Whether the matrix is a vector is decided only by the token also implementing
     * FunctionSupplier.
     */
    private boolean isVector() {
        return this.matrix instanceof FunctionSupplier;
    }

    private boolean isLocked() {
        return this.locked;
    }

    /**
     * mode must not be null, because switching on a null enum throws NullPointerException. The
     * editing flag only matters for ROW and COL, where it picks EDITING or VIEWING. CELL loads
     * nothing into the display; onCellSelected does that.
     */
    private void setSelectionMode(MatrixEditorControl.SelectionMode mode, boolean editing) {
        this.selectionMode = mode;
        switch(mode) {
            case CELL:
                this.colHeader.setSelected(false);
                this.rowHeader.setSelected(false);
                this.matrixView.setSelected(true);
                break;
            case ROW:
                this.colHeader.setSelected(false);
                this.rowHeader.setSelected(true);
                this.matrixView.setSelected(false);
                this.showExpression(this.expressionDisplay, this.rowHeader.getVariable().getValue(), editing ? ViewMode.EDITING : ViewMode.VIEWING);
                this.updateLabel(null);
                break;
            case COL:
                this.colHeader.setSelected(true);
                this.rowHeader.setSelected(false);
                this.matrixView.setSelected(false);
                this.showExpression(this.expressionDisplay, this.colHeader.getVariable().getValue(), editing ? ViewMode.EDITING : ViewMode.VIEWING);
                this.updateLabel(null);
        }

    }

    /**
     * The label is 1-based, so index (0,2) gives "[1,3]=". CELL with a null index leaves the label
     * unchanged.
     */
    private void updateLabel(Point index) {
        if (this.selectionMode == MatrixEditorControl.SelectionMode.CELL && index != null) {
            String label = "[" + (index.x + 1) + "," + (index.y + 1) + "]=";
            this.indexLabel.setText(label);
        } else if (this.selectionMode == MatrixEditorControl.SelectionMode.ROW) {
            this.indexLabel.setText("Row=");
        } else if (this.selectionMode == MatrixEditorControl.SelectionMode.COL) {
            this.indexLabel.setText("Column=");
        }
    }

    @Override
    public boolean isLoading() {
        return true;
    }

    /**
     * Does nothing without a matrix. Otherwise it hands the shared display to the owner, clears
     * the keyboard, registers this class for cell clicks, and writes the current dimensions into
     * the headers as NumberTokens.
     */
    public void refreshMatrix() {
        if (this.matrix == null) {
            return;
        }
        if (this.isVector()) {
            this.headerView.setText("Vector " + this.matrix.getVarName());
        } else {
            this.headerView.setText("Matrix " + this.matrix.getVarName());
        }
        this.matrixView.setMatrix(this.matrix);
        this.owner.setDisplay(this.expressionDisplay);
        this.owner.setKeyboard(null);
        this.matrixView.setOnCellClickListener(this);
        this.matrixView.setSelected(true);
        this.rowHeader.setValue(new ExpressionList(new Token[]{new NumberToken(this.matrix.getRowCount())}));
        this.colHeader.setValue(new ExpressionList(new Token[]{new NumberToken(this.matrix.getColumnCount())}));
        // The row header becomes clickable only for an unlocked non-vector, and the column header
        // for any unlocked matrix.
        if (!this.isVector() && !this.isLocked()) {
            this.rowHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MatrixEditorControl.this.setSelectionMode(MatrixEditorControl.SelectionMode.ROW, true);
                }
            });
        }
        if (!this.isLocked()) {
            this.colHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MatrixEditorControl.this.setSelectionMode(MatrixEditorControl.SelectionMode.COL, true);
                }
            });
        }
        // Initial focus is COL for an unlocked vector, ROW for an unlocked matrix, and CELL when
        // locked, always in viewing mode.
        this.setSelectionMode(this.isVector() ? (!this.isLocked() ? MatrixEditorControl.SelectionMode.COL : MatrixEditorControl.SelectionMode.CELL) : (!this.isLocked() ? MatrixEditorControl.SelectionMode.ROW : MatrixEditorControl.SelectionMode.CELL), false);
    }

    /**
     * True only at the bottom-right cell: in a 3-row, 4-column table that is point (2,3), with x
     * as the row index.
     */
    public boolean isAtLastCell() {
        if (this.matrixView == null) {
            return false;
        } else {
            Point point = this.matrixView.getSelectedIndex();
            return point != null && point.x == this.matrixView.getRowSize() - 1 && point.y == this.matrixView.getColSize() - 1;
        }
    }

    public void setLocked(boolean locked) {
        // Only stores the flag. The apply methods read it on every call, but header listeners are
        // decided at the next refreshMatrix.
        this.locked = locked;
    }

    @Override
    public void onMatrixSelected(MatrixToken token) {
        // The token is stored regardless of activity, and the view is refreshed now only when
        // isActive2() is true; close() refreshes a stored matrix later.
        this.matrix = token;
        if (this.isActive2()) {
            this.refreshMatrix();
        }
    }

    @Override
    public boolean hasSelection() {
        if (this.selectionMode == MatrixEditorControl.SelectionMode.CELL) {
            Point point = this.matrixView.getSelectedIndex();
            if (point != null && point.x == 0) {
                this.setSelectionMode(MatrixEditorControl.SelectionMode.COL, false);
                return true;
            } else {
                this.matrixView.selectCellAbove();
                return true;
            }
        } else {
            if (this.selectionMode == MatrixEditorControl.SelectionMode.COL) {
                if (this.isVector()) {
                    return true;
                }

                this.setSelectionMode(MatrixEditorControl.SelectionMode.ROW, false);
            }

            return true;
        }
    }

    /**
     * Steps focus forward: ROW to COL to CELL. Inside the cells it calls selectCellBelow instead.
     * Always returns true.
     */
    @Override
    public boolean canUndo() {
        if (this.selectionMode == MatrixEditorControl.SelectionMode.CELL) {
            this.matrixView.selectCellBelow();
        } else if (this.selectionMode == MatrixEditorControl.SelectionMode.ROW) {
            this.setSelectionMode(MatrixEditorControl.SelectionMode.COL, false);
        } else if (this.selectionMode == MatrixEditorControl.SelectionMode.COL) {
            this.setSelectionMode(MatrixEditorControl.SelectionMode.CELL, false);
        }

        return true;
    }

    @Override
    public boolean isActive() {
        if (this.selectionMode == MatrixEditorControl.SelectionMode.CELL) {
            Point point = this.matrixView.getSelectedIndex();
            if (point == null || point.x != 0 || point.y != 0) {
                this.matrixView.selectPreviousCell();
                return true;
            }

            if (this.isLocked()) {
                return true;
            }

            this.setSelectionMode(MatrixEditorControl.SelectionMode.COL, false);
        } else if (this.selectionMode == MatrixEditorControl.SelectionMode.COL) {
            if (this.isVector()) {
                return true;
            }

            if (this.isLocked()) {
                return true;
            }

            this.setSelectionMode(MatrixEditorControl.SelectionMode.ROW, false);
        }

        return true;
    }

    @Override
    public boolean isDirty() {
        if (this.selectionMode == MatrixEditorControl.SelectionMode.CELL) {
            this.matrixView.selectNextCell();
        } else if (this.selectionMode == MatrixEditorControl.SelectionMode.ROW) {
            this.setSelectionMode(MatrixEditorControl.SelectionMode.COL, false);
        } else if (this.selectionMode == MatrixEditorControl.SelectionMode.COL) {
            this.setSelectionMode(MatrixEditorControl.SelectionMode.CELL, false);
        }

        return true;
    }

    @Override
    public boolean canHandle(ExpressionList expressionList) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean consumeItem(Result expressionList) {
        if (this.selectionMode == null) {
            return false;
        } else {
            switch(this.selectionMode) {
                case CELL:
                    Point s = this.matrixView.getSelectedIndex();
                    if (s != null) {
                        this.matrixView.setValueAt(s.x, s.y, expressionList, false);
                        return true;
                    }

                    return false;
                case ROW:
                    return this.applyRowCount(expressionList.getComponents());
                case COL:
                    return this.applyColumnCount(expressionList.getComponents());
                default:
                    return false;
            }
        }
    }

    @Override
    public void resume() {
        super.resume();
        // Clears focus and detaches the cell listener; refreshMatrix sets the listener again.
        this.selectionMode = null;
        this.matrixView.setOnCellClickListener(null);
    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup viewGroup) {
        super.inflateView(inflater, viewGroup);
        this.rowHeader = (VariableDisplayView)viewGroup.findViewById(R.id.kiaqquzksr_i_dldedgaoqrpprqrkf);
        this.colHeader = (VariableDisplayView)viewGroup.findViewById(R.id.cupidtjanzxsksrszpcomvvakefkif);
        this.rowHeader.setCursorEnable(false);
        this.colHeader.setCursorEnable(false);
        this.matrixView = (MatrixTableView)viewGroup.findViewById(R.id.rekedrwuswno__fxzbuhhmqjohqelk);
        this.expressionDisplay = (ExpressionDisplay)viewGroup.findViewById(R.id.kckgmv_pny_vxxomeqaptpquyrixbf);
        this.headerView = (TextView)viewGroup.findViewById(R.id.ipdunuwgivsfdgz_knwniklxololyg);
        this.indexLabel = (TextView)viewGroup.findViewById(R.id.zjehh_etfjzjstzwbkzlruwvbhktsc);
        // The display scrolls through a controller wrapping both a horizontal and a vertical
        // scroll view.
        this.expressionDisplay.setScrollView(new DualScrollController((HorizontalScrollView)viewGroup.findViewById(R.id.wsza__qypbczj_lknimmrdqzupthix), (ScrollView)viewGroup.findViewById(R.id.xwgvzojddmpdyesnjavibtjufwtggb)));
    }

    @Override
    public void applyStyle(CalculatorSettings settings) {
        super.applyStyle(settings);
        int fontSize = settings.getFontSize();
        this.matrixView.setFontSize(fontSize);
        this.expressionDisplay.setTextSize((float)fontSize);
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the label size is in raw pixels.
        this.indexLabel.setTextSize(0, (float)fontSize);
    }

    @Override
    public void release() {
        if (this.selectionMode != null) {
            // advances the focus: row count -> column count -> cells
            switch(this.selectionMode) {
                case CELL:
                    // Inside the cells, release calls resetMatrix instead of moving focus.
                    this.matrixView.resetMatrix();
                    break;
                case ROW:
                    this.setSelectionMode(MatrixEditorControl.SelectionMode.COL, false);
                    break;
                case COL:
                    this.setSelectionMode(MatrixEditorControl.SelectionMode.CELL, false);
            }

        } else {
            // With no focus yet, release starts at COL for a vector and ROW otherwise, in viewing
            // mode.
            this.setSelectionMode(this.isVector() ? MatrixEditorControl.SelectionMode.COL : MatrixEditorControl.SelectionMode.ROW, false);
        }
    }

    @Override
    public void onCellSelected(MatrixTableView view, EditorView expressionEditor, ExpressionList expression, Point index, boolean dirty) {
        // The mode is set first so that updateLabel sees CELL and writes the index. The display
        // gets expression.deepCopy(), not the cell's own list, and dirty picks EDITING over
        // VIEWING.
        this.setSelectionMode(MatrixEditorControl.SelectionMode.CELL, dirty);
        ExpressionList exp = expression.deepCopy();
        this.showExpression(this.expressionDisplay, exp, dirty ? ViewMode.EDITING : ViewMode.VIEWING);
        this.updateLabel(index);
    }

    @Override
    public void close() {
        super.close();
        // A matrix stored by onMatrixSelected while inactive is shown here.
        if (this.matrix != null) {
            this.refreshMatrix();
        }
    }

    public enum SelectionMode {
        CELL,
        ROW,
        COL;
    }
}
