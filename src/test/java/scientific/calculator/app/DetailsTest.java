package scientific.calculator.app;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import qualatra.ast.Codec;
import scientific.calculator.c880.details.ExpressionDetailsActivity;
import scientific.calculator.view.display.ExpressionBaseView;

import static org.junit.Assert.assertTrue;

/** The details screen of 9/33+1/2 computes its steps; the first one, Result, shows 17/22. */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    @Test
    public void detailsShowComputedResult() throws Exception {
        Start start = new Start();
        Activity activity = start.open(ExpressionDetailsActivity.createIntent(RuntimeEnvironment.getApplication(), Codec.parse("9/33+1/2")));
        for (int i = 0; i < 10 && !start.text().contains("[displayInput0]"); i++) {
            Thread.sleep(300);
            start.settle();
        }
        String screen = start.text();
        assertTrue(screen, screen.contains("Result"));
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, "displayInput0", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue(screen, found.size() == 1 && found.get(0).isShown());
        String result = String.valueOf(((ExpressionBaseView) found.get(0)).getExpression()).replace(", ", "");
        // 17/22, shown as a decimal in numeric mode or as a fraction in symbolic mode.
        assertTrue(result, result.startsWith("[0.772727") || (result.contains("17") && result.contains("22")));
    }
}
