package scientific.calculator.app;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import scientific.calculator.c880.programming.ProgrammingActivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Opens the programming console, clears the editor, runs Print(2^20) and reads the console. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgrammingTest {

    @Test
    public void runPrintsTwoToTheTwentieth() throws Exception {
        Start start = new Start();
        start.open(new Intent(RuntimeEnvironment.getApplication(), ProgrammingActivity.class));
        start.tap("C");
        start.type("Print(2^20)");
        start.settle();
        String before = start.text();
        assertFalse(before, before.contains("1048576"));
        start.tap("Run");
        start.settle();
        String screen = start.text();
        assertTrue(screen, screen.contains("1048576"));
    }
}
