/*
 * Holds fields of assorted library types and methods that return null without reading their
 * arguments. No member calls another, and no field is set within the class, so each field without
 * an initializer stays at its default until it is set from outside.
 */
package qualatra.prefixes;

import java.io.BufferedInputStream;
import java.io.Console;
import java.io.File;
import java.io.FileInputStream;
import java.io.InvalidObjectException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StringWriter;
import java.nio.ByteOrder;
import java.security.AlgorithmParameterGenerator;
import java.security.SecureRandom;
import java.util.AbstractMap;
import java.util.Stack;

public class StubFactory {

    protected String encodedH = "X19fclliRm9vT2pWd0E=";

    /**
     * Static, so one value is shared across all instances.
     */
    static IllegalStateException stateError;

    /**
     * Returns null without reading any of its three arguments.
     */
    public strictfp OutOfMemoryError buildError(
            StringBuilder builder,
            InvalidObjectException invalidObjectEx,
            ClassFormatError classFormatError)
    {
        return null;
    }

    public RuntimePermission permission;

    public AlgorithmParameterGenerator paramGenerator;

    protected Serializable payload;

    protected String encodedI = "X19fc0NPWVRZa00=";

    protected FileInputStream inputStream;

    static ObjectOutputStream objectOutput;

    static Integer boxedCount;

    private StringBuffer buffer;

    /**
     * Static and returns null; none of the four arguments is read, so any of them may be null.
     */
    public static StringIndexOutOfBoundsException indexError(
            Stack<?> stack,
            Console console,
            BufferedInputStream bufferedInputStream,
            Thread thread)
    {
        return null;
    }

    /**
     * transient would leave this field out of Java serialization, though the class itself does not
     * implement Serializable.
     */
    transient Comparable comparableKey;

    public IllegalMonitorStateException monitorState() {
        return null;
    }

    /**
     * Returns null; neither the map nor the random source is used.
     */
    public strictfp ByteOrder randomOrder(AbstractMap<?, ?> map, SecureRandom random) {
        return null;
    }

    transient StringWriter textBuffer;

    public InternalError internalFault() {
        return null;
    }

    public File fileHandle() {
        return null;
    }
}
