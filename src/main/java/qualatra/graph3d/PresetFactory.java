/*
 * Builds the sample 3D surfaces. Each preset method asks the shared model for a new expression,
 * sets its formula, its x, y and z ranges and its display flags, and returns it. get() pairs each
 * formula string with a supplier that calls its preset method, so every call to a supplier builds
 * a fresh expression.
 */
package qualatra.graph3d;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import qualatra.reference.ExpressionReference;
import qualatra.formula.FormulaSource;
import qualatra.function3.ResultSupplier;
import kotlin.jvm.internal.Lambda;
import qualatra.model.DefaultModelHolder;

import java.util.List;
import java.util.function.Supplier;

/** Builds the built-in 3D graph presets, each keyed by its formula. */
public final class PresetFactory extends Lambda<List<? extends Pair<? extends String, ? extends Supplier<ExpressionReference>>>> implements ResultSupplier<List<? extends Pair<? extends String, ? extends Supplier<ExpressionReference>>>> {
    /**
     * Shared instance whose get method serves as the initializer for the lazily built preset list.
     */
    public static final PresetFactory INSTANCE = new PresetFactory();

    public PresetFactory() {
        // Arity 0 marks this as a function taking no arguments, matching get().
        super(0);
    }

    /**
     * Two stacked plateaus. At the origin both sign terms are +1, giving 2/3-1 ≈ -0.33. Far out
     * both are -1, giving -2/3-1 ≈ -1.67, which the z floor of -1.8 still shows.
     */
    public static final ExpressionReference signedRingPreset() {
        final ExpressionReference preset = DefaultModelHolder.INSTANCE.getModel().newExpression();
        preset.setFormula(new FormulaSource("(sign(0.2-(x^2+y^2)) + sign(0.2-(x^2/3+y^2/3)))/3-1"));
        preset.setXMin(-2.0f);
        preset.setXMax(2.0f);
        preset.setYMin(-2.0f);
        preset.setYMax(2.0f);
        preset.setZMin(-1.8f);
        preset.setZMax(0.0f);
        preset.setFilled(true);
        preset.setWireframe(false);
        preset.setAxesVisible(false);
        return preset;
    }

    /**
     * A narrow peak whose height is 0.75 wherever x or y is 0, since exp(0) is 1. That sits below
     * the z ceiling of 1.5.
     */
    public static final ExpressionReference gaussianPreset() {
        final ExpressionReference preset = DefaultModelHolder.INSTANCE.getModel().newExpression();
        preset.setFormula(new FormulaSource(".75/exp((x*5)^2*(y*5)^2)"));
        preset.setXMin(-2.0f);
        preset.setXMax(2.0f);
        preset.setYMin(-2.0f);
        preset.setYMax(2.0f);
        preset.setZMin(-0.0f);
        preset.setZMax(1.5f);
        preset.setFilled(true);
        preset.setWireframe(false);
        preset.setAxesVisible(false);
        return preset;
    }

    /**
     * Only the ranges and wireframe are set. The filled and axes flags keep whatever newExpression
     * gives.
     */
    public static final ExpressionReference rotatingPreset() {
        final ExpressionReference preset = DefaultModelHolder.INSTANCE.getModel().newExpression();
        preset.setFormula(new FormulaSource("Y *sin(X) - X *cos(Y)"));
        preset.setXMin(-5.0f);
        preset.setXMax(5.0f);
        preset.setYMin(-5.0f);
        preset.setYMax(5.0f);
        preset.setZMin(-5.0f);
        preset.setZMax(5.0f);
        preset.setWireframe(true);
        return preset;
    }

    /**
     * A radial ripple that stays within [-1, 1], shown inside a much taller z box of ±10. Filled
     * and axes are left at their defaults.
     */
    public static final ExpressionReference sinRadialPreset() {
        final ExpressionReference preset = DefaultModelHolder.INSTANCE.getModel().newExpression();
        preset.setFormula(new FormulaSource("sin(sqrt(x^2 + y^2))"));
        preset.setXMin(-10.0f);
        preset.setXMax(10.0f);
        preset.setYMin(-10.0f);
        preset.setYMax(10.0f);
        preset.setZMin(-10.0f);
        preset.setZMax(10.0f);
        preset.setWireframe(true);
        return preset;
    }

    /**
     * sin(x)+sin(y) lies in [-2, 2], so the z range of -2 to 2 fits the surface exactly. The x and
     * y span of ±6 covers almost one period.
     */
    public static final ExpressionReference sinSumPreset() {
        final ExpressionReference preset = DefaultModelHolder.INSTANCE.getModel().newExpression();
        preset.setFormula(new FormulaSource("sin(x)+sin(y)"));
        preset.setXMin(-6.0f);
        preset.setXMax(6.0f);
        preset.setYMin(-6.0f);
        preset.setYMax(6.0f);
        preset.setZMin(-2.0f);
        preset.setZMax(2.0f);
        preset.setWireframe(false);
        preset.setAxesVisible(true);
        preset.setFilled(false);
        return preset;
    }

