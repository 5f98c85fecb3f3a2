package qualatra.expression;

import qualatra.cache4.ExpressionList;

/** Superclass for actions which are applied after a list has been evaluated */
public abstract class DeferredAction extends AbstractVector {
    public String actionTag;

    /**
     * Actions are collected while a list evaluates, then applied to the whole result, newest
     * first.
     */
    public DeferredAction(String name) {
        super(name);
        actionTag = "X19fU0JPaW12";
    }

    /**
     * Applies the action to the evaluated result.
     */
    public abstract void apply(Tokenizer g, ExpressionList list);
}
