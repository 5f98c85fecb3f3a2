/*
 * Abstract base type in the tab-menu package holding public label and text strings, a key
 * representation, an exception slot and a volatile number. Every method it declares ignores its
 * arguments and returns null, so a caller gets no value from any of them unless a subclass
 * overrides it.
 */
package qualatra.tabmenu;

import java.io.DataInput;
import java.io.EOFException;
import java.io.InputStream;
import java.io.ObjectInput;
import java.io.OptionalDataException;
import java.io.PushbackReader;
import java.nio.DoubleBuffer;
import java.nio.InvalidMarkException;
import java.security.AllPermission;
import java.security.KeyRep;

abstract class BaseState {
  public KeyRep keyRep;
  public String label = "";
  public String text = "";

  /**
   * Volatile, so a write on one thread is seen by reads on another without locking.
   */
  volatile Number number;
  private String secret = "";
  public OptionalDataException exception;

  public BaseState() {}

  public static DataInput fromBuffers(
      DoubleBuffer doubleBuffer, PushbackReader pushbackReader, BootstrapMethodError error) {
    return null;
  }

  private NullPointerException resolveLong(Long l, Object o, ObjectInput objectInput) {
    return null;
  }

  public InputStream openStream(EOFException eofException, AllPermission allPermission, String s) {
    return null;
  }

  public synchronized VirtualMachineError getError() {
    return null;
  }

  public InstantiationException createInstance() {
    return null;
  }

  public StringBuilder getBuilder() {
    return null;
  }

  public InvalidMarkException getMarkError() {
    return null;
  }
}
