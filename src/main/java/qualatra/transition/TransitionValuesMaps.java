package qualatra.transition;

import android.util.SparseArray;
import android.view.View;

/**
 * Holds the View hierarchy information for a scene.
 */
public class TransitionValuesMaps {

    /**
     * Mapping from View to TransitionValues for the scene
     */
    public final qualatra.A.a_2<View, TransitionValues> viewValues =
            new qualatra.A.a_2<View, TransitionValues>();

    /**
     * Mapping from View id to View, used to store those views that have ids
     */
    public final SparseArray<View> idValues = new SparseArray<View>();

    /**
     * Mapping from item id to View
     */
    public final qualatra.A.e<View> itemIdValues = new qualatra.A.e<View>();

    /**
     * Mapping from transitionName to View, used to store those views that
     * have transition names
     */
    public final qualatra.A.a_2<String, View> nameValues =
            new qualatra.A.a_2<String, View>();
}
