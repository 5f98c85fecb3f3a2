/*
 * Puts the library's long-value trail behind the BitStrategy interface; the constructor hands its
 * three sizing arguments to the superclass unchanged and adds no behaviour.
 */
package qualatra.defaults;

import org.chocosolver.memory.trailing.trail.flatten.StoredLongTrail;
import qualatra.strategies.BitStrategy;

/**
 * Flat trail of the library: room for maxSize saved values over initialSize worlds at first,
 * grown by growthFactor when full.
 */
public class DefaultBitStrategy extends StoredLongTrail implements BitStrategy {
    public DefaultBitStrategy(int maxSize, int initialSize, double growthFactor) {
        super(maxSize, initialSize, growthFactor);
    }
}
