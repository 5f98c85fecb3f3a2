/*
 * Holds a boolean value, the BitsApi it belongs to and the stamp of its last update; each subclass
 * decides how applyValue changes the value.
 */
package qualatra.bits;

public abstract class BooleanVar {
    public final BitsApi p;
    public boolean value;
    public int stamp;

    public BooleanVar(BitsApi p, boolean value) {
        this.p = p;
        this.value = value;
        // Stays -1 until update records a stamp.
        this.stamp = -1;
    }

    public void update(boolean value, int stamp) {
        this.value = value;
        this.stamp = stamp;
    }

    public final boolean getValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }

    public abstract void applyValue(boolean value);
}
