/*
 * Infinite BigInteger iterator whose only state is the next value to return, so hasNext is always
 * true.
 */
package qualatra.iterators;

import java.math.BigInteger;
import java.util.Iterator;

/**
 * An iterator that spirals around origin. Order of values returned:
 * 0, 1, -1, 2, -2, 3, -3, ...
 */
public class IntegerSpiralIterator implements Iterator<BigInteger> {

    public BigInteger current = BigInteger.ZERO;

    @Override
    public BigInteger next() {
        BigInteger result = current;
        // A positive n is followed by -n, and zero or a negative n by -n+1, e.g. 0 gives 1 and -2
        // gives 3.
        if (result.signum() > 0) {
            current = current.negate();
        } else {
            current = current.negate().add(BigInteger.ONE);
        }
        return result;
    }

    @Override
    public boolean hasNext() {
        return true;
    }
}
