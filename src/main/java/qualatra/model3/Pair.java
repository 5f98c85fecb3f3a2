/*
 * Immutable pair of two strings with value-based equality and hashing; either string may be null,
 * because Objects.equals and Objects.hash accept null.
 */
package qualatra.model3;

import java.io.FilterReader;
import java.io.Serializable;
import java.util.Objects;

public class Pair implements Serializable {
    private String first;
    private String second;

    public FilterReader filter;

    public CloneNotSupportedException cloneError;

    public Pair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    private IncompatibleClassChangeError incompatibleError() {
        return null;
    }

    public boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        // Uses getClass instead of instanceof, so a subclass instance never equals a plain Pair.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Pair symbolHistoriquePair = (Pair) o;
        // Only first and second are compared; the public filter and cloneError fields do not
        // affect equality or hashCode.
        if (!(Objects.equals(this.first, symbolHistoriquePair.first) && Objects.equals(this.second, symbolHistoriquePair.second))) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        return Objects.hash(new Object[]{this.first, this.second});
    }

    public String getFirst() {
        return this.first;
    }

    public String getSecond() {
        return this.second;
    }
}
