package qualatra.constraints2;

import android.content.Context;

import qualatra.constraints.NetworkState;
import qualatra.executor.TaskExecutor;
import qualatra.common.Logger2;
import qualatra.common.NetworkType;
import qualatra.trackers.TrackerProvider;
import qualatra.model.WorkSpec;

/**
 * A {@link ConstraintController} for the network roaming.
 */
public class NetworkNotRoamingController extends ConstraintController<NetworkState> {

    public static final String LOG_TAG = Logger2.prefixedTag("NetworkNotRoamingCtrlr");

    /**
     * Shares the network-state tracker with the other network controllers.
     */
    public NetworkNotRoamingController(Context context,
                                    TaskExecutor taskExecutor) {
        super(TrackerProvider.getInstance(context, taskExecutor).networkStateTracker());
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    public boolean isConditionMet(NetworkState value) {
        // Returns false only for a network that is connected and roaming. No API level is checked.
        return !value.isConnected() || !value.isRoaming();
    }
}
