package qualatra.io4;

import qualatra.base.Preconditions;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

/**
 * A destination to which bytes can be written, such as a file. Each use opens a new
 * {@link OutputStream}.
 */
public abstract class ByteSink {

    /**
     * Opens a new {@link OutputStream} for writing to this sink. The caller is responsible for
     * closing it.
     *
     * @return a new {@code OutputStream} for writing to this sink.
     */
    public abstract OutputStream openStream() throws FileNotFoundException;

    /**
     * Returns a {@link CharSink} view of this {@code ByteSink} that wraps output streams from this
     * sink with a {@link OutputStreamWriter} with the given character set.
     *
     * @param charset the character set to use when writing to the sink.
     */
    public CharSink asCharSink(Charset charset) {
        // The view holds no stream of its own; every openWriter call opens a fresh stream from
        // this sink.
        return new AsCharSink(charset);
    }

    /**
     * Writes all the given bytes to this sink and closes the stream opened for it.
     *
     * @param bytes the bytes to write.
     */
    public void write(byte[] bytes) throws IOException {
        // Checked before any stream is opened, so a null array never creates or truncates the
        // destination.
        Preconditions.checkNotNull(bytes);

        Closer closer = Closer.create();
        try {
            // Registered at once, so the stream is closed even when write or flush throws.
            OutputStream out = closer.register(openStream());
            out.write(bytes);
            // Flushing inside the try makes a flush failure the primary exception rather than a
            // close-time error.
            out.flush();
        } catch (Throwable e) {
            // Recording the failure here makes close hand any close-time errors to the suppressor
            // instead of throwing them.
            throw closer.rethrow(e);
        } finally {
            closer.close();
        }
    }

    /**
     * A char sink that encodes using a charset and writes to this byte sink.
     */
    public final class AsCharSink extends CharSink {

        public final Charset charset;

        public AsCharSink(Charset charset) {
            this.charset = Preconditions.checkNotNull(charset);
        }

        @Override
        public Writer openWriter() throws FileNotFoundException {
            return new OutputStreamWriter(ByteSink.this.openStream(), charset);
        }

        @Override
        public String toString() {
            return ByteSink.this.toString() + ".asCharSink(" + charset + ")";
        }
    }
}
