/*
 * An abstract base that declares stream, reader and process fields together with a set of methods,
 * each of which returns null without reading its parameters or any field. Because no method reads
 * or changes state, the methods can be called in any order and give the same result every time.
 * Two of them are synchronized on the instance, so concurrent callers take turns even though the
 * bodies do no work. Nothing in this class assigns objectOut, reader or process, so subclasses and
 * callers see null until other code stores a value.
 */
package qualatra.actions;

import qualatra.dialogs2.Handler2;

import java.io.CharArrayReader;
import java.io.FilterOutputStream;
import java.io.IOError;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.AccessControlException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.PermissionCollection;
import java.security.PrivateKey;
import java.security.ProtectionDomain;
import java.security.cert.Certificate;
import java.util.AbstractList;
import java.util.HashMap;

abstract class AbstractStreamHolder {
    private StringBuilder buffer;
    protected String encodedTokenN = "X19fVlVHY1JrcHJsdnU=";

    protected ObjectOutputStream objectOut;
    public InputStreamReader reader;

    /**
     * Leaves buffer, objectOut, reader and process at their default of null; subclass constructors
     * run this first.
     */
    public AbstractStreamHolder() {}

    public InvalidAlgorithmParameterException createParamError(final InvalidKeyException keyError, final Serializable serializable, final IOError ioError, final CharArrayReader reader, final StringBuilder builder) {return null;
    }

    public Number numberValue(){ return null;}

    public static InterruptedException buildInterrupt(NotSerializableException serializableError, ProtectionDomain domain, PrivateKey key, IOException ioError){ return null;}

    public  synchronized ProcessBuilder createProcessBuilder(final Class type, final IOException ioError, final Package pkg, final FilterOutputStream stream, final IllegalThreadStateException threadError, final PrivateKey key){ return null;}

    /**
     * Synchronized like createProcessBuilder, so a thread calling either method holds the same
     * instance lock.
     */
    public synchronized HashMap buildHashMap(final AbstractList list, final Handler2 handler, final ThreadGroup group){ return null;}
    public Process process;

    public Short shortValueOf(                    final PermissionCollection collection,
                                                  final Certificate certificate,
                                                             final Process process,
                                                             final Void voidValue,
                                                  final VirtualMachineError virtualError,
                                                             final AccessControlException accessError
    ){ return null;}
}
