/*
 * Declares a package-private abstract base that holds two inheritable fields and a set of
 * factory-style methods, each of which returns null whatever arguments it is given. No method
 * reads or assigns the fields, so there is no shared state between calls and no call order to
 * respect. Any caller of these methods must treat a null result as the normal outcome.
 */
package qualatra.itemkeyboard;

import java.io.ByteArrayInputStream;
import java.io.CharArrayWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.StringWriter;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchProviderException;
import java.security.Principal;
import java.security.ProtectionDomain;
import java.security.SecureClassLoader;
import java.security.SignatureSpi;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.text.Bidi;
import java.text.BreakIterator;
import java.text.Collator;
import java.text.FieldPosition;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.regex.Pattern;

abstract class AbstractHelper {
   /**
    * Starts as null; nothing in this class assigns it, so a subclass or outside caller has to set
    * it before use.
    */
   public EnumConstantNotPresentException constantError;
   /**
    * Protected so subclasses can store a buffer here; it also starts as null and no method in this
    * class touches it.
    */
   protected Buffer buffer;

   /**
    * Static, so it can be called without an instance; it returns null for every pair of arguments,
    * including nulls.
    */
   public static AlgorithmParametersSpi createParams(
      BreakIterator unused, InterruptedException targetException) {
      return null;
   }

   public FileNotFoundException findFileError(
      ClassLoader loader,
      RoundingMode roundingMode,
      OutOfMemoryError memoryError,
      NoClassDefFoundError noClassDefFoundError,
      Number value) {
      return null;
   }

   public DataOutputStream createOutputStream(
      Collator unused,
      StringBuffer unused2,
      Bidi unused3,
      ProcessBuilder unused4,
      File unused5) {
      return null;
   }

   /**
    * The strictfp modifier changes nothing here, since the body does no floating-point arithmetic.
    */
   public strictfp KeyFactory createKeyFactory(
      StackOverflowError unused,
      Principal unused2,
      FieldPosition unused3,
      ProtectionDomain unused4,
      SignatureSpi unused5,
      Runtime unused6) {
      return null;
   }

   public strictfp IllegalMonitorStateException getStateError(
      ZonedDateTime value, NoSuchProviderException ex) {
      return null;
   }

   public strictfp SecureClassLoader createClassLoader(
      StringWriter writer,
      Pattern pattern,
      UnrecoverableEntryException exception,
      ArrayList list,
      BufferUnderflowException underflowException,
      CharArrayWriter charWriter) {
      return null;
   }

   /**
    * Returns null without touching the thread or error it receives.
    */
   public ByteArrayInputStream createInputStream(Thread thread, StackOverflowError error) {
      return null;
   }

   public strictfp MessageDigest createDigest(
      MappedByteBuffer unused, CharSequence unused2, Certificate unused3) {
      return null;
   }

   public BreakIterator createBreakIterator(String unused) {
      return null;
   }

   /**
    * Runs no initialisation, so both fields stay at their default null values.
    */
   public AbstractHelper() {
   }
}
