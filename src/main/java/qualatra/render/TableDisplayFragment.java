/*
 * Fragment that shows computed function tables and keeps the table input model. The model is
 * loaded from a serial database entry in onStart and saved in onStop, and is also written to and
 * read from the instance-state bundle. showTable posts the result to the handler. applyTable then
 * evaluates every Result with the current prefs into a grid of expression lists, with columns x,
 * f(x) and optionally g(x), and shows it in the matrix view with matching titles. showCursor and
 * hideCursor switch between the cursor displays and the matrix. Tapping an f(x) or g(x) cell looks
 * up that row's Result in the last table and passes it to onResultClick.
 */
package qualatra.render;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import qualatra.bundle.BundleFileSerializer;
import qualatra.cache4.ExpressionList;
import qualatra.database.SerialDatabase;
import qualatra.display2.DisplayFragment;
import qualatra.editor2.EditorView;
import qualatra.grid.Point;
import qualatra.matrix.MatrixFactory;
import qualatra.matrix.MatrixToken;
import qualatra.result.Result;
import qualatra.table.TableInput;
import qualatra.table.TableResult;
import qualatra.token2.StringToken;
import qualatra.token2.Token;
import qualatra.util2.Logger2;

import java.io.FileOutputStream;
import java.io.FilterReader;
import java.lang.reflect.Array;
import java.nio.BufferUnderflowException;
import java.util.ArrayList;

import scientific.calculator.app.R;
import scientific.calculator.view.display.ThemedDisplay;
import scientific.calculator.app.view.matrix.MatrixTableView;

public class TableDisplayFragment extends DisplayFragment implements TableContract.TableView, MatrixTableView.CellClickListener {
    protected InternalError initError;
    private View rootView;
    public FileOutputStream outputStream;
    private ThemedDisplay firstDisplay;
    private ThemedDisplay secondDisplay;
    private MatrixTableView matrixView;
    private TableResult currentTable;
    /**
     * Starts as an empty model so getTableModel and setTableRow have a model to work on before
     * onStart loads the saved one.
     */
    private TableInput tableModel = new TableInput();
    public static final String TAG = "TableDisplayFragment";
    protected String stateA = "X19fS1ZCdlNweQ==";
    private String stateB = "X19fZWNlSENxSw==";
    protected String stateC = "X19fZUNDSENfSWFHRmV0TA==";

    public BufferUnderflowException createBufferError() {
        return null;
    }

    public CharSequence getSummary() {
        return null;
    }

    public FilterReader createFilterReader() {
        return null;
    }

    public static TableDisplayFragment newInstance() {
        Bundle args = new Bundle();
        TableDisplayFragment fragment = new TableDisplayFragment();
        // An empty arguments bundle is attached, so the fragment is created the same way whether
        // new or recreated by the system.
        fragment.setArguments(args);
        return fragment;
    }

    @Override  // qualatra.render.TableContract.TableView
    public TableInput getTableModel() {
        return this.tableModel;
    }

    @Override  // qualatra.render.TableContract.TableView
    public void showTable(TableResult table) {
        // Posting defers applyTable to the handler's thread, so the views are only touched there
        // and never inside the caller's call.
        handler.post(new Runnable() {
            @Override
            public void run() {
                TableDisplayFragment.dispatchTable(TableDisplayFragment.this, table);
            }
        });
    }

    // Entry point used by the posted runnable to apply a computed table.
    public static void dispatchTable(TableDisplayFragment fragment, TableResult table) {
        fragment.applyTable(table);
    }

