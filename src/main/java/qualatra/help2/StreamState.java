/*
 * Abstract holder whose constructor presets title and summary to fixed strings and leaves all
 * other fields null. Its ten methods each return null and read neither their arguments nor any
 * field, so subclasses and callers receive no buffers, maps, threads or signers from it.
 */
package qualatra.help2;

import qualatra.cache4.ExpressionMatrix;

import java.io.ByteArrayOutputStream;
import java.io.FilenameFilter;
import java.io.InterruptedIOException;
import java.io.ObjectInput;
import java.io.OutputStream;
import java.io.PipedOutputStream;
import java.io.Reader;
import java.io.SyncFailedException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameterGenerator;
import java.security.AllPermission;
import java.security.AuthProvider;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyRep;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.PKCS12Attribute;
import java.security.Permission;
import java.security.PermissionCollection;
import java.security.ProtectionDomain;
import java.security.PublicKey;
import java.security.Security;
import java.security.SignatureSpi;
import java.security.UnrecoverableEntryException;
import java.text.DateFormatSymbols;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.regex.Matcher;

abstract class StreamState
{
  private PublicKey key;
  private AuthProvider authProvider;
  /**
   * Transient fields are skipped by Java serialization if a subclass instance is serialized.
   */
  transient ExceptionInInitializerError initError;
  transient MathContext mathContext;
  protected String summary;
  protected ObjectInput objectInput;
  /**
   * Static fields are shared by all instances of every subclass.
   */
  static PKCS12Attribute cachedAttribute;
  static Short cachedShort;
  public InstantiationError instantiation;
  public NegativeArraySizeException sizeError;
  protected FilenameFilter fileFilter;
  protected ByteBuffer buffer;
  public String title;
  
  public StreamState()
  {
    title = "X19fVWhKR1dqRXZzZGVCSg==";
    summary = "X19fdHBxY2Jhd2h1a3dYS0c=";
  }
  
  /**
   * No thread is created or started here; the result is null.
   */
  public Thread worker()
  {
    return null;
  }
  
  /**
   * Ignores all six arguments, including the matcher and the stream, and returns null.
   */
  public Buffer wrapBuffer(Reader reader, Number number, ProtectionDomain domain, PipedOutputStream stream, Double value, Matcher matcher)
  {
    return null;
  }
  
  private AbstractMap buildMap(BufferUnderflowException underflowError, DoubleBuffer doubleBuffer)
  {
    return null;
  }
  
  private ArrayIndexOutOfBoundsException arrayError()
  {
    return null;
  }
  
  /**
   * Static; returns null instead of an exception object, so throwing its result would raise
   * NullPointerException.
   */
  public static IllegalArgumentException argumentError(VirtualMachineError machineError, UnrecoverableEntryException entryError, NoSuchAlgorithmException algorithmError, SyncFailedException syncError, KeyRep keyRep)
  {
    return null;
  }
  
  /**
   * Static; returns null rather than a list, so callers cannot iterate the result without a null
   * check.
   */
  public static ArrayList collectFiles(ByteArrayOutputStream stream, InterruptedIOException interruptError, SecurityException securityError, FilenameFilter filter, Security security, ExpressionMatrix matrix)
  {
    return null;
  }
  
  /**
   * Private, and returns null instead of a BigDecimal.
   */
  private BigDecimal decimalValue()
  {
    return null;
  }
  
  /**
   * Static; yields null for any generator.
   */
  public static UnsupportedEncodingException generatorError(ReadOnlyBufferException readOnlyError, AlgorithmParameterGenerator generator)
  {
    return null;
  }
  
  private NoSuchAlgorithmException checkAlgorithm(Iterable iterable, PermissionCollection permissions, OutputStream stream, DateFormatSymbols symbols)
  {
    return null;
  }
  
  /**
   * Returns null; none of the key, permission or keystore arguments are read.
   */
  public strictfp SignatureSpi signerOf(KeyPairGeneratorSpi generatorSpi, InterruptedIOException interruptError, Permission permission, KeyStoreSpi keyStoreSpi, ArrayStoreException storeError, AllPermission allPermission)
  {
    return null;
  }
}
