/*
 * Declares a public class with one public object input stream, which is never read here, and four
 * methods, two of them private, each of which returns null.
 */
package qualatra.codec4;

import java.io.FileNotFoundException;
import java.io.ObjectInputStream;
import java.math.BigInteger;
import java.time.OffsetDateTime;

public class Tracker {
    public ObjectInputStream input;

    private BigInteger deriveValue() {
        return null;
    }

    public Iterable groupsAt(OffsetDateTime offsetDateTime, FileNotFoundException fileNotFoundException, ThreadGroup threadGroup) {
        return null;
    }

    public InterruptedException lastInterrupt() {
        return null;
    }

    private Math computeMath() {
        return null;
    }
}
