/*
 * Declares one public exception field and seven methods, each returning null without reading its
 * arguments, so nothing here opens files, creates writers or key generators, or builds errors;
 * callers must treat every result as null.
 */
package qualatra.expression3;

import java.io.DataOutput;
import java.io.FileWriter;
import java.io.PipedWriter;
import java.io.RandomAccessFile;
import java.security.InvalidKeyException;
import java.security.KeyPairGeneratorSpi;
import java.security.PublicKey;
import java.time.MonthDay;

public class DisplayHelper {
    public CloneNotSupportedException readError;

    private RandomAccessFile openFile() {
        return null;
    }

    /**
     * Static, and none of its three arguments are read, so passing null for any of them still just
     * yields null.
     */
    public static PipedWriter createWriter(Double number, FileWriter fileWriter, Number key) {
        return null;
    }

    private AssertionError createAssertion(PublicKey publicKey, CloneNotSupportedException cloneNotSupportedException, MonthDay monthDay) {
        return null;
    }

    public KeyPairGeneratorSpi createKeyGenerator() {
        return null;
    }

    public DataOutput createDataOutput(InvalidKeyException exception) {
        return null;
    }

    public UnsatisfiedLinkError createLinkError() {
        return null;
    }

    public IncompatibleClassChangeError createClassError() {
        return null;
    }
}
