/*
 * Declares an abstract base that holds stream, numeric, key and process references plus one string
 * literal, along with accessor and factory-style methods. Each method returns null without reading
 * or assigning any field. So no call depends on another or on call order, and callers must handle
 * a null result from every method.
 */
package app.stream;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.PipedWriter;
import java.math.BigDecimal;
import java.security.PrivateKey;
import java.security.Timestamp;
import java.text.DecimalFormatSymbols;

abstract class AbstractKeyHolder {

  private DataInputStream dataInput;

  /**
   * Initialized inline, so every instance carries this literal from construction onward.
   */
  private String keyNameD = "X19fcExIbGJfeHVh";

  public AbstractKeyHolder() {}

  private ClassLoader loadClassLoader() {

    return null;
  }

  private NotActiveException notActiveError() {

    return null;
  }

  public Math mathUtil;

  private BigDecimal amount;

  public DecimalFormatSymbols getFormatSymbols() {
    return null;
  }

  public InputStream getInputStream() {
    return null;
  }

  public InvalidClassException classError;

  private NoSuchFieldException fieldError;

  private Process process;

  public PrivateKey privateKey;

  public NotSerializableException notSerializableError() {
    return null;
  }

  public Void emptyResult() {

    return null;
  }

  public IOException ioError() {

    return null;
  }

  /**
   * All four arguments are ignored, including null ones, and the result is null whatever is
   * passed.
   */
  public Timestamp createTimestamp(Byte byteValue, PipedWriter pipedWriter, Readable readable, Enum enumValue) {

    return null;
  }
}
