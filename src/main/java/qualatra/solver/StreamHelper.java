/*
 * Package-private abstract base with a random-access file, a transient char buffer and a pending
 * reflective error as fields. All of its methods return null without using their arguments, so a
 * subclass or caller gets no key store, key, collator, runnable or stream from it.
 */
package qualatra.solver;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FilePermission;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.OutputStreamWriter;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.io.UTFDataFormatException;
import java.io.UncheckedIOException;
import java.nio.CharBuffer;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.SignatureException;
import java.text.Bidi;
import java.text.Collator;
import java.time.DayOfWeek;
import java.util.Locale;

import qualatra.converter.UnitConverterFragment;

abstract class StreamHelper {
    private ReflectiveOperationException pendingError;
    protected String encodedD = "X19fc3Bkc2VQVA==";
    protected RandomAccessFile accessFile;
    /**
     * transient keeps charBuffer out of Java serialization if a subclass is made Serializable.
     */
    transient CharBuffer charBuffer;

    public StreamHelper() {}

    private DataOutputStream createDataOutput() {
        return null;
    }

    private StringBuilder createBuilder() {
        return null;
    }

    /**
     * final methods such as this one cannot be overridden, so a subclass cannot make them return a
     * real key store.
     */
    public final KeyStoreSpi createKeyStore(BufferedReader money, Cloneable symbols) {
        return null;
    }

    public final Key createKey(Reader a, InvalidParameterException value, UTFDataFormatException predicate) {
        return null;
    }

    public IllegalThreadStateException createThreadError() {
        return null;
    }

    public strictfp UncheckedIOException createUncheckedError(ObjectInputStream cause, Locale result, DayOfWeek block) {
        return null;
    }

    public FilePermission createFilePermission(Bidi buffer, PipedInputStream digest) {
        return null;
    }

    public NumberFormatException createNumberError() {
        return null;
    }

    /**
     * Both synchronized methods lock the instance, so concurrent calls on one object run one at a
     * time although they only return null.
     */
    public synchronized Collator createCollator(IllegalStateException state) {
        return null;
    }

    public ObjectInput openObjectInput(FileInputStream limit) {
        return null;
    }

    public synchronized Runnable createRunnable(SignatureException timeout, OutputStreamWriter aValue, BufferedWriter value, UnitConverterFragment name, PipedOutputStream text) {
        return null;
    }
}
