/*
 * Abstract holder whose fields start as null except three strings fixed at construction, with four
 * methods that each return null. The static filterFor can be called without an instance, while the
 * others need a subclass instance.
 */
package qualatra.codec9;

import java.io.CharConversionException;
import java.io.Console;
import java.io.FilterReader;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.io.ObjectInputStream;
import java.security.SignatureException;
import java.text.ParsePosition;
import java.util.ArrayDeque;
import java.util.regex.Matcher;

abstract class TextScanner {
  static ParsePosition position;
  static ArrayStoreException storeError;
  static CharSequence charSeq2;
  private SignatureException signatureError;
  transient Thread thread2;
  public LineNumberReader lineReader2;
  private Matcher matcher;
  protected ArrayDeque deque;
  protected CharConversionException conversionError;
  private String tagG2 = "X19fU0pWdEpubWZ5";
  private String tagH3 = "X19feW1HUWtrVmh0cUZmRA==";
  protected String tagI2 = "X19fa254bUFTdmVR";

  public TextScanner() {}

  private ReflectiveOperationException readerFailure(InputStream inputStream) {
    return null;
  }

  /**
   * Being static, this reads no instance state and returns null for any combination of arguments,
   * null ones included.
   */
  public static FilterReader filterFor(ObjectInputStream ois, String str, Process process) {
    return null;
  }

  public VirtualMachineError errorFor() {
    return null;
  }

  public Runnable runnableFor(Console console) {
    return null;
  }
}
