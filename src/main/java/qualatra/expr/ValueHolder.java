package qualatra.expr;

public interface ValueHolder<T> {
    /**
     * @return true if this value is a sequence
     */
    boolean isSequence();

    /**
     * @return true if this is a function variable
     */
    boolean isFunctionVar();

    /**
     * @return The name of this variable
     */
    String getVarName();

    void assign(T newValue, ValueStore ioStack);

    T evaluate(ValueStore ioStack);

    T getValue();

    void setValue(T value);


}
