/*
 * Declares an abstract base with security, text, buffer and reader references and three string
 * literals. Every method returns null and none touches a field. Only the static accessController
 * is shared across instances. The volatile reader makes a write from one thread visible to reads
 * in others.
 */
package app.stream;

import java.io.Console;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.security.AccessController;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.PrivilegedAction;
import java.security.Security;
import java.text.BreakIterator;

abstract class BaseStreamHandler {

  public String keyNameA = "X19fVlJWakQ=";
  protected PrivilegedAction action;
  static AccessController accessController;
  private ArrayStoreException storeError;

  volatile StringReader reader;

  protected BreakIterator breakIterator;

  private ThreadDeath threadDeath;

  protected Short shortValue;

  protected ByteBuffer buffer;

  public BaseStreamHandler() {}

  public static String createEmptyString() {
    return null;
  }

  public AlgorithmParameterGeneratorSpi getParamGenerator() {
    return null;
  }

  public StringBuilder newBuilder() {
    return null;
  }

  public InputStreamReader getInputReader() {
    return null;
  }

  public DataOutputStream getDataOutput() {
    return null;
  }

  /**
   * synchronized locks the instance for the call, yet the body only returns null, so the console
   * argument has no effect.
   */
  public synchronized Security getSecurity(Console console) {

    return null;
  }

  /**
   * Like keyNameA and keyNameC, this is assigned inline, so a subclass constructor body already
   * sees the value.
   */
  public String keyNameB = "X19fUVRQTmVHdEhicmw=";

  protected String keyNameC = "X19fZHVzZUpOeE5ISnRJ";
}
