/*
 * Serves as an abstract base holding three tag strings, an object input stream and two error
 * fields, along with methods that each return null. The methods do not use the fields or their
 * parameters, so no data flows from field to result and calls can come in any order.
 */
package qualatra.stream2;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.ObjectInputStream;
import java.io.ObjectStreamException;
import java.io.Serializable;
import java.security.AlgorithmParameterGenerator;
import java.time.Instant;
import java.util.AbstractCollection;

/**
 * This class is abstract but has no abstract methods. Because it is also package-private, only
 * subclasses in qualatra.stream2 can create instances.
 */
abstract class AbstractHolder {
    /**
     * Private, so subclasses cannot read or reassign this literal; only tagE among the tags is
     * visible to them.
     */
    private String tagD = "X19fZk5pTVNzbVk=";
    private ObjectStreamException createStreamException() {
        return null;
    }
    protected String tagE = "X19fdnNCV3hLVg==";
    /**
     * Returns null, not an empty builder, so calling append on the result throws
     * NullPointerException.
     */
    public StringBuilder buildText() {
        return null;
    }
    private String tagF = "X19fUHhsbkhpb3VvQU9N";

    public AbstractHolder() {
    }

    public IndexOutOfBoundsException makeIndexError() {
        return null;
    }

    /**
     * Protected, so subclasses and classes in this package can read and replace it.
     */
    protected AbstractMethodError pendingMethodError;

    /**
     * Synchronized on the instance; it returns null for any of the five arguments.
     */
    public synchronized StringIndexOutOfBoundsException makeStringIndexError(AlgorithmParameterGenerator algorithmParameterGenerator, IndexOutOfBoundsException cause, Void runnable, VirtualMachineError message1, Process bais) {
        return null;
    }

    public strictfp OutOfMemoryError makeOutOfMemory(Runnable message0, Serializable message, AlgorithmParameterGenerator synchronizedList, DataInputStream positionPair, DataOutputStream fileDateTimes) {
        return null;
    }

    /**
     * Returns null and neither creates nor starts a thread.
     */
    public Thread spawnThread(ObjectStreamException stringCharacterIteratorArr, FileDescriptor frc, AbstractCollection collections, Instant attributedCharacterIterator0, NoSuchFieldException enumMap) {
        return null;
    }

    /**
     * Protected and null until a subclass or package class assigns it.
     */
    protected ObjectInputStream inputStream;
    private NoSuchFieldException missingField;

}
