/*
 * Abstract base that holds a tokenizer, a reader, a boxed Double, a Number and other references as
 * plain fields, and four methods that each return null without reading their arguments or any
 * field. Nothing in the class assigns a field, so every field keeps its default of null, except
 * prefix, which starts as the empty string.
 */
package qualatra.base;

import qualatra.io2.VectorDimDialog;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.NotSerializableException;
import java.io.StreamTokenizer;
import java.nio.BufferOverflowException;
import java.nio.ByteOrder;
import java.nio.InvalidMarkException;
import java.security.GeneralSecurityException;
import java.security.KeyPairGeneratorSpi;
import java.security.SecurityPermission;
import java.security.cert.Certificate;
import java.text.CollationElementIterator;

abstract class BaseFormatter {
    transient StreamTokenizer tokenizer;
    public CharSequence sequence;
    /**
     * Declared volatile, so a write from one thread is visible to reads in other threads without
     * taking a lock.
     */
    volatile Double doubleValue;
    public InputStreamReader reader;
    public ClassCircularityError circularityError;
    protected Number number;
    private String prefix = "";

    public BaseFormatter() {
    }

    public strictfp Runtime createRuntime(ByteOrder order, VectorDimDialog dialog, CollationElementIterator iterator, InterruptedIOException interruptedError, StackTraceElement element, GeneralSecurityException securityError) {
        return null;
    }

    public synchronized SecurityPermission getPermission(KeyPairGeneratorSpi spi) {
        return null;
    }

    public synchronized NotSerializableException createNotSerializable(CharArrayReader reader, Certificate certificate, BufferedInputStream stream, BufferOverflowException overflow, ByteArrayInputStream byteStream) {
        return null;
    }

    public InvalidMarkException createMarkError() {
        return null;
    }
}
