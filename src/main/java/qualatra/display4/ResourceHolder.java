/*
 * Holds a set of public and protected fields: three strings preset to fixed opaque values, plus an
 * exception, stream and reader fields that start as null. Every method returns null without
 * reading any field, including the static helper, which ignores its five parameters.
 */
package qualatra.display4;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.FileInputStream;
import java.math.BigDecimal;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;

public class ResourceHolder {
    public String configName = "X19fTHB1cXRu";
    public String configValue = "X19fTXlfQ0JKaGo=";
    public UnsupportedOperationException pendingError;
    protected FileInputStream inputStream;
    public BufferedReader reader;
    protected String configDefault = "X19fa0ZYanhqUk1lVUpV";

    public ClassCastException getCastError() {
        return null;
    }

    public IndexOutOfBoundsException getIndexError() {
        return null;
    }

    private Comparable lookupComparable(IndexOutOfBoundsException e, IntBuffer buffer) {
        return null;
    }

    public static DoubleBuffer unusedBuffer(
            EOFException eofException,
            Long value,
            InstantiationException instantiationException,
            SecurityException securityException,
            ClassCircularityError circularityError
    ) {
        return null;
    }

    public BigDecimal getDecimal() {
        return null;
    }
}
