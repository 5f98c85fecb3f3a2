package qualatra.constraints2;

import qualatra.constraints.ResultCallback;
import qualatra.trackers.Tracker;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * Tracks one value and the specs that depend on it. isConditionMet returning true means the
 * constraint is not met.
 */
public abstract class ConstraintController<T> implements ResultCallback<T> {

    public interface ConstraintListener {
        /**
         * Callback which is fired when one or more of the work specs has their
         * constraints met.
         *
         * @param workSpecIds The {@link WorkSpec} ids which have their constraints
         *                    met.
         */
        void onConstraintMet(List<String> workSpecIds);

        /**
         * Callback which is fired when one or more of the work specs have their
         * constraints unmet.
         *
         * @param workSpecIds The {@link WorkSpec} ids which have their constraints
         *                    unmet.
         */
        void onConstraintNotMet(List<String> workSpecIds);
    }

    /**
     * This list is handed straight to the listener, so a later update changes what the listener
     * holds.
     */
    public final List<String> mMatchingWorkSpecIds = new ArrayList<>();
    public ConstraintListener mListener;
    public Tracker<T> mTracker;
    /**
     * Stays null until the tracker delivers its first result. A null value is reported to the
     * listener as not met.
     */
    public T mCurrentValue;

    public ConstraintController(Tracker<T> tracker) {
        mTracker = tracker;
    }

    public abstract boolean hasConstraint(WorkSpec workSpec);

    /**
     * Return true when the value blocks the work. Never called with null.
     */
    public abstract boolean isConditionMet(T value);

    @Override
    public void onResult(T t) {
        // Stored before notifying, so queries made from inside the callback see this value.
        mCurrentValue = t;
        notifyListener(mListener, mCurrentValue);
    }

    /**
     * @param workSpecId The {@link WorkSpec} id in question.
     * @return {@code true} If the {@link WorkSpec} specified by the injected workSpecId is
     * currently constrained.
     */
    public boolean isWorkSpecConstrained(String workSpecId) {
        return mCurrentValue != null
                && isConditionMet(mCurrentValue)
                && mMatchingWorkSpecIds.contains(workSpecId);
    }

    /**
     * Begins tracking a persisted representation of a {@link WorkSpec}.
     *
     * @param workSpecs The work specs to track
     */
    public void updateMatchingWorkSpecs(Iterable<WorkSpec> workSpecs) {
        // Clearing first drops specs that are no longer passed in. An empty input unsubscribes
        // from the tracker.
        mMatchingWorkSpecIds.clear();
        for (WorkSpec workSpec : workSpecs) {
            if (hasConstraint(workSpec)) {
                mMatchingWorkSpecIds.add(workSpec.id);
            }
        }

        // Stays subscribed to the tracker only while at least one spec depends on it.
        if (mMatchingWorkSpecIds.isEmpty()) {
            mTracker.removeListener(this);
        } else {
            mTracker.addListener(this);
        }

        // Notify the initial state when track is called.
        notifyListener(mListener, mCurrentValue);
    }

    /**
     * Unsubscribes work from being tracked.
     */
    public void stopTracking() {
        // The guard skips removeListener when nothing was being tracked.
        if (!mMatchingWorkSpecIds.isEmpty()) {
            mMatchingWorkSpecIds.clear();
            mTracker.removeListener(this);
        }
    }

    public void setListener(ConstraintListener listener) {
        // Setting the same listener again does nothing. A new listener immediately gets the
        // current state.
        if (mListener != listener) {
            mListener = listener;
            notifyListener(listener, mCurrentValue);
        }
    }

    /**
     * Notifies {@code listener} depending on the state of {@code value}
     *
     * @param listener The listener to notify
     * @param value    The value to check against
     */
    public final void notifyListener(ConstraintListener listener, T value) {
        // With no matching specs or no listener, no callback fires.
        if (mMatchingWorkSpecIds.isEmpty() || listener == null) {
            return;
        }
        if (value == null || isConditionMet(value)) {
            listener.onConstraintNotMet(mMatchingWorkSpecIds);
        } else {
            listener.onConstraintMet(mMatchingWorkSpecIds);
        }
    }
}
