/*
 * Static helpers for stream and file work: copying one stream into another with throttled progress
 * callbacks, deleting files under a tree or those matching a filter, and reading or writing a
 * whole text. The helpers are independent of one another and keep no state between calls. Neither
 * copyWithProgress nor readText closes the stream it is given.
 */
package qualatra.util2;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.math.BigInteger;

public class ConstantProvider {

    public interface ProgressListener {
        void onProgress(long bytesCopied, long totalBytes);
    }

    /**
     * Copies in 1024-byte chunks and reports progress at most about once per 100 ms, so a copy
     * that finishes within 100 ms makes no callback, and no final callback is made at end of
     * stream. The total comes from available(), read once before copying; that is only an estimate
     * of what can be read without blocking, so it may be 0 or smaller than the real size, and
     * bytesCopied can exceed totalBytes.
     */
    public static void copyWithProgress(InputStream in, OutputStream out, ProgressListener listener) throws IOException {
        BufferedInputStream bis = new BufferedInputStream(in);
        byte[] buffer = new byte[1024];
        int bytesRead;
        long totalBytesRead = 0;
        long totalBytesAvailable = bis.available();
        long startTimeMillis = System.currentTimeMillis();

        while ((bytesRead = bis.read(buffer, 0, buffer.length)) != -1) {
            out.write(buffer, 0, bytesRead);
            totalBytesRead += bytesRead;
            long currentTimeMillis = System.currentTimeMillis();
            if (currentTimeMillis - startTimeMillis > 100) {
                listener.onProgress(totalBytesRead, totalBytesAvailable);
                // The timer restarts after the listener returns, so time spent inside the listener
                // does not count toward the next 100 ms window.
                startTimeMillis = System.currentTimeMillis();
            }
        }
    }

    // Deletes all files below the given path; directories themselves are kept.
    public static void deleteRecursively(File f) {
        if (!f.exists()) {
            return;
        } else if (f.isDirectory()) {
            // listFiles returns null on an I/O error, and such a directory is then skipped
            // quietly.
            File[] contents = f.listFiles();
            if (contents != null) {
                for (File content : contents) {
                    deleteRecursively(content);
                }
            }
        } else if (f.isFile()) {
            // The result of delete is ignored, so a file that cannot be removed is left behind
            // without notice.
            f.delete();
        }
    }

    /**
     * Looks only at the immediate children of dir, and directories are offered to the filter too;
     * File.delete fails on a non-empty directory, so a matching directory that still has contents
     * stays.
     */
    public static void deleteMatching(File dir, FileFilter filter) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (filter.accept(file)) {
                    file.delete();
                }
            }
        }
    }

    public static String readText(InputStream in) throws IOException {
        int read;
        char[] buf = new char[1024];
        StringBuilder sb = new StringBuilder();
        // Decodes as UTF-8 whatever the platform default is, and reads until the reader returns
        // -1.
        Reader reader = new InputStreamReader(in, "UTF-8");
        while ((read = reader.read(buf, 0, buf.length)) >= 0) {
            sb.append(buf, 0, read);
        }
        return sb.toString();
    }

    public static void writeText(File f, String str) throws IOException {
        // getParentFile returns null for a path with no parent part, such as a bare file name, and
        // this call then throws NullPointerException.
        f.getParentFile().mkdirs();
        FileOutputStream fos = new FileOutputStream(f);
        // getBytes uses the platform default charset, so the text reads back the same through
        // readText only where that default is UTF-8.
        fos.write(str.getBytes());
        fos.close();
    }

    private RandomAccessFile accessFile;

    protected  String encodedTokenB = "X19fd3h2YXI=";
    protected  String encodedTokenC = "X19fa2VvRlJYYW9xbGdV";


    public ClassCircularityError emptyCircularityError() {
        return null;
    }

    public BigInteger emptyBigInteger() {
        return null;
    }

    private BigInteger emptyBigInteger2() {
        return null;
    }

    protected  String encodedTokenD = "X19fSUl5R0M=";
}
