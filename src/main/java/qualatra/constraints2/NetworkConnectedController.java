/*
 * Tracks work specs whose required network type is CONNECTED against the shared network state
 * tracker. It decides from each NetworkState whether that work must keep waiting.
 */
package qualatra.constraints2;

import android.content.Context;
import android.os.Build;

import androidx.work.impl.constraints.NetworkState;
import qualatra.executor.TaskExecutor;
import androidx.work.NetworkType;
import qualatra.trackers.TrackerProvider;
import androidx.work.impl.model.WorkSpec;

/**
 * A {@link ConstraintController} for the network.
 */
public class NetworkConnectedController extends ConstraintController<NetworkState> {

    public NetworkConnectedController(Context context,
                                      TaskExecutor taskExecutor) {
        super(TrackerProvider.getInstance(context, taskExecutor).networkStateTracker());
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
    }

    @Override
    public boolean isConditionMet(NetworkState value) {
        // isValidated is checked only from API 26. Below that, only connectivity counts.
        if (Build.VERSION.SDK_INT >= 26) {
            // From API 26 a connected but unvalidated network still holds the work back, because
            // both flags must be true for this to return false.
            return !(value.isConnected() && value.isValidated());
        } else {
            return !value.isConnected();
        }
    }
}
