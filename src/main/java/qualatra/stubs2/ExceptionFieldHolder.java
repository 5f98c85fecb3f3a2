/*
 * Declares fields of exception, I/O, time and reflection types, plus two initialised strings. The
 * class has no methods and only the default constructor, so these fields change only through
 * direct field access.
 */
package qualatra.stubs2;

import java.io.CharConversionException;
import java.io.InterruptedIOException;
import java.io.Writer;
import java.security.GeneralSecurityException;
import java.time.ZoneOffset;

public class ExceptionFieldHolder {
    public String encodedValueH = "X19fcFdPRWQ=";
    public ZoneOffset zoneOffset;

    volatile CharConversionException conversionFault;
    protected Writer writer;
    transient java.lang.Class classType;
    protected InterruptedIOException ioFault;

    private String encodedValueI = "X19fX1RZZmtsWQ==";
    private GeneralSecurityException securityFault;

    private NoSuchFieldException fieldFault;
    static IncompatibleClassChangeError linkageFault;
    static java.io.FileFilter fileFilter;


}
