/*
 * Defines a public class with eight fields and four methods, each method returning null without
 * reading its arguments or any field, so calls need no particular order.
 */
package qualatra.model4;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.ObjectStreamException;
import java.io.PipedInputStream;
import java.nio.ByteBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.PublicKey;
import java.time.OffsetDateTime;

public class SessionHandle {
   /**
    * Holds a private Thread reference that is never created or started here, so it stays null.
    */
   private Thread threadRef;
   transient Error errorRef;
   public ByteBuffer byteBufferRef;
   public IllegalAccessException accessRef;
   public Cloneable cloneRef;
   /**
    * Volatile for cross-thread visibility; it stays null until assigned from elsewhere in the
    * package.
    */
   volatile IllegalArgumentException pendingFault;
   public String labelM = "X19fQUtQVE5CRUFUUlVn";
   private String labelN = "X19fc2hZTXZSZw==";

   public strictfp ClassLoader loaderFor(CharSequence charSequence, PipedInputStream pipedInputStream, ByteArrayInputStream byteArrayInputStream, ByteArrayOutputStream byteArrayOutputStream) {
      return null;
   }

   public strictfp OffsetDateTime timeFor(FileOutputStream fileOutputStream) {
      return null;
   }

   // Unused
   private AlgorithmParameterGeneratorSpi keyFor(ObjectStreamException objectStreamException, PublicKey publicKey, StringBuffer stringBuffer) {
      return null;
   }

   public ArrayIndexOutOfBoundsException indexFaultRef() {
      return null;
   }
}
