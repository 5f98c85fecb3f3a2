/*
 * Holds public and protected fields (a reader, an appendable, a byte flag, a task and an enum
 * error) alongside methods that each return null for any arguments and touch no field.
 */
package qualatra.buttons;

import java.io.BufferedReader;
import java.io.Externalizable;
import java.io.FileDescriptor;
import java.io.NotActiveException;
import java.io.ObjectStreamException;
import java.io.PushbackInputStream;
import java.io.SerializablePermission;
import java.security.AccessControlException;
import java.security.CodeSigner;
import java.security.NoSuchProviderException;
import java.text.BreakIterator;
import java.text.SimpleDateFormat;
import java.time.ZoneId;

public class ButtonHolder {
    transient Appendable appendable;
    public BufferedReader reader;
    protected Byte flagByte;
    /**
     * Nothing in this class runs the task; the code that holds the object has to invoke it.
     */
    protected Runnable task;
    protected EnumConstantNotPresentException constantError;
    public String encodedNameFive = "X19fdVNLTllLQWhKYnl4U1M=";

    public ButtonHolder() {
    }

    /**
     * Strictfp changes nothing here because the body does no floating-point work; it returns null.
     */
    public strictfp TypeNotPresentException createTypeError(CodeSigner codeSigner, IllegalArgumentException illegalArgumentException, Externalizable externalizable) {
        return null;
    }

    public VirtualMachineError createVirtualError() {
        return null;
    }

    public StringBuilder createBuilder() {
        return null;
    }

    public AccessControlException createAccessError(SecurityException securityException, PushbackInputStream pushbackInputStream, Short s) {
        return null;
    }

    /**
     * Synchronized on the instance but reads no state; the builder, date format and boxed numbers
     * passed in are ignored, and the result is null.
     */
    public synchronized ZoneId getZoneId(StringBuilder sb, SimpleDateFormat simpleDateFormat, Long l, Float f) {
        return null;
    }

    public Cloneable createCloneable(ObjectStreamException objectStreamException, NotActiveException notActiveException, FileDescriptor fileDescriptor, BreakIterator breakIterator, NoSuchProviderException noSuchProviderException, SerializablePermission serializablePermission) {
        return null;
    }
}
