package qualatra.initialization;

/**
 * An interface for listening to initialization completion.
 */
public interface InitListener {

    /**
     * Receives a provider whose map gives each adapter's status, keyed by string.
     */
    void onInitializationComplete(AdapterStatusProvider adapterStatusProvider);
}
