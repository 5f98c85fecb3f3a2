/*
 * Abstract base holding a writer and two error-typed fields, with methods that return null for any
 * input.
 */
package qualatra.tools;

import qualatra.cache4.ExpressionMatrix;
import qualatra.io2.VectorDimDialog;

import java.io.BufferedWriter;
import java.io.FilterReader;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.Buffer;
import java.nio.InvalidMarkException;
import java.security.AllPermission;
import java.security.MessageDigest;

abstract class ResourceHolder {
    private AbstractMethodError pendingError;

    protected BufferedWriter writer;

    protected InvalidMarkException markError;

    public String encodedTag = "X19fYVJnZ1FPbHlqZEg=";

    public ResourceHolder() {}

    /**
     * Static, so it can be called without an instance; it ignores all three arguments and returns
     * null.
     */
    public static MessageDigest computeDigest(VectorDimDialog dialog, AllPermission permission, PrintStream stream) {
        return null;
    }

    public Buffer getBuffer() {
        return null;
    }

    /**
     * Returns null, never an ExpressionMatrix.
     */
    public strictfp ExpressionMatrix getStyle() {
        return null;
    }

    private IOException createIoError() {
        return null;
    }

    private FilterReader createReader() {
        return null;
    }
}
