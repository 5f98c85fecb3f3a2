/*
 * Exposes an int bit mask so values can be OR-ed and tested.
 */
package qualatra.events;

public interface Maskable {
    int getMask();
}
