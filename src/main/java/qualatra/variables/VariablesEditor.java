/*
 * Lets the presenter ask the editor screen whether the entered values are valid.
 */
package qualatra.variables;

/**
 * The variables editor screen, as the presenter sees it: calculation is disabled while the
 * entered values are not valid.
 */
public interface VariablesEditor {
    boolean isValid();
}
