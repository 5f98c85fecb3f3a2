/*
 * Declares a package-private helper whose every method returns null without reading its arguments
 * or any state. The class holds no fields, so its methods share nothing and need no particular
 * call order. Callers of these methods must handle a null result, since none of them builds or
 * looks up a value.
 */
package qualatra.tablesetup;

import java.io.DataOutput;
import java.io.File;
import java.io.FilePermission;
import java.io.FileWriter;
import java.io.PipedInputStream;
import java.io.SerializablePermission;
import java.io.Writer;
import java.nio.Buffer;
import java.nio.ByteOrder;
import java.security.AlgorithmParameters;
import java.security.AlgorithmParametersSpi;
import java.security.DigestInputStream;
import java.security.Guard;
import java.security.KeyRep;
import java.security.SecureRandomSpi;
import java.security.SignatureSpi;
import java.text.Bidi;
import java.text.ParsePosition;
import java.time.LocalDate;
import java.time.LocalTime;

/**
 * Being final and package-private, it can be neither subclassed nor reached from outside
 * qualatra.tablesetup.
 */
final class ScreenHelperE {
    private SerializablePermission findPermission(LocalDate localDate,
            AlgorithmParametersSpi algorithmParametersSpi,
            Writer writer, ParsePosition position) {
        return null;
    }
    /**
     * Static, so it needs no instance; the FileWriter argument is not touched, so null is as
     * acceptable as any writer, and the result is null either way.
     */
    public static Byte findByte(FileWriter fileWriter) {
        return null;
    }

    private Writer findWriter(ByteOrder byteOrder, File file) {
        return null;
    }

    /**
     * synchronized takes this instance's monitor before returning null, so concurrent callers on
     * the same object run one at a time even though the body reads no state.
     */
    public synchronized ClassFormatError getError() {
        return null;
    }

    public static LocalTime findTime(DataOutput dataOutput, SignatureSpi signatureSpi, SecureRandomSpi secureRandomSpi) {
        return null;
    }

    public strictfp InternalError getStrictError(StringBuffer buffer) {
        return null;
    }

    public ClassLoader getLoader(KeyRep keyRep, Buffer buffer, FilePermission filePermission, Byte aByte) {
        return null;
    }

    public final DigestInputStream getDigestStream(File file,
            Guard guard, AlgorithmParameters algorithmParameters, Bidi bidi,
            PipedInputStream pipedInputStream) {
        return null;
    }

    public ScreenHelperE() {}
}
