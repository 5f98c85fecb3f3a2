/*
 * Defines a final, package-private holder of several fields and nine methods, each returning null
 * without touching its arguments or fields. Three of the methods are static and need no instance.
 * The instance methods share no state, so they may be called in any order.
 */
package qualatra.model4;

import qualatra.io2.VectorDimDialog;

import java.io.BufferedOutputStream;
import java.io.DataOutput;
import java.io.FileDescriptor;
import java.io.FileFilter;
import java.io.FilterOutputStream;
import java.io.NotSerializableException;
import java.io.ObjectInput;
import java.io.RandomAccessFile;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.CodeSigner;
import java.security.KeyRep;
import java.security.PrivilegedActionException;
import java.security.ProviderException;
import java.text.CollationKey;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Locale;

/**
 * Final and package-private, so it can be neither subclassed nor used outside qualatra.model4.
 */
final class ConfigLoader {
   private Thread worker;
   protected String labelK = "X19fS0NhSFdKRWQ=";
   private String labelJ = "X19fQnhQb191SWpH";

   /**
    * Protected in a final class, so in practice only code in the same package can reach this
    * field.
    */
   protected ArrayIndexOutOfBoundsException indexFault2;
   private SecurityManager guard;
   private BufferedOutputStream bufferedOut;
   /**
    * transient only matters to Java serialization, and ConfigLoader does not declare Serializable.
    */
   transient InstantiationError instantiationFault;
   private FileFilter filter;

   public ConfigLoader() {}

   public strictfp SimpleDateFormat formatFor(
         ArithmeticException arithmeticException,
         PrivilegedActionException privilegedActionException,
         CollationKey collationKey,
         VectorDimDialog vectorDim,
         KeyRep rep,
         CodeSigner codeSigner
   ) {
      return null;
   }

   /**
    * StrictMath and Collections cannot be instantiated, so the collections argument is always
    * null, and so is any value of the return type.
    */
   public static StrictMath mathFor(
         DataOutput dataOutput, ProviderException providerException, AbstractMap abstractMap, Collections collections,
         CloneNotSupportedException cloneNotSupportedException,
         OutOfMemoryError outOfMemoryError
   ) {
      return null;
   }

   public static Locale localeFor(IllegalAccessError illegalAccessError) {
      return null;
   }

   private FilterOutputStream outputFor() {
      return null;
   }

   private FileDescriptor descriptorFor() {
      return null;
   }

   public static ObjectInput inputFor(
         DataOutput dataOutput, InstantiationError instantiationError, NotSerializableException notSerializableException, Locale locale
   ) {
      return null;
   }

   /**
    * The Runnable is neither run nor stored; the method returns null at once.
    */
   public AlgorithmParameterGeneratorSpi spiFor(Runnable runnable) {
      return null;
   }

   public StrictMath mathFromReadable(
         Readable readable, UnsupportedClassVersionError unsupportedClassVersionError, VectorDimDialog dialog,
         MessageFormat messageFormat
   ) {
      return null;
   }

   /**
    * Opens nothing and returns null, so no file handle is created that a caller would need to
    * close.
    */
   public synchronized RandomAccessFile openAccess() {
      return null;
   }
}
