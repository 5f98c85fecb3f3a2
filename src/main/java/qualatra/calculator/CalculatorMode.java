/*
 * Lists every calculator screen, each with a fixed set of CalculatorFeature flags given at
 * declaration. Each constant turns its flags into an EnumSet once, when the class loads. Callers
 * read the flags through getFeatures, find the screen's container through getViewId, and call
 * isBlocking, which only tests for TOP_LEVEL_SCREEN. Adding a screen means adding a constant with
 * its flags and a case in getViewId.
 */
package qualatra.calculator;

import android.view.View;

import qualatra.screen.CalculatorFeature;

import scientific.calculator.app.R;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

import static qualatra.screen.CalculatorFeature.DISABLE_APFLOAT;
import static qualatra.screen.CalculatorFeature.DISABLE_CALCULATION;
import static qualatra.screen.CalculatorFeature.DISABLE_CAS;
import static qualatra.screen.CalculatorFeature.DISABLE_KEEP_EXACT_FORM;
import static qualatra.screen.CalculatorFeature.DISABLE_SYMBOLIC_COMPUTATION;
import static qualatra.screen.CalculatorFeature.MATRIX_EDITOR_STYLE;
import static qualatra.screen.CalculatorFeature.TABLE_GENERATOR;
import static qualatra.screen.CalculatorFeature.TOP_LEVEL_SCREEN;

/**
 * The screen the calculator is in: the home input line, or one of the editors, solvers and
 * result lists, each with the features that change how input is evaluated there.
 */
public enum CalculatorMode {
    /**
     * No screen: it has no features and no container id.
     */
    NONE,
    HOME(TOP_LEVEL_SCREEN),
    COMPLEX(TOP_LEVEL_SCREEN),
    LIST_RESULT,
    /**
     * The list and statistics editors have the same flags, and TABLE_MANUAL has them plus
     * TABLE_GENERATOR; the order of the arguments does not matter, since the EnumSet keeps
     * declaration order.
     */
    LIST_EDITOR(DISABLE_APFLOAT, DISABLE_CAS, DISABLE_SYMBOLIC_COMPUTATION, DISABLE_KEEP_EXACT_FORM),
    MATRIX_CALC(TOP_LEVEL_SCREEN),
    MATRIX_EDITOR(MATRIX_EDITOR_STYLE, DISABLE_KEEP_EXACT_FORM),
    VECTOR_CALC(TOP_LEVEL_SCREEN),
    VECTOR_EDITOR(MATRIX_EDITOR_STYLE, DISABLE_KEEP_EXACT_FORM),
    STATISTICS_CALC(TOP_LEVEL_SCREEN),
    STATISTICS_EDITOR(DISABLE_APFLOAT, DISABLE_CAS, DISABLE_SYMBOLIC_COMPUTATION, DISABLE_KEEP_EXACT_FORM),
    DISTRIBUTION_LIST,
    DISTRIBUTION_PARAMETER(DISABLE_KEEP_EXACT_FORM),
    TABLE_MANUAL(TABLE_GENERATOR, DISABLE_APFLOAT, DISABLE_CAS, DISABLE_KEEP_EXACT_FORM, DISABLE_SYMBOLIC_COMPUTATION),
    TABLE_RANGE_SETUP(DISABLE_KEEP_EXACT_FORM, DISABLE_CAS, DISABLE_SYMBOLIC_COMPUTATION),
    VARIABLES_EDITOR(DISABLE_KEEP_EXACT_FORM),
    FUNCTION_WIZARD(DISABLE_CALCULATION),
    NUMERIC_EQUATION_EDITOR(DISABLE_CALCULATION),
    NUMERIC_SOLVER_VARIABLE_SELECTION(DISABLE_KEEP_EXACT_FORM),
    /**
     * Both coefficient editors are top-level screens, so isBlocking is true for them, as it is for
     * HOME.
     */
    POLYNOMIAL_COEFFICIENTS_EDITOR(TOP_LEVEL_SCREEN, DISABLE_KEEP_EXACT_FORM),
    SYSTEM_EQUATIONS_COEFFICIENTS_EDITOR(TOP_LEVEL_SCREEN, MATRIX_EDITOR_STYLE, DISABLE_KEEP_EXACT_FORM);

    private final Set<CalculatorFeature> features;

    CalculatorMode(CalculatorFeature... features) {
        // EnumSet.copyOf on a collection throws IllegalArgumentException when the collection is
        // empty, hence noneOf for constants given no flags, such as NONE or LIST_RESULT; a
        // repeated flag is kept once.
        this.features = features.length == 0 ? EnumSet.noneOf(CalculatorFeature.class)
                : EnumSet.copyOf(Arrays.asList(features));
    }

    /**
     * Returns the mode's own set, not a copy, so every caller sees the same object.
     */
    public Set<CalculatorFeature> getFeatures() {
        return features;
    }

    /**
     * The id of the container this screen is shown in (calc_mode_ and the lower-case name);
     * NONE has none.
     */
    public int getViewId() {
        // A constant without a case here, NONE included, gets View.NO_ID, so a new mode needs its
        // own line to be found in a container.
        switch (this) {
            case HOME: return R.id.calc_mode_home;
            case COMPLEX: return R.id.calc_mode_complex;
            case LIST_RESULT: return R.id.calc_mode_list_result;
            case LIST_EDITOR: return R.id.calc_mode_list_editor;
            case MATRIX_CALC: return R.id.calc_mode_matrix_calc;
            case MATRIX_EDITOR: return R.id.calc_mode_matrix_editor;
            case VECTOR_CALC: return R.id.calc_mode_vector_calc;
            case VECTOR_EDITOR: return R.id.calc_mode_vector_editor;
            case STATISTICS_CALC: return R.id.calc_mode_statistics_calc;
            case STATISTICS_EDITOR: return R.id.calc_mode_statistics_editor;
            case DISTRIBUTION_LIST: return R.id.calc_mode_distribution_list;
            case DISTRIBUTION_PARAMETER: return R.id.calc_mode_distribution_parameter;
            case TABLE_MANUAL: return R.id.calc_mode_table_manual;
            case TABLE_RANGE_SETUP: return R.id.calc_mode_table_range_setup;
            case VARIABLES_EDITOR: return R.id.calc_mode_variables_editor;
            case FUNCTION_WIZARD: return R.id.calc_mode_function_wizard;
            case NUMERIC_EQUATION_EDITOR: return R.id.calc_mode_numeric_equation_editor;
            case NUMERIC_SOLVER_VARIABLE_SELECTION: return R.id.calc_mode_numeric_solver_variable_selection;
            case POLYNOMIAL_COEFFICIENTS_EDITOR: return R.id.calc_mode_polynomial_coefficients_editor;
            case SYSTEM_EQUATIONS_COEFFICIENTS_EDITOR: return R.id.calc_mode_system_equations_coefficients_editor;
            default: return View.NO_ID;
        }
    }

    /**
     * A top-level screen is not left by going back through the screen history.
     */
    public boolean isBlocking() {
        return features.contains(TOP_LEVEL_SCREEN);
    }
}
