/*
 * Declares a holder with a few fields, some public or volatile, and seven methods. Each method
 * returns null without reading its arguments or any field, and the constructor sets nothing. The
 * two synchronized methods lock on the instance before returning null, so concurrent calls to them
 * on one object run one at a time.
 */
package qualatra.calc4;

import java.io.BufferedInputStream;
import java.io.CharConversionException;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.io.ObjectInput;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamField;
import java.io.PipedInputStream;
import java.io.Serializable;
import java.io.SerializablePermission;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.ReadOnlyBufferException;
import java.security.CodeSource;
import java.security.DomainLoadStoreParameter;
import java.security.ProtectionDomain;
import java.security.PublicKey;
import java.security.SecureRandomSpi;
import java.text.ChoiceFormat;
import java.text.NumberFormat;
import java.time.LocalTime;
import java.time.MonthDay;
import java.time.Year;
import java.time.ZoneOffset;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Locale;

public class ReaderHolder {
    private ClassCircularityError circularityError;
    /**
     * Public and starts as null; nothing here assigns it.
     */
    public PipedInputStream input;
    private String label = "X19fZE90a2h3TU1l";
    /**
     * Volatile, so a write by one thread is seen by later reads in other threads.
     */
    volatile ObjectInput objectInput;
    public LineNumberReader lineReader;

    public ReaderHolder() {
    }

    private InstantiationException createAccessError(ObjectStreamField api, IllegalAccessError scope) {
        return null;
    }

    /**
     * Private and returns null; none of the six arguments is read.
     */
    private PublicKey createPublicKey(ArrayDeque walker, Year period, HashMap routeMap, ZoneOffset skew, InvalidObjectException decision, NotSerializableException flag) {
        return null;
    }

    public CharConversionException createConversionError(CodeSource origin, DomainLoadStoreParameter loader, SerializablePermission attribute, ReadOnlyBufferException ceiling, LocalTime slot) {
        return null;
    }

    public StringWriter newStringWriter() {
        return null;
    }

    /**
     * Synchronized on this instance; the result is null for any date or locale.
     */
    synchronized public Serializable formatSerializable(MonthDay trace, Locale token) {
        return null;
    }

    synchronized public NumberFormat formatNumber(Double listener, ChoiceFormat response, ClassCastException seed, SecureRandomSpi model, ProtectionDomain region, BufferedInputStream policy) {
        return null;
    }

    /**
     * Returns null rather than a string, so a caller that uses the result must check for null
     * first.
     */
    public strictfp String describeValidation(StringBuffer parser, ObjectInputValidation validator, Writer emitter, NullPointerException marker) {
        return null;
    }
}
