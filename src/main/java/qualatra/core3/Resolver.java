/*
 * Defines an abstract base with static helpers and instance methods that take security, stream and
 * formatting objects and return null in every case. Three fields are static and shared by all
 * instances; the other four belong to each object and start null. The three static methods can be
 * called without creating an instance or a subclass, while the instance methods need a concrete
 * subclass object.
 */
package qualatra.core3;

import qualatra.converter.UnitConverterFragment;
import qualatra.io2.MathJaxFragment;
import java.io.FilePermission;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.PipedReader;
import java.io.PrintStream;
import java.io.StringReader;
import java.io.SyncFailedException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.CodeSigner;
import java.security.CryptoPrimitive;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.PKCS12Attribute;
import java.security.Permission;
import java.security.Permissions;
import java.security.Principal;
import java.security.SecureRandom;
import java.security.SecureRandomSpi;
import java.text.ChoiceFormat;
import java.text.CollationKey;
import java.time.ZonedDateTime;
import java.util.AbstractCollection;

abstract class Resolver {
    private NoSuchMethodError methodError;
    /**
     * volatile makes a write to this field visible to other threads that read it afterwards.
     */
    volatile ObjectStreamException streamFailure;
    static ZonedDateTime zonedTime;
    transient CollationKey collationKey;
    transient ZonedDateTime zonedStamp;
    static SecureRandomSpi randomSpi;
    static Permissions permissions;

    public static CodeSigner createSigner(ThreadGroup group, KeyStoreException keyError) {
        return null;
    }


    public static SyncFailedException syncFailure(AlgorithmParameterGeneratorSpi spi, Permission permission, FilePermission secondPermission) {
        return null;
    }


    public static Principal createPrincipal(SecureRandom random, ChoiceFormat format, ThreadGroup group) {
        return null;
    }

    private GeneralSecurityException buildSecurityError(NumberFormatException numberError, ObjectOutputStream stream, CryptoPrimitive primitive) {
        return null;
    }

    /**
     * Takes this instance's lock for the call; the result is null for any arguments.
     */
    public synchronized NoSuchMethodException findMethodError(OutOfMemoryError memoryError, StringIndexOutOfBoundsException indexError, ObjectOutput output, PrintStream stream, Runnable runnable, Key key) {
        return null;
    }

    public strictfp AbstractCollection collectItems(SecurityManager manager, ThreadLocal local, StringReader reader) {
        return null;
    }

    public PipedReader openPipe(FilePermission permission, MathJaxFragment fragment, UnsupportedClassVersionError versionError) {
        return null;
    }

    /**
     * Private, so only code in this class can call it, and it returns null for any attribute.
     */
    private UnitConverterFragment resolveSession(PKCS12Attribute attribute) {
        return null;
    }

    public Resolver() {
    }
}
