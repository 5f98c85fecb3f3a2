/*
 * Lists the two modes an expression display can be in: editable or read-only.
 */
package qualatra.ui2;

/**
 * Whether an expression is shown for editing or only for viewing.
 */
public enum ViewMode {
    EDITING,
    VIEWING
}
