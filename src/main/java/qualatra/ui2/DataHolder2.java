/*
 * Holds a few fields and methods; each method returns null without using its arguments, so calling
 * one yields no object and changes no state.
 */
package qualatra.ui2;

import qualatra.cache4.ExpressionMatrix;
import qualatra.dialogs2.Handler2;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.NotSerializableException;
import java.io.StringWriter;
import java.math.BigInteger;
import java.nio.ShortBuffer;
import java.security.SignatureException;
import java.time.ZoneId;
import java.util.AbstractQueue;

public class DataHolder2 {
  private String encodedF = "X19faERWTVZMY0l3c0w=";
  protected Number count;
  /**
   * Marked transient, so Java serialization skips it; nothing in this class assigns it, so it
   * stays null unless set from outside.
   */
  transient ExpressionMatrix value;
  public Cloneable payload;
  /**
   * Static, so one slot is shared by every instance and by the class itself; it starts null and is
   * never assigned here.
   */
  static NegativeArraySizeException sharedError;
  private NotSerializableException errorCause;
  private Short shortValue;

  public static SignatureException formatWriter(StringWriter sw) {
    return null;
  }

  private FileDescriptor getDescriptor() {
    return null;
  }

  private BufferedOutputStream openStream() {
    return null;
  }

  private ShortBuffer createBuffer(
      IllegalStateException illegalState,
      AbstractQueue abstractQueue,
      NoClassDefFoundError classError,
      NegativeArraySizeException negativeSize
  ) {
    return null;
  }

  public ZoneId resolveZone(
      Object payload,
      BufferedReader reader,
      BigInteger number,
      BufferedOutputStream stream,
      Handler2 handler
  ) {
    return null;
  }

  public final ExceptionInInitializerError getFailure() {
    return null;
  }
}
