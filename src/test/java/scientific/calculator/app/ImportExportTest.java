/*
 * Exercises backup export and import from the main screen's options menu. The test puts the result
 * of 1 + 2 into memory, exports to a JSON file chosen through Start.pick and checks its six
 * top-level sections. It then deletes the app's files, clears the memory, imports the file and
 * checks that the memory value and the 1+2 history entry are back. Each check reads the display
 * through shown() on a freshly opened MainActivity.
 */
package scientific.calculator.app;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import qualatra.json.JsonObject;
import scientific.calculator.c880.main.MainActivity;
import scientific.calculator.view.display.ExpressionBaseView;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * After 1 + 2 = and M+, Import / export writes all six backup sections to the file the picker
 * gives; with the app's files gone and the memory cleared, importing that file brings the history
 * entry and the stored value back.
 */
@RunWith(RobolectricTestRunner.class)
public class ImportExportTest {

    @Test
    public void exportThenImportRestoresHistoryAndMemory() throws Exception {
        Start start = new Start();
        MainActivity main = (MainActivity) start.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // ALPHA RCL (CLR VAR) and OK clear the variables, the memory with them; RCL M+ recalls it.
        keys(start, "ALPHA", "RCL", "OK", "1", "+", "2", "=", "M+", "AC", "RCL", "M+", "=");
        // After RCL M+ = the display holds the recalled memory; its tokens, joined, are kept to
        // compare after import.
        String stored = shown(main);
        File backup = new File("target/import-export-test.json");
        // A file left from an earlier run is deleted, so the export must write it anew.
        backup.delete();
        openImportExport(start, main);
        start.tap("Export data");
        start.pick(backup.getPath());
        assertEquals("Exported", ShadowToast.getTextOfLatestToast());
        JsonObject saved = new JsonObject(new String(Files.readAllBytes(backup.toPath())));
        // Each section must be a top-level key of the exported JSON.
        for (String key : new String[] {"settings", "programming", "userFunctions", "graph", "calculationHistory", "calculatorVariables"}) {
            assertTrue(key, saved.has(key));
        }

        // Removes everything under the files directory, so history and memory can only come back
        // from the backup.
        deleteAll(RuntimeEnvironment.getApplication().getFilesDir());
        main = (MainActivity) start.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        keys(start, "ALPHA", "RCL", "OK", "AC", "RCL", "M+", "=");
        // With the files gone and the variables cleared, recalling memory must show something
        // other than the stored value, or the import check below would prove nothing.
        assertNotEquals(stored, shown(main));
        openImportExport(start, main);
        start.tap("Import data");
        start.pick(backup.getPath());
        assertEquals("Imported", ShadowToast.getTextOfLatestToast());

        // A new MainActivity is opened after import before the memory is recalled.
        main = (MainActivity) start.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        keys(start, "AC", "RCL", "M+", "=");
        assertEquals(stored, shown(main));
        // The drawer's history item, as a user opens it.
        keys(start, main.getString(R.string.open_drawer));
        keys(start, main.getString(R.string.history));
        // The history screen that the drawer item starts is opened and read with
        // HistoryTest.collect.
        Activity history = start.open(shadowOf(main).getNextStartedActivity());
        StringBuilder listed = new StringBuilder();
        HistoryTest.collect(history.getWindow().getDecorView(), listed);
        assertTrue(listed.toString(), listed.toString().contains("expr:1+2"));
    }

    /** Opens Import / export from the options menu, as ActivityHost handles it. */
    private static void openImportExport(Start start, Activity from) throws Exception {
        // Clicks the menu item on the activity's shadow, then follow moves onto the screen it
        // starts.
        shadowOf(from).clickMenuItem(R.id.menu_import_export);
        start.follow();
    }

    private static void keys(Start start, String... keys) throws Exception {
        // Each key is tapped and then settled before the next.
        for (String key : keys) {
            start.tap(key);
            start.settle();
        }
    }

    /**
     * Deletes depth first, children before their folder. listFiles returns null for a plain file,
     * which counts as empty, and the top folder itself stays.
     */
    private static void deleteAll(File dir) {
        File[] files = dir.listFiles();
        for (File file : files == null ? new File[0] : files) {
            deleteAll(file);
            file.delete();
        }
    }

    private static String shown(Activity activity) {
        StringBuilder out = new StringBuilder();
        // Reads the main display by id and joins its tokens without separators.
        for (Object token : ((ExpressionBaseView) activity.findViewById(R.id.hcosyqdgnphzqnozmbiv_l_gwmwzay)).getExpression()) {
            out.append(token);
        }
        return out.toString();
    }
}
