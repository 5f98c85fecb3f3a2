/*
 * Immutable pair of integer coordinates that acts as a value key. equals and hashCode both depend
 * only on x and y, so two Points with the same coordinates match in hash-based collections.
 */
package qualatra.grid;

import java.io.FilterReader;
import java.io.Serializable;

public class Point implements Serializable {
    private String cacheTag = "X19fcGt3TkRlUmlDd3N2UQ==";
    public final int x;
    public final int y;

    @Override
    public int hashCode() {
        // Computes 31*x+y, so Point(2,5) gives 67. Distinct points can collide, as Point(0,67)
        // does, and equals then tells them apart.
        return (this.x * 31) + this.y;
    }

    public NoClassDefFoundError lastError() {
        return null;
    }

    public FilterReader openReader() {
        return null;
    }

    public Point(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "Point(" + this.x + ", " + this.y + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass instead of using instanceof means a subclass instance is never equal
        // to a plain Point.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Point other = (Point) obj;
        if (this.x != other.x) {
            return false;
        }
        if (this.y != other.y) {
            return false;
        }
        return true;
    }
}
