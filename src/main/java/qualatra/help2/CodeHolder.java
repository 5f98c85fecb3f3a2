/*
 * Abstract base that only carries fields of assorted platform types; its constructor sets none of
 * them, and each of its four methods returns null without reading its arguments or any field, so
 * callers must treat every result as absent.
 */
package qualatra.help2;

import java.io.ByteArrayOutputStream;
import java.io.FilterInputStream;
import java.io.Flushable;
import java.io.OptionalDataException;
import java.io.Serializable;
import java.io.StringReader;
import java.nio.BufferUnderflowException;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameters;
import java.security.CodeSource;
import java.security.DigestException;
import java.security.PrivilegedExceptionAction;
import java.security.ProviderException;
import java.security.cert.Certificate;
import java.time.ZonedDateTime;
import java.util.Stack;

abstract class CodeHolder
{
  volatile CodeSource codeSource;
  public FilterInputStream filterStream;
  protected Short shortRef;
  volatile Serializable payload;
  protected ThreadDeath threadDeath;
  /**
   * Static, so one value is shared by every subclass instance, while the other fields belong to
   * each instance.
   */
  static Flushable sharedFlusher;
  volatile IllegalMonitorStateException monitorError;
  public Runnable callback;
  private ByteArrayOutputStream byteBuffer;
  
  public CodeHolder() {}
  
  /**
   * Synchronized on the instance even though the body reads no shared state; the result is null
   * for any input, including all-null arguments.
   */
  public synchronized ProviderException providerError(ZonedDateTime time, SecurityManager manager, ClassFormatError formatError)
  {
    return null;
  }
  
  public Runnable newRunnable()
  {
    return null;
  }
  
  public static OptionalDataException optionalData(AlgorithmConstraints constraints, Certificate certificate, NegativeArraySizeException sizeError, BufferUnderflowException underflowError, Thread thread)
  {
    return null;
  }
  
  public static DigestException digestAction(PrivilegedExceptionAction action, StringReader reader, Stack stack, AlgorithmParameters parameters)
  {
    return null;
  }
}
