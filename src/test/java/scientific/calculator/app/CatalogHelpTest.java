/*
 * Drives the main screen through Robolectric to check the catalog's help end to end: it points
 * storage at the assets folder, opens the catalog, climbs from the n/d entry to the row that owns
 * a help button, clicks it and checks that a bitmap of width 64 shows in that window.
 */
package scientific.calculator.app;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import scientific.calculator.c880.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * CATALOG opens the function catalog; an item's help button shows its help image, fetched from the
 * file storage (here the folder that storage.dir names).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CatalogHelpTest {
    @Test
    public void helpButtonShowsTheItemsImage() throws Exception {
        // A JVM-wide property, so the finally block below clears it; otherwise tests run later in
        // the same JVM would read help files from this folder too.
        System.setProperty("storage.dir", "src/main/assets");
        try {
            Start start = new Start();
            start.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
            start.tap("CATALOG");
            start.settle();
            // The text view found is nested inside its row; the loop below climbs parents until
            // one holds the help button, and expects that some ancestor does.
            View row = Start.inWindows("n/d");
            while (row.findViewById(R.id.menu_item_more) == null) row = (View) row.getParent();
            row.findViewById(R.id.menu_item_more).performClick();
            start.settle();

            // Looked up from the root of the row's window, so the image must show in the same
            // window as the catalog.
            ImageView image = row.getRootView().findViewById(R.id.ormizipbtf_cjvkgggbjicgsfvaneu);
            assertTrue("no help image shown", image.getDrawable() instanceof BitmapDrawable);
            assertEquals(64, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
        } finally {
            System.clearProperty("storage.dir");
        }
    }
}
