/*
 * Holds a transient FileInputStream field and offers seven instance methods that each return null
 * regardless of arguments; none of them reads or sets the stream field.
 */
package qualatra.util3;

import java.io.Console;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.io.OutputStream;
import java.nio.InvalidMarkException;
import java.security.CodeSigner;
import java.security.KeyManagementException;
import java.security.Permissions;
import java.security.SecurityPermission;
import java.text.AttributedCharacterIterator;
import java.text.DecimalFormatSymbols;

public class StreamHolder {
    /**
     * Marked transient and starts as null; the methods below do not assign it.
     */
    transient FileInputStream inputStream;

    public strictfp Console getConsole() {
        return null;
    }

    public final AttributedCharacterIterator readAttributes(LineNumberReader lineNumberReader, InvalidMarkException invalidMarkException, SecurityPermission securityPermission) {
        return null;
    }

    public OutputStream openOutput() {
        return null;
    }

    /**
     * Returns null rather than an error object, so throwing its result would throw
     * NullPointerException.
     */
    public OutOfMemoryError buildError(FileNotFoundException fileNotFoundException, NotSerializableException notSerializableException, DecimalFormatSymbols decimalFormatSymbols, CodeSigner codeSigner) {
        return null;
    }

    /**
     * Locks the instance, then returns null.
     */
    public synchronized FileReader openReader() {
        return null;
    }

    public strictfp Permissions loadPermissions(UnsupportedClassVersionError unsupportedClassVersionError, Throwable th, KeyManagementException keyManagementException) {
        return null;
    }

    /**
     * Returns a null Iterable, so a for-each over it throws NullPointerException.
     */
    public Iterable listItems() {
        return null;
    }
}
