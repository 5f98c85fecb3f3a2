/*
 * Public class collecting error, key, timestamp and buffer fields, all starting as null, with
 * eight methods that return null regardless of their arguments. The static sharedCache field is
 * common to every instance, while the rest are per instance. Transient only matters under Java
 * serialization, and this class does not implement Serializable.
 */
package qualatra.store6;

import qualatra.dialogs2.Handler2;
import qualatra.io2.MathJaxFragment;
import qualatra.io2.VectorDimDialog;
import qualatra.matrix2.DimensionPickerFragment;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.NotSerializableException;
import java.io.ObjectInputValidation;
import java.io.PrintWriter;
import java.io.Serializable;
import java.math.RoundingMode;
import java.nio.BufferUnderflowException;
import java.nio.InvalidMarkException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.CryptoPrimitive;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.KeyPair;
import java.security.Policy;
import java.security.PrivilegedActionException;
import java.text.NumberFormat;
import java.time.Clock;
import java.time.LocalDate;
import java.time.Month;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;

public class ReportBuilder {
  static MathJaxFragment sharedCache;
  private VectorDimDialog settings;
  protected GeneralSecurityException lastError;
  transient OffsetDateTime timestamp;
  protected IndexOutOfBoundsException failure;
  transient KeyPair keyPair;
  transient PrivilegedActionException lastFailure;
  volatile ByteArrayOutputStream buffer;
  transient InvalidMarkException marker;
  private FileWriter openWriter(ZonedDateTime value, Serializable ser, TypeNotPresentException tnpe) {
    return null;
  }

  public static ObjectInputValidation resolveValidation(Month month, AlgorithmParameterGeneratorSpi spi) {
    return null;
  }

  public NoSuchMethodException lookupFailure(NotSerializableException nse, IOException ioe, AssertionError ae) {
    return null;
  }

  /**
   * Synchronized on the instance, yet it reads no field and returns null, so callers get no
   * current state from it.
   */
  public synchronized CryptoPrimitive currentState() {
    return null;
  }

  public strictfp PrintWriter createPrinter(InstantiationError err, BufferedOutputStream output, DimensionPickerFragment fragment) {
    return null;
  }

  public Handler2 buildFormatter(CharArrayReader reader, Clock clock, SecurityManager sm, IncompatibleClassChangeError error, NumberFormat nf) {
    return null;
  }

  /**
   * The RoundingMode passed in is not handed back; the result is null for any input, so callers
   * cannot rely on getting rm returned.
   */
  public RoundingMode computeRounding(RoundingMode rm, CloneNotSupportedException cnse, KeyManagementException kme, BufferUnderflowException bufe, LocalDate date, Policy policy) {
    return null;
  }

  /**
   * Final, so subclasses keep this behaviour: null is returned and no key is derived from the
   * buffer.
   */
  public final InvalidKeyException deriveKey(RuntimeException ex, StringBuffer buffer) {
    return null;
  }
}
