/*
 * Defines a public class with seven fields and five methods that each return null. The static
 * readNumber neither parses its text nor writes to its output.
 */
package qualatra.model4;

import java.io.DataOutput;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FilterReader;
import java.io.ObjectStreamField;
import java.nio.ByteOrder;
import java.security.AccessController;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AuthProvider;

public class StreamAdapter {
   /**
    * AccessController cannot be instantiated, so null is the only value this field can hold.
    */
   volatile AccessController controller;
   private String labelH = "X19fbGtMRGhLZGlvVUM=";
   private String labelI = "X19fT1FmZVJZakxyR25yR3k=";
   protected StringIndexOutOfBoundsException offsetFault;
   private Comparable key;
   protected FileDescriptor descriptor;
   public IllegalAccessException accessFault;


   public static Number readNumber(FilterReader reader, DataOutput output, String text, AlgorithmParameterGeneratorSpi spi) {
      return null;
   }

   /**
    * Returns null, so invoking run on the result throws NullPointerException.
    */
   public Runnable runnableFor(ObjectStreamField field) {
      return null;
   }

   private OutOfMemoryError emptyFault() {
      return null;
   }

   public ThreadDeath deathMarker() {
      return null;
   }

   public final ByteOrder byteOrderFor(AuthProvider authProvider, ObjectStreamField field, FileNotFoundException fileNotFoundException) {
      return null;
   }
}
