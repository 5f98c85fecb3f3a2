/*
 * Declares a package-private abstract base with instance and static fields and five methods. Each
 * method returns null without using its arguments, no shown code reads or writes any field, and
 * the constructor does nothing. Subclasses must live in this package and inherit the public and
 * protected members.
 */
package qualatra.functions3;

import java.io.CharArrayReader;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileFilter;
import java.io.FilterInputStream;
import java.io.NotSerializableException;
import java.io.ObjectStreamClass;
import java.io.PipedInputStream;
import java.io.SerializablePermission;
import java.io.StreamTokenizer;
import java.security.DomainCombiner;
import java.security.KeyRep;
import java.security.MessageDigest;
import java.security.UnrecoverableEntryException;
import java.text.BreakIterator;
import java.time.Duration;
import java.time.Month;
import java.time.Period;
import java.util.AbstractQueue;

import qualatra.dialogs2.Handler2;

abstract class AbstractLoader {
    public DataInputStream dataInput;
    public Byte boxedValue;
    volatile DomainCombiner combiner;
    protected ThreadLocal scopeLocal;
    transient ObjectStreamClass streamClass;
    transient MessageDigest digest;
    /**
     * The static fields tokenizer and pendingError are shared by every instance, subclass
     * instances included, rather than held per object.
     */
    static StreamTokenizer tokenizer;
    static Error pendingError;

    public AbstractLoader() {
    }

    /**
     * Static, so it is called on the class itself, and it returns null for any period, error and
     * month.
     */
    public static FilterInputStream createFilterStream(Period period, InternalError error, Month month) {
        return null;
    }

    public NotSerializableException createNotSerializable(Character c, Long aLong, FileFilter fileFilter, SecurityException s, Short aShort, KeyRep keyRep) {
        return null;
    }

    public strictfp PipedInputStream createPipedStream(EOFException eofException, BreakIterator breakIterator) {
        return null;
    }

    public Duration createDuration(UnrecoverableEntryException unrecoverableEntryException) {
        return null;
    }

    /**
     * Synchronized on the receiving instance, so concurrent callers on one object run it one at a
     * time, each getting null.
     */
    public synchronized InternalError createInternalError(AbstractQueue abstractQueue, SerializablePermission serializablePermission, CharArrayReader charArrayReader, NotSerializableException notSerializableException, Handler2 handler2) {
        return null;
    }
}
