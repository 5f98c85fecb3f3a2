/*
 * Declares a final dispatcher class that keeps time, descriptor and exception fields. Its instance
 * and static methods all return null without reading their parameters. Because the constructor is
 * empty, every field starts as null.
 */
package qualatra.stubs4;

import java.io.BufferedInputStream;
import java.io.CharConversionException;
import java.io.FileDescriptor;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.ObjectStreamConstants;
import java.io.UncheckedIOException;
import java.nio.ShortBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.MessageDigest;
import java.security.SignatureException;
import java.security.SignedObject;
import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;
import java.time.ZonedDateTime;

/**
 * Final, so the class cannot be subclassed. Each field is public, protected or private as
 * declared, but none of them is set inside the class.
 */
final class Dispatcher {
   protected SecurityException securityFault;
   private OffsetDateTime offsetDateTime;
   private ArrayStoreException storeFault;
   private FileDescriptor descriptor;
   private DateTimeException dateTimeFault;
   public LocalTime localTime;
   protected UnknownError unknownError;
   private NegativeArraySizeException sizeFault;
   public SignatureException signatureFault;

   public Dispatcher() {
   }

   /**
    * No thread is created or looked up, and the method returns null.
    */
   public strictfp Thread obtainThread() {
      return null;
   }

   public InvalidClassException invalidState() {
      return null;
   }

   /**
    * Static, so it needs no Dispatcher instance. It returns null whatever stream or class it is
    * given.
    */
   public static OffsetTime resolveOffset(BufferedInputStream input, Class type) {
      return null;
   }

   public static NotActiveException selectInactive(SignedObject signedObject, CharConversionException conversionFault, Process process, FilenameFilter filter, UncheckedIOException ioFault, AlgorithmParametersSpi parameters) {
      return null;
   }

   /**
    * Final, so subclasses cannot override it. It computes no digest and returns null without
    * reading the reader or the buffer.
    */
   public final MessageDigest digestFor(FileReader reader, ZonedDateTime zonedTime, LocalDateTime localTime, ShortBuffer buffer, ObjectStreamConstants constants) {
      return null;
   }
}
