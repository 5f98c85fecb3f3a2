/*
 * Types 1+2×3 on the main screen, opens the details screen from the display, waits for the rate
 * prompt and dismisses it, then finds the first display view by its content description and checks
 * that its expression starts with 7.
 */
package scientific.calculator.app;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import scientific.calculator.c880.main.MainActivity;
import scientific.calculator.view.display.ExpressionBaseView;

import static org.junit.Assert.assertTrue;

/**
 * The display's Details button opens the details screen of 1+2×3, which computes its steps; the
 * first one, Result, shows 7. The rate prompt lies over them, and Later hides only the prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    @Test
    public void detailsShowComputedResult() throws Exception {
        Start start = new Start();
        start.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The last entry names the Details key by its view id in id/ form rather than by a label.
        for (String key : new String[] {"1", "+", "2", "×", "3", "id/bgilmkkgsmjxs_uyzqehvgzajizesj"}) {
            start.tap(key);
            start.settle();
        }
        start.follow();
        // The prompt can show after a delay, so the screen is polled up to 10 times at 300 ms,
        // about 3 s at most, and the loop stops as soon as Later shows.
        for (int i = 0; i < 10 && !start.text().contains("Later"); i++) {
            Thread.sleep(300);
            start.settle();
        }
        start.tap("Later");
        start.settle();
        String screen = start.text();
        assertTrue(screen, screen.contains("Result") && !screen.contains("Later"));
        ArrayList<View> found = new ArrayList<>();
        // Only the first window is searched; exactly one view described as displayInput0 must
        // exist there and be on screen.
        Start.windows().get(0).findViewsWithText(found, "displayInput0", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue(screen, found.size() == 1 && found.get(0).isShown());
        // The expression's string form has its ", " separators removed, so a result printed as [7,
        // …] reads [7…, and the check needs only its first token to be 7.
        String result = String.valueOf(((ExpressionBaseView) found.get(0)).getExpression()).replace(", ", "");
        assertTrue(result, result.startsWith("[7"));
    }
}
