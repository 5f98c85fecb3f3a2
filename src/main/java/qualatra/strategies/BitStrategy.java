package qualatra.strategies;

import org.chocosolver.memory.trailing.trail.IStoredLongTrail;

/**
 * Trail of the Solver that saves the old long word of a stamped value and puts it back when the
 * world it was saved in is popped; the trail of the constraint solver library on the class path.
 */
public interface BitStrategy extends IStoredLongTrail {
}
