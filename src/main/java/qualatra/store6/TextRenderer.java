/*
 * Public class with exception, buffer and amount fields that start as null, and eight methods that
 * each return null without reading their arguments. The static openPipe and readDescriptor need no
 * instance. The console field is shared across all instances, and the others are per instance.
 */
package qualatra.store6;

import qualatra.dialogs2.Handler2;
import qualatra.matrix2.DimensionPickerFragment;

import java.io.Console;
import java.io.DataOutputStream;
import java.io.Externalizable;
import java.io.FileNotFoundException;
import java.io.FilterReader;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectStreamClass;
import java.io.PipedOutputStream;
import java.io.PipedReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.nio.Buffer;
import java.nio.InvalidMarkException;
import java.security.AccessControlContext;
import java.security.BasicPermission;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PKCS12Attribute;
import java.util.HashMap;

public class TextRenderer {
  static Console console;
  transient PKCS12Attribute attribute;
  protected InvalidMarkException bufferedError;
  private NoSuchMethodException pendingException;
  private InvalidClassException invalidState;
  protected KeyStoreException keyError;
  public Externalizable externalHolder;
  public IllegalMonitorStateException monitorState;
  public BigDecimal amount;
  protected Buffer pendingBuffer;
  public static PipedReader openPipe(Handler2 handler2) {
    return null;
  }

  private UnsupportedOperationException emptyResult() {
    return null;
  }

  /**
   * Returns null, not a message string, so concatenating the result into text yields the word
   * null.
   */
  private String describeFailure(FileNotFoundException fnfe) {
    return null;
  }

  public static ObjectStreamClass readDescriptor(FilterReader reader) {
    return null;
  }

  /**
   * The Math argument can only be null, since java.lang.Math cannot be instantiated; the method
   * returns null.
   */
  public BasicPermission basicPermission(Math math) {
    return null;
  }

  /**
   * Returns null for any arguments and writes nothing to out or writer.
   */
  public strictfp InputStream renderStream(AccessControlContext acc, DimensionPickerFragment fragment, HashMap map, PipedOutputStream out, StringWriter writer) {
    return null;
  }

  public DataOutputStream dataSink(ClassCastException cce, UnsupportedOperationException uoe, Process process, KeyStore ks) {
    return null;
  }

  public ArrayStoreException arrayError() {
    return null;
  }
}
