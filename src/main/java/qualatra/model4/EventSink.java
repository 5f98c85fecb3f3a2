/*
 * Defines a public class with two volatile boxed fields and six methods, two of them static, that
 * each return null. No method reads, writes or passes on a field, so the methods depend neither on
 * each other nor on call order.
 */
package qualatra.model4;

import java.io.BufferedWriter;
import java.io.FileDescriptor;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.io.PipedReader;
import java.io.StringWriter;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.nio.BufferUnderflowException;
import java.nio.InvalidMarkException;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameterGenerator;
import java.security.CodeSource;
import java.security.DigestException;
import java.security.Permissions;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.SecurityPermission;
import java.security.SignatureSpi;
import java.text.BreakIterator;
import java.time.Clock;
import java.util.AbstractQueue;

public class EventSink {
   /**
    * Volatile makes a write visible to other threads. The Boolean starts null, though, so testing
    * it directly as a condition throws NullPointerException until something assigns it.
    */
   volatile Boolean enabled;
   /**
    * Follows the same null-by-default rule as enabled: unboxing level to a byte before it is set
    * throws NullPointerException.
    */
   volatile Byte level;
   public String labelG = "X19fS2NNS1N5Y2xFQnU=";
   protected ReadOnlyBufferException readOnlyFault;

   // Unused
   private AbstractQueue makeQueue(
         ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException,
         BufferUnderflowException bufferUnderflowException,
         LineNumberReader reader,
         InvalidMarkException invalidMarkException,
         BreakIterator breakIterator
   ) {
      return null;
   }

   /**
    * Always returns null, so a statement such as throw errorFor(...) throws NullPointerException
    * rather than any of the given exceptions.
    */
   public static Throwable errorFor(
         BufferOverflowException bufferOverflowException,
         NumberFormatException numberFormatException,
         Permissions permissions
   ) {
      return null;
   }

   /**
    * The StrictMath argument can only ever be null, since that class cannot be instantiated.
    */
   public static StringBuffer writerFor(
         IndexOutOfBoundsException indexOutOfBoundsException,
         SecurityPermission securityPermission,
         ObjectStreamClass objectStreamClass,
         StrictMath strictMath,
         AlgorithmParameterGenerator algorithmParameterGenerator,
         StringWriter stringWriter
   ) {
      return null;
   }

   public IllegalArgumentException signatureFault(
         SignatureSpi signatureSpi, AlgorithmParameterGenerator algorithmParameterGenerator,
         ReflectiveOperationException reflectiveOperationException, Clock clock, SecurityException securityException
   ) {
      return null;
   }

   public PrivilegedAction privilegedFor(
         CodeSource codeSource,
         OutputStream stream,
         PrivilegedActionException privilegedActionException,
         RoundingMode roundingMode,
         BufferedWriter writer
   ) {
      return null;
   }

   /**
    * strictfp has no effect here because no floating-point arithmetic happens; the result is null.
    */
   public strictfp DigestException digestFault(
         StackOverflowError stackOverflowError,
         ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException,
         FileDescriptor fileDescriptor,
         InputStream stream,
         PipedReader reader
   ) {
      return null;
   }
}
