/*
 * One-method callback type; each implementer decides what cancel stops.
 */
package qualatra.backevent;

public interface Cancelable {
    void cancel();
}
