/*
 * Drives the main screen's MODE list into two modes and reads the results back from display views
 * found by id. The quadratic test fills the coefficient cells of a MatrixTableView, touching each
 * next cell as a finger would, and steps through the roots with =. The matrix test edits MatA from
 * the mode's list, then computes 2 × MatA. Both tests store the opened screen in the activity
 * field, which shown() reads.
 */
package scientific.calculator.app;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import scientific.calculator.app.view.matrix.MatrixTableView;
import scientific.calculator.c880.main.MainActivity;
import scientific.calculator.view.display.ExpressionBaseView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Picks the quadratic equation mode from the mode list, types the coefficients of x^2 - 3x + 2 = 0
 * into the coefficient cells, touched as a finger does, and reads the roots off the display; enters
 * a matrix in matrix mode and multiplies it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EquationModeTest {
    /**
     * Set by each test before shown() is called; shown() reads this screen's decor view.
     */
    private MainActivity activity;

    @Test
    public void quadraticShowsItsRoots() throws Exception {
        Start start = new Start();
        activity = (MainActivity) start.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        pick(start, "MODE", "Polynomial of degree 2");

        // Each cell takes the value typed while it is selected; the first cell starts selected.
        MatrixTableView table = activity.findViewById(R.id.rekedrwuswno__fxzbuhhmqjohqelk);
        // An entry "cell N" touches column N of the first row, as substring(5) strips "cell ". So
        // 1 goes into cell 0, −3 into cell 1 and 2 into cell 2, giving x^2 − 3x + 2 = 0.
        for (String key : new String[] {"1", "cell 1", "−", "3", "cell 2", "2", "="}) {
            if (key.startsWith("cell")) {
                Start.touch(table.cells[0][Integer.parseInt(key.substring(5))]);
            } else {
                start.tap(key);
            }
            start.settle();
        }
        // x^2 − 3x + 2 = (x − 1)(x − 2), so the first = shows x1 = 1 and the next shows x2 = 2.
        assertEquals("[x1=] [1]", shown());

        start.tap("=");
        start.settle();
        assertEquals("[x2=] [2]", shown());
    }

    /**
     * Matrix mode opens with its list of matrices: the pencil of MatA opens its editor, where each
     * cell takes its value with "=". Back in the mode, 2 × MatA = shows the product, and a key after
     * it starts a new row in sight.
     */
    @Test
    public void matrixEnteredIsMultiplied() throws Exception {
        Start start = new Start();
        activity = (MainActivity) start.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        pick(start, "MODE", "Matrix");
        View row = Start.inWindows("MatA");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        Start.touch(row.findViewById(R.id.menu_item_action));
        start.settle();
        // Each value is confirmed with =, filling the cells in row order, so MatA becomes
        // {{1,2,0},{3,4,0},{0,0,0}}.
        for (String key : new String[] {"1", "=", "2", "=", "0", "=", "3", "=", "4", "=", "AC"}) {
            start.tap(key);
            start.settle();
        }
        // Picking the mode again brings the list back.
        pick(start, "MODE", "Calculate");
        pick(start, "MODE", "Matrix");
        // AC first clears the line; 2 × {{1,2,0},{3,4,0},{0,0,0}} gives the
        // {{2,4,0},{6,8,0},{0,0,0}} asserted below.
        for (String key : new String[] {"AC", "2", "×", "MatA", "="}) {
            start.tap(key);
            start.settle();
        }
        View root = activity.getWindow().getDecorView();
        assertEquals("[{{2,4,0},{6,8,0},{0,0,0}}]", display(root, R.id.hcosyqdgnphzqnozmbiv_l_gwmwzay));
        // A key after the result starts a new row below it, in sight.
        start.tap("3");
        start.settle();
        // The first view with this id must now hold the new row's expression [3].
        ExpressionBaseView next = activity.findViewById(R.id.hcosyqdgnphzqnozmbiv_l_gwmwzay);
        assertEquals("[3]", String.valueOf(next.getExpression()));
        // getGlobalVisibleRect is false when no part of the view is visible on screen.
        assertTrue("the new row is out of sight", next.getGlobalVisibleRect(new Rect()));
    }

    /** Picks a mode from the mode list that the MODE key opens. */
    private static void pick(Start start, String label, String mode) throws Exception {
        start.tap(label);
        start.settle();
        start.tap(mode);
        start.settle();
    }

    /** The label line and the value line of the display shown. */
    private String shown() {
        View root = activity.getWindow().getDecorView();
        // Label line then value line, joined by a space; a line not found reads as null in the
        // string.
        return display(root, R.id.hcosyqdgnphzqnozmbiv_l_gwmwzay) + " " + display(root, R.id.pump_x_cixnshcxlrfjygzbyttthuc);
    }

    /**
     * Searches depth first and skips hidden views with their subtrees, so a hidden view with the
     * same id is passed over. Returns the first shown match's expression as text, or null when
     * none is shown.
     */
    private static String display(View view, int id) {
        if (!view.isShown()) return null;
        if (view.getId() == id) return String.valueOf(((ExpressionBaseView) view).getExpression());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String found = display(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }
}
