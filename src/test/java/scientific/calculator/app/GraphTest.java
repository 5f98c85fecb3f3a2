/*
 * Opens the 3D graph screen, sets its first function field to x*y, turns on automatic z scaling
 * under Range and checks that the screen text shows x*y and a z range of -25 to 25.
 */
package scientific.calculator.app;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.soltavik.calc.calces.graph.graph3d.Graphing3dActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The 3D graph samples the function the user enters and fits the z range to its surface. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GraphTest {
    @Test
    public void fitsZRangeToEnteredFunction() throws Exception {
        Start start = new Start();
        Activity activity = start.open(new Intent(RuntimeEnvironment.getApplication(), Graphing3dActivity.class));
        EditText function = activity.findViewById(R.id.function1Input);
        // The text is set on the field directly rather than typed key by key.
        function.setText("x*y");
        start.settle();
        start.tap("Range");
        // The checkbox is tapped by view id in id/ form, right after Range with no settle between
        // them.
        start.tap("id/autoScaleZCheckbox");
        start.settle();
        String screen = start.text();
        // x*y over the default -5..5 square reaches -25 and 25 at the corners.
        assertTrue(screen, screen.contains("x*y"));
        // The z label, the minimum and the maximum must appear as consecutive lines of the screen
        // text.
        assertTrue(screen, screen.contains("\nz\n-25\n25\n"));
    }
}
