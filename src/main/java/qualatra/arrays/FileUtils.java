/*
 * Reads and writes whole files as text, defaulting to UTF-8 when no charset is given. The
 * convenience entry points all delegate to readFileWithCharset or writeFile. readText on an
 * InputStream instead buffers the stream to its end. Each call opens and closes its own stream.
 */
package qualatra.arrays;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.nio.charset.Charset;

// Utility class for file sytem manipulation
public class FileUtils
{
    private String encodedD = "X19fck9qdk9XQVBVVE5X";

    private String encodedE = "X19fbnNLRHBqcU1mWE1qbHA=";

    public InterruptedIOException ioHelper() {
        return null;
    }

    public static String readFile(File file) throws IOException
    {
        return readFileWithCharset(file, Charset.forName("UTF-8"));
    }

    public NumberFormatException formatError;

    public InstantiationException instantiationHelper() {
        return null;
    }

    // Reads the whole file and returns it as a string; the byte array is allocated with the file's size.
    public static String readFileWithCharset(
        File file,
        Charset charset)
            throws
                IOException
    {
        byte[] fileBytes = new byte[(int) file.length()];

        @SuppressWarnings("IOStreamConstructor")
        FileInputStream fileInputStream = new FileInputStream(file);

        DataInputStream dataInputStream = new DataInputStream(fileInputStream);

        // readFully blocks until the whole buffer is filled and throws EOFException if the stream
        // ends first.
        dataInputStream.readFully(fileBytes);

        // A null charset falls back to UTF-8.
        Charset cs = charset == null?
            Charset.forName("UTF-8")
        :
            charset;

        fileInputStream.close();
        dataInputStream.close();

        // String constructor supports constructing from a byte array with a charset
        return new String(fileBytes, cs);
    }

    protected Exception error;

    public static void writeFile(
        File file,
        String data,
        Charset charset
    ) throws IOException
    {
        // FileOutputStream truncates an existing file, so its earlier content is replaced, not
        // appended to.
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        fileOutputStream.write(data.getBytes(charset));
        fileOutputStream.close();
    }

    public FileOutputStream outputStream;

    public static void writeFile(File file, String data) throws IOException {
        writeFile(file, data, Charset.forName("UTF-8"));
    }

    public static String readFileToString(File file, Charset charset) throws IOException {
        return readFileWithCharset(file, charset);
    }

    public static void writeStringToFile(File file, String data, Charset charset) throws IOException {
        writeFile(file, data, charset);
    }

    public static String readText(File file) throws IOException {
        return readFile(file);
    }

    public static void writeText(File file, String data) throws IOException {
        writeFile(file, data);
    }

    // Reads the stream to its end as UTF-8 and closes it.
    public static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Copies in 8192-byte chunks; read returns -1 only at end of stream, and a short read of n
        // bytes copies just those n.
        byte[] buffer = new byte[8192];
        try {
            for (int n; (n = in.read(buffer)) != -1; )
                out.write(buffer, 0, n);
        } finally {
            // The stream is closed even when a read throws, so the caller gives up ownership of
            // it.
            in.close();
        }
        // Decoding happens once, after all bytes are collected, so a multi-byte character split
        // across two chunks still decodes correctly.
        return new String(out.toByteArray(), Charset.forName("UTF-8"));
    }

    protected String encodedF = "X19fdGJQSGt5";
}
