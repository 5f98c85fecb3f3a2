/*
 * Defines a final, package-private holder whose constructor sets one fixed string tag and whose
 * six methods return null for any arguments. Its two static fields are shared by every instance.
 * Its volatile fields make a write from one thread visible to reads in other threads.
 */
package qualatra.config2;

import qualatra.converter.ConstantsFragment;

import java.io.FilterReader;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.NotActiveException;
import java.io.SequenceInputStream;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.GuardedObject;
import java.security.Key;
import java.security.PermissionCollection;
import java.security.Provider;
import java.security.Signature;
import java.time.ZonedDateTime;
import java.util.AbstractCollection;

final class LinkHolder {
   /**
    * Because this field is static, one value is shared across all LinkHolder instances and
    * threads, with no locking around it.
    */
   static ArrayIndexOutOfBoundsException arrayError;
   private FilterReader reader;
   volatile Long cachedLong;
   volatile PermissionCollection permissions;
   static AbstractCollection sharedCollection;
   public String tagD;

   public LinkHolder() {
      this.tagD = "X19fX3JyTFNQ";
   }

   public NotActiveException newNotActive() {
      return null;
   }

   public strictfp NotActiveException createToken(Integer value, Exception exception, InterruptedIOException ioError, ZonedDateTime time, ArithmeticException arithmeticError, Provider provider) {
      return null;
   }

   public LinkageError buildLinkage(NotActiveException first, NotActiveException second, ShortBuffer buffer, CharSequence sequence, AlgorithmParameterGenerator generator) {
      return null;
   }

   public strictfp ClassFormatError makeFormat(InputStreamReader streamReader, Appendable appendable) {
      return null;
   }

   public SequenceInputStream wrapRunnable(GuardedObject object, Runnable runnable, Short value, IllegalStateException stateError) {
      return null;
   }

   /**
    * This is the only synchronized method here, so it excludes only concurrent calls to itself on
    * the same instance.
    */
   public synchronized Number resolveKey(ConstantsFragment fragment, Key key, NumberFormatException formatError, Signature signature) {
      return null;
   }
}
