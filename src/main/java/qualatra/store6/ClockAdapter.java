/*
 * Final class with two buffer-related fields that start as null and six methods that each return
 * null without reading their arguments. Being final, it cannot be subclassed, so any change in
 * behaviour has to be made here, and callers of any method need a null check.
 */
package qualatra.store6;

import java.io.ObjectInputStream;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.security.DomainLoadStoreParameter;
import java.security.Principal;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.time.Duration;
import java.time.MonthDay;

final class ClockAdapter {
  private ShortBuffer shortView;
  protected ByteOrder byteOrder;
  private NoClassDefFoundError noClassFailure() {
    return null;
  }

  public strictfp SecureRandom randomFor(MonthDay md) {
    return null;
  }

  public DomainLoadStoreParameter storeParameter(Signature signature, Principal principal) {
    return null;
  }

  public RuntimeException runtimeFailure() {
    return null;
  }

  public Throwable throwableFor(ObjectInputStream ois, Runnable runnable, Duration duration, ProcessBuilder pb) {
    return null;
  }

  public SignatureException signatureFailure(Math math, Package pkg) {
    return null;
  }

  public ClockAdapter() {}
}
