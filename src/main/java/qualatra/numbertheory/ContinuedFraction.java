/*
 * Each factory computes the expansion once and stores the terms before the period and one period
 * of partial quotients; start and length locate the period. quotient extends these terms without
 * end, and point and convergents run the A and B recurrences over them. terms recomputes the Q
 * sequence and leaves the stored state untouched.
 */
package qualatra.numbertheory;

import qualatra.diophantine.IntPoint;
import qualatra.math.BigMath;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The regular continued fraction of a rational number or of a quadratic irrational
 * (P + sqrt(D)) / Q. With P_0 = P, Q_0 = Q the expansion runs a_i = floor((P_i + sqrt D) / Q_i),
 * P_(i+1) = a_i Q_i - P_i, Q_(i+1) = (D - P_(i+1)^2) / Q_i; a quadratic irrational becomes
 * periodic after start() terms with period length(). Its convergents A_i / B_i satisfy
 * (Q A_(i-1) - P B_(i-1))^2 - D B_(i-1)^2 = (-1)^i Q Q_i.
 */
public class ContinuedFraction {
    /**
     * Holds exactly start + length terms for a quadratic irrational, and the whole finite
     * expansion for a ratio.
     */
    private final List<BigInteger> quotients = new ArrayList<>();
    private int start;
    private int length;

    private ContinuedFraction() {
    }

    /**
     * Requires a positive D that is not a square and a non-zero Q; when Q does not divide
     * D - P^2, P, D and Q are scaled by |Q| first, which keeps the value.
     */
    public static ContinuedFraction ofQuadratic(BigInteger p, BigInteger d, BigInteger q) {
        if (q.signum() == 0)
            throw new ArithmeticException("Division by zero");
        // Example P = 1, D = 3, Q = 3: 3 - 1 is not divisible by 3, so the values become P = 3, D
        // = 27, Q = 9, which is the same number, and 27 - 9 = 18 is divisible by 9.
        if (d.subtract(p.multiply(p)).mod(q.abs()).signum() != 0) {
            p = p.multiply(q.abs());
            d = d.multiply(q).multiply(q);
            q = q.multiply(q.abs());
        }
        BigInteger root = BigMath.sqrt(d);
        if (root.multiply(root).equals(d))
            throw new IllegalArgumentException("D must not be a square: " + d);
        ContinuedFraction cf = new ContinuedFraction();
        Map<List<BigInteger>, Integer> seen = new HashMap<>();
        // The state is checked before a term is added, so the first repeat fixes start and length.
        // Example sqrt 2: the states (0, 1), (1, 1), (1, 1) give quotients 1, 2 with start 1 and
        // length 1.
        for (int i = 0; ; i++) {
            List<BigInteger> state = java.util.Arrays.asList(p, q);
            Integer first = seen.get(state);
            if (first != null) {
                cf.start = first;
                cf.length = i - first;
                return cf;
            }
            seen.put(state, i);
            BigInteger a = floorQuotient(p, root, q);
            cf.quotients.add(a);
            p = a.multiply(q).subtract(p);
            // Once Q divides D - P^2, that holds at every later step, so this division is exact.
            q = d.subtract(p.multiply(p)).divide(q);
        }
    }

    /** floor((p + sqrt D) / q) from r = floor(sqrt D), D not a square. */
    private static BigInteger floorQuotient(BigInteger p, BigInteger r, BigInteger q) {
        // For q > 0 the floor of p + sqrt D is p + r; for q < 0 division reverses order, so p + r
        // + 1 is divided instead.
        BigInteger numerator = q.signum() > 0 ? p.add(r) : p.add(r).add(BigInteger.ONE);
        BigInteger[] qr = numerator.divideAndRemainder(q);
        BigInteger quotient = qr[0];
        // divideAndRemainder truncates toward zero, so a remainder whose sign differs from q's
        // means the floor is one lower: -7 / 2 gives -3 remainder -1, which becomes -4.
        if (qr[1].signum() != 0 && (qr[1].signum() != q.signum()))
            quotient = quotient.subtract(BigInteger.ONE);
        return quotient;
    }

    public static ContinuedFraction ofSqrt(BigInteger d) {
        return ofQuadratic(BigInteger.ZERO, d, BigInteger.ONE);
    }

