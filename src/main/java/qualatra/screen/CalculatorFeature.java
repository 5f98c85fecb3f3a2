/*
 * Lists calculator features and switches, such as disabling calculation, CAS or exact form.
 */
package qualatra.screen;

public enum CalculatorFeature {
    TOP_LEVEL_SCREEN,
    MATRIX_EDITOR_STYLE,
    DISABLE_CALCULATION,
    DISABLE_APFLOAT,
    DISABLE_CAS,
    TABLE_GENERATOR,
    DISABLE_SYMBOLIC_COMPUTATION,
    DISABLE_KEEP_EXACT_FORM
}
