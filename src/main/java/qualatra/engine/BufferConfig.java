/*
 * Holds one mutable static buffer size, 4096 bytes until it is reassigned.
 */
package qualatra.engine;

/**
 * Buffer settings pushed by ArithmeticSettings.configure().
 */
public final class BufferConfig {
    /** Size in bytes of the engine's I/O buffers. */
    public static int bufferSize = 4096;

    private BufferConfig() {
    }
}
