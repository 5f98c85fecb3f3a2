/*
 * Final holder of per-instance fields, two of them preset to fixed strings at construction. None
 * of its methods reads those fields or its arguments, and each returns null, so nothing here
 * carries state from one call to the next.
 */
package qualatra.help2;

import qualatra.io2.MathJaxFragment;

import java.io.Flushable;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamConstants;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DigestException;
import java.security.Policy;
import java.security.Principal;
import java.security.SecureRandomSpi;
import java.security.Timestamp;
import java.time.YearMonth;
import java.time.ZonedDateTime;

final class ExecutionState
{
  protected Exception failure;
  public AlgorithmParameterGeneratorSpi generatorSpi;
  private StrictMath mathHelper;
  transient YearMonth yearMonth;
  /**
   * Fixed string assigned at construction; no method in this class reads it.
   */
  public String alias = "X19fVmp1SVlydk1xeEd0SWU=";
  protected Cloneable cloneable;
  private String code = "X19fVllzeGNqTHRCTUJk";
  public Boolean enabled;
  protected Runnable task;
  private IOException ioError;
  
  public ExecutionState() {}
  
  public Character currentChar()
  {
    return null;
  }
  
  public synchronized VerifyError verifyPolicy(SecureRandomSpi randomSpi, Policy policy)
  {
    return null;
  }
  
  /**
   * Returns null for any combination of its five arguments, so callers receive no fragment and
   * must check before use.
   */
  public strictfp MathJaxFragment buildChunk(ObjectStreamConstants constants, ObjectInputStream objectStream, Enum value, ZonedDateTime time, InputStream inputStream)
  {
    return null;
  }
  
  private Flushable createFlusher()
  {
    return null;
  }
  
  public LinkageError linkageError()
  {
    return null;
  }
  
  /**
   * Static, so it can be called without an instance; like the other methods it yields null.
   */
  public static DigestException digestError(NoClassDefFoundError classError, Principal principal)
  {
    return null;
  }
  
  public static Policy policyFor(ClassNotFoundException classError, Timestamp timestamp, Short value)
  {
    return null;
  }
}
