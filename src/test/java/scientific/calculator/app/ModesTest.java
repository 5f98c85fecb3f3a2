package scientific.calculator.app;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import qualatra.keyboard3.FullKeyboardFragment2;
import qualatra.modes.BuiltinMode;
import scientific.calculator.c880.main.MainActivity;
import scientific.calculator.view.display.ExpressionBaseView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Opens the mode list with the keyboard's MODE key, picks base-N there as a user would and
 * computes 12 + 3 × 4 in base-N mode.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ModesTest {

    @Test
    public void baseNModeComputes() throws Exception {
        Start start = new Start();
        MainActivity activity = (MainActivity) start.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        View mk = activity.findViewById(R.id.lazqrjtuarkbti_uohlpunrytwrant);
        System.out.println("MODEKEY " + mk + " shown=" + mk.isShown() + " cmds=" + ((qualatra.buttons.MultiButton) mk).getCommands() + " l=" + (mk.hasOnClickListeners()));
        View eq = activity.findViewById(R.id.jpomkrmgpfyivjyipbghzvdgoasjnl);
        System.out.println("EQ " + eq + " cmds=" + ((qualatra.buttons.MultiButton) eq).getCommands() + " l=" + (eq.hasOnClickListeners()));
        start.tap("id/lazqrjtuarkbti_uohlpunrytwrant");
        start.settle();
        Dialog modes = ShadowDialog.getLatestDialog();
        assertNotNull("the MODE key shows no mode list", modes);
        assertTrue(modes.isShowing());
        View item = find(modes.getWindow().getDecorView(), BuiltinMode.BASE_N.getTitle(activity).toString());
        if (item == null) for (Dialog d : ShadowDialog.getShownDialogs()) { System.out.println("DIALOG " + d + " " + d.isShowing()); dump(d.getWindow().getDecorView(), ""); }
        assertNotNull("no base-N item in the mode list", item);
        while (!item.isClickable()) item = (View) item.getParent();
        item.performClick();
        start.settle();
        assertEquals(BuiltinMode.BASE_N, ((FullKeyboardFragment2) activity.keyboardFragment).getMode());
        String screen = start.text();
        assertTrue(screen, screen.contains("DECIMAL"));

        for (String key : new String[] {"1", "2", "+", "3", "×", "4", "="}) {
            start.tap(key);
        }
        start.settle();
        ExpressionBaseView editor = (ExpressionBaseView) activity.findViewById(R.id.hcosyqdgnphzqnozmbiv_l_gwmwzay);
        assertEquals("[24]", editor.getExpression().toString());
    }

    private static void dump(View v, String ind) {
        System.out.println(ind + v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "") + (v instanceof androidx.recyclerview.widget.RecyclerView ? " items=" + ((androidx.recyclerview.widget.RecyclerView) v).getAdapter().getItemCount() : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
