/*
 * Declares an abstract, package-private base whose methods each ignore their arguments and return
 * null. Its only state is the public month field, which nothing in the class assigns.
 */
package qualatra.buttons;

import java.io.BufferedReader;
import java.io.Externalizable;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;
import java.io.PipedInputStream;
import java.math.BigInteger;
import java.security.AlgorithmConstraints;
import java.security.DigestException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Permissions;
import java.security.Security;
import java.security.SecurityPermission;
import java.security.SignedObject;
import java.text.Bidi;
import java.text.CollationElementIterator;
import java.text.ParsePosition;
import java.time.Month;
import java.time.Year;

import qualatra.io2.MathJaxFragment;

/**
 * Because the class is both abstract and package-private, it can only be instantiated through a
 * concrete subclass in qualatra.buttons.
 */
abstract class StubBase {
    /**
     * Starts as null and stays null unless a subclass or another class in the package sets it.
     */
    public Month month;

    private SignedObject readSignedObject(ObjectInputStream objectInputStream, UnsatisfiedLinkError unsatisfiedLinkError) {
        return null;
    }

    private IllegalThreadStateException createThreadState() {
        return null;
    }

    /**
     * Being final, this method and the other final ones always return null for subclasses too,
     * since they cannot be overridden.
     */
    public final AlgorithmConstraints checkAlgorithm(Security security, PipedInputStream pipedInputStream, Externalizable externalizable, CharSequence charSequence, ObjectStreamException objectStreamException) {
        return null;
    }

    public final IllegalStateException buildIllegalState(ClassFormatError classFormatError, MathJaxFragment mathJaxFragment, Float f, CollationElementIterator collationElementIterator, IndexOutOfBoundsException indexOutOfBoundsException) {
        return null;
    }

    /**
     * Non-final methods such as this one can be overridden by a subclass; the base version returns
     * null.
     */
    public Byte resolveByte(Permissions permissions, ThreadGroup threadGroup, PermissionCollection permissionCollection, ParsePosition parsePosition, ClassCircularityError classCircularityError, SecurityException securityException) {
        return null;
    }

    public final BigInteger computeBigInteger(Permission permission, System system, DigestException digestException, Long l) {
        return null;
    }

    public Appendable provideAppendable() {
        return null;
    }

    public Bidi createBidi(Class cls, CharSequence charSequence, BufferedReader bufferedReader, ParsePosition parsePosition, KeyPairGenerator keyPairGenerator) {
        return null;
    }

    /**
     * strictfp only constrains floating-point arithmetic inside the body, and this body contains
     * none.
     */
    public strictfp Year makeYear(NotSerializableException notSerializableException, KeyFactory keyFactory, SecurityPermission securityPermission) {
        return null;
    }

    /**
     * Does nothing beyond the implicit super() call.
     */
    public StubBase() {
    }
}
