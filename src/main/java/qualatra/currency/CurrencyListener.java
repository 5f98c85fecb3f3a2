package qualatra.currency;

/**
 * Callback that CurrencyManager calls, with no arguments, after a rate load or a refresh has
 * finished.
 */
public interface CurrencyListener {
    void onRatesChanged();
}
