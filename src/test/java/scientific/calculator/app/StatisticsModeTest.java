/*
 * Drives statistics mode under Robolectric through its keys and menus, then reads the calculator's
 * line back as a joined token string. Each test first calls openStatisticsMode. It stores the
 * Start driver and the MainActivity in fields that tap, statistic, display and tapInWindows all
 * rely on, so no other helper works before it. Every tap and menu click is followed by
 * start.settle() before the next step or any read. display searches only views that are shown, so
 * a line on a hidden page reads as "(not shown)" and that text appears as the assertion message.
 */
package scientific.calculator.app;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;


import qualatra.keyboard3.FullKeyboardFragment2;
import qualatra.modes.BuiltinMode;
import scientific.calculator.c880.main.MainActivity;
import scientific.calculator.view.display.ExpressionBaseView;

import static org.junit.Assert.assertTrue;

/**
 * Statistics mode as a user works it: asking for a statistic without data shows the code's
 * "Statistic data is empty" and offers the data entry; 1, 2, 3, 4 entered in the table give
 * n = 4, x̄ = 5/2 and sx = 1.29099…. The distribution menu's P(1) gives 0.84134….
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StatisticsModeTest {
    /**
     * Key label handed to Start.tap. The same key opens both the Variables page used by statistic
     * and the Distribution page.
     */
    private static final String MENU_KEY = "MENU";
    /**
     * Both fields are null until openStatisticsMode sets them, and every helper but shown
     * dereferences one of them.
     */
    private Start start;
    private MainActivity activity;

    @Test
    public void dataListGivesItsStatistics() throws Exception {
        openStatisticsMode();

        statistic("n");
        tap("=");
        // The id is the calculator's input line, so this reads what "=" left there, here the
        // message shown instead of a count.
        String editor = display(R.id.hcosyqdgnphzqnozmbiv_l_gwmwzay);
        assertTrue(editor, editor.contains("Statistic data is empty"));
        // The loop below types into the data table this dialog opens, so "Yes" must be clicked
        // first.
        tapInWindows("Yes");

        // Each value is followed by "=" to enter it as its own row, four rows in all. AC then ends
        // the entry before the menu is opened again.
        for (String key : new String[] {"1", "=", "2", "=", "3", "=", "4", "=", "AC"}) {
            tap(key);
        }
        statistic("n");
        tap("=");
        editor = display(R.id.hcosyqdgnphzqnozmbiv_l_gwmwzay);
        // equals rather than contains: the line must hold exactly the one token 4, the number of
        // rows.
        assertTrue(editor, editor.equals("[4]"));

        tap("AC");
        statistic("sx");
        // sx appears on the preview line only once the background result arrives, so it is polled.
        // The squares about 2.5 are 2.25 + 0.25 + 0.25 + 2.25 = 5, and sqrt(5/3) = 1.29099.
        String preview = shownWhenReady(R.id.i_nefwhtpf_rfjjlgmovqwridcadzn, "[ = 1.29099");
        assertTrue(preview, preview.startsWith("[ = 1.29099"));

        // x̄ = 5/2 is shown exactly, as the fraction 5/2.
        tap("AC");
        // The menu title is matched character for character, with the escape written before the x,
        // so a change in how the menu spells it breaks this step.
        statistic("\u035ex");
        tap("=");
        editor = display(R.id.hcosyqdgnphzqnozmbiv_l_gwmwzay);
        // With ", " stripped, the exact fraction prints as nested tokens. The sum 1+2+3+4 = 10
        // over n = 4 reduces to 5/2.
        assertTrue(editor, editor.equals("[(((5),(2)))]"));
    }

    @Test
    public void distributionMenuGivesNormalProbability() throws Exception {
        openStatisticsMode();
        tap(MENU_KEY);
        tapInWindows("Distribution");
        tapInWindows("P(t)");
        // The picked entry opens the argument, 1 and ")" close it, and "=" evaluates P(1), the
        // standard normal area left of 1, 0.84134.
        tap("1");
        tap(")");
        tap("=");
        String editor = display(R.id.hcosyqdgnphzqnozmbiv_l_gwmwzay);
        assertTrue(editor, editor.startsWith("[0.84134"));
    }

    /** Switches the calculator to statistics mode as the mode list does. */
    private void openStatisticsMode() throws Exception {
        start = new Start();
        activity = (MainActivity) start.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // selectModeFrom is called on the keyboard fragment as the mode list would call it; settle
        // then lets the switch finish before any key is tapped.
        FullKeyboardFragment2.selectModeFrom((FullKeyboardFragment2) activity.keyboardFragment, BuiltinMode.STAT, false);
        start.settle();
    }

    /** Picks a statistic from the statistics menu's Variables page. */
    private void statistic(String title) throws Exception {
        // Three clicks in order: MENU opens the popup, "Variables" opens its page, and the title
        // then inserts that statistic.
        tap(MENU_KEY);
        tapInWindows("Variables");
        tapInWindows(title);
    }

    private void tap(String key) throws Exception {
        start.tap(key);
        start.settle();
    }

    /** The display line once the result computed in the background shows there. */
    private String shownWhenReady(int id, String prefix) throws Exception {
        String text = display(id);
        // At most ten extra settles. If the prefix never appears, the last text read is returned,
        // so the caller's assertion shows what was there.
        for (int i = 0; i < 10 && !text.startsWith(prefix); i++) {
            start.settle();
            text = display(id);
        }
        return text;
    }

    /** The tokens the shown display line with this id holds, joined. */
    private String display(int id) {
        // The search starts at this activity's decor view, so popups and dialogs in other windows
        // are not searched.
        ExpressionBaseView view = (ExpressionBaseView) shown(activity.getWindow().getDecorView(), id);
        // The expression's list toString gives "[a, b]", and removing ", " joins the tokens, so a
        // single token 4 reads "[4]".
        return view == null ? "(not shown)" : view.getExpression().toString().replace(", ", "");
    }

    private static View shown(View view, int id) {
        // isShown is false when the view or any ancestor is hidden, so a hidden page is pruned
        // whole and only a shown view with the id can match.
        if (!view.isShown()) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            // Depth-first in child order; the first shown match is returned.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps a shown text in the topmost window that has it (the menu popup, a dialog). */
    private void tapInWindows(String text) throws Exception {
        // The found text may sit inside a clickable row. The loop climbs to the nearest clickable
        // ancestor so performClick reaches the row's listener; with none, the topmost view reached
        // is clicked.
        View found = Start.inWindows(text);
        while (!found.isClickable() && found.getParent() instanceof View) found = (View) found.getParent();
        found.performClick();
        start.settle();
    }
}
