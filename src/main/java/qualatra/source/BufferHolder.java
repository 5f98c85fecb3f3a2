/*
 * Holds public, protected and package fields of I/O and text types alongside methods that each
 * return null without reading their parameters or fields. The methods share no state, so any call
 * order works. The synchronized ones take the instance lock only to return null. The static
 * createMathJaxFragment can be called without an instance.
 */
package qualatra.source;

import qualatra.io2.MathJaxFragment;

import java.io.BufferedReader;
import java.io.Externalizable;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilterReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.LineNumberReader;
import java.io.ObjectStreamException;
import java.io.OptionalDataException;
import java.math.BigInteger;
import java.security.CryptoPrimitive;
import java.security.KeyManagementException;
import java.security.KeyRep;
import java.security.KeyStoreException;
import java.security.PrivilegedExceptionAction;
import java.security.SecureRandom;
import java.text.MessageFormat;
import java.time.Instant;
import java.time.LocalDateTime;
import java.util.Stack;

public class BufferHolder {


    /**
     * Public and set to a fixed literal on construction, so any caller may read or overwrite it.
     */
    public String label = "X19faURwTUc=";

    /**
     * Protected literal, visible to subclasses and to classes in qualatra.source.
     */
    protected String hintB = "X19faFZDSk94UnhLcnZK";
    private IllegalStateException stateError;
    protected String hintA = "X19fbU9MaGptbUZLQg==";

    /**
     * transient, so default Java serialization would skip it. It starts null.
     */
    transient FileDescriptor descriptor;

    private ObjectStreamException serialError;

    /**
     * Static, so it needs no instance. None of its six parameters is read, and it returns null.
     */
    public static MathJaxFragment createMathJaxFragment(
            KeyManagementException keyError,
            BigInteger bigNumber,
            TypeNotPresentException typeError,
            IllegalStateException stateError,
            IllegalThreadStateException threadError,
            Process processRef) {
        return null;
    }

    /**
     * synchronized on this instance, so concurrent calls wait on each other even though each one
     * only returns null.
     */
    public synchronized LineNumberReader createLineReader(
            Number numericData,
            KeyRep keyData,
            Character charData,
            Runnable taskData) {
        return null;
    }

    public CryptoPrimitive createCryptoPrimitive(
            OptionalDataException optionalError,
            BufferedReader reader,
            Runnable taskRunner,
            Instant timeInstant,
            SecureRandom randomGenerator) {
        return null;
    }

    /**
     * Math cannot be instantiated, so mathFunctions can only be null. The result is null.
     */
    public synchronized LocalDateTime createLocalDate(
            FilterReader filterInput,
            InstantiationError instantError,
            CloneNotSupportedException cloneError,
            Math mathFunctions,
            ClassNotFoundException classError,
            FileOutputStream outputStream) {
        return null;
    }


    /**
     * Public stream reference that stays null until a caller assigns it.
     */
    public InputStream input;

    public MessageFormat createMessageFormat(InputStreamReader streamReader, InterruptedIOException interruptError) {
        return null;
    }

    public Long getLong() {
        return null;
    }

    public Externalizable createExternalizable(FileWriter fileWriter) {
        return null;
    }

    /**
     * final, so subclasses cannot override it. The result is always null.
     */
    public final ReflectiveOperationException createReflectiveError(
            PrivilegedExceptionAction privilegedExceptionAction,
            Exception typeError,
            AssertionError assertError,
            Stack stackData,
            SecurityException securityError) {
        return null;
    }

    /**
     * Public and null at construction. StringBuffer's own methods are synchronized, so separate
     * appends from several threads do not interleave within one call.
     */
    public StringBuffer buffer;
    private NoClassDefFoundError classError;

    /**
     * Static, so a single value is shared by all instances.
     */
    static KeyStoreException keyStoreException;
}
