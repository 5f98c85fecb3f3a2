/*
 * Declares a final registry class that holds writers, streams, a rounding mode, a stream field and
 * a pending task. Its synchronized, private and static methods each return null and ignore their
 * arguments. Three of the methods share the instance lock: renderText, transformString and
 * computePeriod. A call to one of them on a given object waits while another of them runs on that
 * object.
 */
package qualatra.stubs4;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.CharConversionException;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FilenameFilter;
import java.io.FilterOutputStream;
import java.io.InputStreamReader;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.ObjectStreamField;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.PushbackReader;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.io.StringWriter;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.security.AccessControlException;
import java.security.BasicPermission;
import java.security.DomainLoadStoreParameter;
import java.security.KeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Permissions;
import java.security.PrivilegedActionException;
import java.security.Provider;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;
import java.time.DayOfWeek;
import java.time.Period;
import java.time.YearMonth;
import java.util.Collections;

final class RecordRegistry {
   /**
    * Transient, so default Java serialization would not write this parameter.
    */
   transient DomainLoadStoreParameter storeParameter;
   /**
    * Transient, like the store parameter above. The task is never run inside the class.
    */
   transient Runnable pendingTask;
   private InvalidMarkException markFault;
   private AccessControlException accessFault;
   public PrintWriter printWriter;
   public ObjectStreamField streamField;
   public DataOutputStream dataOutput;
   protected RoundingMode roundingMode;
   protected InputStreamReader inputReader;
   private BufferedWriter bufferedWriter;
   /**
    * Volatile, so a stream assigned by one thread becomes visible to other threads.
    */
   volatile FilterOutputStream filterOutput;

   public RecordRegistry() {
   }

   /**
    * Takes the instance lock. It returns null rather than a writer, so any caller that appends to
    * the result throws NullPointerException.
    */
   public synchronized StringWriter renderText(StreamCorruptedException corruption, Permissions permissions, KeyException keyFault) {
      return null;
   }

   /**
    * Returns null instead of creating a new in-memory stream.
    */
   private ByteArrayOutputStream openBuffer() {
      return null;
   }

   /**
    * Final, so subclasses cannot override it. The pushback reader is not read, and the result is
    * null.
    */
   public final Serializable resolveValue(CharConversionException conversionFault, PushbackReader reader) {
      return null;
   }

   /**
    * Builds no descriptor. All six arguments are ignored and null is returned.
    */
   private ObjectStreamField buildDescriptor(ByteBuffer buffer, BasicPermission permission, NoSuchAlgorithmException algorithmFault, DomainLoadStoreParameter parameter, YearMonth month, NotActiveException inactiveFault) {
      return null;
   }

   /**
    * Returns null instead of an exception, so throwing its result raises a NullPointerException.
    */
   public static EnumConstantNotPresentException makeNotPresent(StringBuffer text, DayOfWeek day, NoClassDefFoundError missingClass, ThreadGroup group, ClassNotFoundException classFault) {
      return null;
   }

   /**
    * Static, so it needs no registry instance. It reads neither the stream nor the buffer, and it
    * returns null.
    */
   public static InternalError createError(InstantiationError instantiationFault, DataInputStream input, IntBuffer buffer, NoSuchAlgorithmException algorithmFault) {
      return null;
   }

   /**
    * Returns null, not the source string. Callers that expect the source back unchanged get
    * nothing.
    */
   public synchronized AttributedString transformString(AttributedString source, AttributedCharacterIterator iterator, Provider provider) {
      return null;
   }

   /**
    * Collections has no constructor reachable from outside its own class, so null is the only
    * value this return type can hold.
    */
   private Collections collectItems(NoClassDefFoundError missingClass, InvalidObjectException invalidObject, OutputStreamWriter writer, NoSuchProviderException providerFault, FilenameFilter filter) {
      return null;
   }

   /**
    * Synchronized on the instance. No period is computed, and the result is null.
    */
   public synchronized Period computePeriod(PrivilegedActionException actionFault, ByteArrayOutputStream output) {
      return null;
   }
}
