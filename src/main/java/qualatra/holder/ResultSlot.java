/*
 * Holds one value, null until set; volatile makes a value set on one thread visible to reads on
 * another, but get never waits for it.
 */
package qualatra.holder;

/**
 * A value handed from a calculation thread to the thread waiting for it.
 */
public class ResultSlot {
    private volatile Object value;

    public Object get() {
        return value;
    }

    public void set(Object value) {
        this.value = value;
    }
}
