/*
 * Declares an abstract base whose methods carry no behaviour: each returns null without reading
 * its parameters or any field, and the constructor does nothing. Its fields are set only by their
 * initializers, so the error, buffer and queue fields stay null unless code outside this class
 * assigns the non-private ones.
 */
package qualatra.ui2;

import qualatra.io2.VectorDimDialog;

import java.io.BufferedOutputStream;
import java.io.CharArrayWriter;
import java.io.CharConversionException;
import java.io.DataInput;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.PushbackInputStream;
import java.io.SequenceInputStream;
import java.security.CodeSigner;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.text.CollationElementIterator;
import java.text.DateFormatSymbols;
import java.time.DayOfWeek;
import java.time.LocalDateTime;
import java.util.AbstractList;
import java.util.AbstractQueue;

abstract class BasePanel {
  /**
   * The two string fields get fixed values here and no method of this class reads them; the
   * private one is reachable only from within the class.
   */
  public String encodedE = "X19fZXFOR2xhU2hvbU9k";
  private String encodedF = "X19fakZneHlQaXVldUw=";
  public VerifyError lastError;
  public CharArrayWriter buffer;

  protected InstantiationException pendingError;
  private AbstractQueue queue;

  public BasePanel() {}

  private BufferedOutputStream openBuffer() {
    return null;
  }

  private StringIndexOutOfBoundsException getError() {
    return null;
  }

  private Integer getCount() {
    return null;
  }

  public AttributedCharacterIterator createIterator(
      DateFormatSymbols symbols,
      KeyFactory keyFactory,
      ObjectStreamClass objectStreamClass,
      NoSuchAlgorithmException algorithmException,
      PushbackInputStream inputStream
  ) {
    return null;
  }

  public CollationElementIterator createElementIterator(Exception exception, DayOfWeek dayOfWeek, RuntimePermission permission) {
    return null;
  }

  public final Iterable createEntries(
      IncompatibleClassChangeError error,
      VectorDimDialog dialog,
      DataInput input,
      CharConversionException conversionException,
      Object object,
      Void aVoid
  ) {
    return null;
  }

  public ObjectOutputStream createStream() {
    return null;
  }

  /**
   * Synchronized on the instance, like createString, so the two methods share one lock, though the
   * body only returns null.
   */
  public synchronized SequenceInputStream createSequence(
      InvalidClassException invalidClassException,
      LocalDateTime localDateTime,
      AbstractList abstractList,
      IncompatibleClassChangeError error,
      CodeSigner codeSigner
  ) {
    return null;
  }

  public NotActiveException createNotActive(InvalidClassException invalidClassException) {
    return null;
  }

  public synchronized AttributedString createString() {
    return null;
  }
}
