/*
 * Tracks work specs that require a METERED network against the shared network state tracker and
 * holds them back until a suitable network appears. On older platform levels it uses a weaker
 * check.
 */
package qualatra.constraints2;

import android.content.Context;
import android.os.Build;

import androidx.work.impl.constraints.NetworkState;
import qualatra.executor.TaskExecutor;
import androidx.work.Logger;
import androidx.work.NetworkType;
import qualatra.trackers.TrackerProvider;
import androidx.work.impl.model.WorkSpec;

/**
 * A {@link ConstraintController} for metered networks.
 */
public class NetworkMeteredController extends ConstraintController<NetworkState> {

    /**
     * Log tag for the debug message written when the metered check falls back below API 26.
     */
    public static final String LOG_TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public NetworkMeteredController(Context context,
                                    TaskExecutor taskExecutor) {
        super(TrackerProvider.getInstance(context, taskExecutor).networkStateTracker());
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }

    @Override
    public boolean isConditionMet(NetworkState value) {
        // Before API 26 only the connected state is checked.
        if (Build.VERSION.SDK_INT < 26) {
            Logger.get().debug(LOG_TAG, "Metered network constraint is not supported before API"
                    + " 26, only checking for connected state.");
            return !value.isConnected();
        }
        // Example: a connected, unmetered network gives !(true && false), which is true, so the
        // work keeps waiting.
        return !(value.isConnected() && value.isMetered());
    }
}
