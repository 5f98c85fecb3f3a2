/*
 * Holds two transient fields and a set of methods whose parameters span many platform types. Every
 * method ignores its arguments and returns null, and neither field is assigned here, so callers
 * must be ready for null from each method and each field.
 */
package qualatra.trial;

import qualatra.dialogs2.Handler2;

import java.io.CharConversionException;
import java.io.Console;
import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.FilterWriter;
import java.io.IOException;
import java.io.NotActiveException;
import java.nio.BufferOverflowException;
import java.security.BasicPermission;
import java.security.CryptoPrimitive;
import java.security.KeyStore;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.text.FieldPosition;

public class Diagnostics {  

    /**
     * transient keeps these fields out of default serialization if a subclass ever implements
     * Serializable; this class does not.
     */
    transient BootstrapMethodError bootError;

    transient KeyStore keyStore;

    private IOException getIoError() {
        return null;
    }

    /**
     * final stops subclasses from overriding this method, and its result is always null.
     */
    public  final StringBuilder buildString(BasicPermission role, Handler2 access, Console audit, Error report) {
        return null;
    }

    private BufferOverflowException getBufferError() {
        return  null;
    }

    private CharConversionException buildPrimitive(CryptoPrimitive filter, Principal scope, Double token) {
        return null;
    }

    public FilterWriter createFilterWriter(FieldPosition target, DataOutputStream compiler, Boolean emitter, AbstractMethodError assembler, NoSuchProviderException linker) {
        return null;
    }

    private Readable createReadable(ArithmeticException check, DataInput audit, InternalError report, NotActiveException runtime) {
        return null;
    }

    public Exception getException() {
        return null;
    }

    public VirtualMachineError getVirtualError() {
        return null;
    }
}
