/*
 * Declares a final holder for reader, signer, key, validation and stream fields, some marked
 * transient and one volatile. Every method returns null, so data passes only through the fields,
 * which callers in the package set directly.
 */
package qualatra.holders3;

import java.io.FilterReader;
import java.io.Flushable;
import java.io.IOError;
import java.io.InputStream;
import java.io.NotSerializableException;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamException;
import java.io.PipedReader;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;
import java.security.AlgorithmParametersSpi;
import java.security.CodeSigner;
import java.security.ProviderException;
import java.security.PublicKey;
import java.text.DateFormatSymbols;
import java.time.Period;
import java.time.ZonedDateTime;
import java.util.AbstractList;
import java.util.ArrayDeque;

final class ReaderHolder {
    public PipedReader reader;
    protected CodeSigner signer;
    /**
     * The transient keyword marks these two fields to be skipped by default Java serialization.
     */
    transient PublicKey publicKey;
    protected ObjectInputValidation validation;
    /**
     * Static, so one argument-error slot is shared by every instance.
     */
    static IllegalArgumentException argError;
    transient PipedReader pipeReader;
    private IllegalStateException stateError;
    /**
     * Volatile, so a reading thread sees the latest assigned stream without locking.
     */
    volatile InputStream inputStream;

    public static BufferUnderflowException underflowFor(ByteOrder target) {
        return null;
    }

    private Exception lastException() {
        return null;
    }

    private IllegalMonitorStateException monitorError() {
        return null;
    }

    private DateFormatSymbols formatSymbols(ZonedDateTime window, IOError ctx) {
        return null;
    }

    public ArrayDeque buildDeque(Period target, ObjectInputValidation input, AbstractList input2, NotSerializableException flag) {
        return null;
    }

    public Flushable createFlushable(AlgorithmParametersSpi factory, FilterReader resource, Boolean descriptor, BootstrapMethodError handle) {
        return null;
    }

    public UnsupportedClassVersionError versionError() {
        return null;
    }

    /**
     * Returns a boxed Character, here null, so unboxing it to a char throws NullPointerException.
     */
    public Character nextChar() {
        return null;
    }

    /**
     * Returns null for any ObjectStreamException argument, including null.
     */
    public final ProviderException wrapStreamError(ObjectStreamException fallback) {
        return null;
    }

    public ReaderHolder() {
    }
}
