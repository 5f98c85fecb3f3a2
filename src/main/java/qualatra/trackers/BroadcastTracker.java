/*
 * Turns a Tracker's start and stop calls into registering and unregistering a single broadcast
 * receiver on the application context. Subclasses supply the intent filter and turn each received
 * intent into a new state, usually by calling setState.
 */
package qualatra.trackers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import qualatra.executor.TaskExecutor;

/**
 * A tracker whose state follows system broadcasts.
 */
public abstract class BroadcastTracker<T> extends Tracker<T> {
    /**
     * The tracker keeps one receiver for its whole life, so stopTracking unregisters the same
     * object that startTracking registered.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Null intents are dropped, so subclasses never receive a null intent.
            if (intent != null) {
                onBroadcastReceive(intent);
            }
        }
    };

    protected BroadcastTracker(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
    }

    public abstract IntentFilter getIntentFilter();

    public abstract void onBroadcastReceive(Intent intent);

    @Override
    public void startTracking() {
        appContext.registerReceiver(receiver, getIntentFilter());
    }

    @Override
    public void stopTracking() {
        appContext.unregisterReceiver(receiver);
    }
}
