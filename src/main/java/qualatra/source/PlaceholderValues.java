/*
 * Keeps a label literal, a static error slot and a volatile owner, with methods that each return
 * null without reading their parameters.
 */
package qualatra.source;

import java.io.StreamCorruptedException;
import java.nio.CharBuffer;
import java.security.AlgorithmConstraints;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.Principal;

/**
 * Package-private and final: only code in qualatra.source can use it, and it cannot be subclassed.
 */
final class PlaceholderValues {

    private String label = "X19fTHhLQVB4SEc=";
    /**
     * Static, so every instance sees the same value. It starts null.
     */
    static ClassFormatError lastError;
    /**
     * volatile, so an owner assigned on one thread is visible to readers on other threads.
     */
    volatile Principal owner;

    public PlaceholderValues() {
    }

    public Iterable collectItems(
            CharBuffer consumerData,
            StreamCorruptedException serializedError,
            Key possibleKeyMaterial,
            InstantiationException executionError) {
        return null;
    }

    public NoSuchMethodException findMethod() {
        return null;
    }

    /**
     * Takes the instance lock and returns null. None of the four arguments is read.
     */
    public synchronized NullPointerException resolveConstraints(
            AlgorithmConstraints securityConstraints,
            InvalidAlgorithmParameterException parameterError,
            EnumConstantNotPresentException enumError,
            IllegalStateException stateError) {
        return null;
    }
}
