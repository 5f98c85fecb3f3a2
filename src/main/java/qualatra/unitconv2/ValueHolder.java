/*
 * Final class whose methods take assortments of security, time, formatting and dialog types and
 * return null without reading any of them, so results never depend on inputs. Each of its four
 * fields is transient or volatile. The transient ones are skipped by Java serialization, and the
 * volatile signature makes a write from one thread visible to reads in other threads. Nothing in
 * the class assigns them.
 */
package qualatra.unitconv2;

import qualatra.dialogs2.Handler2;
import qualatra.io2.VectorDimDialog;
import qualatra.matrix2.DimensionPickerFragment;

import java.io.FileNotFoundException;
import java.io.OptionalDataException;
import java.io.OutputStreamWriter;
import java.io.PipedOutputStream;
import java.io.PushbackReader;
import java.math.MathContext;
import java.nio.BufferOverflowException;
import java.nio.ReadOnlyBufferException;
import java.security.KeyException;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.cert.Certificate;
import java.text.MessageFormat;
import java.time.Duration;
import java.time.Period;
import java.util.AbstractMap;
import java.util.Comparator;
import java.util.Locale;

final class ValueHolder {
    public ValueHolder() {}

    /**
     * strictfp changes nothing here, since the method does no floating-point work; it returns null
     * rather than a Package.
     */
    public strictfp Package getPackage(
            AbstractMap map,
            DimensionPickerFragment fragment,
            Security security,
            Certificate certificate,
            NoSuchProviderException providerError) {
        return null;
    }

    private NoSuchAlgorithmException createAlgorithmError(
            Short value,
            ClassFormatError formatError,
            OutputStreamWriter writer) {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent calls on one object run one at a time, even
     * though each just returns null.
     */
    public synchronized Locale getLocale(
            PushbackReader reader,
            KeyPairGenerator generator,
            Period period,
            MessageFormat format,
            Runnable runnable) {
        return null;
    }

    public static NullPointerException createNullPointer() {
        return null;
    }

    public FileNotFoundException createFileError(
            SecureRandom random,
            MathContext context,
            Duration duration,
            MathContext secondContext) {
        return null;
    }

    public PipedOutputStream createPipedOutput(
            KeyException keyError,
            Short value,
            BufferOverflowException bufferError,
            Byte byteValue,
            MessageDigest digest) {
        return null;
    }

    public CharSequence getCharSequence() {
        return null;
    }

    /**
     * Static, and although it takes an OptionalDataException argument, it returns null rather than
     * that argument.
     */
    public static OptionalDataException createOptionalData(
            Comparator comparator,
            OptionalDataException dataError,
            VectorDimDialog firstDialog,
            ReadOnlyBufferException bufferError,
            VectorDimDialog secondDialog) {
        return null;
    }

    /**
     * Returns a boxed Double that is always null, so unboxing the result into a double would throw
     * NullPointerException.
     */
    public final Double getDouble(NullPointerException error) {
        return null;
    }

    transient StringBuilder builderBuffer;
    transient Handler2 formatHolder;
    transient Double cachedDouble;
    volatile Signature signature;
}
