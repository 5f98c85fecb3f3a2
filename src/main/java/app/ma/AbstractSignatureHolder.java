/*
 * Declares an abstract base for classes in this package, holding private buffers, tagged strings
 * and volatile or transient fields. Its three methods return null and read no field, so subclasses
 * that call them must handle null results.
 */
package app.ma;

import qualatra.dialogs2.Handler2;

import java.io.ByteArrayInputStream;
import java.io.FileWriter;
import java.io.ObjectInputValidation;
import java.nio.ByteBuffer;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;
import java.security.Signature;
import java.security.SignatureSpi;
import java.time.LocalDateTime;
import java.util.AbstractCollection;
import java.util.Collections;

abstract class AbstractSignatureHolder {
    private String idTag = "X19fRWdqb2NY";
    private SignatureSpi signatureSpi;
    private ByteBuffer byteBuffer;
    protected Byte flagByte;
    protected String pathTag = "X19fbFlpRk91";
    protected String tokenTag = "X19fR1doSkdSakJpRUtN";
    private ByteArrayInputStream byteInput;
    volatile ReflectiveOperationException reflectionFailure;
    volatile ObjectInputValidation validator;
    /**
     * transient fields are skipped by Java serialization, but this class does not implement
     * Serializable, so the modifier only matters in a subclass that does.
     */
    transient InstantiationException lastInstantiationError;
    transient Handler2 sessionHolder;
    public InvalidMarkException markError;

    public AbstractSignatureHolder() {}

    /**
     * Runs under this instance's lock and returns null; the Class parameter is raw, so no type
     * argument is checked.
     */
    public synchronized Collections createCollections(ReadOnlyBufferException bufferException, ClassCastException castException, Class c) {
        return null;
    }

    public static Signature createSignature(ExceptionInInitializerError initializerError, Byte aByte, FileWriter fileWriter, AutoCloseable autoCloseable, AbstractCollection collection) {
        return null;
    }

    public LocalDateTime createLocalDateTime() {
        return null;
    }
}
