/*
 * Declares an abstract, package-private base with shared static fields, per-instance buffer and
 * error fields, and four methods that return null. Only subclasses in the same package can create
 * instances of it.
 */
package qualatra.stub2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.NoSuchAlgorithmException;
import java.security.SecurityPermission;
import java.text.FieldPosition;
import java.util.AbstractQueue;
import java.util.Stack;

abstract class BufferStub {
    /**
     * Both static fields are shared by all instances and subclasses, and they are null until
     * assigned.
     */
    static Stack pendingStack;
    static FilterInputStream sourceStream;
    transient AbstractQueue queue;
    protected BufferOverflowException overflow;
    volatile SecurityPermission permission;
    /**
     * Volatile keeps cross-thread reads of the buffer reference current; it does not make
     * operations on the buffer itself atomic.
     */
    volatile ByteBuffer buffer;
    protected IOException ioError;
    volatile NoSuchAlgorithmException algorithmError;
    private FieldPosition position;
    private ByteOrder order;
    protected File file;
    protected String encodedText = "X19fZkZ3dE0=";

    public BufferStub() {}

    public Character getSymbol() {
        return null;
    }

    public ExceptionInInitializerError getInitError() {
        return null;
    }

    public ProcessBuilder createProcess() {
        return null;
    }

    public ByteArrayOutputStream getOutput() {
        return null;
    }
}
