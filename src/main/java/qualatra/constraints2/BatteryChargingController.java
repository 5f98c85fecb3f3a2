/*
 * Ties the charging requirement of a work spec to the battery charging tracker that
 * TrackerProvider supplies.
 */
package qualatra.constraints2;

import android.content.Context;

import qualatra.executor.TaskExecutor;
import qualatra.trackers.TrackerProvider;
import androidx.work.impl.model.WorkSpec;

public class BatteryChargingController extends ConstraintController<Boolean> {

    public BatteryChargingController(Context context,
                                    TaskExecutor taskExecutor) {
        super(TrackerProvider.getInstance(context, taskExecutor).batteryChargingTracker());
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiresCharging();
    }

    @Override
    public boolean isConditionMet(Boolean value) {
        // True keeps the work held back: a false tracker value makes notifyListener report the
        // matching ids through onConstraintNotMet.
        return !value;
    }
}
