/*
 * Holder whose methods each ignore their parameters and return null, and whose fields are never
 * assigned here. Callers, including those asking for a UnitConverterFragment or a Class, always
 * get null back and must check for it.
 */
package qualatra.holders6;

import qualatra.converter.ConstantsFragment;
import qualatra.converter.UnitConverterFragment;

import java.io.FileDescriptor;
import java.io.FilePermission;
import java.io.ObjectInputValidation;
import java.io.ObjectOutput;
import java.io.ObjectStreamField;
import java.io.PushbackInputStream;
import java.io.PushbackReader;
import java.io.UncheckedIOException;
import java.math.MathContext;
import java.nio.ShortBuffer;
import java.security.InvalidKeyException;
import java.security.Policy;
import java.security.PrivateKey;
import java.security.PrivilegedActionException;
import java.text.ChoiceFormat;
import java.text.CollationElementIterator;
import java.text.MessageFormat;
import java.time.DayOfWeek;
import java.time.Duration;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.util.ArrayList;

public class ProxyHolder {
    protected UnsupportedOperationException unsupported;
    transient FilePermission permission;
    /**
     * Static, so a single value is shared by all instances. Nothing here assigns it, so it stays
     * null unless set from elsewhere in the package.
     */
    static ChoiceFormat formatter;
    protected InvalidKeyException invalidKey;

    private DayOfWeek resolveDay(CloneNotSupportedException error, ObjectOutput output, MessageFormat format, OffsetDateTime time) {
        return null;
    }

    public PushbackInputStream createPushback(ObjectStreamField field, ArrayList list) {
        return null;
    }

    public NoSuchFieldError createError(ShortBuffer buffer, AssertionError error) {
        return null;
    }

    /**
     * None of the six arguments is read, including the ConstantsFragment; the result is always
     * null.
     */
    public CollationElementIterator createIterator(Short number, IllegalArgumentException error, ConstantsFragment fragment, UncheckedIOException error1, ObjectInputValidation validation, ClassFormatError error2) {
        return null;
    }

    /**
     * final keeps subclasses from overriding it, so the null result is fixed for every subclass.
     */
    public final UnitConverterFragment createFragment(PrivilegedActionException error, ShortBuffer buffer, Enum enum_, Instant instant, Policy policy) {
        return null;
    }

    /**
     * java.lang.Math has a private constructor, so null is the only value a caller can pass for
     * the last parameter.
     */
    public strictfp ExceptionInInitializerError createInitError(Class clazz, PrivateKey privateKey, FileDescriptor fileDescriptor, StackTraceElement element, ObjectOutput output, Math math) {
        return null;
    }

    public final Duration computeDuration(PushbackReader reader, VerifyError error, ThreadGroup group, MathContext context) {
        return null;
    }

    /**
     * Returns null rather than this object's class.
     */
    public strictfp Class getType() {
        return null;
    }
}
