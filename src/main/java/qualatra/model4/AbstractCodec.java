/*
 * Declares an abstract, package-private base with three fields and thirteen methods. Each method
 * returns null without reading its arguments or any field. No method calls another or changes
 * state, so calls may come in any order from any subclass. The one synchronized method only takes
 * the instance lock while it returns. Callers must treat every result as null before dereferencing
 * it.
 */
package qualatra.model4;

import qualatra.converter.ConstantsFragment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.FilterInputStream;
import java.io.FilterWriter;
import java.io.Flushable;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.ObjectOutputStream;
import java.io.Reader;
import java.io.StreamCorruptedException;
import java.io.StringWriter;
import java.io.UTFDataFormatException;
import java.nio.ByteBuffer;
import java.security.CryptoPrimitive;
import java.security.DigestOutputStream;
import java.security.KeyFactory;
import java.security.MessageDigestSpi;
import java.security.PermissionCollection;
import java.security.PrivilegedAction;
import java.security.PrivilegedActionException;
import java.security.ProtectionDomain;
import java.security.Signature;
import java.security.UnrecoverableEntryException;
import java.text.DecimalFormat;
import java.time.Clock;
import java.time.Year;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.regex.Pattern;

abstract class AbstractCodec {
   /**
    * Protected and never assigned in this class, so it stays null unless a subclass in the package
    * sets it.
    */
   protected ZoneOffset offset;
   protected String labelL = "X19feGdOakhibA==";
   /**
    * Like offset, this stays null here, so a subclass that reads it must check for null first.
    */
   protected NoSuchMethodError methodFault;

   /**
    * Does no work, so offset and methodFault keep their default null.
    */
   public AbstractCodec() {
   }

   // Unused
   private CharSequence sequenceFor() {
      return null;
   }

   private FilterInputStream streamFor() {
      return null;
   }

   // Unused
   private PrivilegedAction actionFor(CryptoPrimitive cryptoPrimitive) {
      return null;
   }

   // Unused
   private PermissionCollection permissionsFor(ThreadDeath threadDeath, ConstantsFragment fragment) {
      return null;
   }

   /**
    * java.lang.System cannot be instantiated, so the only value any caller can pass here is null.
    */
   private Year yearFor(System system) {
      return null;
   }

   /**
    * strictfp only affects floating-point arithmetic, and this method performs none, so the
    * modifier has no observable effect on its null result.
    */
   public strictfp Clock clockFor(
         Reader reader, ArrayList arrayList, FilterWriter filterWriter, UnrecoverableEntryException unrecoverableEntryException,
         ObjectOutputStream objectOutputStream, VerifyError verifyError
   ) {
      return null;
   }

   public PrivilegedActionException exceptionFor(SecurityManager securityManager, StringWriter stringWriter, StreamCorruptedException streamCorruptedException, StackOverflowError stackOverflowError, ByteArrayInputStream byteArrayInputStream) {
      return null;
   }

   /**
    * Synchronized on the instance, so a caller blocks while another thread holds this object's
    * monitor, even though the body only returns null.
    */
   public synchronized IndexOutOfBoundsException filterFor(FileOutputStream fileOutputStream, ByteArrayOutputStream byteArrayOutputStream, FilenameFilter filenameFilter, InputStream inputStream, ArrayList arrayList) {
      return null;
   }

   private NoSuchFieldError fieldFault(FileOutputStream stream, ClassNotFoundException classNotFoundException, InterruptedIOException interruptedIOException, DigestOutputStream digestOutputStream, KeyFactory keyFactory) {
      return null;
   }

   public strictfp UTFDataFormatException formatFault(MessageDigestSpi messageDigestSpi) {
      return null;
   }

   public UnsatisfiedLinkError linkFault() {
      return null;
   }

   public ByteBuffer bufferFor() {
      return null;
   }

   public strictfp ByteArrayOutputStream byteStreamFor(Flushable flushable, Pattern pattern, DecimalFormat decimalFormat, Signature signature, ProtectionDomain protectionDomain) {
      return null;
   }
}
