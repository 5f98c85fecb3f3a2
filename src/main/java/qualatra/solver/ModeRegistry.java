/*
 * Central catalogue of the modes, kept as static constants. allModes fills one shared list on its
 * first call and returns that same list afterwards. findMode searches the list by id and then
 * falls back to three SimpleMode constants kept outside it. Lookups are keyed by getId strings
 * such as "SolveEquationMode3", so changing an id format changes which stored ids still resolve.
 */
package qualatra.solver;

import java.io.BufferedReader;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

import qualatra.modes.BuiltinMode;

import scientific.calculator.app.R;

public class ModeRegistry {
    private static ArrayList<Mode> ALL_MODES;

    /**
     * Modes built with this get a null signature from getSignature.
     */
    public final static String NO_KEY = null;

    public static final Mode MATH_MODE = new SimpleMode(R.string.mode_math_title, R.string.desc_compute_mode, "calc", NO_KEY);

    /**
     * Only some modes carry a signature string; the others use constructors that leave it null.
     */
    public static final PolynomialMode SOLVE_POLY_2 = new PolynomialMode(2, "8da29515e39cd4643e6b7f7e76197e8a");
    public static final PolynomialMode SOLVE_POLY_3 = new PolynomialMode(3, "42a2140294cc6b32d6c375ac853b40f2");
    public static final PolynomialMode SOLVE_POLY_4 = new PolynomialMode(4);
    public static final PolynomialMode SOLVE_POLY_5 = new PolynomialMode(5);

    public static final SystemMode SOLVE_SYSTEM_2 = new SystemMode(2, "c6de841aaabf68ffa5de8ebc31b2fd05");
    public static final SystemMode SOLVE_SYSTEM_3 = new SystemMode(3);
    public static final SystemMode SOLVE_SYSTEM_4 = new SystemMode(4);

    public static final InequalityMode INEQ_2_LESS = new InequalityMode(2, "<");
    public static final InequalityMode INEQ_2_LESS_EQUAL = new InequalityMode(2, "<=");
    public static final InequalityMode INEQ_2_GREATER = new InequalityMode(2, ">", "a13a14f4ed12fa02aa03053aecb02b19");
    public static final InequalityMode INEQ_2_GREATER_EQUAL = new InequalityMode(2, ">=");

    public static final InequalityMode INEQ_3_LESS = new InequalityMode(3, "<");
    public static final InequalityMode INEQ_3_LESS_EQUAL = new InequalityMode(3, "<=");
    public static final InequalityMode INEQ_3_GREATER = new InequalityMode(3, ">");
    public static final InequalityMode INEQ_3_GREATER_EQUAL = new InequalityMode(3, ">=");

    public static final InequalityMode INEQ_4_LESS = new InequalityMode(4, "<");
    public static final InequalityMode INEQ_4_LESS_EQUAL = new InequalityMode(4, "<=");
    public static final InequalityMode INEQ_4_GREATER = new InequalityMode(4, ">");
    public static final InequalityMode INEQ_4_GREATER_EQUAL = new InequalityMode(4, ">=");

    public static final Mode UNIT_CONVERTER = new UnitConverterMode();

    public static final Mode TI84 = new SimpleMode(R.string.app_name, R.string.app_name, "ti84", NO_KEY);

    public static final Mode TI36 = new SimpleMode(R.string.app_name, R.string.app_name, "ti36", NO_KEY);

    /**
     * MATH_MODE and MATH_STEPS are neither added to the list nor checked in findMode, so they
     * resolve only if some listed mode reports the same id.
     */
    public static final Mode MATH_STEPS = new SimpleMode(R.string.app_name, R.string.app_name, "mathsteps", NO_KEY);

    public static final Mode CW880 = new SimpleMode(R.string.app_name, R.string.app_name, "cw880", NO_KEY);

    protected String encodedA = "X19faGNRS3d4";

    private BufferedReader openReader() {
        return null;
    }

    private InternalError createInternalError() {
        return null;
    }

    /**
     * Returns the first mode whose id matches, so list order decides between duplicates. TI84,
     * TI36 and CW880 are checked only after the list, and an unknown id gives null. id must not be
     * null, because contentEquals throws NullPointerException for it.
     */
    public static Mode findMode(String id) {
        for(Mode m : allModes()) {
            if(m.getId().contentEquals(id)) {
                return m;
            }
        }
        if(TI84.getId().equals(id)) { return TI84; }
        if(TI36.getId().equals(id)) { return TI36; }
        if(CW880.getId().equals(id)) { return CW880; }
        return null;
    }

    public static ArrayList<Mode> allModes() {
        // The cached list itself is returned, so any change a caller makes to it persists for
        // every later call.
        if(ALL_MODES != null) { return ALL_MODES; }

        ALL_MODES = new ArrayList<>();
        // Built-in modes come first, then polynomials by degree, systems by size, and inequalities
        // grouped by degree with greater before less; the unit converter is last. findMode's first
        // match follows this order.
        ALL_MODES.addAll(Arrays.asList(BuiltinMode.values()));

        ALL_MODES.addAll(Arrays.asList(SOLVE_POLY_2, SOLVE_POLY_3, SOLVE_POLY_4, SOLVE_POLY_5));
        ALL_MODES.addAll(Arrays.asList(SOLVE_SYSTEM_2, SOLVE_SYSTEM_3, SOLVE_SYSTEM_4));

        ALL_MODES.addAll(Arrays.asList(INEQ_2_GREATER, INEQ_2_LESS, INEQ_2_GREATER_EQUAL, INEQ_2_LESS_EQUAL));
        ALL_MODES.addAll(Arrays.asList(INEQ_3_GREATER, INEQ_3_LESS, INEQ_3_GREATER_EQUAL, INEQ_3_LESS_EQUAL));
        ALL_MODES.addAll(Arrays.asList(INEQ_4_GREATER, INEQ_4_LESS, INEQ_4_GREATER_EQUAL, INEQ_4_LESS_EQUAL));

        ALL_MODES.add(UNIT_CONVERTER);

        return ALL_MODES;
    }

    public BigDecimal getDecimal() {
        return null;
    }

    public PrintWriter openWriter() {
        return null;
    }

}
