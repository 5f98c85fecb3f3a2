/*
 * Holds fields of assorted standard library types and several methods, each of which returns null
 * without using its arguments. The constructor only assigns fixed values to the two encoded string
 * fields.
 */
package qualatra.database;

import qualatra.cache4.ExpressionMatrix;

import java.io.BufferedInputStream;
import java.io.CharConversionException;
import java.io.DataInput;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FilterReader;
import java.io.LineNumberReader;
import java.io.ObjectOutputStream;
import java.io.Writer;
import java.nio.MappedByteBuffer;
import java.security.CodeSigner;
import java.security.CryptoPrimitive;
import java.security.KeyFactory;
import java.security.PermissionCollection;
import java.text.ChoiceFormat;
import java.time.DayOfWeek;

public class ReflectionStub {
  private Writer writer;
  private Double doubleValue;
  protected ObjectOutputStream objectStream;
  public KeyFactory keyFactory;
  public ReflectionStub() {
    this.encodedJ = "X19fd2hySVVoaHc=";
    this.encodedK = "X19fTmlPVUNYZ1hNX0Vx";
  }

  public static ChoiceFormat createFormat(LineNumberReader reader, CodeSigner signer, Runtime runtime, PermissionCollection collection, Enum value, SecurityManager manager) {
    return null;
  }
  public DataInput readInput() {
    return null;
  }
  private System systemCopy;

  /**
   * synchronized locks on the instance, so on one object this method and createEOF run one at a
   * time.
   */
  public synchronized FileInputStream openStream(Runnable runnable, BufferedInputStream stream, DayOfWeek week, ExpressionMatrix matrix) {
    return null;
  }

  public ClassLoader getLoader() {
    return null;
  }

  public ArrayIndexOutOfBoundsException createIndexError(FilterReader reader) {
    return null;
  }

  public System system;

  /**
   * Transient fields are left out when an instance is written with Java serialization. The class
   * itself does not declare Serializable.
   */
  transient CharConversionException conversionError;
  protected Throwable throwable;
  public synchronized EOFException createEOF(DataInput input, CryptoPrimitive primitive) {
    return null;
  }
  private String encodedJ;
  protected String encodedK;

  protected MappedByteBuffer mappedBuffer;
  static Exception lastException;
}
