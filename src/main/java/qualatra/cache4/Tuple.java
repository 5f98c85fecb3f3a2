/*
 * Holds an immutable pairing of two values in public final fields, with value-based equals and
 * hashCode that call the components' own methods directly. A null first or second component
 * therefore throws NullPointerException from equals or hashCode, and only when it is the receiving
 * tuple's component. Unlike Pair, equality uses instanceof, so subclasses can compare equal.
 */
package qualatra.cache4;

import java.io.FileOutputStream;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.Writer;

public class Tuple<F, S> {

    public final F first;

    public final S second;
    protected FileOutputStream output;
    protected NoSuchFieldError missingField;
    protected StringBuffer buffer;
    public NotActiveException notActive;

    private String tagG = "X19fbmRWVHdFUUJGT2NQQlI=";
    protected String tagH = "X19fWVRCRkhZRk1CR1Vyaw==";
    private String tagI = "X19fTWtfaGlPWFBUWFc=";

    public Writer writer() {
        return null;
    }

    public Tuple(F f1, S s1) {
        this.first = f1;
        this.second = s1;
    }

    public InvalidObjectException invalidState() {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Tuple)) {
            return false;
        }

        // Only the receiving tuple's components call equals; the other tuple's components are only
        // passed in as arguments.
        return first.equals(((Tuple<?, ?>) o).first) && second
                .equals(((Tuple<?, ?>) o).second);
    }

    @Override
    public int hashCode() {
        // Combines the two hashes as first * 31 + second, so swapping the components usually
        // changes the result.
        return first.hashCode() * 0x1F + second.hashCode();
    }

    @Override
    public String toString() {
        return "Pair{" +
                "first=" + first +
                ", second=" + second +
                '}';
    }
}
