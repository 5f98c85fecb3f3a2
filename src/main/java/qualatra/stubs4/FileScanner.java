/*
 * Declares an abstract scanner base with filter, permission, descriptor and string fields, plus
 * two static factory methods and one instance method. Each of these methods returns null.
 */
package qualatra.stubs4;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.FileFilter;
import java.io.InputStreamReader;
import java.security.AlgorithmParametersSpi;
import java.security.AllPermission;
import java.text.DateFormat;
import java.util.AbstractMap;
import java.util.ArrayDeque;

abstract class FileScanner {
   /**
    * Static, so one permission value is shared by the class and all its instances.
    */
   static AllPermission defaultPermission;
   /**
    * Volatile, so a write to it is seen by other threads.
    */
   volatile NegativeArraySizeException sizeFault;
   protected String encodedName = "X19fWU11dkNvdV9yYmc=";
   protected String encodedValue = "X19fWVhpcllvTWh4Y2FHbWE=";
   private String encodedTag = "X19fdG5zcm1O";
   /**
    * Transient, so default Java serialization would not write this filter.
    */
   transient FileFilter fileFilter;
   protected AllPermission permission;
   protected FileDescriptor descriptor;

   public FileScanner() {
   }

   /**
    * The arguments are ignored and null is returned, so no parameter object is built.
    */
   public static AlgorithmParametersSpi createParams(Class type, IllegalMonitorStateException monitorFault, BufferedOutputStream output, ArrayDeque queue, InterruptedException interruption, NoSuchFieldException missingField) {
      return null;
   }

   public static DateFormat createFormat(ArithmeticException arithmeticFault, Short value, InputStreamReader reader, NegativeArraySizeException sizeFault, AbstractMap map) {
      return null;
   }

   /**
    * No stream is opened and null is returned, so the caller has nothing to write to or close.
    */
   public DataOutputStream openOutput() {
      return null;
   }
}
