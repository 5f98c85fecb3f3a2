/*
 * Abstract holder of security- and I/O-typed fields that are never assigned in this class, plus
 * eight methods that each return null whatever they receive, so callers get no values from it.
 */
package qualatra.help2;

import qualatra.converter.ConstantsFragment;

import java.io.Console;
import java.io.DataOutput;
import java.io.FilterWriter;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Serializable;
import java.io.WriteAbortedException;
import java.nio.DoubleBuffer;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.AlgorithmParameters;
import java.security.DomainLoadStoreParameter;
import java.security.GeneralSecurityException;
import java.security.GuardedObject;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.Policy;
import java.security.Provider;
import java.security.PublicKey;
import java.security.Security;
import java.time.DateTimeException;
import java.time.LocalTime;
import java.time.Month;
import java.time.OffsetTime;
import java.util.Comparator;

abstract class SecurityState
{
  /**
   * Static, so one writer slot is shared by every subclass instance.
   */
  static FilterWriter sharedWriter;
  /**
   * Volatile, so a value written by one thread is visible to reads in other threads without
   * locking.
   */
  volatile DataOutput output;
  public String label;
  volatile InternalError internalFault;
  public AlgorithmParameters parameters;
  protected GeneralSecurityException securityError;
  public PublicKey publicKey;
  public Policy policy;
  
  public SecurityState() {}
  
  private LocalTime buildTime(ClassCastException castError, ConstantsFragment fragment)
  {
    return null;
  }
  
  /**
   * Static and needs no instance; the two errors passed in are neither thrown nor inspected.
   */
  public static OffsetTime offsetTime(VerifyError verifyError, IllegalAccessException accessError)
  {
    return null;
  }
  
  /**
   * Final, so subclasses cannot override it; returns null for every class loader, provider and
   * comparator.
   */
  public final Serializable resolve(ClassLoader classLoader, DateTimeException timeError, Provider provider, Comparator comparator, ClassFormatError formatError)
  {
    return null;
  }
  
  public CloneNotSupportedException cloneError(IllegalStateException stateError, Reader reader, Short value, GuardedObject guardedObject)
  {
    return null;
  }
  
  /**
   * Synchronized on the instance although no state is read.
   */
  public synchronized UnsatisfiedLinkError linkFailure()
  {
    return null;
  }
  
  public strictfp Console console(Security security)
  {
    return null;
  }
  
  /**
   * The strictfp modifier changes nothing here, since the body does no floating-point work; it
   * returns null.
   */
  public strictfp DomainLoadStoreParameter createParameter(AccessControlContext context, Month month, FilterWriter writer, WriteAbortedException abortError, MessageDigest digest, DoubleBuffer buffer)
  {
    return null;
  }
  
  public strictfp KeyStoreException keyStoreError(DomainLoadStoreParameter parameter, Thread thread, OutputStreamWriter writer, AccessController controller)
  {
    return null;
  }
}
