/*
 * Abstract base in this package holding ratio, tokenizer, file-input and error fields for
 * subclasses. It has a static DimensionPickerFragment factory and instance accessors for buffers,
 * streams, errors and object input, all of which return null.
 */
package qualatra.helper;

import qualatra.matrix2.DimensionPickerFragment;

import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInput;
import java.io.OptionalDataException;
import java.io.StreamTokenizer;
import java.nio.ByteBuffer;
import java.security.Guard;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.PolicySpi;
import java.text.NumberFormat;

abstract class AbstractDataHolder {
    private EnumConstantNotPresentException constantError;
    protected Float ratio;
    protected InstantiationError instantiationError;
    /**
     * Private, so subclasses cannot reach this FileInputStream; nothing in this class opens or
     * closes it.
     */
    private FileInputStream source;
    protected StreamTokenizer tokenizer;

    public AbstractDataHolder() {
    }

    /**
     * Static, so it needs no instance; it returns null rather than a DimensionPickerFragment.
     */
    public static DimensionPickerFragment buildResult(VirtualMachineError vmError, DataOutputStream dataOutput, BootstrapMethodError bootstrapError, NumberFormat format) {

        return null;
    }

    public ByteBuffer getBuffer() {

        return null;
    }

    public SecurityException getSecurityError() {

        return null;
    }

    public FileOutputStream getOutputStream() {

        return null;
    }

    public strictfp AssertionError createAssertion(OptionalDataException optionalDataException, InvalidKeyException invalidKeyException) {


        return null;
    }


    /**
     * Declared final, so subclasses keep this null-returning behaviour and cannot supply an
     * ObjectInput.
     */
    public final ObjectInput openInput(InvalidAlgorithmParameterException invalidAlgorithmParameterException, IllegalMonitorStateException illegalMonitorStateException, PolicySpi policySpi, Guard guard, Long aLong) {


        return null;
    }
}
