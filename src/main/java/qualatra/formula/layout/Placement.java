/*
 * Names the five ways a row can place a box against its neighbours.
 */
package qualatra.formula.layout;

/**
 * Where a box in a row sits relative to its neighbours: on the baseline, raised over the previous
 * (or next) box, or lowered under it.
 */
public enum Placement {
    NONE,
    TOP_OF_PREVIOUS,
    BELOW_THE_PREVIOUS,
    TOP_OF_NEXT,
    BELOW_THE_NEXT
}
