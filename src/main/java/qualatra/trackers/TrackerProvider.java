/*
 * Builds the charging, battery-not-low and network trackers once per process behind a synchronized
 * singleton. Each one is a BroadcastTracker: it reads its initial state on demand and takes later
 * states from the broadcasts it registers for. Constraint code takes a tracker from here and adds
 * a listener, which triggers getInitialState and the receiver registration. Removing the last
 * listener unregisters the receiver.
 */
package qualatra.trackers;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;

import androidx.work.impl.constraints.NetworkState;

import qualatra.executor.TaskExecutor;

/**
 * The trackers of the device states work constraints depend on, one of each per process.
 */
public class TrackerProvider {
    private static TrackerProvider instance;

    private final Tracker<Boolean> batteryChargingTracker;
    private final Tracker<Boolean> batteryNotLowTracker;
    private final Tracker<NetworkState> networkStateTracker;

    private TrackerProvider(Context context, TaskExecutor taskExecutor) {
        batteryChargingTracker = new BatteryChargingTracker(context, taskExecutor);
        batteryNotLowTracker = new BatteryNotLowTracker(context, taskExecutor);
        networkStateTracker = new NetworkStateTracker(context, taskExecutor);
    }

    /**
     * The context and executor of the first call build the instance. Later calls ignore their
     * arguments and return that same instance.
     */
    public static synchronized TrackerProvider getInstance(Context context, TaskExecutor taskExecutor) {
        if (instance == null) {
            instance = new TrackerProvider(context, taskExecutor);
        }
        return instance;
    }

    public Tracker<Boolean> batteryChargingTracker() {
        return batteryChargingTracker;
    }

    /**
     * The same tracker as batteryChargingTracker: both follow whether the device is charging.
     */
    public Tracker<Boolean> chargingTracker() {
        return batteryChargingTracker;
    }

    public Tracker<Boolean> batteryNotLowTracker() {
        return batteryNotLowTracker;
    }

    public Tracker<NetworkState> networkStateTracker() {
        return networkStateTracker;
    }

    /** Whether the device is charging. */
    static class BatteryChargingTracker extends BroadcastTracker<Boolean> {
        BatteryChargingTracker(Context context, TaskExecutor taskExecutor) {
            super(context, taskExecutor);
        }

        @Override
        public Boolean getInitialState() {
            // Registering a null receiver for the sticky battery broadcast registers nothing. It
            // returns the last such intent, or null when none has been sent.
            Intent status = appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (status == null) {
                // When no battery status is known, the device is treated as not charging.
                return false;
            }
            int state = status.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            // A full battery counts as charging. A missing status extra reads as -1 and so counts
            // as not charging.
            return state == BatteryManager.BATTERY_STATUS_CHARGING || state == BatteryManager.BATTERY_STATUS_FULL;
        }

        @Override
        public IntentFilter getIntentFilter() {
            // After tracking starts, only plug and unplug events are followed, not every battery
            // status change.
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_POWER_CONNECTED);
            filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
            return filter;
        }

        @Override
        public void onBroadcastReceive(Intent intent) {
            // Any action other than power connected, including power disconnected, sets the state
            // to false.
            setState(Intent.ACTION_POWER_CONNECTED.equals(intent.getAction()));
        }
    }

    /** Whether the battery is not low: charging, or above 15 %. */
    static class BatteryNotLowTracker extends BroadcastTracker<Boolean> {
        /**
         * The fraction is compared on a 0 to 1 scale. For example, level 15 of scale 100 gives
         * 0.15, which is not above this value, so the battery counts as low.
         */
        private static final float LOW_FRACTION = 0.15f;

        BatteryNotLowTracker(Context context, TaskExecutor taskExecutor) {
            super(context, taskExecutor);
        }

        @Override
        public Boolean getInitialState() {
            Intent status = appContext.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (status == null) {
                // When no battery status is known, the battery is treated as not low.
                return true;
            }
            int state = status.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            int level = status.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = status.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            // A missing or zero scale gives 1, which counts as not low. For example, level 30 of
            // scale 200 gives 0.15, which counts as low.
            float fraction = scale > 0 ? level / (float) scale : 1f;
            // An unknown status counts as not low, whatever the level.
            return state == BatteryManager.BATTERY_STATUS_UNKNOWN || fraction > LOW_FRACTION;
        }

        @Override
        public IntentFilter getIntentFilter() {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_BATTERY_OKAY);
            filter.addAction(Intent.ACTION_BATTERY_LOW);
            return filter;
        }

        @Override
        public void onBroadcastReceive(Intent intent) {
            // Only the okay and low actions change the state; any other action leaves it as it is.
            if (Intent.ACTION_BATTERY_OKAY.equals(intent.getAction())) {
                setState(true);
            } else if (Intent.ACTION_BATTERY_LOW.equals(intent.getAction())) {
                setState(false);
            }
        }
    }

    /** The state of the active network. */
    static class NetworkStateTracker extends BroadcastTracker<NetworkState> {
        private final ConnectivityManager connectivityManager;

        NetworkStateTracker(Context context, TaskExecutor taskExecutor) {
            super(context, taskExecutor);
            // The connectivity manager is looked up once, here, and every later state read uses
            // it.
            connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        }

        @Override
        public NetworkState getInitialState() {
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            // With no active network, the state is not connected, and notRoaming below is false as
            // well.
            boolean connected = info != null && info.isConnected();
            boolean validated = false;
            // Validation is checked only from API 23, where getActiveNetwork is available. Earlier
            // devices always report not validated.
            if (Build.VERSION.SDK_INT >= 23 && connectivityManager.getActiveNetwork() != null) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                validated = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            }
            boolean metered = connectivityManager.isActiveNetworkMetered();
            boolean notRoaming = info != null && !info.isRoaming();
            return new NetworkState(connected, validated, metered, notRoaming);
        }

        @Override
        public IntentFilter getIntentFilter() {
            return new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        }

        @Override
        public void onBroadcastReceive(Intent intent) {
            // Every connectivity broadcast rebuilds the whole state from the connectivity manager
            // instead of reading the intent. setState then drops the result if nothing changed.
            setState(getInitialState());
        }
    }
}
