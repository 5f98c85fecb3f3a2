/*
 * Holds buffers, readers, time and constraint references with three string keys and three static
 * fields, and defines methods that return null. Fields are shared only through the static ones,
 * which every subclass instance sees; no method reads any field, and none calls another.
 * Subclasses must provide real behaviour because each inherited result is null.
 */
package qualatra.stream3;

import qualatra.matrix2.DimensionPickerFragment;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FilterInputStream;
import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.MappedByteBuffer;
import java.security.AccessControlContext;
import java.security.AlgorithmConstraints;
import java.security.KeyException;
import java.security.KeyPairGeneratorSpi;
import java.security.PrivilegedActionException;
import java.security.SignatureException;
import java.text.ParsePosition;
import java.time.LocalTime;
import java.util.AbstractList;

abstract class ReaderBase {
    public ByteArrayOutputStream byteBuffer;
    protected LocalTime startTime;
    /**
     * StrictMath cannot be created with new, so this field stays null in ordinary code.
     */
    protected StrictMath mathHelper;
    protected String titleKey="X19fTmJhY2RuUw==";
    protected String pathKey="X19fbFN0RFU=";
    /**
     * Private, so subclasses cannot read this key, unlike titleKey and pathKey.
     */
    private String tagKey="X19fYWNhcHhlV0xnVHBM";
    private AlgorithmConstraints constraints;
    private FilterInputStream filterInput;
    protected SequenceInputStream chainedInput;
    public BufferedReader bufferedReader;
    volatile IllegalAccessError accessError;
    transient SignatureException signatureError;
    /**
     * static, so all instances share one cursor; it starts null.
     */
    static ParsePosition cursor;
    /**
     * Static and package-visible, shared by every instance and any class in qualatra.stream3.
     */
    static DimensionPickerFragment sharedHelper;
    static FloatBuffer floatView;

    public ReaderBase() {
    }

    private StreamTokenizer createTokenizer() {
        return null;
    }


    private DoubleBuffer createDoubleBuffer( ) {
        return null;
    }

    /**
     * Returns null, so no thread is created or started whatever the arguments; callers must not
     * call start on the result.
     */
    public Thread startWorker(Byte aByte, KeyPairGeneratorSpi keyPairGeneratorSpi, PrivilegedActionException privilegedActionException, FileNotFoundException fileNotFoundException, AccessControlContext accessControlContext) {

        return null;
    }

    /**
     * Returns a boxed Long that is null, so unboxing it into a long throws NullPointerException.
     */
    public Long boxedCount() {

        return null;
    }

    public MappedByteBuffer mapBuffer() {

        return null;
    }

    /**
     * synchronized on this instance; the file argument is not read, and the list returned is null.
     */
    public synchronized AbstractList listFiles(NegativeArraySizeException negativeArraySizeException, KeyException keyException, Number number, AbstractList abstractList, File file) {

        return null;
    }
}
