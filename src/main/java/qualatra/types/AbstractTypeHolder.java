/*
 * A package-private abstract holder of fields typed with assorted I/O, NIO, security and error
 * classes, plus methods that each return null. No method reads its parameters or any field. Apart
 * from the initialized string, every field starts at its default, so an instance does nothing
 * beyond what a subclass adds.
 */
package qualatra.types;

import qualatra.io2.VectorDimDialog;
import qualatra.converter.UnitConverterFragment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FilterWriter;
import java.io.OptionalDataException;
import java.io.StreamTokenizer;
import java.io.UnsupportedEncodingException;
import java.math.MathContext;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameterGenerator;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.text.DecimalFormatSymbols;
import java.time.Instant;

abstract class AbstractTypeHolder {
    protected FilterWriter filterWriter;
    private MappedByteBuffer mappedBuffer;
    public Runnable task;
    protected String encodedName = "X19fcUhuYlBGeFRMT2FUVQ==";
    private SecureRandom randomSource;
    /**
     * A transient field is skipped if a subclass is serialized. Volatile fields below make each
     * write visible to other threads without locking.
     */
    transient Boolean flagCache;
    private ThreadGroup threadGroupRef;
    transient VectorDimDialog helperRef;
    public InstantiationException instantiationFault;
    public InterruptedException interruptFault;
    public StreamTokenizer tokenizer;
    volatile ClassCircularityError circularityFault;
    /**
     * Static, so one value is shared by every instance and subclass.
     */
    static ClassNotFoundException lastClassNotFound;

    public AbstractTypeHolder() {
    }

    /**
     * Returns null for every file and value, so callers must treat null as its only result.
     */
    public static AlgorithmConstraints resolveConstraints(File file, Short value) {
        return null;
    }

    private NoSuchAlgorithmException buildAlgorithmError(UnsupportedEncodingException encodingError, MathContext context, BufferedWriter writer, SignatureException signatureError, StringBuilder builder) {
        return null;
    }

    public FilterWriter openFilterWriter() {
        return null;
    }

    public Runnable nextTask() {
        return null;
    }

    /**
     * Takes the instance lock for the call even though it returns null at once, so it can wait
     * briefly on other code synchronized on the same object.
     */
    public synchronized OptionalDataException selectOptionalData(Boolean flag) {
        return null;
    }

    public strictfp InvalidAlgorithmParameterException lastParamError() {
        return null;
    }

    /**
     * None of the five arguments is used, and the result is always null.
     */
    public strictfp KeyPairGenerator createKeyPairGenerator(AlgorithmParameterGenerator generator, Instant instant, ByteOrder order, UnitConverterFragment fragment, DecimalFormatSymbols symbols) {
        return null;
    }

    private Float cachedFloat() {
        return null;
    }

    private Exception pendingException() {
        return null;
    }
}
