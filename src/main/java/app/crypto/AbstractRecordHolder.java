/*
 * Declares an abstract, package-private holder whose methods each return null and leave its fields
 * untouched. Two string fields start with fixed literals, one public and one protected. The other
 * fields start as null and are set only by subclasses or other code. No method depends on another,
 * so calls can come in any order.
 */
package app.crypto;

import qualatra.converter.UnitConverterFragment;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.Flushable;
import java.io.ObjectInputValidation;
import java.io.RandomAccessFile;
import java.nio.FloatBuffer;
import java.security.AccessController;
import java.security.KeyRep;
import java.security.Permissions;
import java.security.PrivilegedActionException;
import java.security.Security;
import java.security.SignedObject;
import java.text.BreakIterator;
import java.text.CollationElementIterator;
import java.text.ParsePosition;
import java.time.ZoneId;
import java.util.ArrayDeque;
import java.util.ArrayList;

abstract class AbstractRecordHolder {

    /**
     * Public and non-final, so any code that can see this class can replace this starting value at
     * any time.
     */
    public String tagLabel = "X19fVkF2eGZRVGRxd2xq";

    public Runnable task;
    public RandomAccessFile logFile;

    public AbstractRecordHolder() {}

    private ArrayList collectEntries() {
        return null;
    }


    private UnsupportedClassVersionError createVersionError(UnitConverterFragment converter, KeyRep keyRep, Closeable closeable, ParsePosition position, PrivilegedActionException error) {
        return null;
    }

    public strictfp Iterable splitWords(BreakIterator iterator) {
        return null;
    }

    public ZoneId resolveZone(CollationElementIterator iterator, ObjectInputValidation validation, Security security) {
        return null;
    }

    /**
     * The synchronized modifier locks this instance, but the body returns null without using
     * either argument.
     */
    public synchronized SignedObject signPayload(CloneNotSupportedException error, Flushable flushable) {
        return null;
    }

    public BufferedInputStream openBufferedStream() {
        return null;
    }

    public VirtualMachineError buildVmError() {
        return null;
    }

    public AssertionError buildAssertionError() {
        return null;
    }

    public Long currentTimestamp() {
        return null;
    }

    /**
     * Typed as Math, whose only constructor is private, so this field can hold nothing but null.
     */
    private Math scale;

    protected String fallbackTag = "X19fUXFMZFFn";

    public AccessController acquireController(CloneNotSupportedException error, ArrayDeque deque, FloatBuffer buffer, LinkageError cause) {
        return null;
    }


    public UnsupportedClassVersionError checkPermissions(Permissions permissions) {
        return null;
    }

}
