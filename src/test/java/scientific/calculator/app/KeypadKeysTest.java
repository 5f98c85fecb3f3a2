package scientific.calculator.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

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
        assertEquals(List.of(), keysWithoutCommand(main));
        start.tap(main.getString(R.string.open_drawer));
        start.settle();
        start.tap(main.getString(R.string.simple_keyboard));
        start.settle();
        MainActivity simple = (MainActivity) start.open(shadowOf(main).getNextStartedActivity());
        assertEquals(List.of(), keysWithoutCommand(simple));
    }

    private static List<String> keysWithoutCommand(MainActivity main) {
        List<View> keys = new ArrayList<>();
        collect(main.keyboardFragment.requireView(), keys);
        assertTrue(keys.size() > 40);
        List<String> empty = new ArrayList<>();
        for (View key : keys) {
            if (((MultiButton) key).getCommands().isEmpty()) empty.add(main.getResources().getResourceEntryName(key.getId()));
        }
        return empty;
    }

    private static void collect(View view, List<View> keys) {
        if (!view.isShown()) return;
        if (view instanceof MultiButton) keys.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), keys);
        }
    }
}
