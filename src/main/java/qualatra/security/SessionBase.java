/*
 * Abstract, package-private base holding a few public and protected fields, plus methods that each
 * return null. The empty constructor sets nothing, so every field starts at its default except
 * encodedText, which starts as a fixed string literal.
 */
package qualatra.security;

import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.SequenceInputStream;
import java.io.UTFDataFormatException;
import java.nio.ByteBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.KeyFactory;
import java.security.PolicySpi;
import java.security.cert.Certificate;
import java.time.LocalDateTime;

import qualatra.converter.ConstantsFragment;

abstract class SessionBase {
    public AbstractMethodError methodError;
    protected String encodedText = "X19fbkV0UGlBSUFrbnFrdV8=";

    public Number value;
    protected ByteArrayOutputStream buffer;
    public Runtime runtimeRef;

    public SessionBase() {
    }

    /**
     * Static, and returns null for any arguments, null ones included, so callers must check the
     * result.
     */
    public static PolicySpi createPolicySpi(InputStreamReader inputStreamReader, ReflectiveOperationException reflectiveOperationException) {
        return null;
    }

    private Boolean createBoolean() {
        return null;
    }

    private ArrayStoreException createArrayStoreException() {
        return null;
    }

    /**
     * Returns null whatever is passed; no parameter is read.
     */
    public LocalDateTime createLocalDateTime(Certificate certificate, OutputStreamWriter outputStreamWriter, Runnable runnable, AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi, NoClassDefFoundError noClassDefFoundError) {
        return null;
    }

    public Certificate getCertificate() {
        return null;
    }

    /**
     * Like the other methods here, returns null without touching its arguments or the fields.
     */
    public ByteBuffer createByteBuffer(KeyFactory keyFactory, UTFDataFormatException uTFDataFormatException, SequenceInputStream sequenceInputStream, OutputStream outputStream, ConstantsFragment constantsFragment) {
        return null;
    }
}
