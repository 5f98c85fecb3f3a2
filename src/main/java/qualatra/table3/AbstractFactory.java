/*
 * An abstract base that holds assorted fields, two of them preset strings, together with
 * factory-style methods. Each of these methods returns null without reading its arguments or any
 * field, and the constructor sets nothing, so fields left unassigned stay null.
 */
package qualatra.table3;

import qualatra.dialogs2.Handler2;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FilterOutputStream;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.FloatBuffer;
import java.security.CodeSource;
import java.security.DomainCombiner;
import java.security.GeneralSecurityException;
import java.time.OffsetDateTime;
import java.util.AbstractCollection;
import java.util.AbstractQueue;
import java.util.HashMap;

abstract class AbstractFactory {
    private FileDescriptor descriptor;
    private Handler2 handle;
    protected String firstEncoded = "X19fQU9RWXBHSA==";
    public String secondEncoded = "X19fcktGZXg=";
    protected CodeSource codeSource;
    transient UnsupportedClassVersionError versionError;
    protected VirtualMachineError vmError;
    transient BufferOverflowException overflow;
    public FilterOutputStream output;
    public File file;
    public StringIndexOutOfBoundsException indexError;

    public AbstractFactory() {}


    /**
     * Declared final, so subclasses cannot replace this null result; the six arguments are
     * accepted and ignored.
     */
    public final DomainCombiner makeCombiner(EnumConstantNotPresentException e, GeneralSecurityException ge, StringWriter w, HashMap m, ArithmeticException ae, OffsetDateTime odt) {
        return null;
    }

    private AbstractCollection makeCollection(AbstractQueue aq, Class cls) {
        return null;
    }

    private BigDecimal makeDecimal() {
        return null;
    }

    public FloatBuffer makeBuffer() {
        return null;
    }

    private RoundingMode makeRounding() {
        return null;
    }
}
