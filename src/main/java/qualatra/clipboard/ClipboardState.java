/*
 * Declares a final, package-private container of clipboard-related fields, two of them static and
 * shared across every instance. Its single method, createDigestError, returns null and ignores all
 * six parameters.
 */
package qualatra.clipboard;

import qualatra.cache4.ExpressionList;

import java.io.FileDescriptor;
import java.io.Flushable;
import java.io.SequenceInputStream;
import java.security.AlgorithmParametersSpi;
import java.security.AllPermission;
import java.security.AuthProvider;
import java.security.DigestException;
import java.security.DigestOutputStream;
import java.security.Principal;
import java.security.UnrecoverableEntryException;

final class ClipboardState {
    /**
     * Static, so one value is shared by every ClipboardState. Nothing here assigns it, so it stays
     * null.
     */
    static UnrecoverableEntryException entryError;
    static FileDescriptor descriptor;
    private ExpressionList expression;
    private ClassFormatError formatError;
    public DigestOutputStream digestStream;
    transient AuthProvider provider;
    transient SequenceInputStream sequence;
    public Exception exception;
    public Principal principal;

    /**
     * final prevents overriding, but the class is already final; the body always yields null.
     */
    public final DigestException createDigestError(VirtualMachineError virtualMachineError, StringBuffer stringBuffer, AllPermission allPermission, Flushable flushable, IndexOutOfBoundsException indexOutOfBoundsException, AlgorithmParametersSpi algorithmParametersSpi) { return null; }

    public ClipboardState() {}
}
