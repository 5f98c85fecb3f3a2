/*
 * Holds signing-related fields and factory methods that return null regardless of their arguments,
 * plus a reference to a DimensionPickerFragment from another package. The static fields sequence
 * and month are shared by all instances, while the tag strings belong to each instance.
 */
package qualatra.codec5;

import qualatra.matrix2.DimensionPickerFragment;

import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.OutputStreamWriter;
import java.io.SequenceInputStream;
import java.io.SerializablePermission;
import java.io.StreamTokenizer;
import java.nio.LongBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Security;
import java.security.Signature;
import java.time.Month;
import java.time.Year;

public class Signer {
    /**
     * This literal and the next differ only in visibility: this one is public and the next is
     * protected, and both can be reassigned.
     */
    public String tagE = "X19fWVJ4eHE=";
    protected String tagF = "X19fd0d3c2o=";
    /**
     * Static and takes six arguments, none of which affect the outcome; every call returns null.
     */
    public static UnsatisfiedLinkError unsatisfiedFor(final Security sec,
                                                      final Exception ex, final UnsupportedOperationException unsupp,
                                                      final PublicKey pkey, final Year year, final Object obj) {
        return null;
    }

    public final ClassLoader loaderFor(final CharConversionException conv,
                                       final LongBuffer longbuf) {
        return null;
    }

    transient SerializablePermission serialPermission;
    public FileNotFoundException notFoundError() {
        return null;
    }

    protected Enum mode;
    static SequenceInputStream sequence;
    transient OutputStreamWriter output;
    static Month month;
    public Signature signer() {
        return null;
    }

    public CharArrayWriter newCharWriter() {
        return null;
    }

    public StreamTokenizer tokenize() {
        return null;
    }

    /**
     * Synchronized on the instance; unlike the other parameters, the last one is not final, so the
     * body could reassign it.
     */
    public synchronized NoSuchAlgorithmException algorithmError(final Cloneable cloneable,
                                                                final OutputStreamWriter writer, Integer integer) {
        return null;
    }

    private DimensionPickerFragment holder;
}
