/*
 * Robolectric tests that drive the calculator's main screen through a Start helper and check the
 * calculation history screen. One test types 1+2×3=, opens history from the drawer, and reads the
 * shown expressions by walking the view tree. The other saves twelve one-curve graph entries
 * through the presenter, scrolls the history list to its end, and checks that each visible graph
 * preview holds one curve. Each tap is followed by settle, and the find and collect walks serve
 * both tests.
 */
package scientific.calculator.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.soltavik.calc.calces.graph.GraphView;

import qualatra.cache4.ExpressionList;
import qualatra.history3.GraphHistoryEntry;
import qualatra.plot.FunctionGraph;
import qualatra.plot.PlotItem;
import qualatra.token2.StringToken;
import qualatra.token2.Token;

import scientific.calculator.view.display.ExpressionBaseView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import scientific.calculator.c880.calculationhistory.CalculationHistoryActivity;
import scientific.calculator.c880.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HistoryTest {
    @Test
    public void historyListsTheCalculation() throws Exception {
        Start start = new Start();
        MainActivity main = (MainActivity) start.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        for (String key : new String[] {"1", "+", "2", "×", "3", "="}) {
            start.tap(key);
            start.settle();
        }
        // The drawer's history item, as a user opens it.
        start.tap(main.getString(R.string.open_drawer));
        start.settle();
        start.tap(main.getString(R.string.history));
        start.settle();
        // Robolectric only records the started intent without launching it, so the test checks
        // that intent and opens the history activity itself.
        Intent next = shadowOf(main).getNextStartedActivity();
        // The message prints the intent, or "null", so a failure shows what was started instead.
        assertTrue(String.valueOf(next), next != null && CalculationHistoryActivity.class.getName().equals(next.getComponent().getClassName()));
        Activity activity = start.open(next);
        // The builder starts with the helper's screen text, and each shown expression view is then
        // appended after it.
        StringBuilder shown = new StringBuilder(start.text());
        collect(activity.getWindow().getDecorView(), shown);
        System.out.println("HISTORY SCREEN\n" + shown);
        // The display writes × as *, and the result line must directly follow the expression: 2*3
        // is 6, plus 1 gives 7.
        assertTrue(shown.toString(), shown.toString().contains("expr:1+2*3\nexpr:7"));
    }

    @Test
    public void graphPreviewsShowOnlyTheirOwnCurve() throws Exception {
        Start start = new Start();
        MainActivity main = (MainActivity) start.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Graph entries as the calculator's graphing saves them, one curve each.
        for (int i = 0; i < 12; i++) {
            List<PlotItem> curve = new ArrayList<>();
            curve.add(new FunctionGraph("x+" + i, Color.RED));
            main.presenter.saveToList(new GraphHistoryEntry(new ExpressionList(new Token[]{new StringToken("x+" + i)}), curve));
            Thread.sleep(5);
        }
        Activity history = start.open(new Intent(main, CalculationHistoryActivity.class));
        RecyclerView list = (RecyclerView) find(history.getWindow().getDecorView(), RecyclerView.class);
        // Scrolled down to the end, the rows bound last take the holders of the rows gone by.
        for (int i = 0; i < 20; i++) {
            // Twenty scrolls of 300 pixels move the list by 6000 pixels in total.
            list.scrollBy(0, 300);
            start.settle();
        }
        int previews = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            GraphView graph = (GraphView) find(list.getChildAt(i), GraphView.class);
            // Rows with no GraphView, or whose preview is hidden, are skipped rather than failing.
            if (graph != null && graph.isShown()) {
                assertEquals(1, graph.getGraphObjects().size());
                previews++;
            }
        }
        // This keeps the check from passing with nothing checked when no preview is on screen.
        assertTrue(previews > 0);
    }

    /**
     * The walk is depth-first and checks the root itself before its children. It returns the first
     * match in child order, or null if the subtree has none.
     */
    static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The expressions the screen's display views show, "expr:" then their tokens. */
    static void collect(View view, StringBuilder out) {
        // A hidden view adds nothing, but its children are still visited; each token is appended
        // through its toString.
        if (view instanceof ExpressionBaseView && view.isShown()) {
            out.append("\nexpr:");
            for (Object token : ((ExpressionBaseView) view).getDisplayingExpression()) out.append(token);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
