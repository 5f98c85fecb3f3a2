/*
 * Declares a final class, so it cannot be subclassed. Its six methods each return null without
 * reading any argument.
 */
package qualatra.converter2;

import java.io.BufferedWriter;
import java.io.Console;
import java.io.IOException;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.security.PrivilegedActionException;
import java.security.SecurityPermission;
import java.text.AttributedCharacterIterator;

final class PrimitiveStubs {
    /**
     * Private, so it can only be called from inside this class.
     */
    private Cloneable createCloneable() {
        return null;
    }

    /**
     * Static; returns null whatever console, writer and buffer are passed.
     */
    public static PrivilegedActionException createActionException(Console console, BufferedWriter writer, FloatBuffer buffer) {
        return null;
    }

    /**
     * None of the six parameters is read, and the result is null.
     */
    public AttributedCharacterIterator createIterator(IOException error, ClassCircularityError error1, UnsupportedOperationException error2, NoSuchFieldException error3, SecurityPermission permission, ExceptionInInitializerError error4) {
        return null;
    }

    public ShortBuffer createShortBuffer() {
        return null;
    }

    public DoubleBuffer createDoubleBuffer() {
        return null;
    }

    public ClassCastException createCastException() {
        return null;
    }

    public PrimitiveStubs() {
    }
}
