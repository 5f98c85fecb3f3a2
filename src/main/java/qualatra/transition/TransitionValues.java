package qualatra.transition;

import android.view.View;

import androidx.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds information about a View at a particular point in time: the {@link #view}
 * itself and a map of captured {@link #values}.
 */
public class TransitionValues {
    /**
     * The View these values belong to.
     */
    public View view;

    /**
     * equals and hashCode depend on this map's contents, so changing it changes both.
     */
    public final Map<String, Object> values = new HashMap<>();

    /**
     * The Transitions that target this object.
     */
    public final ArrayList<Transition> transitions = new ArrayList<>();

    @Override
    public boolean equals(Object other) {
        // Views compare by identity and values by map equality. The transitions list takes no
        // part.
        if (other instanceof TransitionValues) {
            TransitionValues that = (TransitionValues) other;
            return view == that.view
                    && values.equals(that.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Requires a non-null view; the no-argument constructor leaves it null.
        return 31 * view.hashCode() + values.hashCode();
    }

    @Override
    public String toString() {
        String returnValue = "TransitionValues@" + Integer.toHexString(hashCode()) + ":\n";
        returnValue += "    view = " + view + "\n";
        returnValue += "    values:";
        for (String s : values.keySet()) {
            returnValue += "    " + s + ": " + values.get(s) + "\n";
        }
        return returnValue;
    }

    @Deprecated
    public TransitionValues() {
    }
    public TransitionValues(View view) {
        this.view = view;
    }
}
