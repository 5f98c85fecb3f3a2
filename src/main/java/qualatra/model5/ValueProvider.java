/*
 * Package-private final class that groups a collator, several exception fields and
 * serialization-marked fields with methods that each return null and ignore their arguments.
 * Nothing inside the class assigns any field apart from the string initialized at declaration.
 */
package qualatra.model5;

import java.io.BufferedReader;
import java.io.FilterWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.io.WriteAbortedException;
import java.nio.DoubleBuffer;
import java.nio.InvalidMarkException;
import java.security.DigestException;
import java.security.PKCS12Attribute;
import java.security.SecureRandom;
import java.security.SecurityPermission;
import java.security.Timestamp;
import java.text.Collator;
import java.time.MonthDay;
import java.time.Period;
import java.util.AbstractMap;
import java.util.ArrayList;

final class ValueProvider {
    /**
     * transient only matters to Java serialization, and this class does not implement
     * Serializable, so the marker changes nothing.
     */
    transient WriteAbortedException abortedWriter;
    public Collator collatorValue;




    protected String cacheName = "X19fY2dsbURM";
    public UnsupportedEncodingException getEncoding() {
        return null;
    }

    private InvalidMarkException resetMark() {
        return null;
    }
    transient Period periodValue;
    /**
     * Being final here adds nothing, since the class itself is final and cannot be subclassed.
     */
    public final Timestamp toTimestamp(java.time.MonthDay day) {
        return null;
    }

    private ArrayList collectItems() {
        return null;
    }

    transient PKCS12Attribute permissionValue;

    protected NoSuchMethodError methodError;
    public java.io.PrintStream getStream() {
        return null;
    }

    public java.io.PrintWriter getWriter() {
        return null;
    }

    public ArrayIndexOutOfBoundsException getBounds() {
        return null;
    }

    /**
     * Empty constructor, so fields other than the initialized string stay null.
     */
    public ValueProvider() {
    }

    /**
     * All five parameters are ignored and null is returned, so a caller must check the result
     * before using it.
     */
    public DoubleBuffer convertBuffer(IllegalAccessError accessError, InternalError internalError, FilterWriter writer, BufferedReader reader, InterruptedException interruptedError) {
        return null;
    }

    /**
     * Ignores the map, byte, reader and random source it is given and returns null.
     */
    public SecurityPermission createPermission(NegativeArraySizeException sizeError, AbstractMap map, Byte value, java.io.StringReader reader, SecureRandom random) {
        return null;
    }

    public DigestException computeDigest(Collator collator) {
        return null;
    }

    transient UnsupportedOperationException operationError;

}
