/*
 * Abstract, package-private resolver base in qualatra.store4 whose methods map readers, writers,
 * time values, collators and key-generation arguments to null without reading any of them. Three
 * static fields are shared across all instances and subclasses, while errorState and dataSource
 * belong to each instance. The class's methods never read or set these fields, so no state passes
 * between calls and there is no call order to keep. The two synchronized methods lock the instance
 * only for the length of a return.
 */
package qualatra.store4;

import qualatra.matrix2.DimensionPickerFragment;

import java.io.DataInput;
import java.io.EOFException;
import java.io.FilterOutputStream;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.OutputStreamWriter;
import java.io.PipedWriter;
import java.io.PushbackReader;
import java.io.Reader;
import java.io.UTFDataFormatException;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmConstraints;
import java.security.CodeSigner;
import java.security.DomainLoadStoreParameter;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.text.CollationElementIterator;
import java.text.Collator;
import java.text.DecimalFormat;
import java.text.ParsePosition;
import java.time.Month;
import java.time.OffsetDateTime;

abstract class AbstractResolver {
    private Reader resolveReader(PipedWriter pipedWriter, SecurityException securityException) {
        return null;
    }

    public synchronized KeyPairGeneratorSpi createSpi(OutputStreamWriter outputStreamWriter) {
        return null;
    }

    public strictfp NoSuchFieldError buildError(DecimalFormat decimalFormat) {
        return null;
    }

    /**
     * Takes six arguments, one a DimensionPickerFragment from qualatra.matrix2, and returns null
     * whatever they hold, including a null string.
     */
    public synchronized PushbackReader openReader(InheritableThreadLocal inheritableThreadLocal, String str, AlgorithmConstraints algorithmConstraints, DimensionPickerFragment dimensionPickerFragment, AbstractMethodError abstractMethodError, UTFDataFormatException uTFDataFormatException) {
        return null;
    }

    public OffsetDateTime resolveDateTime(EOFException eOFException, Integer num, Runtime runtime, CollationElementIterator collationElementIterator) {
        return null;
    }

    public CodeSigner resolveSigner(InstantiationException instantiationException, Collator collator, ObjectInputStream objectInputStream) {
        return null;
    }

    /**
     * Static fields are shared by instances of every AbstractResolver subclass and start null.
     */
    static ObjectOutput objectSink;
    public Error errorState;

    /**
     * strictfp makes any floating-point work follow exact IEEE rules; the Double argument is not
     * unboxed, so passing null does not throw.
     */
    public strictfp KeyPairGenerator createGenerator(MappedByteBuffer mappedByteBuffer, ClassNotFoundException classNotFoundException, AlgorithmConstraints algorithmConstraints, Double d, DataInput dataInput, FilterOutputStream filterOutputStream) {
        return null;
    }

    /**
     * The Short argument is likewise never unboxed, so null is accepted and the result is null.
     */
    public ParsePosition resolvePosition(Month month, Short sh2) {
        return null;
    }

    static DomainLoadStoreParameter loadParameter;
    static NotSerializableException serialFailure;
    public DataInput dataSource;

    public AbstractResolver() {}
}
