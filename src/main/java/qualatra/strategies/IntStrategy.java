package qualatra.strategies;

import org.chocosolver.memory.trailing.trail.IStoredIntTrail;

/**
 * Trail of the Solver that saves the old int of a stamped value and puts it back when the world
 * it was saved in is popped; the trail of the constraint solver library on the class path.
 */
public interface IntStrategy extends IStoredIntTrail {
}
