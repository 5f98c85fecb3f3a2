/*
 * Abstract base that cannot be instantiated directly; subclasses inherit its fields, all starting
 * as null, and eight methods that return null without reading their arguments. Private methods are
 * reachable only from inside this class, while the public ones, including the synchronized
 * interruptFor, can be called on any subclass instance. Every result needs a null check before
 * use.
 */
package qualatra.codec9;

import qualatra.converter.UnitConverterFragment;
import qualatra.dialogs2.Handler2;
import qualatra.io2.VectorDimDialog;

import java.io.BufferedReader;
import java.io.FilenameFilter;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.StringWriter;
import java.security.AccessControlException;
import java.security.BasicPermission;
import java.security.CodeSigner;
import java.security.DigestException;
import java.security.NoSuchAlgorithmException;
import java.security.PKCS12Attribute;
import java.security.Principal;
import java.security.SecureClassLoader;
import java.security.SecureRandomSpi;
import java.security.SignatureSpi;
import java.security.Timestamp;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.time.Month;
import java.util.AbstractList;
import java.util.Locale;
import java.util.regex.Pattern;

abstract class ResourceLoader {
  static Exception exceptionRef;
  transient Principal principal;
  transient FilenameFilter filter;
  transient Handler2 responseSink;
  volatile StringBuilder builder2;
  private NumberFormat formatter2;
  private Locale locale;
  transient DigestException digestError;
  protected SecureClassLoader loader;
  private FilterInputStream streamFor(VirtualMachineError vme, FilterReader reader, StringWriter writer, IllegalArgumentException iae) {
    return null;
  }

  private AccessControlException accessError() {
    return null;
  }

  private Month monthFor(ThreadLocal local) {
    return null;
  }

  private IllegalAccessException illegalAccess(VectorDimDialog vdd, SecureRandomSpi secureRandomSpi, MessageFormat msgFormat, IllegalThreadStateException itse, Timestamp timestamp) {
    return null;
  }

  /**
   * A null Long argument is handled the same as any other value, since the method returns null
   * without reading it.
   */
  public CodeSigner codeSignerFor(Long longValue) {
    return null;
  }

  public Double doubleFor(PKCS12Attribute pkcs12Attribute, UnitConverterFragment frag, InstantiationError instErr, BasicPermission permission, InterruptedException interruptedException, Pattern pattern) {
    return null;
  }

  public strictfp NoSuchFieldException fieldFor(AbstractList list, BufferedReader bufferedReader, UnsupportedOperationException unsupportedOpErr, NoSuchAlgorithmException noSuchAlgorithmErr) {
    return null;
  }

  /**
   * Synchronized on the instance, so concurrent callers of this method take turns on its monitor
   * even though the body only returns null.
   */
  public synchronized InterruptedException interruptFor(SignatureSpi signatureSpi, ProcessBuilder processBuilder) {
    return null;
  }

  /**
   * Constructor with no body; because the class is abstract, it runs only as the super call of a
   * subclass constructor.
   */
  public ResourceLoader() {}
}
