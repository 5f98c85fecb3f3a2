/*
 * Declares an abstract holder for a byte order, an object stream, a permission and a shared
 * buffer, with methods that each return null and leave every field at its default.
 */
package qualatra.stubs4;

import qualatra.io2.VectorDimDialog;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.nio.Buffer;
import java.nio.ByteOrder;
import java.security.AccessController;
import java.security.KeyRep;
import java.security.UnrecoverableKeyException;
import java.text.BreakIterator;
import java.text.DecimalFormat;
import java.time.Duration;

abstract class BufferHolder {
   private ByteOrder byteOrder;
   private ObjectInputStream objectInput;
   public RuntimePermission permission;
   /**
    * Volatile, so a value written by one thread is seen by later reads in other threads.
    */
   volatile Buffer buffer;
   protected String encodedName = "X19fZVF0WU5naQ==";

   public BufferHolder() {
   }

   /**
    * Synchronized on the instance. It returns null and leaves the writer, the controller and the
    * key representation untouched.
    */
   public synchronized ArithmeticException checkArithmetic(FileWriter writer, AssertionError assertion, AccessController controller, KeyRep keyRep) {
      return null;
   }

   /**
    * Returns null, so no copy is made and the caller gets nothing to clone.
    */
   public Cloneable createCopy() {
      return null;
   }

   public VectorDimDialog buildResult(ClassCastException castFault, Duration duration, IllegalAccessException accessFault, ThreadLocal local, UnrecoverableKeyException keyFault) {
      return null;
   }

   private InputStreamReader openReader(BreakIterator iterator, DecimalFormat format) {
      return null;
   }
}
