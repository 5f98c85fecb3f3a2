/*
 * Opens the premium screen through Start, with the "device_name" extra set, and inspects it under
 * Robolectric. One test taps Upgrade and checks that the license stays off, the Upgrade text stays
 * on screen, and the newest dialog says the product details cannot be fetched. The other test
 * pairs every shown feature title with a shown badge image. find and collect are recursive walks
 * over the view tree: find keeps only shown views with one id, while collect gathers every
 * TextView's text one per line.
 */
package scientific.calculator.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import qualatra.billing.LicenseChecker;
import scientific.calculator.c880.premium.PremiumFeaturesActivity;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Tapping Upgrade on the premium screen while billing answers unpaid leaves premium locked; each
 * feature on it shows its badge.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    @Test
    public void buyLeavesPremiumLocked() throws Exception {
        Start start = new Start();
        Activity activity = start.open(new Intent(RuntimeEnvironment.getApplication(), PremiumFeaturesActivity.class)
                .putExtra("device_name", true));
        String screen = start.text();
        // A feature name on screen proves this is the premium list before Upgrade is tapped.
        assertTrue(screen, screen.contains("Programmable"));
        start.tap("Upgrade");
        start.settle();

        // The license is read after settle, so any billing callback posted to the main thread has
        // already run.
        assertFalse(LicenseChecker.isLicensed(activity));
        screen = start.text();
        // The Upgrade text still on screen shows the tap neither closed nor replaced this screen.
        assertTrue(screen, screen.contains("Upgrade"));
        // getLatestDialog gives the most recently shown dialog, which here is the one that Upgrade
        // opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog after tapping Upgrade", dialog);
        StringBuilder shown = new StringBuilder();
        // The dialog's own decor view is walked, because its text lives in a window root separate
        // from the activity's.
        collect(dialog.getWindow().getDecorView(), shown);
        assertTrue(shown.toString(), shown.toString().contains("Cannot fetch the product details"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachFeatureShowsItsBadge() throws Exception {
        Activity activity = new Start().open(new Intent(RuntimeEnvironment.getApplication(), PremiumFeaturesActivity.class)
                .putExtra("device_name", true));
        List<View> titles = new ArrayList<>();
        List<View> badges = new ArrayList<>();
        find(activity.getWindow().getDecorView(), R.id.qtjaaacosqni_pcaykvwfbszqmvgdq, titles);
        find(activity.getWindow().getDecorView(), R.id.t_z_ldnyflpsseswvzcwhsxcnbfiyh, badges);
        // With no titles found, the size check below would pass on two empty lists, so at least
        // one title is required.
        assertFalse(titles.isEmpty());
        // find counts only shown views, so a hidden badge makes the counts differ.
        assertEquals(titles.size(), badges.size());
        for (View badge : badges) {
            // A shown badge with no drawable would still be counted, so each image is checked to
            // hold one.
            assertNotNull(((ImageView) badge).getDrawable());
        }
    }

    private static void find(View view, int id, List<View> out) {
        // isShown is true only when the view and every ancestor are visible, so views in hidden
        // rows are not counted.
        if (view.getId() == id && view.isShown()) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), id, out);
        }
    }

    private static void collect(View view, StringBuilder out) {
        // Unlike find, collect ignores visibility, so text in hidden dialog views also lands in
        // the output.
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
