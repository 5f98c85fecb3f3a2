/*
 * Creates a one-parameter function in the user-functions editor and checks that the list shows its
 * signature and body. It then starts MainActivity and evaluates a call through the shared
 * MathEvaluator. The two halves share only what the editor saved, which the calculator loads when
 * it starts. LoadState.ready is polled first, because evaluating before the load finishes would
 * not know g.
 */
package scientific.calculator.app;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import qualatra.engine.LoadState;
import qualatra.evaluator.MathEvaluator;
import scientific.calculator.c880.main.MainActivity;
import scientific.calculator.uservariable.UserFunctionsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A function made in the editor is listed and then evaluated by the calculator. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserFunctionsTest {

    @Test
    public void newFunctionIsListedAndEvaluated() throws Exception {
        Start start = new Start();
        start.open(new Intent(RuntimeEnvironment.getApplication(), UserFunctionsActivity.class));
        // The add button shows no text: it is touched where it is.
        start.tap("id/mjsxruoaefiinncabnehaiiamhzdih");
        // follow moves on to the editor that the add button started.
        start.follow();
        // Each field is touched by its hint text, and the typed text then goes into it.
        start.tap("Name");
        start.type("g");
        start.tap("Parameters (x, y)");
        start.type("x");
        start.tap("Expression (radians)");
        start.type("x^2+1");
        start.tap("Save");
        start.settle();
        start.follow();
        String screen = start.text();
        assertTrue(screen, screen.contains("g(x)") && screen.contains("x^2+1"));

        // The calculator loads the saved functions into its evaluator when it starts.
        start.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // At most ten settles; if loading never finishes, the evaluation below runs anyway and
        // fails.
        for (int i = 0; i < 10 && !LoadState.ready; i++) {
            start.settle();
        }
        // g(3) = 3^2 + 1 = 10, compared as the result's string form.
        assertEquals("10", MathEvaluator.getInstance().parseAndEval("g(3)").toString());
    }
}
