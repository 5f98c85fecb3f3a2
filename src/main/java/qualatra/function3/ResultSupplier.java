package qualatra.function3;

import qualatra.function.Continuation;

/**
 * A function that supports getting a result without arguments
 */
public interface ResultSupplier<R> extends Continuation<R> {
    /**
     * Takes no arguments; each call yields a value of type R.
     */
    R get();
}
