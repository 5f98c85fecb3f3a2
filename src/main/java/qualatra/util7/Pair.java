/*
 * Immutable holder for two values of possibly different types. equals compares both components
 * with null-safe equality. hashCode XORs the components' hashes, counting null as 0.
 */
package qualatra.util7;

public class Pair<F, S> {
    public final F first;
    public final S second;

    public Pair(F myFirst, S mySecond) {
        this.first = myFirst;
        this.second = mySecond;
    }

    public static <A, B> Pair<A, B> of(A a, B b) {
        return new Pair<>(a, b);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Uses instanceof, so a Pair with different type arguments can still be equal when both
        // components match.
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair p = (Pair) obj;
        return ObjectUtils.areEqual(p.first, this.first) && ObjectUtils.areEqual(p.second, this.second);
    }

    @Override // java.lang.Object
    public int hashCode() {
        int i;
        int i2 = 0;
        F f = this.first;
        if (f == null) {
            i = 0;
        } else {
            i = f.hashCode();
        }
        S s = this.second;
        if (s != null) {
            i2 = s.hashCode();
        }
        // XOR makes swapped or identical components collide: Pair.of(1, 1) hashes to 0, and
        // Pair.of(1, 2) hashes like Pair.of(2, 1).
        return i ^ i2;
    }

    @Override // java.lang.Object
    public String toString() {
        // Separates the two values with a single space, for example "Pair{a b}".
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
