package qualatra.plot;

/**
 * Callback interface whose one method, onChange, signals a change.
 */
public interface Listener {
    void onChange();
}
