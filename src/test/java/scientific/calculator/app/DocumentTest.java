/*
 * Opens the drawer's Document screen and checks both the list and a page by the screen text. The
 * list must run from the last help-index entry straight into the first function page, and tapping
 * that entry must show the page's text starting with P(t).
 */
package scientific.calculator.app;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import scientific.calculator.c880.main.MainActivity;

/**
 * Drawer › Document lists the help index's pages and the function pages; a row opens its page,
 * read through the asset coding and drawn by the layout renderer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DocumentTest {
    @Test
    public void documentScreenOpensAHelpPage() throws Exception {
        Start start = new Start();
        start.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        start.tap("Open navigation drawer");
        start.settle();
        start.tap("Document");
        start.settle();
        // follow moves the test onto the screen that Document starts before the list is read.
        start.follow();
        String list = start.text();
        assertTrue(list, list.contains("4. Performing Normal Distribution Calculations\n5. Abs"));
        start.tap("4. Performing Normal Distribution Calculations");
        start.settle();
        String page = start.text();
        assertTrue(page, page.startsWith("P(t)\nPerforming Normal Distribution Calculations from -\u221e to t\nQ(t)"));
    }
}
