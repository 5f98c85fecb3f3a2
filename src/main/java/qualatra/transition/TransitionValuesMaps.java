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
    public final androidx.collection.ArrayMap<View, TransitionValues> viewValues =
            new androidx.collection.ArrayMap<View, TransitionValues>();

    /**
     * Mapping from View id to View, used to store those views that have ids
     */
    public final SparseArray<View> idValues = new SparseArray<View>();

    /**
     * Mapping from item id to View
     */
    public final androidx.collection.LongSparseArray<View> itemIdValues = new androidx.collection.LongSparseArray<View>();

    /**
     * Mapping from transitionName to View, used to store those views that
     * have transition names
     */
    public final androidx.collection.ArrayMap<String, View> nameValues =
            new androidx.collection.ArrayMap<String, View>();
}
