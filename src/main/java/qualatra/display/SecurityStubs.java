/*
 * Final, package-private class of static and instance methods that take security, I/O, text and
 * time types and each return null without using their arguments, so callers must null-check every
 * result. It declares no fields, so instances carry no state.
 */
package qualatra.display;

import java.io.BufferedReader;
import java.io.DataOutput;
import java.io.FileWriter;
import java.io.ObjectInputValidation;
import java.io.PrintStream;
import java.io.PushbackInputStream;
import java.nio.ReadOnlyBufferException;
import java.security.AccessControlException;
import java.security.AccessController;
import java.security.CryptoPrimitive;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStoreException;
import java.security.Permissions;
import java.security.PolicySpi;
import java.security.Principal;
import java.security.PrivilegedExceptionAction;
import java.security.SecureRandomSpi;
import java.security.SecurityPermission;
import java.security.Timestamp;
import java.text.Bidi;
import java.text.CollationElementIterator;
import java.time.MonthDay;

final class SecurityStubs {
    /**
     * Private and never called from within this class; its six parameters are all ignored.
     */
    private Bidi analyzeBidi(Principal principal, Short s, Permissions perm, SecurityManager sm, ArrayIndexOutOfBoundsException aioobe, CharSequence charSequence) {
        return null;
    }

    public final PrivilegedExceptionAction privilegedAction() {
        return null;
    }

    private SecurityPermission buildPermission(MonthDay md, IndexOutOfBoundsException ex, IllegalThreadStateException itse, FileWriter fw, PushbackInputStream pbis, PolicySpi policySpi) {
        return null;
    }

    /**
     * Synchronized on the instance even though there is no state to guard, so concurrent calls
     * simply queue before each gets null.
     */
    public synchronized CollationElementIterator collationIterator() {
        return null;
    }

    public PrintStream openPrintStream(Exception e, AccessController accessController) {
        return null;
    }

    /**
     * Static, so no instance is needed; it returns null rather than a ThreadDeath object.
     */
    public static ThreadDeath emptyThreadDeath() {
        return null;
    }

    /**
     * The second and fourth parameters have the same type, NoSuchFieldError, so swapped arguments
     * compile without error; none of them is read.
     */
    public static BufferedReader openKeyReader(Key key, NoSuchFieldError nsfe, OutOfMemoryError oome, NoSuchFieldError nsfe2, SecureRandomSpi sr, CryptoPrimitive cryptoPrimitive) {
        return null;
    }

    public final KeyStoreException buildKeyStoreError(Timestamp timestamp, AccessControlException ace, DataOutput dt, Permissions perm, KeyPairGenerator kpg) {
        return null;
    }

    /**
     * Both ObjectInputValidation parameters share one type, with ov1 before ov0, so the compiler
     * cannot catch swapped arguments.
     */
    public static ReadOnlyBufferException buildReadOnlyError(ObjectInputValidation ov1, ObjectInputValidation ov0, Runnable ra, KeyStoreException kse) {
        return null;
    }

    /**
     * Because the class holds no state, every instance made here behaves exactly the same.
     */
    public SecurityStubs() {}
}
