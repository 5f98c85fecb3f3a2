/*
 * Keeps one shared template of default graph settings and a singleton whose Model hands out a copy
 * of that template for each new surface, while getDefaultModel returns the template itself.
 */
package qualatra.model;

import qualatra.reference.ExpressionReference;

/**
 * Holds the default settings of the 3D graph, from which new surfaces are made.
 */
public final class DefaultModelHolder {
    public static final DefaultModelHolder INSTANCE = new DefaultModelHolder();
    /**
     * Static, so every Model, whichever holder it came from, copies from the same template.
     */
    private static final ExpressionReference DEFAULT_MODEL = new ExpressionReference();
    private final Model model = new Model();

    private DefaultModelHolder() {
    }

    /** The default settings (ranges -5 to 5 on each axis, a filled surface with mesh and box). */
    public static ExpressionReference getDefaultModel() {
        return DEFAULT_MODEL;
    }

    public Model getModel() {
        return model;
    }

    public static final class Model {
        /**
         * A new surface with the default settings.
         */
        public ExpressionReference newExpression() {
            return DEFAULT_MODEL.copy();
        }
    }
}
