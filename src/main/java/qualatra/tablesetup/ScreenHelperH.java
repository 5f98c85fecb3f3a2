/*
 * Declares an abstract, package-private base whose exception, writer and formatting fields all
 * start null, and four methods that return null whatever they are passed. getError and getMapError
 * are static and can be called through the class without any instance. The other two need an
 * instance of a concrete subclass, since the class is abstract.
 */
package qualatra.tablesetup;

import java.io.FileNotFoundException;
import java.io.InvalidObjectException;
import java.io.ObjectStreamConstants;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.nio.ByteOrder;
import java.security.AlgorithmParameterGenerator;
import java.security.DomainLoadStoreParameter;
import java.security.PrivilegedActionException;
import java.text.DecimalFormat;
import java.time.LocalDateTime;
import java.util.HashMap;

abstract class ScreenHelperH {
    transient NoSuchFieldException exception;
    public StackTraceElement element;
    public Exception exception2;
    /**
     * Static, shared by all instances, and null until other code in the package assigns it.
     */
    static InvalidObjectException exception3;

    private PrintWriter writer;

    /**
     * Private, so only this class can call it; it returns null for any argument.
     */
    private FileNotFoundException getException(PrivilegedActionException privilegedActionException) {
        return null;
    }

    public static ExceptionInInitializerError getError(ObjectStreamConstants objectStreamConstants,
                                                        ArrayStoreException arrayStoreException,
                                                        RuntimeException runtimeException) {
        return null;
    }

    /**
     * The HashMap parameter is raw, so any map is accepted whatever its key and value types; none
     * of the arguments is read.
     */
    public static AbstractMethodError getMapError(HashMap hashMap,
            DomainLoadStoreParameter domainLoadStoreParameter, ArrayIndexOutOfBoundsException indexException,
                                                        ClassFormatError classFormatError) {
        return null;
    }

    public UnsupportedEncodingException getEncodingException(AlgorithmParameterGenerator generator,
            ThreadLocal threadLocal, Number number, ByteOrder byteOrder, String s) {
        return null;
    }

    protected LocalDateTime dateTime;
    volatile DecimalFormat format;

    public ScreenHelperH() {}
}
