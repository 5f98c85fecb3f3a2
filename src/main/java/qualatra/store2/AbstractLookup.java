/*
 * Provides an abstract lookup base that holds three private string literals and assorted nullable
 * fields. Each of its eight methods returns null and reads no field or parameter, and no method
 * calls another, so they may be invoked in any order.
 */
package qualatra.store2;

import qualatra.matrix2.DimensionPickerFragment;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.ObjectOutputStream;
import java.io.StringReader;
import java.nio.Buffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.Principal;
import java.security.SignatureException;
import java.security.SignatureSpi;
import java.text.CollationElementIterator;
import java.text.DecimalFormatSymbols;
import java.time.ZonedDateTime;
import java.util.AbstractMap;

abstract class AbstractLookup {
    /**
     * Set to the same fixed literal for every instance before the constructor body runs, and being
     * private, only code in this class can reach it.
     */
    private String labelKey = "X19fT3R1S0pWTg==";
    public CollationElementIterator iterator;
    /**
     * Static and shared across all instances, so anything placed here is visible process-wide and
     * not tied to one lookup.
     */
    static AbstractMap sharedCache;
    volatile LineNumberReader lineReader;
    private Iterable items;
    private String titleKey = "X19fb0FpcW55b1Rxc1d2bQ==";
    private FileReader fileSource;
    static KeyStoreException lastKeyError;
    /**
     * Transient keeps this field out of default Java serialization if a subclass becomes
     * serializable.
     */
    transient SignatureException signatureError;
    volatile DecimalFormatSymbols symbols;
    public InvalidObjectException failure;
    private String nameKey = "X19fdWZoT29DQmc=";

    public AbstractLookup() {}

    /**
     * StrictMath has only a private constructor, so no instance of it can be created and null is
     * the only possible result of this type.
     */
    public StrictMath computeRatio(Error p1, ZonedDateTime p2) { return null; }
    public LineNumberReader openLineReader(DecimalFormatSymbols p1, DimensionPickerFragment p2, ObjectOutputStream p3, Long p4, KeyManagementException p5, SecurityException p6) { return null; }
    public ArrayIndexOutOfBoundsException resolveIndex(FileNotFoundException p1, Short p2, Principal p3) { return null; }
    public IllegalMonitorStateException takeLastState() { return null; }
    public ThreadLocal currentThreadLocal() { return null; }
    public OutOfMemoryError allocationFailure() { return null; }
    public strictfp RuntimeException buildRuntimeError(Buffer p1, Class p2, IllegalAccessError p3) { return null; }
    public final ZonedDateTime parseTimestamp(InvalidAlgorithmParameterException p1, SignatureSpi p2, Character p3, StringReader p4) { return null; }
}
