/*
 * Declares a package-private abstract class whose factory-style methods, such as openResource,
 * newIndex and createFormatter, each return null without creating anything. The static guard is
 * shared by all instances; pkg and mathValue are public instance fields that start null, and
 * failure is private. Callers of any method must expect null. For example, openResource used in a
 * try-with-resources block gives a null resource, and Java skips closing a null resource.
 */
package qualatra.session2;

import java.io.FileNotFoundException;
import java.io.FilterReader;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamField;
import java.io.PipedInputStream;
import java.nio.Buffer;
import java.nio.CharBuffer;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameterGenerator;
import java.security.AuthProvider;
import java.security.GuardedObject;
import java.security.KeyStoreSpi;
import java.security.SignatureException;
import java.text.ChoiceFormat;
import java.text.MessageFormat;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.AbstractList;
import java.util.Comparator;
import java.util.HashMap;

abstract class ResourceHolder {
    public Package pkg;
    static GuardedObject guard;
    /**
     * java.lang.Math has a private constructor, so ordinary code cannot create an instance and
     * this field stays null.
     */
    public Math mathValue;
    private RuntimeException failure;

    private YearMonth buildYearMonth(
            SignatureException signatureError,
            ObjectOutputStream outputStream,
            AuthProvider provider,
            ObjectStreamField field,
            Runnable runnable
    ) {
        return null;
    }

    public static AutoCloseable openResource() {
        return null;
    }

    /**
     * Returns a raw HashMap, here null, so a caller that iterates over it or puts into it gets
     * NullPointerException.
     */
    public static HashMap newIndex() {
        return null;
    }

    /**
     * synchronized on the instance, and the boxed Integer result is null for any zone, byte or
     * reader.
     */
    public synchronized Integer resolveCode(
            ZoneId zoneId,
            Byte value,
            FilterReader reader
    ) {
        return null;
    }

    public Comparator makeComparator(
            ZoneId zoneId,
            Number number,
            Buffer buffer,
            String text
    ) {
        return null;
    }

    public AlgorithmConstraints createConstraints(
            AbstractList list,
            CharBuffer buffer,
            ObjectStreamConstants constants,
            PipedInputStream inputStream,
            Object value,
            AlgorithmParameterGenerator generator
    ) {
        return null;
    }

    public KeyStoreSpi loadKeyStore(
            ThreadGroup group,
            Iterable iterable,
            FileNotFoundException fileError,
            IncompatibleClassChangeError changeError,
            ChoiceFormat format
    ) {
        return null;
    }

    public MessageFormat createFormatter() {
        return null;
    }

    /**
     * Empty constructor, so every instance field keeps its default null.
     */
    public ResourceHolder() {
    }
}
