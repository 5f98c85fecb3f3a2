package scientific.calculator.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import qualatra.types.TokenType;
import scientific.calculator.c880.main.MainActivity;
import scientific.calculator.view.display.ExpressionBaseView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Opens the calculator, presses 1 + 2 × 3 = on its on-screen keys and reads the display. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CalculatorTest {

    @Test
    public void keysComputeOnePlusTwoTimesThree() throws Exception {
        Start start = new Start();
        Activity activity = start.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ExpressionBaseView editor = display(activity, R.id.hcosyqdgnphzqnozmbiv_l_gwmwzay);
        ExpressionBaseView result = display(activity, R.id.pump_x_cixnshcxlrfjygzbyttthuc);

        for (String key : new String[] {"1", "+", "2", "×", "3"}) {
            start.tap(key);
        }
        start.settle();
        assertEquals("[1, +, 2, *, 3]", editor.getExpression().toString());
        assertEquals("[7]", result.getExpression().toString()); // live preview

        start.tap("=");
        start.settle();
        assertEquals("[7]", editor.getExpression().toString());
        // The display's text reads on the theme's background (the default theme is a dark one).
        TypedValue background = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.mainBackground, background, true);
        float text = Color.luminance(editor.textColor), behind = Color.luminance(background.data);
        assertTrue(text + " on " + behind, (Math.max(text, behind) + 0.05) / (Math.min(text, behind) + 0.05) >= 4.5);
    }

    @Test
    public void squareRootKeyTakesItsBracketedArgument() throws Exception {
        assertEquals("[7]", shownAfter("√", "4", ")", "+", "5", "="));
    }

    /** ALPHA x² inserts the square root its ALPHA label shows: ALPHA x² 9 ) = gives 3. */
    @Test
    public void alphaSquareKeyInsertsSquareRoot() throws Exception {
        assertEquals("[3]", shownAfter("Cancel", "ALPHA", "x²", "9", ")", "="));
    }

    @Test
    public void fractionResultIsMeasuredWhole() throws Exception {
        Start start = new Start();
        Activity activity = start.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        for (String key : new String[] {"5", "÷", "3", "="}) {
            start.tap(key);
        }
        start.settle();
        // 5/3 is stacked over two text lines; the view takes its whole height, not only the part
        // below the baseline.
        ExpressionBaseView editor = display(activity, R.id.hcosyqdgnphzqnozmbiv_l_gwmwzay);
        assertTrue(editor.getExpression().toString(), editor.getMeasuredHeight() >= 2 * editor.textSize);
    }

    @Test
    public void headerClearEmptiesTheDisplayAndPromptButtonsRead() throws Exception {
        Start start = new Start();
        Activity activity = start.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The update prompt's OK stands out from the dialog drawn behind it.
        Button ok = (Button) Start.inWindows("OK");
        View dialog = ok.getRootView();
        Bitmap shot = Bitmap.createBitmap(dialog.getWidth(), dialog.getHeight(), Bitmap.Config.ARGB_8888);
        dialog.draw(new Canvas(shot));
        int[] at = new int[2];
        ok.getLocationInWindow(at);
        float text = Color.luminance(ok.getCurrentTextColor()), behind = Color.luminance(shot.getPixel(at[0] + 1, at[1] + 1));
        assertTrue(text + " on " + behind, (Math.max(text, behind) + 0.05) / (Math.min(text, behind) + 0.05) >= 3);

        for (String key : new String[] {"1", "+", "2"}) {
            start.tap(key);
        }
        start.tap("id/ypelxzqzqcqxtncisrixowmszzetua");
        start.settle();
        assertEquals("[]", display(activity, R.id.hcosyqdgnphzqnozmbiv_l_gwmwzay).getExpression().toString());
    }

    /**
     * Function keys of the default keyboard: cos 0 = gives 1, and after AC, 3 x² = gives 9 in the
     * one row AC leaves, with no blank row above it.
     */
    @Test
    public void functionKeysComputeOnTheDefaultKeyboard() throws Exception {
        Start start = new Start();
        Activity activity = start.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        assertEquals("[1]", shownAfter(start, activity, "Cancel", "cos", "0", "="));
        // The first = shows a one-time hint over the calculator.
        assertEquals("[9]", shownAfter(start, activity, "OK", "AC", "3", "x²", "="));
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.nddvdgsutwumndrlhpvkqsgdu_otiz)).getChildCount());
    }

    /** 2 xʸ 3 = gives 8: the digits take the places of the power's empty blocks. */
    @Test
    public void powerKeyRaisesTheBase() throws Exception {
        assertEquals("[8]", shownAfter("Cancel", "2", "xʸ", "3", "="));
    }

    /**
     * In DEG, the default, SHIFT sin 1 ) = gives 90 and sin 9 0 ) = gives 1, and SHIFT after that
     * result still gives sin⁻¹; the header's DEG opens the angle menu, and in RAD sin 9 0 °'" ) =
     * gives 1.
     */
    @Test
    public void trigonometricKeysFollowTheAngleUnit() throws Exception {
        Start start = new Start();
        Activity activity = start.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        String[][] steps = {{"Cancel", "SHIFT", "sin", "1", ")", "="}, {"OK", "AC", "sin", "9", "0", ")", "="},
                {"SHIFT", "sin", "1", ")", "="}, {"DEG", "RAD", "AC", "sin", "9", "0", "°'\"", ")", "="}};
        String[] answers = {"[9, 0]", "[1]", "[9, 0]", "[1]"};
        for (int i = 0; i < steps.length; i++) {
            // The display is built anew when the angle unit changes.
            assertEquals(answers[i], shownAfter(start, activity, steps[i]));
        }
        assertEquals("RAD", ((TextView) activity.findViewById(R.id.idxzvqgeopyxapin_cxayyks_ooznw)).getText().toString());
    }

    /** The °'" key pressed again gives the minute and second marks: sin 89°59'60" (90°) = gives 1. */
    @Test
    public void minuteAndSecondMarksAddToTheDegrees() throws Exception {
        assertEquals("[1]", shownAfter("Cancel", "sin", "8", "9", "°'\"", "5", "9", "°'\"", "6", "0", "°'\"", ")", "="));
    }

    /** 30.5° = shows its degree-minute-second form 30°30'0.00", the degrees marked by °. */
    @Test
    public void degreeResultShowsTheDegreeMark() throws Exception {
        assertEquals("[30, °, 30, ', 0.00, \"]", shownAfter("Cancel", "3", "0", ".", "5", "°'\"", "="));
    }

    /** (−) is the negative sign: (−) 4 + 1 = gives −3. */
    @Test
    public void negativeKeySignsTheNumber() throws Exception {
        assertEquals("[-, 3]", shownAfter("Cancel", "(−)", "4", "+", "1", "="));
    }

    /** logₓy inserts Log with a base slot, where the cursor stands: 2, ► to the value slot, 8, = gives 3. */
    @Test
    public void logBaseKeyTakesBaseAndValue() throws Exception {
        assertEquals("[3]", shownAfter("Cancel", "logₓy", "2", "Right", "8", "="));
    }

    /** d/dx, a key of the rows CalculatorKeyBinder binds, inserts a derivative, not an integral. */
    @Test
    public void derivativeKeyInsertsADerivative() throws Exception {
        Start start = new Start();
        Activity activity = start.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        start.tap("Cancel");
        start.tap("d/dx");
        start.settle();
        assertEquals(TokenType.FUN_DERIVATIVE, display(activity, R.id.hcosyqdgnphzqnozmbiv_l_gwmwzay).getExpression().get(0).getType());
    }

    /**
     * FACTOR writes a whole number as its prime factors, the exponent raised: 1 2 FACTOR shows 2²×3;
     * it is a result, which × 2 = goes on from (24), and FACTOR on that result shows 2³×3.
     */
    @Test
    public void factorKeyGivesPrimeFactors() throws Exception {
        Start start = new Start();
        Activity activity = start.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        String[][] steps = {{"Cancel", "1", "2", "FACTOR"}, {"×", "2", "=", "OK"}, {"FACTOR"}};
        String[] answers = {"[2, ^, (, 2, ), *, 3]", "[2, 4]", "[2, ^, (, 3, ), *, 3]"};
        for (int i = 0; i < steps.length; i++) {
            assertEquals(answers[i], shownAfter(start, activity, steps[i]));
            ExpressionBaseView editor = display(activity, R.id.hcosyqdgnphzqnozmbiv_l_gwmwzay);
            if (i == 0) {
                assertEquals(TokenType.B_SUPERSCRIPT_OPEN, editor.getExpression().get(2).getType());
            }
        }
    }

    /** a/b takes the number before the cursor as its numerator: 3 a/b 4 = gives 3/4, not 3/4 × 3. */
    @Test
    public void fractionKeyTakesTheNumberBeforeIt() throws Exception {
        assertEquals("[(, (, (, 3, ), ,, (, 4, ), ), )]", shownAfter("Cancel", "3", "a/b", "4", "="));
    }

    /** SHIFT √ (³√) inserts a cube root: SHIFT √ 8 = gives 2. */
    @Test
    public void cubeRootKeyTakesTheCubeRoot() throws Exception {
        assertEquals("[2]", shownAfter("Cancel", "SHIFT", "√", "8", "="));
    }

    /** = on a shown result keeps its expression (= steps through statements): 1 + 2 = = shows 3 again. */
    @Test
    public void equalsOnAResultShowsItAgain() throws Exception {
        assertEquals("[3]", shownAfter("Cancel", "1", "+", "2", "=", "OK", "="));
    }

    /** CALC asks for the variables: A + 1 CALC shows a=?, 2 = gives back a + 1, = gives 3, = asks again. */
    @Test
    public void calcKeyAsksForEachVariable() throws Exception {
        Start start = new Start();
        Activity activity = start.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        String[][] steps = {{"Cancel", "ALPHA", "(−)", "+", "1", "CALC"}, {"2", "="}, {"OK", "="}, {"="}};
        String[] shown = {"[a=?]", "[a, +, 1]", "[3]", "[a=?]"};
        for (int i = 0; i < steps.length; i++) {
            assertEquals(shown[i], shownAfter(start, activity, steps[i]));
        }
    }

    /** Delete with the cursor before the first digit leaves the line and the cursor as they were. */
    @Test
    public void deleteAtTheStartKeepsTheLine() throws Exception {
        assertEquals("[3, 1, 2]", shownAfter("Cancel", "1", "2", "Left", "Left", "Delete", "3"));
    }

    /** Touches each key in turn, letting the app settle after each, and reads the display's top line. */
    /** Opens the main screen, touches the keys and returns what the display then shows. */
    private static String shownAfter(String... keys) throws Exception {
        Start start = new Start();
        return shownAfter(start, start.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)), keys);
    }

    private static String shownAfter(Start start, Activity activity, String... keys) throws Exception {
        for (String key : keys) {
            start.tap(key);
            start.settle();
        }
        return display(activity, R.id.hcosyqdgnphzqnozmbiv_l_gwmwzay).getExpression().toString();
    }

    private static ExpressionBaseView display(Activity activity, int id) {
        return (ExpressionBaseView) activity.findViewById(id);
    }
}
