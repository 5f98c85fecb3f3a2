/*
 * Holds one statically built IAST rule list for Csch. The list starts with an init entry carrying
 * PRECISION_LEVELS, then gives exact values for fixed arguments and pattern rules for
 * compositions. It ends with entries for oo and CComplexInfinity.
 */
package qualatra.symbolic;

import static qualatra.expression.ExprFactory.*;

import qualatra.expression.ExprFactory;
import org.matheclipse.core.interfaces.IAST;

// Rewrite rules for Csch: special values and compositions with inverse functions.
public class SymbolicConstants {

    /**
     * Passed to init together with Csch as the first entry of the rule list.
     */
    public static final int[] PRECISION_LEVELS = {16, 7};

    /**
     * Each set entry pairs one exact argument with a fixed result, while each setDelayed entry
     * matches the pattern x_ and builds its result from the matched x. The imaginary multiples of
     * π follow csch(iθ) = -i/sin θ, so θ = π/6, where sin θ = 1/2, gives -2i, and a zero sine
     * gives complex infinity. The log rule comes from csch(log x) = 2/(x - 1/x) = 2x/(x² - 1).
     */
    public static final IAST IDENTITY_RULES = ExprFactory.list(
            init(Csch, PRECISION_LEVELS),
            set(csch(Undefined), Undefined, true),
            set(csch(C0), CComplexInfinity, true),
            set(csch(times(complexNum(0L, 1L, 1L, 6L), Pi)), complexNum(0L, 1L, -2L, 1L), true),
            set(csch(times(complexNum(0L, 1L, 1L, 4L), Pi)), times(CNI, CSqrt2), true),
            set(csch(times(complexNum(0L, 1L, 1L, 2L), Pi)), CNI, true),
            set(csch(times(complexNum(0L, 1L, 3L, 4L), Pi)), times(CNI, CSqrt2), true),
            set(csch(times(complexNum(0L, 1L, 5L, 6L), Pi)), complexNum(0L, 1L, -2L, 1L), true),
            set(csch(times(CI, Pi)), CComplexInfinity, true),
            set(csch(times(complexNum(0L, 1L, 7L, 6L), Pi)), complexNum(0L, 1L, 2L, 1L), true),
            set(csch(times(complexNum(0L, 1L, 5L, 4L), Pi)), times(CI, CSqrt2), true),
            set(csch(times(complexNum(0L, 1L, 3L, 2L), Pi)), CI, true),
            set(csch(times(complexNum(0L, 1L, 7L, 4L), Pi)), times(CI, CSqrt2), true),
            set(csch(times(complexNum(0L, 1L, 11L, 6L), Pi)), complexNum(0L, 1L, 2L, 1L), true),
            set(csch(times(complexNum(0L, 1L, 2L, 1L), Pi)), CComplexInfinity, true),
            setDelayed(csch(arcSinh(x_)), power(x, CN1)),
            setDelayed(csch(arcCosh(x_)), power(times(sqrt(plus(CN1, x)), sqrt(plus(x, C1))), CN1)),
            setDelayed(csch(arcTanh(x_)), times(sqrt(plus(x, C1)), sqrt(subtract(C1, x)), power(x, CN1))),
            setDelayed(csch(arcCoth(x_)), times(sqrt(plus(CN1, x)), sqrt(plus(x, C1)))),
            setDelayed(csch(arcSech(x_)), times(x, power(times(sqrt(times(subtract(C1, x), power(plus(C1, x), CN1))), plus(C1, x)), CN1))),
            setDelayed(csch(arcCsch(x_)), x),
            setDelayed(csch(log(x_)), times(C2, x, power(plus(CN1, sqr(x)), CN1))),
            set(csch(oo), C0, true),
            set(csch(CComplexInfinity), Indeterminate, true)
    );

}
