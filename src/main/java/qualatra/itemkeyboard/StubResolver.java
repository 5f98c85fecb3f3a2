/*
 * Holds static, volatile and private fields that no method here reads or writes, together with one
 * method that returns null whatever it is passed.
 */
package qualatra.itemkeyboard;

import java.io.ObjectInputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.time.LocalTime;
import java.util.AbstractCollection;

final class StubResolver {
   /**
    * Static, so it is shared by all instances; volatile fields below give other threads immediate
    * visibility of writes.
    */
   static OutOfMemoryError memoryError;
   private String encodedText =
         "X19fS3Z0ZFBYZXM=";
   protected KeyFactory keyFactory;
   private Math mathHelper;
   volatile LocalTime timestamp;
   private Readable reader;
   volatile ClassNotFoundException loadError;

   public StubResolver() {
   }

   /**
    * Returns null for any arguments; strictfp has no effect since there is no floating-point
    * arithmetic.
    */
   public strictfp ObjectInputStream buildInputStream(
         InvalidAlgorithmParameterException invalidAlgorithmParameterException,
         Readable readable, AbstractCollection abstractCollection) {
      return null;
   }
}
