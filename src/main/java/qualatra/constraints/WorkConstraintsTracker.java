/*
 * Combines seven constraint controllers, covering battery and network conditions, into one view of
 * whether each work spec may run, and forwards the outcome to a ConstraintsCallback. The
 * controllers report through this tracker as their listener. Met ids are rechecked against every
 * controller before being passed on, while not-met ids go straight through. Every method shown
 * takes the same lock object, so updates, checks and callbacks never interleave.
 */
package qualatra.constraints;

import android.content.Context;

import qualatra.constraints2.BatteryChargingController;
import qualatra.constraints2.BatteryNotLowController;
import qualatra.constraints2.ChargingController;
import qualatra.constraints2.ConstraintController;
import qualatra.constraints2.NetworkConnectedController;
import qualatra.constraints2.NetworkMeteredController;
import qualatra.constraints2.NetworkNotRoamingController;
import qualatra.constraints2.NetworkUnmeteredController;
import qualatra.executor.TaskExecutor;
import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"WeakerAccess", "FieldCanBeLocal", "LocalVariableName", "StatementWithEmptyBody"})

public class WorkConstraintsTracker implements ConstraintController.ConstraintListener {

    public static final String tag = Logger.tagWithPrefix("WorkConstraintsTracker");

    public final ConstraintsCallback callback;

    @SuppressWarnings("FieldCanBeLocal")
    public final ConstraintController<?>[] constraintControllers;
    public final Object lock;

    public WorkConstraintsTracker(
            Context context, TaskExecutor taskExecutor,
            ConstraintsCallback callback) {

        // The controllers receive the application context rather than the caller's own context
        // object.
        Context appContext = context.getApplicationContext();
        this.callback = callback;
        this.constraintControllers =
                new ConstraintController<?>[] {
                        new BatteryNotLowController(appContext, taskExecutor),
                        new BatteryChargingController(appContext, taskExecutor),
                        new ChargingController(appContext, taskExecutor),
                        new NetworkConnectedController(appContext, taskExecutor),
                        new NetworkUnmeteredController(appContext, taskExecutor),
                        new NetworkNotRoamingController(appContext, taskExecutor),
                        new NetworkMeteredController(appContext, taskExecutor)
                };
        // Every method synchronizes on this lock, and because Java monitors are reentrant,
        // onConstraintMet can call isUnconstrained while already holding it.
        this.lock = new Object();
    }

    @Override
    public void onConstraintMet(List<String> workSpecIds) {
        synchronized (lock) {
            // One controller reporting ids as met does not clear the others. For example, if ids
            // [a, b] arrive while the network controller still constrains b, only [a] reaches the
            // callback.
            List<String> matchingIds = new ArrayList<>();
            for (String workSpecId: workSpecIds) {
                if (isUnconstrained(workSpecId)) {
                    Logger.get().debug(tag, String.format("Constraints met for %s", workSpecId));
                    matchingIds.add(workSpecId);
                }
            }
            // When the callback is null, the ids are still filtered and logged but then dropped; a
            // non-null callback runs while the lock is held.
            if (callback != null) {
                callback.onAllConstraintsMet(matchingIds);
            }
        }
    }

    @Override
    public void onConstraintNotMet(List<String> workSpecIds) {
        synchronized (lock) {
            if(callback != null) {
                // Not-met ids are forwarded unfiltered, since one failing controller is enough to
                // block the work.
                callback.onAllConstraintsNotMet(workSpecIds);
            }
        }
    }

    /**
     * @param workSpecId The {@link WorkSpec} identifier to check
     * @return {@code true} if no controller constrains this work.
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public boolean isUnconstrained(String workSpecId) {
        synchronized (lock) {
            // Stops at the first controller that constrains the id, so array order decides which
            // controller name is logged.
            for (ConstraintController<?> controller : constraintControllers) {
                if (controller.isWorkSpecConstrained(workSpecId)) {
                    Logger.get().debug(tag,
                            String.format("Work %s constrained by %s",
                                    workSpecId,
                                    controller.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Updates the work specs tracked by all controllers.
     */
    public void updateWorkSpecs(Iterable<WorkSpec> workSpecs) {
        synchronized (lock) {
            // Detach the listener while the controllers are updated.
            for (ConstraintController<?> controller : constraintControllers) {
                // All listeners are cleared before any controller updates, so none can report to
                // this tracker until every controller holds the new work specs.
                controller.setListener(null);
            }
            for (ConstraintController<?> controller : constraintControllers) {
                controller.updateMatchingWorkSpecs(workSpecs);
            }
            // Attach this tracker again.
            for (ConstraintController<?> controller : constraintControllers) {
                controller.setListener(this);
            }
        }
    }

    /**
     * Stops tracking in all controllers.
     */
    public void reset() {
        synchronized (lock) {
            for (ConstraintController<?> controller : constraintControllers) {
                // This does not clear the listeners that updateWorkSpecs attached.
                controller.stopTracking();
            }
        }
    }
}
