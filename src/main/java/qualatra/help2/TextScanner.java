/*
 * Final holder whose constructor sets three text fields to fixed strings. Its seven methods return
 * null without reading those fields, the tokenizer or their arguments, so nothing is scanned or
 * read.
 */
package qualatra.help2;

import java.io.BufferedReader;
import java.io.CharConversionException;
import java.io.InterruptedIOException;
import java.io.ObjectInput;
import java.io.ObjectOutputStream;
import java.io.StreamTokenizer;
import java.io.UnsupportedEncodingException;
import java.security.DigestInputStream;
import java.security.NoSuchProviderException;
import java.security.PKCS12Attribute;
import java.security.Principal;
import java.security.SignatureSpi;
import java.security.SignedObject;
import java.security.UnrecoverableEntryException;
import java.time.Period;
import java.util.ArrayDeque;
import java.util.regex.Pattern;

final class TextScanner
{
  public Principal owner;
  public String tag;
  public String label;
  private String key;
  /**
   * Never assigned here, so it stays null.
   */
  protected StreamTokenizer tokenizer;
  transient Pattern pattern;
  
  public TextScanner()
  {
    tag = "X19fYVRhZWV3VmVlUm5j";
    label = "X19fR0RpVWJRaXBDcGlBdE4=";
    key = "X19fS2RSQ1Q=";
  }
  
  /**
   * Returns null for any principal, including null.
   */
  public Period periodFor(Principal principal)
  {
    return null;
  }
  
  public strictfp InterruptedIOException errorFor(PKCS12Attribute attribute, NoSuchProviderException providerError, TypeNotPresentException typeError, ObjectInput input, UnsupportedEncodingException encodingError, ArrayDeque deque)
  {
    return null;
  }
  
  /**
   * Returns null, so a caller reading from the result would hit NullPointerException.
   */
  public ObjectInput openInput()
  {
    return null;
  }
  
  private BufferedReader createReader()
  {
    return null;
  }
  
  public SignatureSpi signerFor(UnrecoverableEntryException entryError, IllegalAccessError accessError, SignedObject signedObject, ExceptionInInitializerError initError, Enum value)
  {
    return null;
  }
  
  /**
   * Final; the two IllegalAccessError arguments and the text buffer are ignored, and null is
   * returned.
   */
  public final ObjectOutputStream createOutput(IllegalAccessError firstAccessError, IllegalAccessError secondAccessError, DigestInputStream digestStream, Enum value, StringBuffer text)
  {
    return null;
  }
  
  /**
   * Returns null rather than an exception instance.
   */
  public CharConversionException conversionError()
  {
    return null;
  }
}
