package scientific.calculator.app;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import scientific.calculator.c880.conversion.ConversionCategories;
import scientific.calculator.view.display.ExpressionDisplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The unit converter turns 1 inch into 2.54 centimetres on its result line. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UnitConverterTest {
    @Test
    public void convertsInchToCentimetre() throws Exception {
        Start start = new Start();
        // The categories screen forwards a chosen category and its units to the converter.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConversionCategories.class)
                .setAction(Intent.ACTION_VIEW)
                .putExtra("selectedCategoryCode", "length")
                .putExtra("selectedSourceUnitCode", "inch")
                .putExtra("EXTRA_TARGET_UNIT_CODE", "centimeter");
        Activity categories = start.open(intent);
        Intent next = shadowOf(categories).getNextStartedActivity();
        assertNotNull("no converter started", next);
        Activity converter = start.open(next);
        String screen = start.text();
        assertTrue(screen, screen.contains("Inch") && screen.contains("Centimeter"));

        start.tap("1");
        // The live preview of the first value starts the evaluator; "=" waits for it as a user would.
        for (int i = 0; i < 5; i++) start.settle();
        start.tap("=");
        for (int i = 0; i < 5; i++) start.settle();
        ExpressionDisplay result = converter.findViewById(R.id.hcosyqdgnphzqnozmbiv_l_gwmwzay);
        // The result line holds one token a character: [2, ., 5, 4].
        assertEquals("[2.54]", String.valueOf(result.getExpression()).replace(", ", ""));
    }
}
