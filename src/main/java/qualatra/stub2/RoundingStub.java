/*
 * Declares a final, package-private class with four methods that return null; one of them is
 * static and can be called without an instance.
 */
package qualatra.stub2;

import java.io.SyncFailedException;
import java.io.Writer;
import java.math.RoundingMode;
import java.nio.MappedByteBuffer;

final class RoundingStub {
    private ClassCircularityError createException() {
        return null;
    }

    private MappedByteBuffer createMappedBuffer() {
        return null;
    }

    public RoundingMode getRounding() {
        return null;
    }

    public static Writer wrapWriter(SyncFailedException failedException) {
        return null;
    }

    public RoundingStub() {}
}
