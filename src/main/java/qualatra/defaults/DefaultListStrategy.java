/*
 * Puts the library's operation trail behind the ListStrategy interface; the constructor hands its
 * three sizing arguments to the superclass unchanged and adds no behaviour.
 */
package qualatra.defaults;

import org.chocosolver.memory.trailing.trail.flatten.OperationTrail;
import qualatra.strategies.ListStrategy;

/**
 * Flat trail of the library: room for maxSize saved values over initialSize worlds at first,
 * grown by growthFactor when full.
 */
public class DefaultListStrategy extends OperationTrail implements ListStrategy {
    public DefaultListStrategy(int maxSize, int initialSize, double growthFactor) {
        super(maxSize, initialSize, growthFactor);
    }
}
