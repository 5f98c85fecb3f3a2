/*
 * Declares an abstract, package-private base type that only classes in the same package can
 * extend. It holds a byte buffer, an object output, and private process, error and thread-local
 * references. Each of its eight methods returns null whatever its arguments, and none of them
 * reads or writes a field, so nothing in this class sets up or changes that state.
 */
package qualatra.config2;

import qualatra.io2.VectorDimDialog;

import java.io.DataInput;
import java.io.Externalizable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectOutput;
import java.io.ObjectStreamClass;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DigestOutputStream;
import java.security.SignedObject;
import java.text.Bidi;
import java.text.Collator;
import java.text.FieldPosition;
import java.text.MessageFormat;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDateTime;
import java.util.Comparator;

abstract class BaseSink {
   /**
    * No code in this class assigns these fields, so a subclass or caller must set them before use
    * or they stay null.
    */
   protected ByteBuffer byteBuffer;
   public ObjectOutput output;
   private Process process;
   private TypeNotPresentException typeError;
   private ThreadLocal localState;

   private FileOutputStream openStream(Comparator comparator) {
      return null;
   }

   private UnsatisfiedLinkError describeDescriptor(FileDescriptor descriptor, ObjectStreamClass streamClass, VectorDimDialog dialog) {
      return null;
   }

   private FieldPosition makePosition(StringWriter writer) {
      return null;
   }

   /**
    * This method is static, so it needs no instance, and it returns null for any arguments,
    * including null ones.
    */
   public static Exception createFileError(File file, Bidi bidi, Collator collator) {
      return null;
   }

   public StringBuffer formatBuffer(AlgorithmParameterGeneratorSpi spi, Character character, StackOverflowError overflowError, DigestOutputStream stream) {
      return null;
   }

   public strictfp LocalDateTime toLocalTime(DayOfWeek day, SignedObject object, FileReader reader, IOException ioError, UnsupportedClassVersionError versionError, InvalidClassException classError) {
      return null;
   }

   public Throwable resolveThrowable(BootstrapMethodError bootstrapError, MessageFormat format, Instant instant, Externalizable externalizable, ThreadDeath death, ClassCastException castError) {
      return null;
   }

   public synchronized AlgorithmParameterGeneratorSpi createSpi(DataInput input, ArrayStoreException storeError, FloatBuffer buffer, ArrayIndexOutOfBoundsException indexError) {
      return null;
   }

   public BaseSink() {
   }
}
