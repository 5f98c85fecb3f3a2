/*
 * Enters 1+2×3= on the main screen, opens history from the drawer and checks the listed entry. The
 * started intent is taken from the main activity's shadow and opened with Start. The history
 * screen is read as its text plus the tokens of every shown display view, which collect gathers;
 * ImportExportTest reuses collect.
 */
package scientific.calculator.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import scientific.calculator.view.display.ExpressionBaseView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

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
        Intent next = shadowOf(main).getNextStartedActivity();
        // String.valueOf keeps the message usable when no activity was started; the intent's
        // component must name CalculationHistoryActivity.
        assertTrue(String.valueOf(next), next != null && CalculationHistoryActivity.class.getName().equals(next.getComponent().getClassName()));
        Activity activity = start.open(next);
        // The screen text is extended with the display views' tokens, each set after an expr:
        // line.
        StringBuilder shown = new StringBuilder(start.text());
        collect(activity.getWindow().getDecorView(), shown);
        System.out.println("HISTORY SCREEN\n" + shown);
        // The entry lists the expression with * where × was typed, followed directly by its result
        // 7.
        assertTrue(shown.toString(), shown.toString().contains("expr:1+2*3\nexpr:7"));
    }

    /** The expressions the screen's display views show, "expr:" then their tokens. */
    static void collect(View view, StringBuilder out) {
        // Hidden display views add nothing; isShown is also false for every view under a hidden
        // parent.
        if (view instanceof ExpressionBaseView && view.isShown()) {
            out.append("\nexpr:");
            // Tokens are appended by their toString with no separator, so 1, + and 2 read 1+2.
            for (Object token : ((ExpressionBaseView) view).getDisplayingExpression()) out.append(token);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
