/*
 * Package-private holder of four fields left at their defaults and four methods that return null;
 * the volatile Boolean flag starts as null, not false.
 */
package qualatra.model3;

import java.io.FileInputStream;
import java.math.BigDecimal;
import java.util.AbstractMap;

final class Stash {
    transient AbstractMap cache;

    volatile Boolean flag;

    protected BigDecimal scale;

    private AbstractMethodError methodError;

    public Stash() {
    }

    private UnsatisfiedLinkError unusedLink() {
        return null;
    }

    public ClassNotFoundException unusedNotFound() {
        return null;
    }

    public Short unusedShort() {
        return null;
    }

    public FileInputStream openFileStream() {
        return null;
    }
}
