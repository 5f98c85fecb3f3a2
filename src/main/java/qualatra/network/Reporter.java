/*
 * Keeps fault, writer and file references with two fixed-literal strings in a final class, and
 * each of its five methods returns null for any input without reading or writing the fields, so
 * nothing depends on the order of calls.
 */
package qualatra.network;

import java.io.EOFException;
import java.io.RandomAccessFile;
import java.io.StreamCorruptedException;
import java.io.StringWriter;
import java.io.WriteAbortedException;
import java.security.KeyStoreSpi;
import java.security.NoSuchProviderException;
import java.security.PrivilegedAction;
import java.text.Bidi;
import java.time.DayOfWeek;
import java.time.Month;

final class Reporter {
    public RuntimeException fault;
    protected TypeNotPresentException missing;
    protected StringWriter text;
    protected RandomAccessFile file;
    public String code = "X19fX1hzRnh5";
    private String hint = "X19fT050UkJuZEZ4Rg==";

    public Exception buildException(NoSuchProviderException digest,
                                   Bidi parseKeyValue) {
        return null;
    }

    public UnsatisfiedLinkError linkFailure() {
        return null;
    }

    public strictfp WriteAbortedException abortWrite() {
        return null;
    }

    /**
     * Takes the Reporter's monitor before returning null, and the PrivilegedAction argument is
     * never run.
     */
    public synchronized StreamCorruptedException corruptStream(VerifyError notNullHashCode,
                                                       Month notNullAny,
                                                       EOFException relocated,
                                                       PrivilegedAction string,
                                                       DayOfWeek stringStartEnd) {
        return null;
    }

    /**
     * Returns null rather than an empty builder, so appending to the result throws a
     * NullPointerException.
     */
    public final StringBuilder renderKeys(Exception notNullStartElement,
                                          KeyStoreSpi notNullHashCode) {
        return null;
    }

    public Reporter() {
    }

}
