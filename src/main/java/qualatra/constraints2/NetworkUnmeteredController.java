/*
 * Holds back work specs that need an unmetered network until the shared network state tracker
 * reports a network that is connected and unmetered.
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
 * A {@link ConstraintController} for unmetered networks.
 */
public class NetworkUnmeteredController extends ConstraintController<NetworkState> {

    public NetworkUnmeteredController(Context context,
            TaskExecutor taskExecutor) {
        super(TrackerProvider.getInstance(context, taskExecutor).networkStateTracker());
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        // TEMPORARILY_UNMETERED counts as a match only on API R and above; below that, such specs
        // are not tracked by this controller.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.UNMETERED
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && workSpec.constraints.getRequiredNetworkType()
                == NetworkType.TEMPORARILY_UNMETERED);
    }

    @Override
    public boolean isConditionMet(NetworkState value) {
        // Unlike the metered controller, this check does not depend on the API level.
        return !value.isConnected() || value.isMetered();
    }
}
