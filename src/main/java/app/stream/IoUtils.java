/*
 * Groups stream, writer, reader and buffer references with helper methods that each return null
 * without reading their arguments or any field. The static iterable, doubleValue and fileWriter
 * fields are shared by every instance, while the other fields belong to one object. The transient
 * pipeOutput is excluded from default Java serialization.
 */
package app.stream;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FilePermission;
import java.io.FileWriter;
import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.PipedOutputStream;
import java.io.PushbackInputStream;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.security.AlgorithmParameters;
import java.security.Signature;
import java.text.CollationElementIterator;
import java.text.CollationKey;
import java.text.DecimalFormatSymbols;
import java.time.Year;
import java.util.Locale;

public class IoUtils {

  static Iterable iterable;

  static Double doubleValue;

  volatile StackTraceElement stackElement;

  /**
   * Private, and none of its four text and security arguments affect the null result.
   */
  private PushbackInputStream createPushbackInput(CollationElementIterator collationElementIterator, AlgorithmParameters algorithmParameters, CollationKey collationKey, Signature signature) {
    return null;
  }

  public BufferedOutputStream bufferedOutput;

  static FileWriter fileWriter;

  transient PipedOutputStream pipeOutput;

  /**
   * Takes an exception among its five arguments but neither throws nor inspects it, and returns
   * null.
   */
  private Closeable createCloseable(IllegalAccessException illegalAccessException, FilterWriter filterWriter, Year year, DecimalFormatSymbols decimalFormatSymbols, Exception exception) {
    return null;
  }

  /**
   * Public and set inline, unlike the protected keyNameI, so code outside the package can read or
   * reassign it.
   */
  public String keyNameH = "X19fdFdwRExLTA==";

  public InputStreamReader inputReader;

  private FileInputStream openFileInput() {
    return null;
  }

  private LineNumberReader createLineReader() {
    return null;
  }

  public NumberFormatException numberError;

  public ByteArrayInputStream getByteArrayInput() {
    return null;
  }

  protected String keyNameI = "X19fSmdTdVBrdk1YUWJ4";

  public FloatBuffer getFloatBuffer() {
    return null;
  }

  /**
   * filePermission and filePermission2 share a type, so swapped arguments still compile. Both are
   * ignored and null is returned.
   */
  public Locale getLocale(IntBuffer intBuffer, UnsupportedOperationException unsupportedOperationException, FilePermission filePermission, BufferedInputStream bufferedInputStream, FilePermission filePermission2) {
    return null;
  }
}
