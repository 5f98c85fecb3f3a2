package qualatra.function3;

import kotlin.Function;

/**
 * A function of five parameters
 */
public interface Function5<P1, P2, P3, P4, P5, R> extends Function<R> {
}
