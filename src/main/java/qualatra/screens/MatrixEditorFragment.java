/*
 * Edits a matrix or vector token through three focus modes: the row-count field, the column-count
 * field and the cell grid. refreshMatrix binds the token to the table and the size fields, then
 * picks a starting mode. setMode moves focus and, for a size field, loads that field's value into
 * the shared result display through bindDisplay. Keypad navigation walks ROW to COL to CELL.
 * onInsertEntry sends an entered result either into the selected cell or through validateRows or
 * validateVector, which resize the token only when the new size passes every limit.
 */
package qualatra.screens;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import qualatra.calculator.CalculatorPresenter;
import qualatra.calcui.CalculatorFragment;
import qualatra.cache4.ExpressionList;
import qualatra.editor2.EditorView;
import qualatra.vector.FunctionSupplier;
import qualatra.matrix.MatrixToken;
import qualatra.preferences.CalculatorSettings;
import qualatra.result.Result;
import qualatra.errors.CalcError;
import qualatra.token.NumberToken;
import qualatra.token.TokenFactory;
import qualatra.view2.DualScrollController;
import qualatra.grid.Point;

import java.math.BigDecimal;

import scientific.calculator.app.R;
import scientific.calculator.app.view.matrix.MatrixTableView;
import scientific.calculator.view.display.ExpressionDisplay;
import scientific.calculator.view.display.VariableDisplayView;

public class MatrixEditorFragment extends EditorFragment implements MatrixTableView.CellClickListener {
    public enum SelectionMode {
        CELL,
        ROW,
        COL;

        /**
         * Returns a fresh array on each call, in the declared order CELL, ROW, COL.
         */
        public static SelectionMode[] allModes() {
            return new SelectionMode[]{CELL, ROW, COL};
        }

    }

    /**
     * When true, the size fields get no tap listeners, the validators accept input without
     * resizing, and the screen starts in CELL mode.
     */
    public boolean readOnly = false;
    /**
     * Stays null until refreshMatrix calls setMode, and is cleared again in onViewDestroyed. While
     * it is null, onInsertEntry returns false and onBack jumps to the first size field.
     */
    public SelectionMode mode = null;

    public MatrixToken matrix;
    public VariableDisplayView rowSelector;
    public VariableDisplayView colSelector;
    public MatrixTableView matrixView;
    public ExpressionDisplay resultDisplay;
    public TextView titleView;
    public TextView indexLabel;
    public TextView backButton;

