/*
 * Flags that callers pass as an EnumSet through the layout building methods to change how boxes
 * are made.
 */
package qualatra.mathlayout;

public enum DisplayFlag {
    HIGHLIGHT_ASSIGNED_VARIABLE,
    HIDE_MATRIX_SEPARATOR,
    DISPLAY_VARIABLE_VALUE_DISABLED,
    DISPLAY_VARIABLE_VALUE_WITH_VARNAME,
    DISPLAY_VARIABLE_VALUE_NO_VARNAME
}
