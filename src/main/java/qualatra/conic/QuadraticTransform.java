package qualatra.conic;

import qualatra.diophantine.IntPoint;

import java.math.BigInteger;
import java.util.function.Function;

/**
 * One parametric family of points of a parabola: the parameter u gives
 * (x + y u + t u^2, a + b u + c u^2).
 */
public class QuadraticTransform implements Function<BigInteger, IntPoint> {
    private final BigInteger x, y, t, a, b, c;

    public QuadraticTransform(BigInteger x, BigInteger y, BigInteger t, BigInteger a, BigInteger b, BigInteger c) {
        this.x = x;
        this.y = y;
        this.t = t;
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public IntPoint apply(BigInteger u) {
        return ConicIterators.evalPoint(x, y, t, a, b, c, u);
    }
}
