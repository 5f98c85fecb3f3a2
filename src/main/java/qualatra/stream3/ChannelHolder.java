/*
 * Keeps stream, key and text references for one object, with two static fields shared by all
 * instances, and offers stream, reader and key-generator methods that return null. No method
 * touches the fields or calls another method, so there is no required order, and concurrent calls
 * share nothing beyond the monitor taken by the two synchronized methods.
 */
package qualatra.stream3;

import java.io.BufferedReader;
import java.io.CharArrayReader;
import java.io.DataOutputStream;
import java.io.FileReader;
import java.io.FilterInputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.PipedInputStream;
import java.io.PushbackReader;
import java.io.SequenceInputStream;
import java.io.StreamCorruptedException;
import java.io.WriteAbortedException;
import java.io.Writer;
import java.security.AllPermission;
import java.security.AuthProvider;
import java.security.CodeSource;
import java.security.InvalidParameterException;
import java.security.KeyPairGenerator;
import java.security.Permissions;
import java.security.PublicKey;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.Month;
import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.Collections;

final class ChannelHolder {
    public DataOutputStream dataSink;
    private CodeSource codeSource;
    public PublicKey publicKey;
    volatile TypeNotPresentException typeError;
    public FilterInputStream inputStream;
    public InputStreamReader streamReader;
    /**
     * static, so every ChannelHolder shares this value; it starts null.
     */
    static Month monthMarker;
    /**
     * Shared across instances like monthMarker, and null until some code assigns it.
     */
    static Writer defaultWriter;
    protected CharSequence textValue;

    /**
     * Private and never reached from outside; it returns null for every argument.
     */
    private StreamCorruptedException buildCorruption(WriteAbortedException writeAbortedException, AbstractCollection abstractCollection, CharArrayReader charArrayReader, AuthProvider authProvider, InvalidParameterException invalidParameterException) {

        return null;
    }

    /**
     * Final, so a subclass cannot change the null result, though this class is itself final.
     */
    public final KeyPairGenerator newKeyPairGenerator() {

        return null;
    }

    /**
     * synchronized on this instance; whatever number, closeable or pipe is given, the reader
     * returned is null, and none of the arguments is closed.
     */
    public synchronized FileReader openFileReader(Number number, AutoCloseable closeable, PipedInputStream pipedInputStream) {

        return null;
    }

    public BufferedReader wrapReader(AllPermission allPermission) {

        return null;
    }

    public SequenceInputStream chainStreams(SequenceInputStream sequenceInputStream, InstantiationError instantiationError) {

        return null;
    }

    /**
     * java.util.Collections cannot be created with new, so the collections argument is null unless
     * made reflectively; the result is null too.
     */
    public synchronized PushbackReader createPushback(DayOfWeek dayOfWeek, Permissions permissions, IllegalStateException illegalStateException, Collections collections) {

        return null;
    }

    /**
     * Returns null rather than an empty list, so callers iterating the result must check it first.
     */
    public AbstractList listDates(Integer integer, LocalDate localDate) {

        return null;
    }

    public strictfp NullPointerException nullFailure(InterruptedIOException interruptedIOException) {

        return null;
    }

    public ChannelHolder() {
    }
}
