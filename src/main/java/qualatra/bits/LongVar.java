package qualatra.bits;

/**
 * Abstract holder of a long value with an update stamp.
 */
public abstract class LongVar {
    public final BitsApi p;
    public long value;
    public int stamp;

    /**
     * Construct a var with an initial value set to <code>value</code>
     *
     * @param value an initial value for the *var*
     */
    public LongVar(BitsApi p, long value) {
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
    public void update(long value, int stamp) {
        // Writes both fields directly, without going through applyValue.
        this.value = value;
        this.stamp = stamp;
    }

    /**
     * Returns the value of the <code>LongVar</code>.
     *
     * @return the current value of the *var*
     */
    public final long getValue() {
        return value;
    }

    /**
     * Implementation specific mutator.
     *
     * @param newValue new value to set
     */
    public abstract void applyValue(long newValue);

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
