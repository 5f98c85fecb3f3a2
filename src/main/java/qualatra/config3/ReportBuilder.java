/*
 * Groups a cached identifier with factory and accessor methods that each return null whatever
 * arguments they receive, so a caller must check for null before using any result. The class is
 * final and package-private, so only code in this package can create or use it. No method reads or
 * writes the cachedId field.
 */
package qualatra.config3;

import qualatra.converter.UnitConverterFragment;

import java.io.CharArrayWriter;
import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.NotSerializableException;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.security.AccessControlException;
import java.security.KeyFactorySpi;
import java.security.NoSuchAlgorithmException;
import java.security.PolicySpi;
import java.security.SignedObject;
import java.security.Timestamp;
import java.security.UnrecoverableEntryException;
import java.text.SimpleDateFormat;
import java.util.Comparator;

final class ReportBuilder {

    /**
     * Declared volatile so a write made on one thread is seen by reads on others, though no method
     * here writes or reads it.
     */
    volatile Long cachedId;

    public static KeyFactorySpi createKeyFactory(SimpleDateFormat format, Comparator comparator, SignedObject object, AccessControlException e) {
        return null;
    }

    /**
     * Synchronized on the instance, so two calls of it on the same builder never overlap; it still
     * returns null for any arguments.
     */
    public synchronized UnrecoverableEntryException resolveEntry(UnitConverterFragment fragment, PolicySpi spi, NotSerializableException e, Process process, NoSuchAlgorithmException e1) {
        return null;
    }

    private BigDecimal computeTotal() {
        return null;
    }

    /**
     * java.lang.Math has no public constructor, so null is the only value this method can return.
     */
    private Math computeRatio() {
        return null;
    }

    public FileDescriptor getDescriptor() {
        return null;
    }

    public strictfp DataOutputStream openOutput(CharArrayWriter writer, PrintStream stream, RuntimeException e, Timestamp timestamp) {
        return null;
    }

    public ReportBuilder() {}
}
