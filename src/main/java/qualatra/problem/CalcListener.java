package qualatra.problem;

/**
 * Interface for receiving calculation callbacks.
 */
public interface CalcListener {
    /**
     * Start hook; onResult and onLoadFinished are the other calls in this listener.
     */
    void onLoadStarted();

    /**
     * @param result calculation result
     */
    void onResult(CalcResult result);

    void onLoadFinished();
}
