package qualatra.calculator;

import qualatra.screen.CalculatorFeature;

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
    NONE,
    HOME(TOP_LEVEL_SCREEN),
    COMPLEX(TOP_LEVEL_SCREEN),
    LIST_RESULT,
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
    POLYNOMIAL_COEFFICIENTS_EDITOR(TOP_LEVEL_SCREEN, DISABLE_KEEP_EXACT_FORM),
    SYSTEM_EQUATIONS_COEFFICIENTS_EDITOR(TOP_LEVEL_SCREEN, MATRIX_EDITOR_STYLE, DISABLE_KEEP_EXACT_FORM);

    private final Set<CalculatorFeature> features;

    CalculatorMode(CalculatorFeature... features) {
        this.features = features.length == 0 ? EnumSet.noneOf(CalculatorFeature.class)
                : EnumSet.copyOf(Arrays.asList(features));
    }

    public Set<CalculatorFeature> getFeatures() {
        return features;
    }
}
