/*
 * Final, package-private class of fields and nine instance methods; every method returns null and
 * reads none of its parameters, and nothing in the class assigns any field except the three fixed
 * strings.
 */
package qualatra.fonts2;

import qualatra.cache4.ExpressionList;

import java.io.FileInputStream;
import java.io.FilePermission;
import java.io.FilterInputStream;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamField;
import java.io.PipedOutputStream;
import java.io.SyncFailedException;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParameters;
import java.security.AllPermission;
import java.security.CodeSigner;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPairGeneratorSpi;
import java.text.Collator;
import java.text.NumberFormat;
import java.time.MonthDay;

final class HelperStub {
    /**
     * transient excludes permission and exception from default Java serialization, though the
     * class implements no Serializable interface.
     */
    transient FilePermission permission;
    /**
     * Static, so one value would be shared by every instance; it stays null since nothing here
     * sets it.
     */
    static NumberFormat numberFormat;
    protected String label = "X19fVUJpWVVPRGVWd3BodQ==";
    transient Exception exception;
    protected String marker = "X19fTGJZTFBoVGJvTWhKVUs=";
    private RoundingMode roundingMode;
    protected ObjectStreamField streamField;
    public String tag = "X19fRFFjUGp0";
    protected MappedByteBuffer mappedBuffer;
    private VerifyError verifyError;
    private BufferOverflowException overflowError;
    private InterruptedException interruptError;

    public HelperStub() {
    }

    /**
     * Returns null for any of its five arguments, including null ones.
     */
    private NoSuchMethodError methodErrorStub(Collator collator, AllPermission permission, Class type, CodeSigner signer, ObjectInputValidation validation) {
        return null;
    }

    public PipedOutputStream pipedStreamStub(Byte value) {
        return null;
    }

    public FileInputStream fileInputStub() {
        return null;
    }

    public Process processStub2() {
        return null;
    }

    public FilterInputStream filterInputStub() {
        return null;
    }

    /**
     * Returns null rather than an exception object, so a caller that throws the result raises
     * NullPointerException instead.
     */
    public NullPointerException nullErrorStub() {
        return null;
    }

    public final KeyPairGeneratorSpi keyPairSpiStub(AlgorithmParameters parameters, AlgorithmParameterGeneratorSpi generatorSpi) {
        return null;
    }

    /**
     * Takes two VirtualMachineError parameters, neither read; the result is always null.
     */
    public CharSequence charSequenceStub(KeyFactory factory, MonthDay day, VirtualMachineError vmError, IndexOutOfBoundsException indexError, VirtualMachineError vmError2, Runnable runnable) {
        return null;
    }

    /**
     * strictfp affects only floating-point arithmetic in the body, which has none.
     */
    public strictfp InternalError internalErrorStub2(SyncFailedException syncError, InvalidKeyException keyError, Runtime runtime, ExpressionList expression) {
        return null;
    }
}
