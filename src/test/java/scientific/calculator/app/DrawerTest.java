/*
 * Checks that choosing the simple keyboard in the drawer does not swap keyboards in place: the
 * activity finishes and starts itself again, and the new instance has the other menu item checked
 * and a FullKeyboardFragment as its keyboard. The intent the first instance starts is taken from
 * its shadow and opened with Start.
 */
package scientific.calculator.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import qualatra.keyboard3.FullKeyboardFragment;
import scientific.calculator.c880.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawerTest {
    /** The drawer's keyboard items: the simple one restarts the screen on the other keyboard. */
    @Test
    public void drawerSwitchesTheKeyboard() throws Exception {
        Start start = new Start();
        MainActivity main = (MainActivity) start.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // At first launch the menu item with this id must already be checked.
        assertTrue(main.navigationView.getMenu().findItem(R.id.twdgvldimrxb_uuxokatznuqtpbr_p).isChecked());
        start.tap(main.getString(R.string.open_drawer));
        start.settle();
        start.tap(main.getString(R.string.simple_keyboard));
        start.settle();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Both must hold: the old screen is finishing and a new one was started, so the switch is
        // a restart.
        assertTrue(main.isFinishing() && next != null);
        MainActivity restarted = (MainActivity) start.open(next);
        assertTrue(restarted.navigationView.getMenu().findItem(R.id.gshnpemsguobwamrrxkgkvqoawjuao).isChecked());
        // Compares exact classes, so a subclass of FullKeyboardFragment would fail.
        assertEquals(FullKeyboardFragment.class, restarted.keyboardFragment.getClass());
    }
}
