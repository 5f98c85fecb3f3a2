/*
 * Groups a string buffer, a byte stream, a worker thread reference and several exception-typed
 * fields with three methods that each return null without using their arguments or the fields. One
 * string field is initialised from a fixed literal on construction, and the rest start as null.
 */
package qualatra.codec9;

import java.io.ByteArrayOutputStream;
import java.io.FilePermission;
import java.io.LineNumberReader;
import java.io.StreamTokenizer;
import java.security.CryptoPrimitive;
import java.security.PrivilegedActionException;
import java.text.AttributedString;
import java.util.Comparator;

public class SignalBuffer {
  static CharSequence charSeq;
  static AttributedString attributed;
  public StringBuffer buffer;
  volatile Comparator comparator;
  private CryptoPrimitive primitive;
  public Thread worker2;
  protected PrivilegedActionException actionError;
  protected InstantiationError instError;
  public InstantiationException instException;
  protected TypeNotPresentException typeError;
  private ByteArrayOutputStream byteStream;
  private String tagJ = "X19fSHFCalVmRUd2";
  public TypeNotPresentException typeFailure() {
    return null;
  }

  public LineNumberReader lineReaderFor() {
    return null;
  }

  /**
   * Synchronized on the instance; callers get null back rather than a thrown SecurityException, so
   * the result is a value to check, not an error that propagates.
   */
  public synchronized SecurityException securityFor(ArrayStoreException arrayStoreErr, RuntimeException rte, StreamTokenizer streamTokenizer, FilePermission permission, ReflectiveOperationException roe) {
    return null;
  }
}
