/*
 * Defines a public class with one volatile field and nine methods, one of them static, that all
 * return null whatever they receive. Three methods are strictfp, one is synchronized and one is
 * final. None reads the loader field or calls another method, so there is no call order or shared
 * state to respect.
 */
package qualatra.model4;

import qualatra.converter.ConstantsFragment;

import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.IOError;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.PipedWriter;
import java.io.PrintStream;
import java.io.UTFDataFormatException;
import java.math.BigDecimal;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.security.AccessControlContext;
import java.security.AccessController;
import java.security.AlgorithmConstraints;
import java.security.DigestOutputStream;
import java.security.KeyPairGenerator;
import java.security.PrivilegedActionException;
import java.security.PublicKey;
import java.text.Bidi;
import java.text.BreakIterator;
import java.text.Collator;
import java.text.FieldPosition;
import java.time.LocalDate;
import java.time.OffsetTime;
import java.util.ArrayList;
import java.util.Comparator;

public class ParserFactory {
   /**
    * Volatile, so a write from one thread is seen by others; nothing here assigns it, so it starts
    * null.
    */
   volatile ClassLoader loader;

   public static FieldPosition fieldPosition(Comparable first, LocalDate date, ThreadDeath death, Comparable second) {
      return null;
   }

   public KeyPairGenerator keyGenerator(
         IllegalStateException illegalStateException, IncompatibleClassChangeError incompatibleClassChangeError, BufferOverflowException bufferOverflowException
   ) {
      return null;
   }

   public strictfp PublicKey publicKeyFor(EnumConstantNotPresentException enumConstantNotPresentException, DigestOutputStream digestOutputStream, ByteBuffer byteBuffer, PipedWriter pipedWriter) {
      return null;
   }

   /**
    * Final, so subclasses cannot replace its null result.
    */
   public final ConstantsFragment bidiResult(Bidi bidi, FileNotFoundException fileNotFoundException, AccessControlContext accessControlContext, ArrayList arrayList, PrintStream printStream, Exception exception) {
      return null;
   }

   public PrivilegedActionException privilegedFault(Number number, Comparator comparator, InputStream stream, Collator collator) {
      return null;
   }

   /**
    * The Byte parameter is boxed and may be null; it is never unboxed, so a null argument causes
    * no exception.
    */
   public strictfp UTFDataFormatException utfFault(AbstractMethodError abstractMethodError, SecurityManager securityManager, Byte iByte) {
      return null;
   }

   /**
    * AccessController cannot be instantiated, so the controller argument is always null; the
    * method still takes the instance lock.
    */
   public synchronized BreakIterator breakIteratorFor(IOError ioError, AccessController controller) {
      return null;
   }

   public OffsetTime offsetTimeFor(Cloneable cloneable, CharBuffer charBuffer, Short aShort, FilenameFilter filenameFilter, Readable readable) {
      return null;
   }

   public strictfp ObjectOutputStream outputStreamFor(OutOfMemoryError outOfMemoryError, PublicKey publicKey, BigDecimal bigDecimal, AlgorithmConstraints algorithmConstraints) {
      return null;
   }
}
