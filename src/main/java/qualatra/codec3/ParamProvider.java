/*
 * Public class with the default no-argument constructor. It keeps error, exception, package, Long
 * and load-parameter fields for subclasses and package peers, and its methods each return null
 * without reading their arguments. Two static fields are shared by all instances.
 */
package qualatra.codec3;

import java.io.DataInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.math.BigInteger;
import java.nio.LongBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParametersSpi;
import java.security.DomainLoadStoreParameter;
import java.security.Provider;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.time.DateTimeException;
import java.time.Duration;

public class ParamProvider {


    public VirtualMachineError lastError() {
        return null;
    }


    public LongBuffer longBuffer() {
        return null;
    }


    protected UnknownError cacheError;
    protected Exception lastException;
    protected Package packageRef;
    /**
     * Boxed Long, so null is possible and is the starting value; unboxing it before assignment
     * throws NullPointerException.
     */
    protected Long longCache;

    /**
     * Declared to return Math, whose constructor is private, so null is the only possible result;
     * the lock on the instance protects nothing here.
     */
    public synchronized Math applyPosition(IndexOutOfBoundsException indexOutOfBoundsException, FieldPosition fieldPosition, AlgorithmParametersSpi algorithmParametersSpi, BigInteger bigInteger) {
        return null;
    }

    private DomainLoadStoreParameter loadParam;

    /**
     * Static fields writerSink and timeError are shared by every ParamProvider and start null.
     */
    static OutputStreamWriter writerSink;

    public final NumberFormat buildFormat(DataInputStream dataInputStream, ObjectOutputStream objectOutputStream, DomainLoadStoreParameter domainLoadStoreParameter, DecimalFormatSymbols decimalFormatSymbols, AlgorithmParameterGeneratorSpi algorithmParameterGeneratorSpi) {
        return null;
    }

    static DateTimeException timeError;

    /**
     * The StringBuilder argument is not appended to, so callers see it unchanged, and the returned
     * Provider is null.
     */
    public Provider selectProvider(AlgorithmParameterGenerator algorithmParameterGenerator, Duration duration, StringBuilder sb) {
        return null;
    }
}
