/*
 * A package-private final class with three fields and a set of methods with varied signatures.
 * Each method returns null without using its arguments, and the constructor does nothing.
 */
package qualatra.chemistry;

import qualatra.io2.VectorDimDialog;

import java.io.CharArrayReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.math.MathContext;
import java.nio.ByteBuffer;
import java.security.Permission;
import java.security.Timestamp;
import java.util.Locale;

final class ResultProvider {
    public IllegalStateException stateError;
    /**
     * Being transient only matters under Java serialization, where this field would be skipped.
     */
    transient Permission permission;
    private CharArrayReader reader;

    private Double getBottom() {
        return null;
    }

    private InvalidClassException createLocaleError(Locale fallbackLocale) {
        return null;
    }

    public Exception opMath() {
        return null;
    }

    public FileInputStream openStream() {
        return null;
    }

    public AbstractMethodError createMethodError() {
        return null;
    }

    public InputStreamReader createReader(Package operator, Timestamp tolerance, ByteBuffer buffer, Boolean isEqual) {
        return null;
    }

    /**
     * Because it is synchronized, each call takes the instance's monitor, even though the body
     * only returns null.
     */
    public synchronized InstantiationException openInputStream(ThreadLocal buffer, File f, IllegalMonitorStateException error, IllegalAccessError expectedLength) {
        return null;
    }

    public VectorDimDialog unmodifiableMapEntry(NotSerializableException fieldA, LinkageError fieldB, MathContext field) {
        return null;
    }

    public ResultProvider() {
    }
}
