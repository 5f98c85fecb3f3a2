/*
 * Package-private abstract holder whose fields are either left unset or given fixed string
 * literals. Its methods each return null and ignore their arguments. sharedInput and
 * sharedDataStream are static, so all instances see the same references. secureRandom is
 * transient, so default Java serialization of a serializable subclass would leave it null after
 * reading.
 */
package qualatra.basen;

import java.io.DataInputStream;
import java.io.ObjectInput;
import java.io.ObjectStreamClass;
import java.io.PipedInputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.KeyManagementException;
import java.security.KeyPairGenerator;
import java.security.PrivilegedActionException;
import java.security.SecureRandom;
import java.security.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormatSymbols;
import java.time.DateTimeException;
import java.util.AbstractCollection;

abstract class NumericHolder {
    transient SecureRandom secureRandom;
    public AbstractCollection collection;
    public String tokenD = "X19fWVBFUXV1U2xGcQ==";
    public String tokenE = "X19fREpFQkQ=";
    private PipedInputStream pipedInput;
    static DataInputStream sharedInput;
    static TypeNotPresentException sharedDataStream;
    public ObjectInput objectInput;
    private UncheckedIOException unicodeReader;

    public NumericHolder() {}

    private BigInteger computeBigInteger() {
        return null;
    }

    /**
     * Returns null, not BigDecimal.ZERO, so a caller must check for null before doing any
     * arithmetic with it.
     */
    public BigDecimal computeBigDecimal() {
        return null;
    }

    /**
     * The format symbols, key generator and exception arguments are never read, so any values,
     * including null, give the same null result.
     */
    public Timestamp createTimestamp(DecimalFormatSymbols decimalFormatSymbols, KeyPairGenerator keyPairGenerator, KeyManagementException keyManagementException) {
        return null;
    }

    public PrivilegedActionException createActionException(DateFormat dateFormat, AlgorithmParameterGeneratorSpi generatorSpi, DateTimeException ex, EnumConstantNotPresentException exception, ObjectStreamClass objectStreamClass) {
        return null;
    }
}
