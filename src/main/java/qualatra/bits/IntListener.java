/*
 * Callbacks that receive an int value when it is added or removed.
 */
package qualatra.bits;

public interface IntListener {
    void onIntAdded(int value);

    void onIntRemoved(int value);
}
