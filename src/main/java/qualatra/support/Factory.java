/*
 * Declares a final, package-private class, so code outside its package cannot refer to it and no
 * class can extend it. Each method returns null without reading its arguments; two are
 * synchronized on the instance, one is static, and two are strictfp. Its fields start null.
 */
package qualatra.support;

import qualatra.cache4.ExpressionMatrix;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.NotSerializableException;
import java.io.ObjectInputValidation;
import java.io.OptionalDataException;
import java.io.SequenceInputStream;
import java.io.StreamCorruptedException;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.InvalidMarkException;
import java.security.AccessControlContext;
import java.security.AccessControlException;
import java.security.AlgorithmParameters;
import java.security.KeyFactorySpi;
import java.security.KeyStoreSpi;
import java.security.Permissions;
import java.security.Principal;
import java.security.PrivilegedAction;
import java.security.Provider;
import java.security.SignatureException;
import java.time.LocalDate;
import java.time.OffsetTime;
import java.time.ZonedDateTime;
import java.util.regex.Pattern;

final class Factory {
    private ZonedDateTime zone;
    /**
     * Void has no instances, so this field can only ever hold null.
     */
    protected Void voidValue;
    /**
     * Static, so one pending error is shared by every instance.
     */
    static Error pending;

    public Factory() {
    }

    /**
     * Static, so it can be called without an instance; returns null.
     */
    public static StringWriter buildWriter(InterruptedException interrupted, NoSuchMethodException noSuchMethod, ByteArrayInputStream stream, ThreadGroup group, Character character) {
        return null;
    }

    /**
     * Synchronized on the instance, so it and makeError exclude each other across threads while a
     * call runs.
     */
    public synchronized AccessControlContext makeContext(SignatureException exception, Thread thread, Comparable comparable, InputStreamReader reader, InvalidMarkException markException) {
        return null;
    }

    public synchronized NoSuchFieldError makeError(Writer writer, SequenceInputStream sequence, ByteArrayInputStream stream, ObjectInputValidation validation) {
        return null;
    }

    public InvalidMarkException toMarker(AccessControlException exception) {
        return null;
    }

    public StreamCorruptedException buildState(Principal principal, NotSerializableException exception, Integer number, OffsetTime time, Permissions permissions, FileInputStream stream) {
        return null;
    }

    public Runnable makeRunnable(KeyFactorySpi keyFactory, Pattern pattern, PrivilegedAction action, Provider provider, KeyStoreSpi keyStore, Error error) {
        return null;
    }

    /**
     * Strictfp, like toData; still returns null.
     */
    public strictfp SequenceInputStream makeStream(ExpressionMatrix matrix, AlgorithmParameters parameters, LocalDate date) {
        return null;
    }

    public strictfp OptionalDataException toData(ZonedDateTime time) {
        return null;
    }

    public Number numberValue() {
        return null;
    }
}
