/*
 * Builds and drives the coefficient matrix of one solver mode on top of the matrix display
 * fragment. newInstance stores the mode id in the arguments, getMode looks it up again in
 * ModeRegistry, and onViewCreated uses it to size a fresh, empty matrix and enter edit mode. The
 * solving side reads the matrix through getModel and checks isReady and isCancelled. It wraps its
 * work in setBusy(true) and setBusy(false), and hands back the answer through showResult, which
 * leaves edit mode, highlights the expressions and passes the result on.
 */
package qualatra.calc3;

import android.os.Bundle;
import android.view.View;

import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.matrix2.MatrixDisplayFragment;
import qualatra.result.Result;
import qualatra.solver.EquationMode;
import qualatra.solver.ModeRegistry;
import qualatra.solver.SystemMode;

/**
 * Coefficient editor of an equation, inequality or system mode. The coefficients sit in a matrix
 * with one row per equation and one column per coefficient, the constant term last: a system of n
 * equations is n x (n + 1), a polynomial or inequality of degree d is 1 x (d + 1).
 */
public class SolverDisplayFragment extends MatrixDisplayFragment implements CalcContract.View2 {
    private static final String KEY_MODE = "solver_mode";
    private boolean busy;

    public static SolverDisplayFragment newInstance(EquationMode mode) {
        Bundle args = new Bundle();
        args.putString(KEY_MODE, mode.getId());
        SolverDisplayFragment fragment = new SolverDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public EquationMode getMode() {
        Bundle args = getArguments();
        // Null when the fragment has no arguments; the cast assumes the registered mode is an
        // EquationMode.
        return args == null ? null : (EquationMode) ModeRegistry.findMode(args.getString(KEY_MODE));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A restored fragment keeps the coefficients read back by the superclass.
        EquationMode mode = getMode();
        if (savedInstanceState == null && mode != null) {
            // For a SystemMode of 3 equations this gives 3 rows by 4 columns; any other mode of
            // degree 2 gives 1 x 3.
            int rows = mode instanceof SystemMode ? ((SystemMode) mode).getEquationCount() : 1;
            int columns = mode instanceof SystemMode ? rows + 1 : mode.getDegree() + 1;
            matrixView.setMatrix(new ExpressionMatrix(rows, columns));
            setEditMode(true);
        }
    }

    @Override
    public ExpressionMatrix getModel() {
        return matrixView.getMatrixData();
    }

    /** True once the fragment has left its activity, so a late result has nowhere to go. */
    @Override
    public boolean isCancelled() {
        return !isAdded();
    }

    @Override
    public boolean isReady() {
        // False while a solve is marked busy, and before the matrix view exists or holds data.
        return !busy && matrixView != null && matrixView.getMatrixData() != null;
    }

    @Override
    public void refresh() {
        refreshDisplay();
    }

    @Override
    public void setBusy(boolean busy) {
        this.busy = busy;
        if (busy) {
            showProgress();
        } else {
            hideProgress();
        }
    }

    @Override
    public void showResult(ExpressionList expressionList, Result result) {
        setEditMode(false);
        highlightResult(expressionList);
        acceptResult(result);
    }
}
