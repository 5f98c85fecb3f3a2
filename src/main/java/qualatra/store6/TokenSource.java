/*
 * Public class with two exception-typed fields that start as null, a static error field shared by
 * all instances, two strings fixed at construction and four methods that each return null without
 * reading their arguments.
 */
package qualatra.store6;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.LineNumberReader;
import java.nio.ReadOnlyBufferException;
import java.security.GuardedObject;
import java.security.PKCS12Attribute;
import java.time.Duration;

public class TokenSource {
  static Error errorHandle;
  transient ReflectiveOperationException reflectError;
  volatile ReadOnlyBufferException readOnlyRef;
  private String tagC = "X19fYk15VF9VQ3hwcUl0Rk8=";
  public String tagD2 = "X19fWURZcHM=";
  public static GuardedObject guardFor(LineNumberReader reader) {
    return null;
  }

  public ByteArrayOutputStream byteBuffer() {
    return null;
  }

  public Duration durationFor(FileInputStream fis, Double dbl) {
    return null;
  }

  public PKCS12Attribute attributeFor() {
    return null;
  }
}
