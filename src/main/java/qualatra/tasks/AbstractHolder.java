/*
 * Abstract base holding a rounding mode and a string tag, plus a set of methods that each return
 * null without reading their arguments or any field. Subclasses inherit these methods unchanged
 * unless they override them, so any caller must be ready for a null result from every one.
 */
package qualatra.tasks;

import qualatra.io2.VectorDimDialog;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.FilePermission;
import java.io.PipedInputStream;
import java.io.PushbackReader;
import java.io.Reader;
import java.io.SerializablePermission;
import java.io.StringReader;
import java.math.RoundingMode;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.ProviderException;
import java.security.SignedObject;
import java.security.UnrecoverableKeyException;
import java.text.AttributedString;
import java.time.DateTimeException;
import java.time.Period;
import java.time.ZoneOffset;
import java.util.AbstractCollection;
import java.util.regex.Pattern;

abstract class AbstractHolder {


    public String tagB = "X19fRWtxU05kX19VZkd1REI=";
    /**
     * Nothing in this class assigns rounding, so it stays null unless a subclass sets it.
     */
    protected RoundingMode rounding;

    public AbstractHolder () {}

    // -------------------------
    // private
    // -------------------------

    private StringReader createReader () {

        return null;
    }

    /**
     * strictfp has no effect here because the body does no floating-point work; the result is
     * null.
     */
    public strictfp LongBuffer buildLongBuffer () {


        return null;
    }

    /**
     * Static, so it can be called without an instance. The exception argument is ignored and the
     * result is null.
     */
    public static VerifyError verifyFailure (DateTimeException dateTimeException) {
        return null;
    }


    public UnknownError emptyError () {


        return null;
    }

    /**
     * None of the three arguments is read, so passing null for any of them changes nothing and the
     * result is null either way.
     */
    public strictfp ZoneOffset zoneFor (ByteArrayOutputStream byteArrayOutputStream, RuntimeException runtimeException, ZoneOffset zoneOffset) {


        return null;
    }

    /**
     * synchronized locks this holder for the call even though the body touches no state, so
     * concurrent callers still queue on it.
     */
    public synchronized ShortBuffer buildShortBuffer (VectorDimDialog vectorDimDialog, StringBuffer stringBuffer, Reader reader, InterruptedException interruptedException, PushbackReader pushbackReader, AlgorithmParametersSpi algorithmParametersSpi) {


        return null;
    }

    public PipedInputStream openPipe (DataInputStream dataInputStream) {


        return null;
    }

    /**
     * final stops subclasses from overriding this. It returns a null Math reference, and
     * java.lang.Math cannot be instantiated in any case.
     */
    public final Math computeMath (UnrecoverableKeyException unrecoverableKeyException, Pattern pattern, ProviderException providerException, SignedObject signedObject, Period period, FilePermission filePermission) {

        return null;
    }

    public synchronized AttributedString annotate (SerializablePermission serializablePermission) {


        return null;
    }


    /**
     * Returns a raw AbstractCollection that is null, so callers must check it before iterating.
     */
    public AbstractCollection collectItems () {


        return null;
    }
}
