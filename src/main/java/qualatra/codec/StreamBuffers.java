/*
 * Final, package-private holder for a memory-error reference, a reader, a long buffer and two
 * string constants. Its two accessors return null rather than reading those fields.
 */
package qualatra.codec;

import java.io.InputStreamReader;
import java.nio.LongBuffer;

final class StreamBuffers {

    protected OutOfMemoryError memoryError;

    public InputStreamReader inputReader;

    protected LongBuffer longBuffer;

    private String encodedTokenC = "X19feVdBUVVBeVhOX20=";

    public String encodedTokenD = "X19fQUFQZmRCQmVDanBl";

    public StreamBuffers() {}

    /**
     * Returns null, not the memoryError field.
     */
    public OutOfMemoryError obtainMemoryError() {
        return null;

    }

    public CloneNotSupportedException obtainCloneError() {
        return null;

    }

}
