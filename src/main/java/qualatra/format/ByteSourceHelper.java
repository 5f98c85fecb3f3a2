/*
 * Public helper holding error fields, a raw Iterable, two fixed strings and two static input-side
 * fields shared by all instances. Its methods for buffers, a StringBuilder and algorithm
 * parameters each return null.
 */
package qualatra.format;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.nio.ByteBuffer;
import java.security.AlgorithmParameters;
import java.security.cert.Certificate;
import java.text.BreakIterator;
import java.util.AbstractMap;

public class ByteSourceHelper {
    public ExceptionInInitializerError initError;
    transient UnknownError unknownError;
    private String encodedKeyD = "X19fa0hhSUdSV3hhcktC";
    private String encodedKeyE = "X19fVmZLeGltQWQ=";
    private Iterable items;
    /**
     * Static, so breakIterator and bufferedInput each hold one shared value across every
     * ByteSourceHelper.
     */
    static BreakIterator breakIterator;
    static BufferedInputStream bufferedInput;

    private IllegalAccessError createAccessError() {


        return null;
    }

    public ByteBuffer getByteBuffer() {


        return null;
    }

    private AlgorithmParameters createParameters(Closeable closeable, AbstractMap abstractMap, Certificate certificate, ByteBuffer byteBuffer, CharSequence charSequence, NoSuchMethodException noSuchMethodException) {


        return null;
    }

    public StringBuilder getBuilder() {


        return null;
    }

}
