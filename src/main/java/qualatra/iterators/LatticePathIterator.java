/*
 * Walks the integer lattice in an endless square spiral outward from the origin. next() returns
 * the stored point and replaces it with nextStep's result. nextStep picks one unit move from the
 * signs of x and y and a comparison of |x| with |y|. The step methods build new points and leave
 * their argument unchanged.
 */
package qualatra.iterators;

import qualatra.diophantine.IntPoint;

import java.math.BigInteger;
import java.util.Iterator;

public class LatticePathIterator implements Iterator<IntPoint> {

    public IntPoint current = new IntPoint(0L, 0L);

    @Override
    public IntPoint next() {
        IntPoint result = current;
        current = nextStep(result);

        return result;
    }

    public final IntPoint stepRight(IntPoint current) {
        return new IntPoint(current.x.add(BigInteger.ONE), current.y);
    }

    public final IntPoint stepLeft(IntPoint current) {
        return new IntPoint(current.x.subtract(BigInteger.ONE), current.y);
    }

    public final IntPoint stepDown(IntPoint current) {
        return new IntPoint(current.x, current.y.subtract(BigInteger.ONE));
    }

    public final IntPoint stepUp(IntPoint current) {
        return new IntPoint(current.x, current.y.add(BigInteger.ONE));
    }

    public final IntPoint nextStep(IntPoint current) {
        int signX = current.x.signum();
        int signY = current.y.signum();
        int absCompare = current.x.abs().compareTo(current.y.abs());
        // Checked first so that each ring closes: from (k,1) with k>0 the walk jumps to (k+1,0),
        // e.g. (1,1) goes to (2,0) and (2,1) to (3,0).
        if (signX > 0 && current.y.equals(BigInteger.ONE)) {
            return new IntPoint(current.x.add(BigInteger.ONE), BigInteger.ZERO);
        } else if (absCompare > 0 && signX > 0) {
            return stepDown(current);
        } else if (absCompare > 0 && signX < 0) {
            return stepUp(current);
        } else if (absCompare < 0 && signY > 0) {
            return stepRight(current);
        } else if (absCompare < 0 && signY < 0) {
            return stepLeft(current);
        } else if (absCompare == 0 && signX == signY && signX > 0) {
            return stepDown(current);
        } else if (absCompare == 0 && signX == signY && signX < 0) {
            return stepUp(current);
        } else if (absCompare == 0 && signX != signY && signX > 0) {
            return stepLeft(current);
        } else if (absCompare == 0 && signX != signY && signX < 0) {
            return stepRight(current);
        } else {
            // Reached only at the origin, where both signs and the comparison are zero; it moves
            // to (1,0).
            return stepRight(current);
        }
    }

    @Override
    public boolean hasNext() {
        return true;
    }
}
