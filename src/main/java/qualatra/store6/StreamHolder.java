/*
 * Abstract base holding reader, writer, output and permission fields, all starting as null apart
 * from two fixed strings set at construction. Its ten methods each return null without reading
 * their arguments or the fields. Subclasses inherit the public, synchronized and final methods but
 * cannot override the final ones.
 */
package qualatra.store6;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.Externalizable;
import java.io.FilterWriter;
import java.io.IOError;
import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.io.ObjectOutput;
import java.io.ObjectStreamField;
import java.io.StringReader;
import java.io.Writer;
import java.nio.FloatBuffer;
import java.security.AlgorithmConstraints;
import java.security.BasicPermission;
import java.security.CodeSource;
import java.security.DigestOutputStream;
import java.security.Permissions;
import java.security.Provider;
import java.security.SignedObject;
import java.security.Timestamp;
import java.time.MonthDay;
import java.util.Collections;

abstract class StreamHolder {
  public StringReader source;
  public DataOutputStream output;
  private MonthDay day;
  transient Permissions grants;
  private Writer writer;
  transient LineNumberReader lineReader;
  volatile CodeSource codeSource;
  public String tagX = "X19fcENSZndWUFNR";
  protected String tagY = "X19fYmNydVFFeWFmb0I=";

  public StreamHolder() {}

  private NoSuchFieldError failureFor(BasicPermission permission, InheritableThreadLocal local, IllegalArgumentException iae, Process process, IllegalAccessError err, Throwable throwable) {
    return null;
  }

  /**
   * Static and returns null; the Collections parameter can only ever be null, since that class has
   * no public constructor.
   */
  public static StringBuffer collectionText(Collections collections, UnsupportedOperationException uoe) {
    return null;
  }

  public final InstantiationError timestampedSink(BufferedOutputStream stream, FilterWriter filterWriter, Timestamp timestamp, ObjectStreamField objstrField, InstantiationException instException, Writer writer) {
    return null;
  }

  public strictfp IOError ioError() {
    return null;
  }

  /**
   * Synchronized on the instance; it returns null rather than an ObjectOutput built around ext, so
   * callers must not write through the result.
   */
  public synchronized ObjectOutput wrapObject(ThreadGroup group, Externalizable ext) {
    return null;
  }

  public FloatBuffer floatView() {
    return null;
  }

  public Writer writerView() {
    return null;
  }

  public NotSerializableException notSerializable() {
    return null;
  }

  public DigestOutputStream digestSink() {
    return null;
  }

  /**
   * Final, returning null for any arguments; the EOFException type is a return value here, not
   * something thrown.
   */
  public final EOFException constraintFailure(SignedObject signedObject, AlgorithmConstraints algorithmConstraints, AbstractMethodError abstractMethodErr, Provider provider) {
    return null;
  }
}
