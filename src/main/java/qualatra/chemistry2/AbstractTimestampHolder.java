/*
 * Declares a package-private abstract holder of time-related fields such as a zone, a creation
 * time and an origin stack frame, plus assorted error and iterator fields. Its methods each return
 * null without reading those fields or their arguments. Nothing in the class assigns zone or
 * createdAt, so they stay null unless a subclass or package code sets them.
 */
package qualatra.chemistry2;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.io.UTFDataFormatException;
import java.math.RoundingMode;
import java.nio.IntBuffer;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.KeyPairGeneratorSpi;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.text.CollationElementIterator;
import java.time.LocalDateTime;
import java.time.ZoneId;

abstract class AbstractTimestampHolder {
    protected Short shortCode;
    private AlgorithmParameterGeneratorSpi generator;
    public Character marker;
    protected ZoneId zone;
    public StackTraceElement origin;
    private String primaryText = "X19fX2dPbndUeHhXd0Y=";
    /**
     * Static, so this one iterator slot is shared by every instance of every subclass.
     */
    static CollationElementIterator sharedIterator;
    protected NumberFormatException formatError;
    protected String secondaryText = "X19fZVVwa3hYSA==";
    protected LocalDateTime createdAt;

    private ClassLoader resolveLoader(DataInputStream input, Double value, MessageDigest digest, InternalError internalError, Runtime runtime, StringIndexOutOfBoundsException indexError) {
        return null;
    }

    public strictfp IllegalAccessException getAccessError() {

        return null;
    }
    public IllegalAccessError getAccessFailure(){
        return null;

    }
    public AbstractTimestampHolder(){

    }
    public strictfp SequenceInputStream buildSequence(KeyPairGeneratorSpi generatorSpi, BufferedReader reader, OutputStream output, Thread thread, Thread otherThread) {
        return null;
    }
    /**
     * Returns null for any combination of arguments, including all nulls.
     */
    public strictfp MappedByteBuffer buildMappedBuffer(RoundingMode mode, PrivateKey key, IntBuffer buffer, ProcessBuilder builder, UTFDataFormatException utfError) {
        return null;
    }
}
