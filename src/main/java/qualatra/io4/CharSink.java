package qualatra.io4;

import qualatra.base.Preconditions;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Writer;

/**
 * A destination to which chars can be written, such as a text file. Each use opens a new
 * {@link Writer}.
 */
public abstract class CharSink {
    /**
     * Opens a new {@link Writer} for writing to this sink. The caller is responsible for closing it.
     *
     * @return a new {@code Writer} for writing to this sink.
     */
    public abstract Writer openWriter() throws FileNotFoundException;

    /**
     * Writes the given character sequence to this sink and closes the writer opened for it.
     *
     * @param charSequence the character sequence to write.
     */
    public void write(CharSequence charSequence) throws IOException {
        // Checked before openWriter, so a null argument never touches the destination.
        Preconditions.checkNotNull(charSequence);

        Closer closer = Closer.create();
        try {
            Writer writer = closer.register(openWriter());
            writer.append(charSequence);
            // Flushed inside the try so encoder or write failures become the primary exception,
            // not a close-time error.
            writer.flush();
        } catch (Throwable e) {
            // Marks the failure, so errors from closing the writer are suppressed rather than
            // thrown.
            throw closer.rethrow(e);
        } finally {
            closer.close();
        }
    }
}
