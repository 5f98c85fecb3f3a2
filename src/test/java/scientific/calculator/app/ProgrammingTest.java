/*
 * Runs the programming console and the editor-theme screen through Start. The console tests clear
 * the editor, type a program into the focused field, tap Run and search the joined screen text;
 * 1048576 is 2^20. The theme test taps Dark while unlicensed and checks both the dialog it shows
 * and the stored theme id.
 */
package scientific.calculator.app;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import qualatra.colors.EditorTheme;
import qualatra.settings.ThemeUtils;

import scientific.calculator.c880.programming.EditorThemeActivity;
import scientific.calculator.c880.programming.ProgrammingActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Opens the programming console, clears the editor, runs Print(2^20) and reads the console. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgrammingTest {

    @Test
    public void runPrintsTwoToTheTwentieth() throws Exception {
        Start start = new Start();
        start.open(new Intent(RuntimeEnvironment.getApplication(), ProgrammingActivity.class));
        start.tap("C");
        // type() appends to the focused editable TextView, so the editor must hold focus after the
        // C tap.
        start.type("Print(2^20)");
        start.settle();
        String before = start.text();
        // Checking before Run proves the number comes from running the program, since the typed
        // text Print(2^20) does not contain it.
        assertFalse(before, before.contains("1048576"));
        start.tap("Run");
        start.settle();
        String screen = start.text();
        assertTrue(screen, screen.contains("1048576"));
    }

    /** A program missing its closing bracket: the console shows the parser's message. */
    @Test
    public void faultyProgramShowsItsError() throws Exception {
        Start start = new Start();
        start.open(new Intent(RuntimeEnvironment.getApplication(), ProgrammingActivity.class));
        start.tap("C");
        start.type("Print(2^20");
        start.tap("Run");
        start.settle();
        String screen = start.text();
        assertTrue(screen, screen.contains("Syntax error in line: 1 - ')' expected."));
        // No result is printed alongside the error.
        assertFalse(screen, screen.contains("1048576"));
    }

    /**
     * Unlicensed, picking Dark only offers premium and keeps the theme; the stored theme (what a
     * licensed pick stores) colours the console's editor.
     */
    @Test
    public void darkEditorThemeAsksForPremium() throws Exception {
        Start start = new Start();
        start.open(new Intent(RuntimeEnvironment.getApplication(), EditorThemeActivity.class));
        start.tap("Dark");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // isShowing separates a live dialog from a dismissed one, which getLatestDialog would
        // still return.
        assertTrue(dialog != null && dialog.isShowing());
        ThemeUtils themes = ThemeUtils.from(RuntimeEnvironment.getApplication());
        // The theme read back from storage is still DEFAULT_ID, so the tap stored nothing.
        assertEquals(EditorTheme.DEFAULT_ID, themes.getCurrentTheme().getThemeId());
    }
}
