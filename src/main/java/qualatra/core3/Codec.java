/*
 * Declares an abstract base whose methods take security, I/O, time and text objects and return
 * null in every case, so no argument influences a result and callers must accept null. Only the
 * static keyStoreSpi field is shared among all instances; the other fields belong to each object
 * and start null, except the label. Being abstract with no abstract methods, it is used through a
 * subclass, which may override only the non-final, non-private instance methods.
 */
package qualatra.core3;

import java.io.Console;
import java.io.FilterReader;
import java.io.IOError;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.PipedReader;
import java.io.SequenceInputStream;
import java.io.WriteAbortedException;
import java.security.CodeSigner;
import java.security.DomainLoadStoreParameter;
import java.security.GuardedObject;
import java.security.KeyPairGenerator;
import java.security.KeyStoreSpi;
import java.security.Permissions;
import java.security.ProviderException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.SecureRandomSpi;
import java.security.UnrecoverableKeyException;
import java.text.AttributedString;
import java.text.ChoiceFormat;
import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.time.OffsetTime;
import java.time.ZoneId;
import java.util.AbstractCollection;
import java.util.HashMap;

abstract class Codec {
    public UnrecoverableKeyException keyError;
    static KeyStoreSpi keyStoreSpi;

    /**
     * strictfp only governs floating-point arithmetic in the body, and the body has none; the
     * result is null.
     */
    public strictfp Byte readByte(PipedReader reader, DayOfWeek week, ZoneId id) {
        return null;
    }

    /**
     * Locks on this instance while it returns null, so concurrent callers on the same object run
     * one at a time.
     */
    public synchronized FilterReader wrapReader(CodeSigner signer, IOError ioError, SecurityManager manager, OutputStream stream, Comparable comparable) {
        return null;
    }

    public final SecureRandomSpi createRandomSpi(ThreadDeath death, StringIndexOutOfBoundsException indexError, PublicKey key, SecureRandom random, OffsetTime time) {
        return null;
    }

    public UnsatisfiedLinkError linkError(Thread thread, StringBuilder builder, ChoiceFormat format) {
        return null;
    }

    private AbstractCollection collectEntries(StringBuffer buffer, BootstrapMethodError error, Console console, HashMap map, GuardedObject object) {
        return null;
    }

    public final AttributedString describeAttributes(SequenceInputStream stream, Permissions permissions, WriteAbortedException writeError, LocalDateTime time, KeyPairGenerator generator) {
        return null;
    }


    public static ProviderException createProviderError(Float value, Thread thread, DomainLoadStoreParameter parameter, InterruptedIOException ioError) {
        return null;
    }


    public String label = "X19fSW9PS25SUHRCZUE=";

    public Short shortValue;

    public Codec() {
    }
}
