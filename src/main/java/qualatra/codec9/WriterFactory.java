/*
 * Public class keeping writer, stream, thread group and guarded-object fields, which start as
 * null, alongside methods that return null without reading their arguments or the fields. Nothing
 * here constructs a writer, so a caller of writerFor or the other factory methods receives null
 * and must supply its own object. Two string fields are set from fixed literals when an instance
 * is built.
 */
package qualatra.codec9;

import qualatra.cache4.ExpressionList;
import qualatra.io2.VectorDimDialog;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.FileReader;
import java.io.ObjectStreamException;
import java.io.OptionalDataException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.SerializablePermission;
import java.math.RoundingMode;
import java.security.AlgorithmParameters;
import java.security.GuardedObject;
import java.security.NoSuchAlgorithmException;
import java.security.PrivilegedExceptionAction;
import java.security.ProtectionDomain;
import java.text.FieldPosition;
import java.text.MessageFormat;
import java.time.OffsetDateTime;

public class WriterFactory {
  public GuardedObject guardedObject;
  public ThreadGroup group;
  public BufferedWriter bufferedWriter;
  protected Character charValue;
  public PrintWriter printWriter;
  public BufferedOutputStream outputBuffer;
  protected String tagG = "X19fdnBKSExB";
  public String tagH2 = "X19fcktKRG5mV1h3dA==";
  private Thread threadFor() {
    return null;
  }

  private PrivilegedExceptionAction actionFor(ExpressionList exprList, Boolean bool, OutputStream outputStream, DataInputStream dataInputStream, FileReader fileReader, SecurityManager sm) {
    return null;
  }

  /**
   * Static, so it needs no instance, and it returns null for any arguments.
   */
  public static OffsetDateTime dateFor(RuntimePermission precision, VectorDimDialog mathContext) {
    return null;
  }

  public BufferedWriter writerFor() {
    return null;
  }

  public ObjectStreamException streamException() {
    return null;
  }

  /**
   * Declared final, so subclasses cannot override it; it returns null for any of its five
   * arguments.
   */
  public final MessageFormat formatFor(NoSuchAlgorithmException noSuchAlgorithmErr, FieldPosition fieldPosition, ClassNotFoundException classNotFoundErr, AlgorithmParameters algorithmParameters, ProtectionDomain protectionDomain) {
    return null;
  }

  public SerializablePermission permissionFor(OptionalDataException optionalDataException, RoundingMode roundingMode) {
    return null;
  }
}
