package qualatra.function3;

import qualatra.function.Continuation;

/**
 * Represents a function of 6 parameters
 */
public interface Function6<P1, P2, P3, P4, P5, P6, R> extends Continuation<R> {
}
