/*
 * Static helper with no instances; it packs the five symbols of one direction button into a map
 * keyed by DragDirection.
 */
package qualatra.drag;

import java.util.HashMap;

/**
 * Builds the symbol maps of the symbol bar's direction buttons.
 */
public final class SymbolGroups {
    private SymbolGroups() {
    }

    /**
     * The first symbol is the tap (centre); the others go up, down, left and right.
     */
    public static HashMap<DragDirection, String> directionMap(String center, String up, String down, String left, String right) {
        // Each call makes a fresh map, and all five keys are always present; a null symbol is
        // stored as null.
        HashMap<DragDirection, String> map = new HashMap<>();
        map.put(DragDirection.CENTER, center);
        map.put(DragDirection.UP, up);
        map.put(DragDirection.DOWN, down);
        map.put(DragDirection.LEFT, left);
        map.put(DragDirection.RIGHT, right);
        return map;
    }
}
