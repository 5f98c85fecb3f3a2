/*
 * Declares static and instance fields plus a single method that returns null whatever arguments it
 * gets, null ones included. Two string fields are set from fixed literals when an instance is
 * created, and the other fields start as null.
 */
package qualatra.codec9;

import java.io.FileWriter;
import java.io.ObjectStreamConstants;
import java.io.SequenceInputStream;
import java.security.AccessControlException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.Policy;
import java.security.ProtectionDomain;
import java.text.Collator;

public class LocaleResolver {
  static Number numberHandle;
  static ObjectStreamConstants constantsHandle;
  private Thread thread;
  volatile SequenceInputStream sequence;
  transient Package pkg;
  transient GeneralSecurityException securityError;
  public FileWriter fileWriter;
  protected Number numberValue;
  volatile ProtectionDomain domain;
  protected String tagH = "X19fYlVyU0Rt";
  public String tagI = "X19fREFqT19mYUpO";
  /**
   * Returns null regardless of its six arguments, so callers must not dereference the Collator it
   * yields.
   */
  public strictfp Collator collatorFor(KeyStore ks, Policy policy, MessageDigest digest, Void v, AccessControlException ace, Exception ex) {
    return null;
  }
}
