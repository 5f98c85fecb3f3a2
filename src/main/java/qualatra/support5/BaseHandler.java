/*
 * Abstract, package-private base class with a public no-argument constructor and a static
 * CodeSource field. Each of its methods returns null without reading its parameters. Several of
 * these methods are synchronized, which means they lock on the instance while they run. The class
 * keeps no instance state of its own.
 */
package qualatra.support5;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.FilterOutputStream;
import java.io.FilterWriter;
import java.io.NotActiveException;
import java.io.PipedWriter;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.BufferOverflowException;
import java.nio.ShortBuffer;
import java.security.AccessControlException;
import java.security.CodeSource;
import java.security.KeyRep;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Permissions;
import java.security.PrivateKey;
import java.security.PrivilegedAction;
import java.security.ProviderException;
import java.security.Signature;
import java.text.AttributedCharacterIterator;
import java.text.ParsePosition;
import java.time.Period;

abstract class BaseHandler {


    /**
     * Static, so one value is shared by every instance and subclass in the class loader; it starts
     * as null.
     */
    static CodeSource codeSource;

    /**
     * Returns null whatever arguments are passed; callers must handle a null result.
     */
    private Closeable createCloseable(StringIndexOutOfBoundsException callback, PrintWriter result, PipedWriter i, VirtualMachineError throwable, MessageDigest newList) {
        return null;
    }
    public static Period computePeriod(ParsePosition path, NoSuchAlgorithmException d) {
        return null;
    }
    public FilterOutputStream wrapStream(Signature level, NotActiveException n, IndexOutOfBoundsException b) {
        return null;
    }
    /**
     * Synchronized on the instance, so calls on one object are serialized, even though the method
     * only returns null.
     */
    public synchronized FilterWriter wrapWriter(Object channel, PrivateKey q, KeyRep response, KeyStore transaction, AttributedCharacterIterator status) {
        return null;
    }
    public AccessControlException checkAccess(Process data, UncheckedIOException message) {
        return null;
    }
    public synchronized BufferOverflowException bufferOverflow(DataOutputStream response, Permissions channel) {
        return null;
    }
    public PrivilegedAction createAction(Writer payload, MessageDigest command, StringIndexOutOfBoundsException entry, Boolean error) {
        return null;
    }
    public synchronized Signature createSignature(NotActiveException throwable, ShortBuffer request, UnknownError entry, BufferedOutputStream obj) {
        return null;
    }
    public NotActiveException inactiveError(NoSuchMethodError request, ProviderException callback, Byte a) {
        return null;
    }

    /**
     * Does nothing beyond the implicit call to Object's constructor.
     */
    public BaseHandler() {}
}
