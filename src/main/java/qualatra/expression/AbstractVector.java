/*
 * Adds nothing to Value beyond passing the name up; NamedValue builds on it.
 */
package qualatra.expression;

/**
 * A named command (macro) of the formula reader, kept in the tokenizer's macro table under its
 * name. Subclasses say how it evaluates and how it is copied.
 */
public abstract class AbstractVector extends Value {

    public AbstractVector(String name) {
        super(name);
    }
}
