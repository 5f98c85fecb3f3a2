package qualatra.model;

import qualatra.reference.ExpressionReference;

/**
 * Holds the model that makes the surfaces of the 3D graph.
 */
public final class DefaultModelHolder {
    public static final DefaultModelHolder INSTANCE = new DefaultModelHolder();
    private final Model model = new Model();

    private DefaultModelHolder() {
    }

    public Model getModel() {
        return model;
    }

    public static final class Model {
        /**
         * A surface with the default ranges (-5 to 5 on each axis), filled, with mesh and axes.
         */
        public ExpressionReference newExpression() {
            return new ExpressionReference();
        }
    }
}
