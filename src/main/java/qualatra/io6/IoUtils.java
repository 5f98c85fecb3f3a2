/*
 * Copies streams through a fixed-size buffer and builds strings from streams and files. The string
 * readers load the whole content into memory before decoding it.
 */
package qualatra.io6;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * Stream and file helpers.
 */
public class IoUtils {
    /**
     * This is the size of each read. It does not limit the total number of bytes copied.
     */
    private static final int BUFFER_SIZE = 8192;

    /**
     * Copies the stream to the end through a buffer of fixed size; returns the number of bytes.
     */
    public static long copyBytesCapped(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[BUFFER_SIZE];
        long total = 0;
        int n;
        // Neither stream is closed here, so the caller keeps ownership of both.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
            total += n;
        }
        return total;
    }

    /**
     * Closes the stream; a failure to close is ignored.
     */
    public static void closeInput(InputStream in) {
        // A null stream does nothing, so this can be called with a stream that was never opened.
        if (in == null) {
            return;
        }
        try {
            in.close();
        } catch (IOException ignored) {
        }
    }

    public static String readStringWithCharset(InputStream in, Charset charset) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Decoding starts only after all bytes have been read, so a multi-byte character split
        // across two reads is still decoded whole.
        copyBytesCapped(in, out);
        return new String(out.toByteArray(), charset);
    }

    public static String readString(File file, Charset charset) throws IOException {
        // try-with-resources closes the file stream even when reading or decoding fails.
        try (InputStream in = new FileInputStream(file)) {
            return readStringWithCharset(in, charset);
        }
    }
}
