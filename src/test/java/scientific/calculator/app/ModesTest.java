package scientific.calculator.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import qualatra.keyboard3.FullKeyboardFragment2;
import qualatra.modes.BuiltinMode;
import scientific.calculator.c880.main.MainActivity;
import scientific.calculator.view.display.ExpressionBaseView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Opens the mode list with the MODE key, picks base-N there as a
 * user would, and computes 12 + 3 × 4, 7 ÷ 2 (base-N integers: 3) and, in HEX, A + 1 in base-N
 * mode; the base-N keys mask (and) and convert (HEX).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ModesTest {

    @Test
    public void baseNModeComputes() throws Exception {
        Start start = new Start();
        MainActivity activity = (MainActivity) start.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The update prompt shows over the calculator at start; a user closes it first.
        start.tap("Cancel");
        start.settle();
        start.tap("MODE");
        start.settle();
        String list = start.text();
        assertTrue("the mode label shows no mode list: " + list, list.contains("Base-N") && list.contains("Polynomial of degree 2"));
        start.tap(BuiltinMode.BASE_N.getTitle(activity).toString());
        start.settle();
        assertEquals(BuiltinMode.BASE_N, ((FullKeyboardFragment2) activity.keyboardFragment).getMode());
        // The pick is logged under the mode's id as it is: change_mode_base_n.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.equals("event change_mode_base_n")));
        String screen = start.text();
        assertTrue(screen, screen.contains("DECIMAL") && screen.contains("BASE"));

        assertEquals("[24]", typed(start, activity, "1", "2", "+", "3", "×", "4", "="));
        // A key after a result starts a new input line below it; AC leaves an empty one.
        assertEquals("[3]", typed(start, activity, "7", "÷", "2", "="));
        // The hex digit keys show their faces (A on the (−) key): in HEX, A + 1 = shows B, whose
        // number the display's token holds as 11.
        assertEquals("[11]", typed(start, activity, "AC", "HEX", "A", "+", "1", "="));
    }

    /**
     * In base-N, 12 and 10 = gives 8 on the and key, and the HEX key turns 12 into C; a key it gives
     * no command shows no face until Calculate is picked again.
     */
    @Test
    public void baseNKeysConvertAndMask() throws Exception {
        Start start = new Start();
        MainActivity activity = baseN(start);
        // The keys show the faces KeypadButtonProvider gives: and, HEX.
        assertEquals("[8]", typed(start, activity, "1", "2", "and", "1", "0", "="));
        assertEquals("[C]", typed(start, activity, "AC", "1", "2", "HEX"));
        // A key base-N gives no command shows no face (FACTOR's); Calculate gives it back.
        TextView factor = activity.findViewById(R.id.wihpjklcggqaxrbrq_scpujyuax_wc);
        assertEquals("", factor.getText().toString());
        start.tap("MODE");
        start.settle();
        start.tap(BuiltinMode.COMPUTE.getTitle(activity).toString());
        start.settle();
        assertEquals("FACTOR", factor.getText().toString());
    }

    /** After five results in base-N the display scrolls, so the new input line is still in sight. */
    @Test
    public void baseNInputStaysInSight() throws Exception {
        Start start = new Start();
        MainActivity activity = baseN(start);
        assertEquals("[6]", typed(start, activity, "1", "=", "2", "=", "3", "=", "4", "=", "5", "=", "6"));
    }

    /** Starts the program and picks base-N in the mode list that the MODE key opens. */
    private static MainActivity baseN(Start start) throws Exception {
        MainActivity activity = (MainActivity) start.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        start.tap("MODE");
        start.settle();
        start.tap(BuiltinMode.BASE_N.getTitle(activity).toString());
        start.settle();
        return activity;
    }

    /**
     * Taps the keys one by one, letting the live result come in after each as it would, and reads
     * the input line the display shows on screen.
     */
    private static String typed(Start start, Activity activity, String... keys) throws Exception {
        for (String key : keys) {
            start.tap(key);
            start.settle();
        }
        ExpressionBaseView editor = (ExpressionBaseView) activity.findViewById(R.id.hcosyqdgnphzqnozmbiv_l_gwmwzay);
        assertTrue("no input line in sight", editor != null && editor.getGlobalVisibleRect(new Rect()));
        return editor.getExpression().toString();
    }
}
