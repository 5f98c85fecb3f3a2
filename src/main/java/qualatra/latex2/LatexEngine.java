package qualatra.latex2;

import qualatra.function2.BuiltInFunctions;
import qualatra.parse.Factory;
import qualatra.parse.MathFactory;

import java.util.function.Supplier;

/**
 * Supported LaTeX modes.
 * Each mode supplies its own factory.
 */
public enum LatexEngine {
    /**
     * Suppliers defer construction, so each createEngine call builds a new factory instance.
     */
    STANDARD(() -> standardEngine()),
    /**
     * Yields the same factory type as STANDARD.
     */
    MICROSOFT(() -> microsoftEngine()),
    /**
     * The only mode whose factory is BuiltInFunctions instead of MathFactory.
     */
    NCALCFX(() -> ncalcEngine());

    private final Supplier<Factory> factory;

    LatexEngine(Supplier<Factory> factory) {
        this.factory = factory;
    }

    /**
     * Create a MathFactory for the standard engine.
     * @return a basic MathFactory
     */
    private static Factory standardEngine() {
        return new MathFactory();
    }

    private static Factory microsoftEngine() {
        return new MathFactory();
    }

    private static Factory ncalcEngine() {
        return new BuiltInFunctions();
    }

    /**
     * Creates a fresh instance of the math engine based on the selected LatexEngine mode.
     * @return output from calling this.factory.get()
     */
    public Factory createEngine() {
        return this.factory.get();
    }
}
