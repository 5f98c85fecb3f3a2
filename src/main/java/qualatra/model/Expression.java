package qualatra.model;

/**
 * A piece of an expression that the LaTeX reader can hand on as a value: every token is one.
 */
public interface Expression {
}
