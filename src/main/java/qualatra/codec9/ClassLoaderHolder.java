/*
 * Holds static and per-instance fields of many unrelated types next to methods that each return
 * null without consulting their arguments or the fields. A caller of any method gets null back, so
 * each result must be null-checked before use. Every field starts as null apart from two string
 * fields set at construction.
 */
package qualatra.codec9;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.PipedInputStream;
import java.io.StreamCorruptedException;
import java.io.StreamTokenizer;
import java.io.WriteAbortedException;
import java.security.AllPermission;
import java.security.DigestOutputStream;
import java.security.InvalidParameterException;
import java.security.PKCS12Attribute;
import java.security.Principal;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.text.ChoiceFormat;
import java.time.Year;

final class ClassLoaderHolder {
  static Year yearValue;
  static BufferedInputStream bufferedIn;
  transient NoSuchFieldException fieldError;
  private Double doubleValue;
  protected StreamTokenizer tokenizer;
  transient UnrecoverableKeyException keyError2;
  volatile ClassLoader classLoader;
  /**
   * Field initialisers run on every construction, so each instance starts with these same two
   * fixed strings, and the empty constructor body adds nothing to them.
   */
  private String tagF2 = "X19fZElDaWFp";
  protected String tagG3 = "X19faklZbGZWbE5ZQVJobg==";

  public ClassLoaderHolder() {}

  private ThreadLocal threadLocalFor() {
    return null;
  }

  private BufferedInputStream bufferedInput() {
    return null;
  }

  public strictfp PipedInputStream pipeFor(Error err, WriteAbortedException waErr, InvalidParameterException invalidParamErr) {
    return null;
  }

  public PKCS12Attribute attributeFor2(Principal principal, AllPermission allPermission) {
    return null;
  }

  public FileOutputStream fileOutput() {
    return null;
  }

  public Throwable throwableFor2() {
    return null;
  }

  public DigestOutputStream digestFor(ChoiceFormat choiceFormat, StreamCorruptedException sce, SecureRandom random) {
    return null;
  }
}
