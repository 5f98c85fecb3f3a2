package qualatra.function3;

import kotlin.Function;

/**
 * Represents a function of 6 parameters
 */
public interface Function6<P1, P2, P3, P4, P5, P6, R> extends Function<R> {
}
