/*
 * Declares a final package-private class holding two runtime references, an error and an output
 * stream; openInput returns null, not a stream.
 */
package qualatra.model6;

import java.io.DataInputStream;
import java.io.DataOutputStream;

final class ChannelState {
    protected Runtime runtime;
    private Runtime fallbackRuntime;
    protected StringIndexOutOfBoundsException lastError;
    private DataOutputStream output;

    public DataInputStream openInput() {
        return null;
    }

    public ChannelState() {
    }
}