    public MatrixEditorFragment(CalculatorFragment host) {
        super(host);
    }


    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup root) {
        super.onCreateView(inflater, root);
        rowSelector = root.findViewById(R.id.row_display);
        colSelector = root.findViewById(R.id.col_display);

        // The selectors only show their counts. Their values are edited in resultDisplay once
        // setMode binds them, so the selectors' own cursors stay off.
        rowSelector.setCursorEnable(false);
        colSelector.setCursorEnable(false);

        matrixView = root.findViewById(R.id.matrix_view);
        resultDisplay = root.findViewById(R.id.cell_display);
        titleView = root.findViewById(R.id.title_text);
        indexLabel = root.findViewById(R.id.index_label);

        HorizontalScrollView hScroll = root.findViewById(R.id.horizontal_scroll);
        ScrollView vScroll = root.findViewById(R.id.vertical_scroll);
        DualScrollController scrollController = new DualScrollController(hScroll, vScroll);
        resultDisplay.setScrollView(scrollController);
        backButton = root.findViewById(R.id.back_button);
        backButton.setText(R.string.cw880_display_button_back);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                host.hasPendingTask();
            }
        });
    }

    /**
     * One font size from the settings drives the table, the result display and the index label.
     * The label receives it with COMPLEX_UNIT_PX, so there the number is read as pixels.
     */
    @Override
    public void applySettings(CalculatorSettings settings) {
        super.applySettings(settings);
        int textSizeInSP = settings.getFontSize();
        matrixView.setFontSize(textSizeInSP);
        float textSize = textSizeInSP;
        resultDisplay.setTextSize(textSize);
        indexLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * Does nothing while matrix is null. Otherwise it makes resultDisplay the host's main display
     * with no secondary one. It fills both size fields from the token's current counts and
     * attaches tap listeners that open a size field in EDITING mode.
     */
    public void refreshMatrix() {
        if (matrix == null)
            return;

        titleView.setText((isVector() ? "Vector " : "Matrix ") + matrix.getVarName());
        matrixView.setMatrix(matrix);
        host.setMainDisplay(resultDisplay);
        host.setSecondaryDisplay(null);
        matrixView.setOnCellClickListener(this);

        matrixView.setSelected(true);

        rowSelector.setValue(new ExpressionList(new NumberToken(matrix.getRowCount())));
        colSelector.setValue(new ExpressionList(new NumberToken(matrix.getColumnCount())));
        
        // The row field is tappable only for an editable matrix, because validateRows accepts
        // vector input without resizing. The column field is tappable for any editable token.
        if (!isVector() && !isReadOnly()) {
            rowSelector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MatrixEditorFragment.setModeFromTap(MatrixEditorFragment.this, SelectionMode.ROW, true);
                }
            });
        }
        if (!isReadOnly()) {
            colSelector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MatrixEditorFragment.setModeFromTap(MatrixEditorFragment.this, SelectionMode.COL, true);
                }
            });
        }

        // Read-only data opens on the cells; editable data opens on its first size field.
        SelectionMode initialMode = isVector() ? (!isReadOnly() ? SelectionMode.COL : SelectionMode.CELL) : (!isReadOnly() ? SelectionMode.ROW : SelectionMode.CELL);
        // Passing false binds the starting size field in VIEWING mode, so its cursor stays hidden
        // until the user taps the field.
        setMode(initialMode, false);
    }

    /**
     * If the view does not exist yet, the refresh waits for onResume, which calls refreshMatrix
     * whenever a token is set.
     */
    public void setMatrix(MatrixToken matrix) {
        this.matrix = matrix;
        if (isViewCreated()) {
            refreshMatrix();
        }
    }

    public MatrixToken getMatrix() {
        return matrix;
    }

    /**
     * Applies a new column count entered in COL mode. A read-only screen accepts it without
     * change. Otherwise the input must be one number token between 1 and 99, at most 3 for a
     * vector, and rows times columns must stay at or below 999. With 10 rows, 99 columns gives 990
     * cells and passes, while 11 rows gives 1089 and is rejected. Each failure shows a CalcError
     * through the host's presenter and returns false.
     */
    public final boolean validateVector(ExpressionList expression) {
        if (this.matrix == null) {
            return false;
        }

        if (isReadOnly()) {
            return true;
        }

        CalculatorPresenter presenter;
        CalcError err;
        if (expression.size() != 1 || !(expression.first() instanceof NumberToken)) {
            presenter = host.presenter();
            err = new CalcError(CalcError.ErrorType.DATA_TYPE, "Number of columns of a matrix must be an integer.", -1);

        } else {
            NumberToken number = (NumberToken) expression.first();
            // The bounds are compared as BigDecimal before any int conversion, so a huge literal
            // is rejected here before intValue is ever called.
            if (number.toBigDecimal().compareTo(BigDecimal.ONE) < 0 || number.toBigDecimal().compareTo(new BigDecimal(99)) > 0) {
                presenter = host.presenter();
                err = new CalcError(CalcError.ErrorType.INVALID_DIMENSION, "Matrix dimension of of range, expected to be in range of [1..99]", -1);
            } else {
                int columnCount = number.toBigDecimal().intValue();

                if (isVector() && (columnCount != 1 && columnCount != 2 && columnCount != 3)) {
                    presenter = host.presenter();
                    err = new CalcError(CalcError.ErrorType.INVALID_DIMENSION, "Vector dimension out of range, expected to be in range of [1..3]", -1);
                } else if (this.matrix.getRowCount() * columnCount > 999) {
                    presenter = host.presenter();
                    err = new CalcError(CalcError.ErrorType.INVALID_DIMENSION, "Number of cells of a matrix must be <= 999", -1);

                } else {
                    // The row count is kept and only the columns change. Empty cells are then
                    // filled with a 0 expression, the table redraws, and the column field shows a
                    // copy of the input.
                    this.matrix.getValue().resize(this.matrix.getRowCount(), columnCount);
                    this.matrix.getValue().fillEmptyWith(new ExpressionList(TokenFactory.digit0()));
                    matrixView.setMatrix(this.matrix);
                    colSelector.setValue(expression.deepCopy());
                    return true;
                }
            }
        }

        presenter.showError(err);
        return false;
    }

    /**
     * Runs the same checks as validateVector on the row count, without the vector limit. A vector
     * returns true without resizing. For example, with 5 columns, 99 rows gives 495 cells and is
     * accepted.
     */
    public final boolean validateRows(ExpressionList expression) {
        if (this.matrix == null) {
            return false;
        }

        if (isReadOnly()) {
            return true;
        }

        if (isVector()) {
            return true;
        }


        CalculatorPresenter presenter;
        CalcError err;
        if (expression.size() != 1 || !(expression.first() instanceof NumberToken)) {
            presenter = host.presenter();
            err = new CalcError(CalcError.ErrorType.DATA_TYPE, "Number of rows of a matrix must be an integer.", -1);
        } else {
            NumberToken number = (NumberToken) expression.first();
            if (number.toBigDecimal().compareTo(BigDecimal.ONE) < 0 || number.toBigDecimal().compareTo(new BigDecimal(99)) > 0) {
                presenter = host.presenter();
                err = new CalcError(CalcError.ErrorType.INVALID_DIMENSION, "Matrix dimension of of range, expected to be in range of [1..99]", -1);

            } else {
                int rowCount = number.toBigDecimal().intValue();

                // The cell cap uses the current column count. With 20 columns, any row count above
                // 49 fails, because 50 × 20 = 1000.
                if (rowCount * this.matrix.getColumnCount() > 999) {
                    presenter = host.presenter();
                    err = new CalcError(CalcError.ErrorType.INVALID_DIMENSION, "Number of cells of a matrix must be <= 999", -1);
                } else {
                    // The column count is kept and only the rows change. Empty cells then get a 0
                    // expression, and the row field shows a copy of the input.
                    this.matrix.getValue().resize(rowCount, this.matrix.getColumnCount());
                    this.matrix.getValue().fillEmptyWith(new ExpressionList(TokenFactory.digit0()));
                    matrixView.setMatrix(this.matrix);
                    rowSelector.setValue(expression.deepCopy());
                    return true;
                }


            }
        }

        presenter.showError(err);
        return false;
    }

    /**
     * Vector handling is chosen by whether the token implements FunctionSupplier. It changes the
     * starting mode, the navigation and the 1..3 column limit.
     */
    public final boolean isVector() {
        return this.matrix instanceof FunctionSupplier;
    }

    public final boolean isReadOnly() {
        return readOnly;
    }

    /**
     * x is compared with the row size and y with the column size, so this is true only at the
     * bottom-right cell. It returns false when there is no view or no selection.
     */
    public boolean isLastCellSelected() {
        if (matrixView == null)
            return false;
        Point index = matrixView.getSelectedIndex();

        if (index != null) {
            if (index.x == (matrixView.getRowSize() - 1) && index.y == (matrixView.getColSize() - 1)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Updates the selected state of the three controls. CELL does not touch resultDisplay, so
     * onCellSelected binds the cell itself after calling this. COL and ROW bind the field's
     * current value and replace the cell coordinates in the label. editMode false means VIEWING
     * and true means EDITING.
     */
    public final void setMode(SelectionMode mode, boolean editMode) {
        this.mode = mode;

        switch (mode) {
            case CELL:
                colSelector.setSelected(false);
                rowSelector.setSelected(false);
                matrixView.setSelected(true);
                break;
            case COL:
                colSelector.setSelected(true);
                rowSelector.setSelected(false);
                matrixView.setSelected(false);

                bindDisplay(resultDisplay, colSelector.getVariable().getValue(), !editMode ? EditMode.VIEWING : EditMode.EDITING);
                updateIndexLabel(null);
                break;
            case ROW:
                colSelector.setSelected(false);
                rowSelector.setSelected(true);
                matrixView.setSelected(false);

                bindDisplay(resultDisplay, rowSelector.getVariable().getValue(), !editMode ? EditMode.VIEWING : EditMode.EDITING);
                updateIndexLabel(null);
                break;
        }
    }


    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    @Override
    public void onViewDestroyed() {
        super.onViewDestroyed();
        // With mode null, onInsertEntry refuses input until refreshMatrix sets a mode again. The
        // table's cell listener is detached from this fragment.
        mode = null;
        matrixView.setOnCellClickListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinds the table and picks the starting mode again each time the screen returns, which
        // restores the mode cleared in onViewDestroyed.
        if (matrix != null) {
            refreshMatrix();
        }
    }

    /**
     * Cell coordinates are shown one-based, so index (0, 2) gives "[1,3]=". In CELL mode with a
     * null index, or with mode null, the label is left as it was.
     */
    public final void updateIndexLabel(Point index) {
        if (mode == SelectionMode.CELL && index != null) {
            String label = "[" + (index.x + 1) + "," + (index.y + 1) + "]=";
            indexLabel.setText(label);
        } else if (mode == SelectionMode.ROW) {
            indexLabel.setText("Row=");
        } else if (mode == SelectionMode.COL) {
            indexLabel.setText("Column=");
        }
    }

    /**
     * In CELL mode, a selection in the first row (x is 0) leaves the grid for the column field.
     * Any other selection calls selectCellAbove. From the column field it goes to the row field
     * unless the token is a vector. Always returns true.
     */
    @Override
    public boolean moveLeft() {
        if (mode == SelectionMode.CELL) {
            Point index = matrixView.getSelectedIndex();
            if (index != null && index.x == 0) {
                setMode(isVector() ? SelectionMode.COL : SelectionMode.COL, false);
            } else {
                matrixView.selectCellAbove();
            }
        } else if (mode == SelectionMode.COL) {
            if (isVector()) {
                // do nothing
            } else {
                setMode(SelectionMode.ROW, false);
            }
        }

        return true;
    }

    /**
     * Advances one step along ROW, COL, CELL, and inside the grid it calls selectCellBelow. Always
     * returns true.
     */
    @Override
    public boolean moveRight() {
        if (mode == SelectionMode.CELL) {
            matrixView.selectCellBelow();
        } else if (mode == SelectionMode.ROW) {
            setMode(SelectionMode.COL, false);

        } else if (mode == SelectionMode.COL) {
            setMode(SelectionMode.CELL, false);
        }

        return true;
    }

    /**
     * Only the top-left cell (0, 0) leaves the grid, and only for editable data, going to the
     * column field. Other cells step to the previous cell. From the column field it goes to the
     * row field unless the token is a vector or read-only.
     */
    @Override
    public boolean moveUp() {
        if (mode == SelectionMode.CELL) {
            Point index = matrixView.getSelectedIndex();
            if (index != null && index.x == 0 && index.y == 0) {
                if (!isReadOnly()) {
                    setMode(isVector() ? SelectionMode.COL : SelectionMode.COL, false);
                }
            } else {
                matrixView.selectPreviousCell();
            }
        } else if (mode == SelectionMode.COL) {
            if (isVector() || isReadOnly()) {
                // do nothing
            } else {
                setMode(SelectionMode.ROW, false);
            }
        }

        return true;
    }

    /**
     * Uses the same field order as moveRight, but inside the grid it steps to the next cell.
     * Always returns true.
     */
    @Override
    public boolean moveDown() {
        if (mode == SelectionMode.CELL) {
            matrixView.selectNextCell();
        } else if (mode == SelectionMode.ROW) {
            setMode(SelectionMode.COL, false);
        } else if (mode == SelectionMode.COL) {
            setMode(SelectionMode.CELL, false);
        }

        return true;
    }

    @Override
    public boolean insertIntoEditor(ExpressionList expression) {
        throw new UnsupportedOperationException();

    }

    /**
     * A CELL entry is written into the selected cell, and the method returns false when nothing is
     * selected. COL and ROW entries pass their components to the matching validator and return its
     * result, so a rejected size leaves the token unchanged.
     */
    @Override
    public boolean onInsertEntry(Result result) {
        if (mode == null)
            return false;
        switch (mode) {
            case CELL: {
                Point index = matrixView.getSelectedIndex();
                if (index != null) {
                    matrixView.setValueAt(index.x, index.y, result, false);
                } else {
                    return false;
                }
                break;
            }
            case COL:
                return validateVector(result.getComponents());
            case ROW:
                return validateRows(result.getComponents());
            default:
                return false;
        }
        return true;
    }

    /**
     * In CELL mode the table is reset and focus stays on the grid. COL steps back to CELL and ROW
     * steps back to COL, both in VIEWING mode. With no mode set yet, it opens the first size
     * field: COL for a vector, ROW for a matrix.
     */
    @Override
    public void onBack() {
        SelectionMode prevMode = mode;
        SelectionMode nextMode;
        if (prevMode != null) {
            switch (prevMode) {
                case CELL:
                    matrixView.resetMatrix();
                    return;
                case COL:
                    nextMode = SelectionMode.CELL;
                    break;
                case ROW:
                    nextMode = SelectionMode.COL;
                    break;
                default:
                    return;
            }
        } else {
            nextMode = isVector() ? SelectionMode.COL : SelectionMode.ROW;

        }
        setMode(nextMode, false);
    }

    /**
     * The display is bound to cellExpression.deepCopy() rather than to the cell's own list. The
     * entered value reaches the cell through onInsertEntry and setValueAt.
     */
    @Override
    public void onCellSelected(MatrixTableView source, EditorView editor, ExpressionList cellExpression,
                               Point index, boolean editMode) {
        setMode(SelectionMode.CELL, editMode);
        ExpressionList expression = cellExpression.deepCopy();
        bindDisplay(resultDisplay, expression, !editMode ? EditMode.VIEWING : EditMode.EDITING);
        updateIndexLabel(index);
    }

    /**
     * Static entry point used by the size-field tap listeners. They pass true, so a tapped field
     * opens in EDITING mode.
     */
    public static void setModeFromTap(MatrixEditorFragment self, SelectionMode mode, boolean editMode) {
        self.setMode(mode, editMode);
    }

}
