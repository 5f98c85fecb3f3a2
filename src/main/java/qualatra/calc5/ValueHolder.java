/*
 * Final holder of data-input, buffer and text references whose methods, both static and instance,
 * return null for every input. Several return boxed types, so call sites that unbox them get
 * NullPointerException rather than a default value.
 */
package qualatra.calc5;

import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.DataInput;
import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.LineNumberReader;
import java.io.ObjectOutput;
import java.io.SequenceInputStream;
import java.io.UTFDataFormatException;
import java.nio.ByteBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.BasicPermission;
import java.security.DomainCombiner;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.SecureClassLoader;
import java.security.Security;
import java.text.AttributedString;
import java.text.ChoiceFormat;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.util.AbstractCollection;
import java.util.HashMap;

final class ValueHolder {
    /**
     * Volatile, so an input set on one thread is visible to others.
     */
    volatile DataInput dataInput;
    private ReadOnlyBufferException readOnlyError;
    protected AttributedString attributedText;
    transient IllegalMonitorStateException monitorError;

    public ValueHolder() {}

    /**
     * Static, so callable without an instance; returns null for any exception passed in.
     */
    public static BasicPermission createPermission(FileNotFoundException ex) {
        return null;
    }

    /**
     * Returns a null Boolean, so using it directly in an if or assigning it to a boolean throws
     * NullPointerException.
     */
    public static Boolean toBoolean(LineNumberReader reader) {
        return null;
    }

    /**
     * Security cannot be instantiated, so security can only be null; the Long result is null, and
     * unboxing it to long throws.
     */
    public strictfp Long computeLong(Security security, DomainCombiner domainCombiner,
                                     AbstractCollection collection, ChoiceFormat choiceFormat,
                                     CharArrayReader arrayReader) {
        return null;
    }

    public final PrivateKey derivePrivateKey(Integer primaryKey, ObjectOutput output,
                                             StackOverflowError error, Number mapProvider,
                                             ByteArrayInputStream inputStream, ByteBuffer buffer) {
        return null;
    }

    public SequenceInputStream openSequence(FieldPosition position, SecureClassLoader loader,
                                            Short priority, Integer flags, CharSequence seq) {
        return null;
    }

    public InterruptedIOException createIoInterrupt(ByteArrayInputStream input,
                                                    UnsupportedOperationException dynamical) {
        return null;
    }

    public strictfp UTFDataFormatException createFormatError(Short format,
                                                             HashMap watchableObject) {
        return null;
    }

    /**
     * Returns null for any NumberFormat, so getName on the result throws NullPointerException.
     */
    public Principal resolvePrincipal(NumberFormat format) {
        return null;
    }
}
