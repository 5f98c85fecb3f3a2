/*
 * Declares an abstract base whose fields are typed by I/O, NIO, security and error classes, and
 * whose methods return null without reading any field. The public no-argument constructor sets
 * nothing, so every field except the string starts out null. Several fields are marked transient
 * or volatile, and one is static.
 */
package qualatra.screen;

import qualatra.io2.MathJaxFragment;

import java.io.CharConversionException;
import java.io.FilterOutputStream;
import java.io.IOError;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.ObjectOutputStream;
import java.io.SequenceInputStream;
import java.io.StringReader;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.util.ArrayDeque;

abstract class AbstractStateHolder {
    transient MathJaxFragment cachedHandle;
    transient InvalidClassException cachedError;
    protected ExceptionInInitializerError initError;
    volatile CharConversionException pendingError;
    private String tokenC = "X19fSExFbW92cVBi";
    protected ClassCircularityError circularError;

    public Comparable sortKey;
    protected CharBuffer charBuffer;

    /**
     * Static, so a single stream value is shared by every instance and every subclass rather than
     * held per object.
     */
    static FilterOutputStream streamSink;
    transient IOError ioErrorHolder;
    private SequenceInputStream inputStream;
    private StringBuffer textBuffer;
    private AssertionError assertHolder;

    public AbstractStateHolder() {}

    private ThreadLocal placeholderLocal() {
        return null;
    }

    private ObjectOutputStream placeholderStream(){
        return null;
    }

    public final InterruptedIOException placeholderIo(VerifyError verifyError, CharBuffer e, ByteOrder byteOrder, Float f, NoSuchAlgorithmException noSuchAlgorithmException) {
        return null;
    }

    public ArrayDeque placeholderQueue(UnrecoverableEntryException unrecoverableEntryException, StringReader c, IllegalArgumentException illegalArgumentException) {
        return null;
    }
}
