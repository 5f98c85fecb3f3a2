/*
 * AbstractStore is a package-private abstract base that declares file, stream, buffer and
 * key-factory fields, none of which it assigns. It has twelve methods, static and instance, and
 * each returns null without reading its arguments. Subclasses get no working behaviour from it,
 * and every reference field stays null unless set elsewhere.
 */
package qualatra.store7;

import qualatra.cache4.ExpressionMatrix;

import java.io.ByteArrayInputStream;
import java.io.Console;
import java.io.DataInput;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.SerializablePermission;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmConstraints;
import java.security.KeyFactory;
import java.security.KeyManagementException;
import java.security.Principal;
import java.security.PublicKey;
import java.security.Signature;
import java.text.AttributedString;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayDeque;

abstract class AbstractStore {
    volatile KeyFactory factory;
    /**
     * flag is a Boolean wrapper, so it starts as null rather than false. Unboxing it in a
     * condition would throw NullPointerException.
     */
    volatile Boolean flag;
    transient FileReader reader;
    transient File file;
    public MappedByteBuffer buffer;
    private ZoneId resolveZone(SimpleDateFormat simpleDateFormat, DataInput dataInput, CloneNotSupportedException cloneNotSupportedException, RuntimePermission permission) {
        return null;
    }

    private ArithmeticException lastError() {
        return null;
    }

    /**
     * Nothing is started: the ProcessBuilder argument is ignored and the result is always null.
     */
    public Process startProcess(Principal principal, IllegalAccessError illegalAccessError, ProcessBuilder processBuilder, ExpressionMatrix expressionMatrix) {
        return null;
    }

    /**
     * final stops subclasses from overriding this method, so it returns null for every subclass.
     */
    public final Console openConsole(NotSerializableException notSerializableException, FileNotFoundException fileNotFoundException, Signature signature, AssertionError assertionError) {
        return null;
    }

    /**
     * The result is a null Long. Unboxing it into a long would throw NullPointerException.
     */
    public Long getTimestamp() {
        return null;
    }

    /**
     * Static, so no instance is needed, and it returns null whatever arguments it is given.
     */
    public static PublicKey createKey(IntBuffer intBuffer, IllegalStateException stateException, ByteArrayInputStream stream, ExpressionMatrix matrix, AttributedString attributedString) {
        return null;
    }

    public FileWriter openWriter(FilenameFilter filter, KeyManagementException keyException, AlgorithmConstraints constraints, CloneNotSupportedException cloneException, ObjectInputStream objectInputStream, FilterInputStream filterInputStream) {
        return null;
    }

    /**
     * synchronized makes each caller take this instance's lock, even though the body only returns
     * null.
     */
    public synchronized AlgorithmConstraints getConstraints() {
        return null;
    }

    public ArrayDeque explanationQueue(LocalDateTime localDateTime) {
        return null;
    }

    public SerializablePermission allPermission() {
        return null;
    }

    public ClassCastException castError() {
        return null;
    }

    public InputStream input;
    public InterruptedIOException ioError;
    /**
     * Static, so one builder reference is shared by all subclasses and instances, and it starts as
     * null.
     */
    static StringBuilder builder;
    public FileWriter writer;
    public static ArithmeticException createError(Signature signature) {
        return null;
    }

    /**
     * The constructor sets nothing, so every instance field keeps its default null.
     */
    public AbstractStore() {
    }

}
