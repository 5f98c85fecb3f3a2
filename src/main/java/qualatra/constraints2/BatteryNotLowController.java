/*
 * Ties the battery-not-low requirement of a work spec to the battery-not-low tracker that
 * TrackerProvider supplies.
 */
package qualatra.constraints2;

import android.content.Context;

import qualatra.executor.TaskExecutor;
import qualatra.trackers.TrackerProvider;
import androidx.work.impl.model.WorkSpec;

public class BatteryNotLowController extends ConstraintController<Boolean> {
    public BatteryNotLowController(Context context, TaskExecutor taskExecutor) {
        super(TrackerProvider.getInstance(context, taskExecutor).batteryNotLowTracker());
    }

    @Override
    public boolean hasConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiresBatteryNotLow();
    }

    @Override
    public boolean isConditionMet(Boolean value) {
        // Returns true, which holds the work back, whenever the tracker reports false.
        return !value;
    }
}
