/*
 * Holds one process-wide set of currency rates, filled from a provider that can be swapped.
 * getRates falls back to the provider's stored rates while nothing has been loaded. load and
 * refresh start a thread that replaces the whole map with the provider's load or fetch result.
 * That thread then calls onSuccess, or onError on any exception.
 */
package qualatra.rates;

import qualatra.currencyprovider.CombinedCurrencyProvider;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.function.Consumer;

/**
 * The currency rates in use: units of each currency for one euro, keyed by upper-case ISO code.
 * Loads and refreshes run on a background thread; the callbacks are called there too.
 */
public class UnitPreference {
    private static final UnitPreference INSTANCE = new UnitPreference();
    private static CombinedCurrencyProvider provider;
    /**
     * The map is always replaced whole and never edited here. volatile makes a swap done on the
     * worker thread visible to other threads.
     */
    private volatile HashMap<String, BigDecimal> rates = new HashMap<>();

    public static UnitPreference getInstance() {
        return INSTANCE;
    }

    public static CombinedCurrencyProvider getProvider() {
        return provider;
    }

    public static void setProvider(CombinedCurrencyProvider currencyProvider) {
        provider = currencyProvider;
    }

    /**
     * The loaded rates; before any load, those the provider has stored, if any.
     */
    public HashMap<String, BigDecimal> getRates() {
        // An empty map counts as not loaded, so while the provider has nothing stored, every call
        // asks it again.
        if (rates.isEmpty() && provider != null) {
            rates = provider.stored();
        }
        return rates;
    }

    /**
     * The rate of one currency, null when it is not known.
     */
    public BigDecimal getRate(String code) {
        return getRates().get(code);
    }

    /**
     * Takes the stored rates, or fetches them when none are stored.
     */
    public void load(Runnable onSuccess, Consumer<Exception> onError) {
        run(false, onSuccess, onError);
    }

    /**
     * Fetches the current rates.
     */
    public void refresh(Runnable onSuccess, Consumer<Exception> onError) {
        run(true, onSuccess, onError);
    }

    private void run(boolean fetch, Runnable onSuccess, Consumer<Exception> onError) {
        // The provider is read once on the caller's thread, so a later setProvider call does not
        // affect this run.
        final CombinedCurrencyProvider current = provider;
        new Thread(() -> {
            try {
                if (current == null) {
                    // A missing provider is reported through onError instead of being thrown to
                    // the caller.
                    throw new IllegalStateException("No currency provider");
                }
                rates = fetch ? current.fetch() : current.load();
                onSuccess.run();
            } catch (Exception e) {
                // An exception thrown by onSuccess itself also ends up here and is passed to
                // onError.
                onError.accept(e);
            }
        }, "currency-rates").start();
    }
}
