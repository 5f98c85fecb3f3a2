/*
 * These are the keys of the symbol maps built by SymbolGroups.directionMap.
 */
package qualatra.drag;

/**
 * Where a drag on a direction button ended: in the middle (a plain tap) or towards one edge.
 */
public enum DragDirection {
    CENTER, UP, DOWN, LEFT, RIGHT
}
