package qualatra.function3;

import kotlin.Function;

/**
 * A function of four parameters
 */
public interface Function4<P1, P2, P3, P4, R> extends Function<R> {
}
