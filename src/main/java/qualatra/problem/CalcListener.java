package qualatra.problem;

/**
 * Interface for receiving calculation callbacks.
 */
public interface CalcListener {
    /**
     * Start hook; onResult and onFinish are the other calls in this listener.
     */
    void onStart();

    /**
     * @param result calculation result
     */
    void onResult(CalcResult result);

    void onFinish();
}
