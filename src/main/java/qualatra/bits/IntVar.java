package qualatra.bits;

/**
 * Abstract holder of an integer value with an update stamp.
 */
public abstract class IntVar {
    public final BitsApi p;
    public int value;
    public int stamp;

    /**
     * Construct a var with an initial value set to <code>value</code>
     *
     * @param value an initial value for the *var*
     */
    public IntVar(BitsApi p, int value) {
        this.p = p;
        this.value = value;
        // The stamp stays -1 until update() stores one.
        this.stamp = -1;
    }

    /**
     * Overwrite the current value of the *var*
     *
     * @param value new value
     * @param stamp current stamp
     */
    public void update(int value, int stamp) {
        // Writes both fields directly, without going through applyValue, unlike increase().
        this.value = value;
        this.stamp = stamp;
    }

    /**
     * Increase the current value of the var by <code>dx</code>
     *
     * @param dx modifier of the value
     * @return new value of the modified value
     */
    public final int increase(int dx) {
        // Int addition wraps on overflow: Integer.MAX_VALUE plus 1 gives Integer.MIN_VALUE.
        int nx = value + dx;
        applyValue(nx);
        // Returns the computed sum rather than re-reading value after applyValue.
        return nx;
    }

    /**
     * Returns the value of the <code>IntVar</code>.
     *
     * @return the current value of the *var*
     */
    public final int getValue() {
        return value;
    }

    /**
     * Implementation specific mutator.
     *
     * @param newValue new value to set
     */
    public abstract void applyValue(int newValue);

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
