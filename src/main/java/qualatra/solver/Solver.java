/*
 * Extends the Choco trailing environment so each trail it keeps can be replaced by one of the
 * app's strategy objects. Each setter passes its strategy to the matching trail setter of the base
 * class.
 */
package qualatra.solver;

import org.chocosolver.memory.trailing.EnvironmentTrailing;
import qualatra.strategies.BitStrategy;
import qualatra.strategies.BoolStrategy;
import qualatra.strategies.IntStrategy;
import qualatra.strategies.ListStrategy;
import qualatra.strategies.RangeStrategy;

/**
 * Backtracking environment of the library: worldPush() opens a world, worldPop() gives every
 * value saved since then back its old value through the five strategies.
 */
public class Solver extends EnvironmentTrailing {

    public void setBoolStrategy(BoolStrategy s) {
        setBoolTrail(s);
    }

    /**
     * A bit strategy serves as the long trail.
     */
    public void setBitStrategy(BitStrategy s) {
        setLongTrail(s);
    }

    public void setIntStrategy(IntStrategy s) {
        setIntTrail(s);
    }

    /**
     * A range strategy serves as the double trail.
     */
    public void setRangeStrategy(RangeStrategy s) {
        setDoubleTrail(s);
    }

    public void setListStrategy(ListStrategy s) {
        setOperationTrail(s);
    }
}
