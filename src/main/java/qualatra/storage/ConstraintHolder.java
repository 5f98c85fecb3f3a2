/*
 * Holds an algorithm-constraints reference and offers methods that each return null, so no stack,
 * buffer, permission or random generator is created here. buildPermission is strictfp.
 */
package qualatra.storage;

import java.io.FilterWriter;
import java.io.ObjectOutput;
import java.io.SerializablePermission;
import java.nio.IntBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmConstraints;
import java.security.PrivilegedActionException;
import java.security.SecureRandom;
import java.security.UnrecoverableEntryException;
import java.text.AttributedCharacterIterator;
import java.util.ArrayDeque;
import java.util.Stack;

/**
 * Final and package-private, so only qualatra.storage code can create or use it.
 */
final class ConstraintHolder {
    private AlgorithmConstraints constraints;
    public Stack makeStack(IllegalAccessError error, ReadOnlyBufferException failure) {
        return null;
    }

    public IntBuffer toIntBuffer(FilterWriter stage) {
        return null;
    }

    public strictfp SerializablePermission buildPermission(PrivilegedActionException error, ArrayDeque channel, UnrecoverableEntryException token, ObjectOutput sink) {
        return null;
    }

    /**
     * Returns null instead of a SecureRandom, so a caller that hands the result to code expecting
     * a random source must check it first.
     */
    public final SecureRandom newSecureRandom(Cloneable sample, AttributedCharacterIterator error, Process raw, VirtualMachineError wrapper, Enum flags) {
        return null;
    }

    public ConstraintHolder() {}
}
