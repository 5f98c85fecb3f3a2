package qualatra.strategies;

import org.chocosolver.memory.trailing.trail.IOperationTrail;

/**
 * Trail of the Solver that saves the old state, as an undo operation, of a stamped value and puts
 * it back when the world it was saved in is popped; the trail of the constraint solver library on
 * the class path.
 */
public interface ListStrategy extends IOperationTrail {
}