    /**
     * As with the other wireframe-only presets, filled and axes stay at the defaults from
     * newExpression.
     */
    public static final ExpressionReference cosSinPreset() {
        final ExpressionReference preset = DefaultModelHolder.INSTANCE.getModel().newExpression();
        preset.setFormula(new FormulaSource("cos(x) * sin(y)"));
        preset.setXMin(-5.0f);
        preset.setXMax(5.0f);
        preset.setYMin(-5.0f);
        preset.setYMax(5.0f);
        preset.setZMin(-5.0f);
        preset.setZMax(5.0f);
        preset.setWireframe(true);
        return preset;
    }

    /**
     * sin(10(x²+y²))/10 stays within ±0.1. The z box runs from -0.4 to 0.15, so the surface sits
     * near its top.
     */
    public static final ExpressionReference rippleSinPreset() {
        final ExpressionReference preset = DefaultModelHolder.INSTANCE.getModel().newExpression();
        preset.setFormula(new FormulaSource("sin(10(x^2+y^2))/10"));
        preset.setXMin(-1.1f);
        preset.setXMax(1.1f);
        preset.setYMin(-1.1f);
        preset.setYMax(1.1f);
        preset.setZMin(-0.4f);
        preset.setZMax(0.15f);
        preset.setFilled(false);
        preset.setWireframe(false);
        preset.setAxesVisible(true);
        return preset;
    }

    /**
     * A ring-shaped cap whose height peaks at 0.4 where √(x²+y²) = 0.6, since sqrt(0.16) = 0.4.
     * That is below the z ceiling of 0.8.
     */
    public static final ExpressionReference sphereCapPreset() {
        final ExpressionReference preset = DefaultModelHolder.INSTANCE.getModel().newExpression();
        preset.setFormula(new FormulaSource("(0.4^2-(0.6-(x^2+y^2)^0.5)^2)^0.5"));
        preset.setXMin(-1.5f);
        preset.setXMax(1.5f);
        preset.setYMin(-1.5f);
        preset.setYMax(1.5f);
        preset.setZMin(-0.1f);
        preset.setZMax(0.8f);
        preset.setFilled(true);
        preset.setWireframe(false);
        preset.setAxesVisible(true);
        return preset;
    }

    /**
     * The distance from the origin. At the corner (3, 3) it is about 4.24, past the z ceiling of
     * 3.
     */
    public static final ExpressionReference conePreset() {
        final ExpressionReference preset = DefaultModelHolder.INSTANCE.getModel().newExpression();
        preset.setFormula(new FormulaSource("(x^2+y^2)^0.5"));
        preset.setXMin(-3.0f);
        preset.setXMax(3.0f);
        preset.setYMin(-3.0f);
        preset.setYMax(3.0f);
        preset.setZMin(-0.0f);
        preset.setZMax(3.0f);
        preset.setFilled(false);
        preset.setWireframe(false);
        preset.setAxesVisible(false);
        return preset;
    }

    /**
     * The value is 1 at the origin, just under the z ceiling of 1.2. At (3, 3) it is 1-6-0 = -5,
     * exactly the z floor.
     */
    public static final ExpressionReference diamondPreset() {
        final ExpressionReference preset = DefaultModelHolder.INSTANCE.getModel().newExpression();
        preset.setFormula(new FormulaSource("1-abs(x+y)-abs(y-x)"));
        preset.setXMin(-3.0f);
        preset.setXMax(3.0f);
        preset.setYMin(-3.0f);
        preset.setYMax(3.0f);
        preset.setZMin(-5.0f);
        preset.setZMax(1.2f);
        preset.setFilled(false);
        preset.setWireframe(false);
        preset.setAxesVisible(false);
        return preset;
    }

    @Override
    public final List<Pair<String, Supplier<ExpressionReference>>> get() {
        // Each label is the same string passed to FormulaSource in its preset. The list order here
        // differs from the order of the methods above.
        return CollectionsKt.listOf(new Pair[]{new Pair<>("sin(x)+sin(y)", (Supplier<ExpressionReference>) () -> sinSumPreset()), new Pair<>("Y *sin(X) - X *cos(Y)", (Supplier<ExpressionReference>) () -> rotatingPreset()), new Pair<>("sin(sqrt(x^2 + y^2))", (Supplier<ExpressionReference>) () -> sinRadialPreset()), new Pair<>("cos(x) * sin(y)", (Supplier<ExpressionReference>) () -> cosSinPreset()), new Pair<>("(0.4^2-(0.6-(x^2+y^2)^0.5)^2)^0.5", (Supplier<ExpressionReference>) () -> sphereCapPreset()), new Pair<>("sin(10(x^2+y^2))/10", (Supplier<ExpressionReference>) () -> rippleSinPreset()), new Pair<>("(x^2+y^2)^0.5", (Supplier<ExpressionReference>) () -> conePreset()), new Pair<>("1-abs(x+y)-abs(y-x)", (Supplier<ExpressionReference>) () -> diamondPreset()), new Pair<>("(sign(0.2-(x^2+y^2)) + sign(0.2-(x^2/3+y^2/3)))/3-1", (Supplier<ExpressionReference>) () -> signedRingPreset()), new Pair<>(".75/exp((x*5)^2*(y*5)^2)", (Supplier<ExpressionReference>) () -> gaussianPreset())});
    }
}
