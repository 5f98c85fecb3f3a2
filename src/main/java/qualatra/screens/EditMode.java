/*
 * The two states an editor can be in: editable or view-only.
 */
package qualatra.screens;

/**
 * Whether an editor shows its expression for editing or only for viewing.
 */
public enum EditMode {
    EDITING,
    VIEWING
}