    private void applyTable(TableResult tableResult) {
        // Hides the cursor area first, so the matrix made visible below replaces it rather than
        // appearing alongside.
        hideCursor();
        // Kept so onCellSelected can map a tapped cell back to its Result.
        currentTable = tableResult;
        ArrayList<Result> x = tableResult.getX();
        ArrayList<Result> fx = tableResult.getFx();
        ArrayList<Result> gx = tableResult.getGx();
        // A non-null gx list means g(x) was computed, which adds a third column.
        int cols = gx != null ? 3 : 2;
        // Two-dimensional Array.newInstance yields ExpressionList[rows][cols], for example 5 x
        // values with g(x) give a 5 by 3 grid. fx and gx are indexed by the same row r, so they
        // must hold at least as many entries as x, which TableBuilder ensures by adding one of
        // each per x.
        ExpressionList[][] dataMatrix = (ExpressionList[][]) Array.newInstance(ExpressionList.class, x.size(), cols);
        for (int r = 0; r < x.size(); r++) {
            // Each Result is evaluated with the current prefs at display time, so a later prefs
            // change only shows after the table is applied again.
            dataMatrix[r][0] = new ExpressionList(x.get(r).evaluate(prefs));
            dataMatrix[r][1] = new ExpressionList(fx.get(r).evaluate(prefs));
            if (gx != null) {
                dataMatrix[r][2] = new ExpressionList(gx.get(r).evaluate(prefs));
            }
        }
        MatrixToken matrixToken = MatrixFactory.fromCells(dataMatrix);
        // Before onViewCreated the matrix view is null. The table is then stored in currentTable
        // but not drawn.
        if (matrixView != null) {
            matrixView.setColumnTitles(buildColumnTitles(tableResult));
            matrixView.setMatrix(matrixToken);
            matrixView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Titles are added in the same order as the grid's columns, so the g(x) title appears exactly
     * when the third column exists.
     */
    private ArrayList<CharSequence> buildColumnTitles(TableResult tableResult) {
        ArrayList<CharSequence> titles = new ArrayList<>();
        titles.add("x");
        titles.add("f(x)");
        if (tableResult.getGx() != null) {
            titles.add("g(x)");
        }
        return titles;
    }

    /**
     * Applies the current font size to all three views. Each is null-checked because this may run
     * before onViewCreated binds them.
     */
    @Override
    public void refreshDisplay() {
        super.refreshDisplay();
        if (matrixView != null) {
            matrixView.setFontSize(prefs.getFontSize());
        }
        if (firstDisplay != null) {
            firstDisplay.setTextSize(prefs.getFontSize());
        }
        if (secondDisplay != null) {
            secondDisplay.setTextSize(prefs.getFontSize());
        }
    }

    @Override
    public void setExpression(ExpressionList expressionList) {
        if (firstDisplay != null) {
            firstDisplay.showExpression(expressionList);
        }
    }

    @Override  // qualatra.render.TableContract.TableView
    public void setCursorValue(ExpressionList expressionList) {
        if (secondDisplay != null) {
            secondDisplay.showExpression(expressionList);
        }
    }

    @Override  // qualatra.render.TableContract.TableView
    public void setTableRow(int index, ExpressionList cell0, ExpressionList cell1) {
        // Only the model changes; the displayed matrix is updated by the next showTable.
        tableModel.putCell(index, cell0, cell1);
    }

    @Override  // qualatra.render.TableContract.TableView
    public void showCursor() {
        // Shows the cursor area and second display and hides the matrix. hideCursor does not bring
        // the matrix back, which only happens in applyTable.
        if (rootView != null) {
            rootView.setVisibility(View.VISIBLE);
        }
        if (secondDisplay != null) {
            secondDisplay.setVisibility(View.VISIBLE);
        }
        if (matrixView != null) {
            matrixView.setVisibility(View.GONE);
        }
    }

    @Override  // qualatra.render.TableContract.TableView
    public void hideCursor() {
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
        if (secondDisplay != null) {
            secondDisplay.setVisibility(View.GONE);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.mvusjh_jtvimyijxhjgegsyqvthbeopbiys__iqozurneusfnfjpg, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.rootView = view.findViewById(R.id.xzdju_swby_pikhmc_wccmt_zknfkf);
        this.firstDisplay = (ThemedDisplay) view.findViewById(R.id.pump_x_cixnshcxlrfjygzbyttthuc);
        // Cursor disabled makes the first display read-only. A tap there goes to the inherited
        // result click listener.
        this.firstDisplay.setCursorEnable(false);
        this.firstDisplay.setOnClickListener(this.resultClickListener);
        this.matrixView = (MatrixTableView) view.findViewById(R.id.rekedrwuswno__fxzbuhhmqjohqelk);
        this.matrixView.setOnCellClickListener(this);
        this.secondDisplay = (ThemedDisplay) view.findViewById(R.id.xqkfcvbngbllveoazhozdakzxk_xre);
        this.secondDisplay.setCursorEnable(false);
        // Shows an f(x)= label in the second display until setCursorValue replaces it.
        this.secondDisplay.showExpression(new ExpressionList(new Token[]{new StringToken("f(x)=")}));
        // Called after every view is bound, so the font size reaches all three.
        refreshDisplay();
        // A non-null bundle means the fragment is being recreated, so the model saved in
        // onSaveInstanceState is read back. onStart runs after this and reloads the model from the
        // database, so that copy is the one in use once the fragment has started.
        if (bundle != null) {
            this.tableModel = new BundleFileSerializer(getContext()).readObject(bundle, getTableFileName(), TableInput.class, true);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The same file name serves as the bundle key, matching the read in onViewCreated.
        new BundleFileSerializer(getContext()).writeSerializableToBundle(bundle, getTableFileName(), this.tableModel);
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Any failure to read the stored model is logged and replaced with an empty model, so
            // the fragment still starts.
            this.tableModel = new SerialDatabase(getContext()).readAs(getTableFileName(), TableInput.class);
        } catch (Exception e) {
            Logger2.errorWithException(TAG, e);
            this.tableModel = new TableInput();
        }
    }

    @Override
    public void onStop() {
        // Written before super.onStop, so the latest model is saved while the context is still
        // available.
        new SerialDatabase(getContext()).writeEntry(getTableFileName(), this.tableModel);
        super.onStop();
    }

    private String getTableFileName() {
        // One fixed name is used for both the database entry and the bundle key, so every instance
        // shares the same saved model.
        return "tableInput.json";
    }

    @Override
    public void onCellSelected(MatrixTableView matrixView2, EditorView cellView, ExpressionList content, Point point, boolean startEdit) {
        Result result;
        // With no table applied yet, taps are ignored.
        if (this.currentTable != null) {
            // point.y is the column and point.x the row. For example, a tap at row 3, column 1
            // opens getFx().get(3), while column 0 (x) and any other column do nothing.
            switch (point.y) {
                case 1:
                    result = this.currentTable.getFx().get(point.x);
                    break;
                case 2:
                    // A g(x) column exists only when gx is non-null, so a tap there is ignored for
                    // a table built without g(x).
                    if (this.currentTable.getGx() != null) {
                        result = this.currentTable.getGx().get(point.x);
                        break;
                    } else {
                        return;
                    }
                default:
                    return;
            }
            onResultClick(result, (View) cellView);
        }
    }
}
