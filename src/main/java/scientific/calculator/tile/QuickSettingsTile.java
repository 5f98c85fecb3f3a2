/*
 * Opens the calculator app when the user taps this Quick Settings tile, and closes the shade at
 * the same time. From API 34 the activity is started through a PendingIntent. Older releases start
 * it with the Intent directly.
 */
package scientific.calculator.tile;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.service.quicksettings.TileService;

import java.util.Random;

import scientific.calculator.c880.main.MainActivity;

public class QuickSettingsTile extends TileService {

    /**
     * A random request code stops the system from matching this PendingIntent to an earlier one
     * that has the same code and intent.
     */
    public final void launchWithPendingIntent() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent == null) {
            // Fall back to the main activity when no launch intent is defined
            intent = new Intent(this, MainActivity.class);
        }
        // The same boolean extra is set in both launch paths, so the launched activity sees the
        // same intent either way.
        intent.putExtra("device_name", true);

        // Wrap the intent in an immutable PendingIntent
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                new Random().nextInt(),
                intent,
                PendingIntent.FLAG_IMMUTABLE
        );

        // Start activity with the PendingIntent
        startActivityAndCollapse(pendingIntent);
    }

    public final void launchDirect() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (intent == null) {
            intent = new Intent(this, MainActivity.class);
        }
        intent.putExtra("device_name", true);

        // Start activity directly
        startActivityAndCollapse(intent);
    }

    @Override
    public void onClick() {
        // The PendingIntent overload of startActivityAndCollapse exists from API 34. Older
        // releases accept only a plain Intent.
        if (android.os.Build.VERSION.SDK_INT >= 34) {
            launchWithPendingIntent();
        } else {
            launchDirect();
        }
    }
}