    /**
     * The finite expansion of numerator / denominator (denominator not zero); it has no period.
     */
    public static ContinuedFraction ofRatio(long numerator, long denominator) {
        if (denominator == 0)
            throw new ArithmeticException("Division by zero");
        ContinuedFraction cf = new ContinuedFraction();
        BigInteger n = BigInteger.valueOf(numerator), m = BigInteger.valueOf(denominator);
        while (m.signum() != 0) {
            BigInteger[] qr = n.divideAndRemainder(m);
            BigInteger a = qr[0];
            // Applies the same floor correction. Example 7 / 3: the quotients are 2 and then 3,
            // since 7 = 2·3 + 1 and 3 = 3·1.
            if (qr[1].signum() != 0 && qr[1].signum() != m.signum())
                a = a.subtract(BigInteger.ONE);
            cf.quotients.add(a);
            BigInteger rest = n.subtract(a.multiply(m));
            n = m;
            m = rest;
        }
        // start equals the term count and length is 0, so quotient past the end throws instead of
        // wrapping.
        cf.start = cf.quotients.size();
        cf.length = 0;
        return cf;
    }

    /** The number of terms before the period. */
    public int start() {
        return start;
    }

    /** The length of the period; 0 for a rational number. */
    public int length() {
        return length;
    }

    public int period() {
        return length;
    }

    /** The i-th partial quotient, counting from 0; the period repeats without end. */
    public BigInteger quotient(int i) {
        if (i < quotients.size())
            return quotients.get(i);
        if (length == 0)
            throw new IndexOutOfBoundsException("Only " + quotients.size() + " terms");
        // Indices past the stored terms fold back into the period: with start 1 and length 1, i =
        // 5 reads index 1 + 4 % 1 = 1.
        return quotients.get(start + (i - start) % length);
    }

    /** The convergent A_i / B_i as (A_i, B_i), counting from 0. */
    public IntPoint point(int i) {
        // The seeds are A_(-2) = 0, A_(-1) = 1, B_(-2) = 1, B_(-1) = 0. For sqrt 2, i = 1 passes
        // through 1/1 and returns 3/2; each call recomputes from index 0.
        BigInteger a2 = BigInteger.ZERO, a1 = BigInteger.ONE;
        BigInteger b2 = BigInteger.ONE, b1 = BigInteger.ZERO;
        for (int k = 0; k <= i; k++) {
            BigInteger q = quotient(k);
            BigInteger a = q.multiply(a1).add(a2);
            BigInteger b = q.multiply(b1).add(b2);
            a2 = a1;
            a1 = a;
            b2 = b1;
            b1 = b;
        }
        return new IntPoint(a1, b1);
    }

    public IntPoint convergent(int i) {
        return point(i);
    }

    /** Every convergent of a finite expansion, in order. */
    public List<IntPoint> convergents() {
        // Only the stored quotients are used, so a periodic expansion yields just its first start
        // + length convergents.
        List<IntPoint> list = new ArrayList<>();
        BigInteger a2 = BigInteger.ZERO, a1 = BigInteger.ONE;
        BigInteger b2 = BigInteger.ONE, b1 = BigInteger.ZERO;
        for (BigInteger q : quotients) {
            BigInteger a = q.multiply(a1).add(a2);
            BigInteger b = q.multiply(b1).add(b2);
            a2 = a1;
            a1 = a;
            b2 = b1;
            b1 = b;
            list.add(new IntPoint(a1, b1));
        }
        return list;
    }

    /**
     * Q_0 ... Q_(n-1) of the expansion of (p + sqrt d) / q, which must have q dividing
     * d - p^2 (as the expansions that the callers build do).
     */
    public List<BigInteger> terms(int n, BigInteger p, BigInteger d, BigInteger q) {
        List<BigInteger> list = new ArrayList<>(n);
        BigInteger root = BigMath.sqrt(d);
        // The loop also stops if Q reaches 0, so the list can be shorter than n.
        for (int i = 0; i < n && q.signum() != 0; i++) {
            list.add(q);
            BigInteger a = floorQuotient(p, root, q);
            p = a.multiply(q).subtract(p);
            q = d.subtract(p.multiply(p)).divide(q);
        }
        return list;
    }
}
