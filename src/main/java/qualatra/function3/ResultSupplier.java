package qualatra.function3;

import kotlin.Function;

/**
 * A function that supports getting a result without arguments
 */
public interface ResultSupplier<R> extends Function<R> {
    /**
     * Takes no arguments; each call yields a value of type R.
     */
    R get();
}
