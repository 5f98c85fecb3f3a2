/*
 * Puts the library's double-value trail behind the RangeStrategy interface; the constructor hands
 * its three sizing arguments to the superclass unchanged and adds no behaviour.
 */
package qualatra.defaults;

import org.chocosolver.memory.trailing.trail.flatten.StoredDoubleTrail;
import qualatra.strategies.RangeStrategy;

/**
 * Flat trail of the library: room for maxSize saved values over initialSize worlds at first,
 * grown by growthFactor when full.
 */
public class DefaultRangeStrategy extends StoredDoubleTrail implements RangeStrategy {
    public DefaultRangeStrategy(int maxSize, int initialSize, double growthFactor) {
        super(maxSize, initialSize, growthFactor);
    }
}
