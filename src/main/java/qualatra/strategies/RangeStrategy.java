package qualatra.strategies;

import org.chocosolver.memory.trailing.trail.IStoredDoubleTrail;

/**
 * Trail of the Solver that saves the old double bound of a stamped value and puts it back when
 * the world it was saved in is popped; the trail of the constraint solver library on the class
 * path.
 */
public interface RangeStrategy extends IStoredDoubleTrail {
}
