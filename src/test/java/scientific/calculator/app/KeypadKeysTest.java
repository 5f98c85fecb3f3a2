/*
 * Checks keyboard wiring on the main screen. Every shown MultiButton with an id on the default and
 * simple keyboards must have a command. The three ids shared by keys and display labels must give
 * different texts in the keyboard and in the whole screen. The SHIFT label of sin must sit in the
 * slot row above it. Views are found by walking the view tree or by Start.inWindows.
 */
package scientific.calculator.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import qualatra.buttons.MultiButton;
import scientific.calculator.c880.main.MainActivity;

/** Each keyboard's layout shows only keys that its binder gives a command. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KeypadKeysTest {
    @Test
    public void everyShownKeyHasACommandOnTheDefaultAndTheSimpleKeyboard() throws Exception {
        Start start = new Start();
        MainActivity main = (MainActivity) start.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // An empty list passes; on failure the list names the keys without commands by resource
        // entry name.
        assertEquals(List.of(), keysWithoutCommand(main));
        start.tap(main.getString(R.string.open_drawer));
        start.settle();
        start.tap(main.getString(R.string.simple_keyboard));
        start.settle();
        // The simple keyboard restarts the activity, so its keys are read from the newly started
        // instance.
        MainActivity simple = (MainActivity) start.open(shadowOf(main).getNextStartedActivity());
        assertEquals(List.of(), keysWithoutCommand(simple));
    }

    /** The display's mode, angle and format labels show above the keys that share their ids, not on them. */
    @Test
    public void displayLabelsLeaveTheKeysTheirOwnLabels() throws Exception {
        MainActivity main = (MainActivity) new Start().open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        View keys = main.keyboardFragment.requireView(), screen = main.findViewById(android.R.id.content);
        int[] ids = {R.id.sgjvbgjddudoapmkwmnnjibl_avdux, R.id.idxzvqgeopyxapin_cxayyks_ooznw, R.id.fczcyfhihhyotwoqiqrsnxhgatqqwb};
        List<String> shown = new ArrayList<>();
        for (int id : ids) shown.add(label(keys, id));
        // findViewById returns the first match in tree order: within the keyboard each id gives
        // the key's label, while the expected list requires the display's label to come first from
        // the content root, giving MATH, DEG and FRAC.
        for (int id : ids) shown.add(label(screen, id));
        assertEquals(List.of("MODE", "CATALOG", "MENU", "MATH", "DEG", "FRAC"), shown);
    }

    /** A key's SHIFT label shows in the row of slots just before its row, above the key. */
    @Test
    public void shiftLabelsShowAboveTheirKeys() throws Exception {
        new Start().open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        View sin = Start.inWindows("sin"), label = Start.inWindows("sin⁻¹");
        ViewGroup row = (ViewGroup) sin.getParent(), keypad = (ViewGroup) row.getParent();
        // The slot row is the keypad child just before the key row, and the label's slot has the
        // same index there as sin has in its row.
        ViewGroup slots = (ViewGroup) keypad.getChildAt(keypad.indexOfChild(row) - 1);
        assertEquals(slots.getChildAt(row.indexOfChild(sin)), label.getParent());
    }

    private static String label(View root, int id) {
        View view = root.findViewById(id);
        // Null when the view is hidden; a shown view with this id must be a TextView.
        return view.isShown() ? ((TextView) view).getText().toString() : null;
    }

    private static List<String> keysWithoutCommand(MainActivity main) {
        List<View> keys = new ArrayList<>();
        collect(main.keyboardFragment.requireView(), keys);
        // More than 40 keys are required, so a keyboard that was not found or not shown cannot
        // pass with an empty list.
        assertTrue(keys.size() > 40);
        List<String> empty = new ArrayList<>();
        for (View key : keys) {
            if (((MultiButton) key).getCommands().isEmpty()) empty.add(main.getResources().getResourceEntryName(key.getId()));
        }
        return empty;
    }

    private static void collect(View view, List<View> keys) {
        // Hidden views are skipped with their whole subtree, so keys on a hidden layout are never
        // checked.
        if (!view.isShown()) return;
        // The label slots above the keys have no id.
        if (view instanceof MultiButton && view.getId() != View.NO_ID) keys.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), keys);
        }
    }
}
