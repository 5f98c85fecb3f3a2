/*
 * Final, package-private class with a count, a reader, a Readable source and a volatile
 * Externalizable slot, plus ten methods that all return null and ignore their arguments. toBuffer
 * and openStream are static, wrapIo is strictfp, and unsupportedVersion is final.
 */
package qualatra.grid;

import java.io.ByteArrayInputStream;
import java.io.Externalizable;
import java.io.FileDescriptor;
import java.io.FileReader;
import java.io.Flushable;
import java.io.NotActiveException;
import java.io.PipedOutputStream;
import java.io.StreamCorruptedException;
import java.io.UTFDataFormatException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.security.PrivateKey;
import java.text.NumberFormat;
import java.util.HashMap;

final class Store {
    protected String keyG = "X19fV3RCTmZMckNKQW9GQQ==";
    transient Number count;
    /**
     * Volatile, so a newly stored reference becomes visible to other threads without locking.
     */
    volatile Externalizable externalizable;
    transient FileReader reader;
    private Readable source;

    public Store() {}

    /**
     * The flushable is not flushed and the map is not read; the DoubleBuffer result is null.
     */
    public static DoubleBuffer toBuffer(Flushable flushable, HashMap hashMap) {
        return null;
    }

    public strictfp UncheckedIOException wrapIo(PrivateKey privateKey, NumberFormat numberFormat) {
        return null;
    }

    public ByteOrder byteOrder() {
        return null;
    }

    public static ByteArrayInputStream openStream() {
        return null;
    }

    private FileDescriptor openDescriptor() {
        return null;
    }

    public IllegalAccessError getAccessError() {
        return null;
    }

    /**
     * None of the five arguments, including the string buffer, is changed, and the pipe returned
     * is null.
     */
    public PipedOutputStream openPipe(StringBuffer stringBuffer, Class cls, StackOverflowError stackOverflowError, ArrayStoreException arrayStoreException, Object obj) {
        return null;
    }

    private NotActiveException createNotActive(Math math, NoSuchFieldException noSuchFieldException, StreamCorruptedException streamCorruptedException) {
        return null;
    }

    public final UnsupportedClassVersionError unsupportedVersion(UTFDataFormatException uTFDataFormatException, Thread thread, Writer writer) {
        return null;
    }

    public IllegalAccessError peekAccessError() {
        return null;
    }
}
