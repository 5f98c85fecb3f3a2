/*
 * Opens the graph workspace on Graph2.xml, adds a Cartesian f(x) row and types x^2-2, then
 * switches documents through the options menu, which choose selects by title. The function must be
 * absent from Graph3.xml and be the first text on screen when Graph2.xml is chosen again, so the
 * switch is what saves it. A second test only checks that the graph screen, opened bare, stays
 * open.
 */
package scientific.calculator.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;

import com.soltavik.calc.calces.graph.GraphActivity;
import com.soltavik.calc.calces.graph.GraphWorkspaceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The graph workspace saves the function entered into a new document when the user switches to
 * another document, and lists it when the document is opened again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Graph2dTest {
    @Test
    public void workspaceSavesEnteredFunction() throws Exception {
        Start start = new Start();
        // device_name and the document file name go in as extras; the workspace opens on
        // Graph2.xml.
        Activity activity = start.open(new Intent(RuntimeEnvironment.getApplication(), GraphWorkspaceActivity.class)
                .putExtra("device_name", true)
                .putExtra("casio.graph.v2.GraphActivity.KEY_DOCUMENT_FILE", "Graph2.xml"));
        // Tapped by view id in id/ form, then the Cartesian f(x) entry picks the row type.
        start.tap("id/mqvtaxlzptwzbnucuifqtfpkukanc_");
        start.settle();
        start.tap("Cartesian f(x)");
        start.settle();
        // The new row's function field is touched and typed into, as a user does.
        start.tap("id/dnokltwfpvkblxztajaladjfstudnm");
        start.type("x^2-2");
        // The document is switched straight after typing, with no settle between them.
        choose(activity, "Graph3.xml");
        start.settle();
        String other = start.text();
        assertTrue(other, other.contains("Graph3.xml") && !other.contains("x^2-2"));
        choose(activity, "Graph2.xml");
        start.settle();
        String screen = start.text();
        // startsWith requires the function to be the first line of the screen's text.
        assertTrue(screen, screen.contains("Graph2.xml") && screen.startsWith("x^2-2\n"));
    }

    /** The graph screen opened with no extras shows the last saved document, or Graph1.xml. */
    @Test
    public void graphScreenOpensWithoutExtras() throws Exception {
        Activity activity = new Start().open(new Intent(RuntimeEnvironment.getApplication(), GraphActivity.class));
        // isFinishing is false when the screen did not close itself for lack of extras.
        assertFalse(activity.isFinishing());
    }

    /** Picks the document of that name from the options menu. */
    private static void choose(Activity activity, String document) {
        // Menu titles are CharSequence, so contentEquals compares them by text. The first matching
        // item goes straight to onOptionsItemSelected, and a missing title fails the test with an
        // AssertionError.
        Menu menu = shadowOf(activity).getOptionsMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (document.contentEquals(menu.getItem(i).getTitle())) {
                activity.onOptionsItemSelected(menu.getItem(i));
                return;
            }
        }
        throw new AssertionError("no document " + document + " in the menu");
    }
}
