/*
 * Abstract holder whose constructor sets one text field to a fixed string; its three methods
 * return null without reading fields or arguments.
 */
package qualatra.help2;

import java.io.BufferedReader;
import java.io.InvalidClassException;
import java.nio.ByteOrder;
import java.nio.LongBuffer;
import java.security.AccessControlException;
import java.security.DigestException;
import java.security.GuardedObject;
import java.security.KeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureClassLoader;

abstract class ResourceHolder
{
  transient RuntimePermission permission;
  protected InvalidClassException classError;
  volatile SecureClassLoader loader;
  private LongBuffer longBuffer;
  private String marker;
  private Void voidMarker;
  private AccessControlException accessError;
  
  public ResourceHolder()
  {
    marker = "X19fd1hpS3NKeUQ=";
  }
  
  /**
   * Final, so subclasses cannot replace this null result.
   */
  public final LongBuffer longs()
  {
    return null;
  }
  
  private Short pickShort(BufferedReader reader, GuardedObject guardedObject, StackTraceElement element, NumberFormatException formatError, KeyException keyError)
  {
    return null;
  }
  
  /**
   * Synchronized on the instance although the body touches no state; it returns null whatever
   * exceptions are passed in.
   */
  public synchronized ByteOrder byteOrder(DigestException digestError, NoSuchAlgorithmException algorithmError)
  {
    return null;
  }
}
