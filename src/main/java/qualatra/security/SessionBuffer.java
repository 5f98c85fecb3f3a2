/*
 * Final, package-private class with a few fields and methods that each return null. Its
 * constructor does nothing, so only the three string fields start with values.
 */
package qualatra.security;

import java.io.DataOutput;
import java.io.FileWriter;
import java.io.FilterReader;
import java.io.PipedReader;
import java.io.Reader;
import java.security.AccessControlContext;
import java.security.GuardedObject;
import java.text.NumberFormat;

final class SessionBuffer {
    public String extraText = "X19fcnRkZnJWbm5ScUNOUw==";
    public String encodedText = "X19fYmxXbGRzQk5JUUw=";

    public FileWriter fileWriter;
    public GuardedObject guardedObject;

    /**
     * volatile, so a write from one thread is visible to later reads in other threads.
     */
    volatile DataOutput dataOutput;
    private String privateText = "X19fV2NJdnlFV2ZFWGFJRWU=";

    public SessionBuffer() {
    }

    private Long getCachedLong() {
        return null;
    }

    /**
     * strictfp changes nothing here, as the method does no floating-point work and returns null.
     */
    public strictfp NumberFormat createNumberFormat(Double d, Reader reader, OutOfMemoryError outOfMemoryError, AccessControlContext accessControlContext, PipedReader pipedReader, ArithmeticException arithmeticException) {
        return null;
    }

    public StringBuilder createStringBuilder() {
        return null;
    }

    public ProcessBuilder createProcessBuilder() {
        return null;
    }

    public FilterReader createFilterReader() {
        return null;
    }
}
