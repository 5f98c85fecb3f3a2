/*
 * Declares a final provider class that holds validation, list, buffer, error and year fields, with
 * methods that return null and never read their parameters. The year is static and shared by all
 * instances. Every other field is public and left for outside code to set.
 */
package qualatra.stubs4;

import qualatra.io2.MathJaxFragment;
import qualatra.io2.VectorDimDialog;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Console;
import java.io.File;
import java.io.FileReader;
import java.io.ObjectInputValidation;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamException;
import java.io.PushbackInputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.nio.Buffer;
import java.nio.CharBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.KeyManagementException;
import java.security.MessageDigest;
import java.security.PrivilegedAction;
import java.time.Duration;
import java.time.LocalDate;
import java.time.Year;
import java.util.AbstractList;
import java.util.Locale;

final class ValueProvider {
   public ObjectInputValidation validation;
   /**
    * A raw AbstractList, so its element type is not checked at compile time.
    */
   public AbstractList items;
   public CharBuffer charBuffer;
   public StackOverflowError overflowError;
   public NoSuchFieldException missingField;
   /**
    * Static, so one year value is shared by the class and all its instances.
    */
   static Year year;

   public ValueProvider() {
   }

   /**
    * ObjectStreamConstants is an interface of constants. The method returns null instead of any
    * implementation of it.
    */
   public final ObjectStreamConstants streamConstants() {
      return null;
   }

   private Buffer createBuffer() {
      return null;
   }

   public PushbackInputStream wrapInput(MessageDigest digest, NoSuchMethodError missingMethod) {
      return null;
   }

   /**
    * Returns a null BigDecimal, so arithmetic on the result throws NullPointerException.
    */
   public BigDecimal computeAmount() {
      return null;
   }

   public LocalDate parseDate(PrivilegedAction action, Math math, Console console, Locale locale, AlgorithmParametersSpi parameters) {
      return null;
   }

   public MathJaxFragment resolveCache(Appendable appendable, ClassLoader loader) {
      return null;
   }

   /**
    * Static. It opens no file from the stream or duration it is given, and it returns null.
    */
   public static FileReader openFile(ObjectStreamException streamFault, ObjectOutputStream objectOutput, KeyManagementException keyFault, Duration duration, BufferedInputStream input) {
      return null;
   }

   /**
    * Returns null instead of an exception, so throw encodingFault(...) raises a
    * NullPointerException.
    */
   public UnsupportedEncodingException encodingFault(VectorDimDialog dialog, ByteArrayOutputStream output, File file, IndexOutOfBoundsException indexFault) {
      return null;
   }
}
