package scientific.calculator.app;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import qualatra.keyboard3.FullKeyboardFragment2;
import qualatra.modes.BuiltinMode;
import scientific.calculator.c880.main.MainActivity;
import scientific.calculator.view.display.ExpressionBaseView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Switches the calculator to base-N mode as the mode list does and computes 12 + 3 × 4 there. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ModesTest {

    @Test
    public void baseNModeComputes() throws Exception {
        Start start = new Start();
        MainActivity activity = (MainActivity) start.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        FullKeyboardFragment2.selectModeFrom((FullKeyboardFragment2) activity.keyboardFragment, BuiltinMode.BASE_N, false);
        start.settle();
        String screen = start.text();
        assertTrue(screen, screen.contains("DECIMAL"));

        for (String key : new String[] {"1", "2", "+", "3", "×", "4", "="}) {
            start.tap(key);
        }
        start.settle();
        ExpressionBaseView editor = (ExpressionBaseView) activity.findViewById(R.id.hcosyqdgnphzqnozmbiv_l_gwmwzay);
        assertEquals("[24]", editor.getExpression().toString());
    }
}
