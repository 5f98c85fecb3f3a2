package qualatra.transition;

import android.view.ViewGroup;

import androidx.transition.Transition;

/**
 * Computes start delays for the targets of a {@link Transition} so that their
 * animations can be staggered.
 */
public abstract class TransitionPropagation {

    /**
     * Gets the start delay for a View to begin its transition.
     *
     * @param sceneRoot   The ViewGroup that contains the View for which the transition
     *                    applies.
     * @param transition  The Transition being propagated.
     * @param startValues The captured values in the start scene.
     * @param endValues   The captured values in the end scene.
     * @return The delay before the View's animation starts.
     */
    public abstract long getStartDelay(ViewGroup sceneRoot, Transition transition,
            TransitionValues startValues, TransitionValues endValues);

    /**
     * Captures pertinent information for the given View and TransitionValues object.
     *
     * @param transitionValues The TransitionValues object that holds the View and allows
     *                         the TransitionPropagation to set values.
     */
    public abstract void captureValues(TransitionValues transitionValues);

    /**
     * Returns the names of the TransitionValues properties being used by this propagation.
     *
     * @return An array of property names.
     */
    public abstract String[] getPropagationProperties();
}
