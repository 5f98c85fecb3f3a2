/*
 * Puts the library's boolean-value trail behind the BoolStrategy interface; the constructor hands
 * its three sizing arguments to the superclass unchanged and adds no behaviour.
 */
package qualatra.defaults;

import org.chocosolver.memory.trailing.trail.flatten.StoredBoolTrail;
import qualatra.strategies.BoolStrategy;

/**
 * Flat trail of the library: room for maxSize saved values over initialSize worlds at first,
 * grown by growthFactor when full.
 */
public class DefaultBoolStrategy extends StoredBoolTrail implements BoolStrategy {
    public DefaultBoolStrategy(int maxSize, int initialSize, double growthFactor) {
        super(maxSize, initialSize, growthFactor);
    }
}
