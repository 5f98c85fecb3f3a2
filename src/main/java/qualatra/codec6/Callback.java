package qualatra.codec6;

/**
 * Single-method consumer of a value; implementations choose what accepting means.
 */
public interface Callback<T> {
    //Basic method for callback
    void accept(T value);
}
