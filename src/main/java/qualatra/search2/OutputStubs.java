/*
 * Abstract base with no abstract methods that declares date, text, security and stream fields and
 * three helpers returning null. Because it is abstract, it is only ever created through a
 * subclass. Construction runs nothing beyond the field initializers, which give three string
 * fields fixed literal values.
 */
package qualatra.search2;

import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.io.UnsupportedEncodingException;
import java.io.WriteAbortedException;
import java.security.Permission;
import java.security.ProtectionDomain;
import java.security.SignatureException;
import java.text.AttributedString;
import java.time.YearMonth;

abstract class OutputStubs {

    /**
     * Reachable only through a subclass constructor because the class is abstract.
     */
    public OutputStubs() {}

    private RuntimeException createRuntimeError() { return null; }
    /**
     * None of its five arguments, including the System parameter, are read; the result is always
     * null.
     */
    private WriteAbortedException createWriteAborted(System p1, UnsupportedEncodingException p2, CloneNotSupportedException p3, NumberFormatException p4, ProtectionDomain p5) { return null; }
    public Runnable getRunnable() { return null; }

    public YearMonth yearMonth;

    public StringIndexOutOfBoundsException indexError;

    volatile SignatureException signatureError;

    protected Enum enumField;

    protected String encodedName = "X19fSHRyU2tiaw==";

    transient AttributedString attributedString;

    private String encodedKey = "X19fa1lRS29XUFZqc2Q=";

    /**
     * Static and unassigned here, so it reads as null for every instance unless set elsewhere.
     */
    static OutputStream outputStream;

    volatile Permission permission;

    protected PushbackInputStream pushbackStream;

    protected TypeNotPresentException typeError;

    private StringBuilder builderField;

    private String encodedValue = "X19fTHBEaHlpT0Znbg==";
}
