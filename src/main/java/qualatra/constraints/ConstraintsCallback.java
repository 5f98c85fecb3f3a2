package qualatra.constraints;

import java.util.List;

/**
 * Callback for when constraints tracked by {@link WorkConstraintsTracker} are met or not met.
 */
@SuppressWarnings({"WeakerAccess, unused"})
public interface ConstraintsCallback {

    // Gets only the ids that no controller constrains; the list may be empty.
    void onAllConstraintsMet(List<String> workSpecIds);

    void onAllConstraintsNotMet(List<String> workSpecIds);
}
