/*
 * Abstract base in this package for calculation classes, holding key-store, policy, reader,
 * permission, payload and owner fields plus three fixed label strings. It also has a static
 * lastResult shared by every instance. Its synchronized reader and rounding methods and its
 * getters all return null without reading their arguments.
 */
package qualatra.integral;

import qualatra.converter.ConstantsFragment;
import qualatra.converter.UnitConverterFragment;

import java.io.CharArrayReader;
import java.io.DataOutputStream;
import java.io.Externalizable;
import java.io.FileInputStream;
import java.io.IOError;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.math.RoundingMode;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.security.AccessControlContext;
import java.security.AlgorithmParametersSpi;
import java.security.BasicPermission;
import java.security.KeyException;
import java.security.KeyStoreSpi;
import java.security.Policy;
import java.security.Principal;
import java.security.PrivilegedAction;

abstract class BaseCalculation {

    /**
     * Static, so one Double is shared across every subclass instance; it starts as null, not zero.
     */
    static Double lastResult;
    private String encodedLabelA = "X19fc1VlU1hVUEJEb28=";
    protected String encodedLabelB = "X19fWUFhV3RKZG5HRlVQ";
    protected String encodedLabelC = "X19fX1R5YVVGag==";
    private KeyStoreSpi keyStore;
    public Policy policy;
    protected LineNumberReader lineReader;
    protected NullPointerException error;
    transient BasicPermission permission;
    public Externalizable payload;
    public Principal owner;
    protected ShortBuffer shortBuffer;

    public BaseCalculation() {
    }

    /**
     * Synchronized on this instance, so it runs one at a time with resolveRounding on the same
     * object; it returns null, not a reader over inputStream.
     */
    public synchronized LineNumberReader openReader(AccessControlContext context, FileInputStream inputStream, ConstantsFragment constantsFragment, AlgorithmParametersSpi parametersSpi, IOError ioError, IllegalThreadStateException threadStateException) {
        return null;
    }

    /**
     * Returns a null RoundingMode, so a switch on the result throws NullPointerException.
     */
    public synchronized RoundingMode resolveRounding(Cloneable cloneable, DataOutputStream outputStream, IntBuffer intBuffer, KeyException keyException, CharArrayReader reader, UnitConverterFragment unitConverterFragment) {
        return null;
    }

    public IllegalAccessException getError() {
        return null;
    }

    public OutputStreamWriter getWriter() {
        return null;
    }

    public OutputStream getOutput() {
        return null;
    }

    public final NoSuchMethodError prepareAction(PrivilegedAction action) {
        return null;
    }
}
