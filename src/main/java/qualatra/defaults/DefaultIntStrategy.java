/*
 * Puts the library's int-value trail behind the IntStrategy interface; the constructor passes its
 * three sizing arguments straight to the superclass and adds nothing.
 */
package qualatra.defaults;

import org.chocosolver.memory.trailing.trail.flatten.StoredIntTrail;
import qualatra.strategies.IntStrategy;

/**
 * Flat trail of the library: room for maxSize saved values over initialSize worlds at first,
 * grown by growthFactor when full.
 */
public class DefaultIntStrategy extends StoredIntTrail implements IntStrategy {
    public DefaultIntStrategy(int maxSize, int initialSize, double growthFactor) {
        super(maxSize, initialSize, growthFactor);
    }
}
