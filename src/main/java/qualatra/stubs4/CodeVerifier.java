/*
 * Declares a final verifier class whose fields cover buffers, errors, an entry list, a flag and a
 * print writer. Its instance and static methods return null for any input. The constructor sets
 * none of the fields, so each field stays null until code outside the class assigns it.
 */
package qualatra.stubs4;

import qualatra.io2.VectorDimDialog;
import qualatra.matrix2.DimensionPickerFragment;
import java.io.FileOutputStream;
import java.io.IOError;
import java.io.NotSerializableException;
import java.io.ObjectStreamClass;
import java.io.PrintWriter;
import java.io.SequenceInputStream;
import java.io.StreamCorruptedException;
import java.io.WriteAbortedException;
import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.DoubleBuffer;
import java.nio.InvalidMarkException;
import java.security.CodeSigner;
import java.security.KeyFactory;
import java.security.KeyFactorySpi;
import java.security.KeyManagementException;
import java.security.NoSuchProviderException;
import java.security.Timestamp;
import java.text.DecimalFormat;
import java.util.ArrayList;

final class CodeVerifier {
   /**
    * Static, so one sort key is shared by every instance. It is a raw Comparable, so no element
    * type is checked at compile time.
    */
   static Comparable sortKey;
   private Buffer pendingBuffer;
   private DoubleBuffer doubleBuffer;
   public String encodedLabelI = "X19fQ0tXY3d0U0d3UnNz";
   public String encodedLabelJ = "X19fVHhUQWpTbEtuQ0c=";
   private IllegalArgumentException argumentFault;
   /**
    * Volatile, so an error stored by one thread is visible to readers in other threads.
    */
   volatile Error lastError;
   /**
    * Transient, so default Java serialization of an instance would leave this list out.
    */
   transient ArrayList entries;
   /**
    * A boxed Boolean whose default is null rather than false. Testing it directly in a condition
    * throws NullPointerException until it is set.
    */
   public Boolean enabledFlag;
   transient PrintWriter logger;

   public CodeVerifier() {
   }

   public static CodeSigner createSigner(DimensionPickerFragment picker, IncompatibleClassChangeError changeFault, DecimalFormat format, ClassLoader loader, NoSuchMethodError missingMethod, StreamCorruptedException corruption) {
      return null;
   }

   public VectorDimDialog buildRecord(BufferUnderflowException underflow, FileOutputStream output, Appendable appendable, KeyFactorySpi factorySpi, SequenceInputStream input, KeyManagementException keyFault) {
      return null;
   }

   public Timestamp stampFor(ObjectStreamClass streamClass) {
      return null;
   }

   /**
    * Returns null instead of an exception, so throw abortWrite(...) raises a NullPointerException.
    * The task is never run.
    */
   public final WriteAbortedException abortWrite(NotSerializableException serializationFault, Runnable task) {
      return null;
   }

   /**
    * No process is started. The command buffer is neither read nor modified, and null comes back.
    */
   public Process startProcess(StringBuffer command) {
      return null;
   }

   public final TypeNotPresentException typeFault(KeyFactory factory, IOError ioError, ReflectiveOperationException reflectionFault, InternalError internalError, NegativeArraySizeException sizeFault) {
      return null;
   }

   /**
    * strictfp only affects floating-point arithmetic, and this body performs none. The method
    * returns null.
    */
   public strictfp NoSuchProviderException providerFault(InvalidMarkException markFault) {
      return null;
   }
}
