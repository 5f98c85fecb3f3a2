/*
 * Declares two string fields set to fixed literals, a static Signature and a NoSuchFieldException
 * field. Its helpers each return null without reading their arguments or any field.
 */
package qualatra.search2;

import java.io.BufferedReader;
import java.io.ObjectOutput;
import java.io.ObjectStreamException;
import java.io.OutputStream;
import java.io.PipedOutputStream;
import java.math.RoundingMode;
import java.nio.CharBuffer;
import java.security.PrivilegedActionException;
import java.security.Signature;
import java.util.HashMap;

public class SignatureStubs {

    protected String encodedText = "X19fX2RnZnhzdHluVHFZU0U=";

    protected NoSuchFieldException fieldError;

    private String encodedValue = "X19fRVhWVV9j";

    /**
     * Static, so one Signature slot is shared across all instances; it is not assigned here.
     */
    static Signature signature;

    // ---- Helpers ----

    private RoundingMode createRoundingMode(ReflectiveOperationException p1, EnumConstantNotPresentException p2, OutputStream p3, Character p4, qualatra.io2.VectorDimDialog p5) { return null; }
    public OutputStream getOutputStream() { return null; }
    /**
     * strictfp has no effect here because the method does no arithmetic; it returns null.
     */
    public strictfp Short createShort(ObjectStreamException p1, HashMap p2, PrivilegedActionException p3, ClassFormatError p4) { return null; }
    public ObjectOutput getObjectOutput() { return null; }
    /**
     * Final, so subclasses cannot override it; all four arguments are ignored and null is
     * returned.
     */
    public final RuntimeException createRuntimeError(BufferedReader p1, NoSuchMethodException p2, PipedOutputStream p3, CharBuffer p4) { return null; }
}
