/*
 * Package-level base type with fields of assorted standard library types and several methods, each
 * of which returns null without using its arguments. Only the constructor does any work: it puts
 * fixed values into the three encoded string fields. No method reads or changes any field.
 */
package qualatra.database;

import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.math.MathContext;
import java.math.RoundingMode;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmConstraints;
import java.security.AuthProvider;
import java.security.PKCS12Attribute;
import java.security.SecureRandomSpi;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Package-private and abstract, so only subclasses inside qualatra.database can be instantiated.
 */
abstract class AbstractStub {
  private MathContext createContext() {
    return null;
  }

  protected UncheckedIOException uncheckedError;
  /**
   * volatile makes a write from one thread visible to reads in other threads without locking.
   */
  volatile RoundingMode roundingMode;
  private AuthProvider provider;
  protected NotActiveException notActive;

  public AbstractStub() {
    // The encoded fields are assigned here rather than where they are declared. Every subclass
    // constructor runs this first, so the values are in place before any subclass code runs.
    this.encodedM = "X19fZHRHdUtPbUhiT3Joaw==";
    this.encodedN = "X19fQ29WRGl4Yw==";
    this.encodedO = "X19fZWpKREdLbA==";
  }

    static Appendable appendable;

    public static StringBuffer createBuffer(ObjectStreamClass osc, ObjectInputStream stream, Error error, SyncFailedException syncError, ClassCircularityError circularityError) {
    return null;
  }

  public final Pattern createPattern(SecureRandomSpi spi, StreamCorruptedException exception, ObjectOutput output, SecurityManager manager, AlgorithmConstraints constraints) {
    return null;
  }

  transient Stack stack;
  private TypeNotPresentException typeNotPresent;
  transient Matcher matcher;
  transient PKCS12Attribute attribute;
  public Writer createWriter() {
    return null;
  }
  transient ReadOnlyBufferException readOnlyError;
  public String encodedM;
  public String encodedN;

  volatile OutputStream output;
  protected String encodedO;
  public NoClassDefFoundError noClassDef;

  public strictfp SequenceInputStream createSequence() {
    return null;
  }
  private IndexOutOfBoundsException indexError;
}
