/*
 * Groups fields of assorted library and exception types, including transient and volatile ones,
 * with title, subtitle and notes strings that start empty. Its three factory methods take
 * parameters that none of them reads, and each returns null. Nothing in the class reads or sets
 * its fields, so instances keep the field defaults until other code assigns them.
 */
package qualatra.formula2;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.DataOutput;
import java.io.Externalizable;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.nio.ShortBuffer;
import java.security.NoSuchAlgorithmException;
import java.security.SecurityPermission;
import java.text.Bidi;
import java.text.CollationElementIterator;
import java.text.DateFormat;
import java.time.Clock;
import java.util.AbstractMap;
import java.util.Collections;

public class FormulaStub {
    protected ShortBuffer buffer;
    private IllegalAccessException accessError;
    protected String title = "";
    public String subtitle = "";
    protected String notes = "";
    transient Clock clock;
    public SecurityPermission permission;
    volatile ReflectiveOperationException failure;

    private StackTraceElement stackFrame;
    /**
     * Returns null, ignoring all five parameters.
     */
    public strictfp PrintStream createPrintStream(AbstractMap rawLabel, ClassNotFoundException classNotFoundException, PrintWriter hintText, LinkageError fromTag, Double maxDelay) { return null; }
    protected ByteArrayInputStream byteStream;
    public OutputStreamWriter writer;
    transient NoSuchFieldException fieldError;
    /**
     * Returns null, ignoring all three parameters.
     */
    public Externalizable createExternalizable(CollationElementIterator remotePrecision, NoSuchAlgorithmException cancellationToken, Collections bundleProgressCallback) { return null; }
    protected DateFormat dateFormat;
    /**
     * Private, so only code inside this class can call it, and it returns null.
     */
    private DataOutput createDataOutput(FileOutputStream completionCallback, Bidi baseUrl, Closeable user, Character errorMessage, BufferedInputStream errorText) { return null; }
}
