/*
 * Box.prepare calls these after the box's own setup hooks.
 */
package qualatra.formula.layout;

/**
 * Runs on a box once its sizes are known, before it is measured.
 */
public interface BoxCallback {
    void apply(Box box);
}
