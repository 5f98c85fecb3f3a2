package scientific.calculator.app;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;


import qualatra.keyboard3.FullKeyboardFragment2;
import qualatra.modes.BuiltinMode;
import qualatra.solver.ModeRegistry;
import scientific.calculator.app.view.matrix.MatrixTableView;
import scientific.calculator.c880.main.MainActivity;
import scientific.calculator.view.display.ExpressionBaseView;

import static org.junit.Assert.assertEquals;

/**
 * Switches the calculator to the quadratic equation mode as the mode list does, types the
 * coefficients of x^2 - 3x + 2 = 0 into the coefficient cells and reads the roots off the display;
 * enters a matrix in matrix mode and multiplies it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EquationModeTest {
    private MainActivity activity;

    @Test
    public void quadraticShowsItsRoots() throws Exception {
        Start start = new Start();
        activity = (MainActivity) start.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        FullKeyboardFragment2.selectModeFrom((FullKeyboardFragment2) activity.keyboardFragment, ModeRegistry.SOLVE_POLY_2, false);
        start.settle();

        // Each cell takes the value typed while it is selected; the first cell starts selected.
        for (String key : new String[] {"1", "cell 0 1", "−", "3", "cell 0 2", "2", "="}) {
            if (key.startsWith("cell")) {
                touchCell(Integer.parseInt(key.substring(5, 6)), Integer.parseInt(key.substring(7)));
            } else {
                start.tap(key);
            }
            start.settle();
        }
        assertEquals("[x1=] [1]", shown());

        start.tap("=");
        start.settle();
        assertEquals("[x2=] [2]", shown());
    }

    /**
     * Matrix mode opens with its list of matrices: the pencil of MatA opens its editor, where each
     * cell takes its value with "=". Back in the mode, 2 × MatA = shows the product.
     */
    @Test
    public void matrixEnteredIsMultiplied() throws Exception {
        Start start = new Start();
        activity = (MainActivity) start.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        FullKeyboardFragment2 keyboard = (FullKeyboardFragment2) activity.keyboardFragment;
        FullKeyboardFragment2.selectModeFrom(keyboard, BuiltinMode.MATRIX, false);
        start.settle();
        View row = Start.inWindows("MatA");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.menu_item_action).performClick();
        start.settle();
        for (String key : new String[] {"1", "=", "2", "=", "0", "=", "3", "=", "4", "=", "AC"}) {
            start.tap(key);
            start.settle();
        }
        // Picking the mode again brings the list back.
        FullKeyboardFragment2.selectModeFrom(keyboard, BuiltinMode.COMPUTE, false);
        start.settle();
        FullKeyboardFragment2.selectModeFrom(keyboard, BuiltinMode.MATRIX, false);
        start.settle();
        for (String key : new String[] {"AC", "2", "×", "MatA", "="}) {
            if (key.equals("MatA")) {
                View item = Start.inWindows(key);
                while (!item.isClickable()) item = (View) item.getParent();
                item.performClick();
            } else {
                start.tap(key);
            }
            start.settle();
        }
        View root = activity.getWindow().getDecorView();
        assertEquals("[{{2,4,0},{6,8,0},{0,0,0}}]", display(root, R.id.hcosyqdgnphzqnozmbiv_l_gwmwzay));
    }

    /** A finger tap on a cell of the coefficient table. */
    private void touchCell(int row, int col) {
        MatrixTableView table = activity.findViewById(R.id.rekedrwuswno__fxzbuhhmqjohqelk);
        View cell = table.cells[row][col];
        long now = SystemClock.uptimeMillis();
        cell.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, cell.getWidth() / 2f, cell.getHeight() / 2f, 0));
        cell.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, cell.getWidth() / 2f, cell.getHeight() / 2f, 0));
    }

    /** The label line and the value line of the display shown. */
    private String shown() {
        View root = activity.getWindow().getDecorView();
        return display(root, R.id.hcosyqdgnphzqnozmbiv_l_gwmwzay) + " " + display(root, R.id.pump_x_cixnshcxlrfjygzbyttthuc);
    }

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
