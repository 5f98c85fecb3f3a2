/*
 * Declares an abstract base class that holds exception, process and string fields and offers
 * instance and static methods. Every one of those methods returns null without reading its
 * arguments or any field. No method changes state, so the calls need no particular order.
 */
package qualatra.stubs4;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.Reader;
import java.io.Serializable;
import java.io.StringReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.LongBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivilegedActionException;
import java.security.Signature;
import java.security.SignatureException;
import java.security.SignatureSpi;
import java.time.DayOfWeek;
import java.time.ZoneId;

/**
 * The class is abstract but declares no abstract methods. It can only be created through a
 * subclass, which inherits the empty constructor and these null-returning methods.
 */
abstract class BaseCodec {
   private ClassNotFoundException classFault;
   private String encodedName = "X19fYXR1eEFlZXdDZw==";
   public String encodedValue = "X19feGZwZGh2V0NTSXFE";
   protected IllegalAccessException accessFault;
   protected Process process;
   protected String encodedTag = "X19fWXVISk1sU3c=";

   public BaseCodec() {
   }

   private FileOutputStream openStream() {
      return null;
   }

   public static BigDecimal toDecimal(Serializable value, DataInputStream input) {
      return null;
   }

   public static ZoneId zoneFor(NoClassDefFoundError missingClass, Number number, RoundingMode mode, Signature signature, InvalidAlgorithmParameterException parameterFault) {
      return null;
   }

   /**
    * Holds this instance's monitor while it runs, so it runs one at a time with verifyFault on the
    * same object. Neither reader is read or closed.
    */
   public synchronized Exception wrapException(StringReader stringReader, Reader reader) {
      return null;
   }

   public NoClassDefFoundError missingDefinition() {
      return null;
   }

   /**
    * Returns null rather than an exception. A caller doing throw verifyFault(x) would therefore
    * get a NullPointerException.
    */
   public synchronized SignatureException verifyFault(UnsupportedOperationException unsupported) {
      return null;
   }

   /**
    * Math is final and has a private constructor, so null is the only value a method with this
    * return type can ever give back.
    */
   public final Math scaleValue(LongBuffer buffer) {
      return null;
   }

   /**
    * The boxed Double returned here is null, so unboxing it into a primitive double throws
    * NullPointerException.
    */
   public static Double defaultDouble() {
      return null;
   }

   public IllegalThreadStateException stateFault() {
      return null;
   }

   private DayOfWeek resolveDay(InstantiationException instantiationFault, SignatureSpi signatureSpi, Throwable cause) {
      return null;
   }

   public static NoSuchAlgorithmException algorithmFault(NoSuchMethodError missingMethod, PrivilegedActionException actionFault, File file, NoSuchFieldError missingField, StringIndexOutOfBoundsException indexFault) {
      return null;
   }
}
