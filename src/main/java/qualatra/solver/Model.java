package qualatra.solver;

/**
 * A constraint model: the variables and propagators that are solved together.
 */
public interface Model {
}
