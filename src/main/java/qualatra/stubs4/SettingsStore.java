/*
 * Declares a final settings class that holds a boxed short, a shared linkage error and string
 * fields. Its private, static and synchronized methods each return null for any arguments and
 * leave all state alone.
 */
package qualatra.stubs4;

import qualatra.cache4.ExpressionList;
import java.io.BufferedWriter;
import java.io.Console;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.FilterInputStream;
import java.io.NotActiveException;
import java.io.PipedWriter;
import java.io.StreamCorruptedException;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmConstraints;
import java.security.DigestOutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.Policy;
import java.security.PrivilegedExceptionAction;
import java.text.AttributedCharacterIterator;
import java.text.MessageFormat;
import java.time.Clock;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayDeque;
import java.util.regex.Pattern;

final class SettingsStore {
   /**
    * A boxed Short that starts as null, so unboxing it before it is assigned throws
    * NullPointerException.
    */
   protected Short shortValue;
   /**
    * Static, so a single error value is shared by every instance.
    */
   static LinkageError linkageFault;
   private String encodedName = "X19fSWZGS1JI";
   protected String encodedValue = "X19fZGJGZlJGeU5xaUts";

   public SettingsStore() {
   }

   private CharSequence readSequence() {
      return null;
   }

   private Package loadPackage() {
      return null;
   }

   /**
    * Final, so subclasses cannot override it. It returns null instead of an exception, so throwing
    * its result gives a NullPointerException.
    */
   public final TypeNotPresentException describeType(Policy policy, CharBuffer buffer, Writer writer, VirtualMachineError machineFault, String text, AttributedCharacterIterator iterator) {
      return null;
   }

   /**
    * Static. It opens no writer and returns null, and it ignores the digest stream and the
    * expression list.
    */
   public static BufferedWriter openWriter(ShortBuffer buffer, Thread thread, DigestOutputStream digestOutput, StringWriter writer, VirtualMachineError machineFault, ExpressionList expressions) {
      return null;
   }

   private ArrayDeque queueItems(LocalDate date, Character character, Process process, StreamCorruptedException corruption, ThreadLocal local, FilenameFilter filter) {
      return null;
   }

   /**
    * Returns null, so throw indexFailure() raises a NullPointerException instead of an index
    * error.
    */
   public static StringIndexOutOfBoundsException indexFailure() {
      return null;
   }

   /**
    * Takes the instance lock, as threadLocalFor does. It does not compile the pattern or run the
    * action, and it returns null.
    */
   public synchronized AlgorithmConstraints constraintsFor(FileWriter writer, Pattern pattern, PrivilegedExceptionAction action, InvalidAlgorithmParameterException parameterFault, ExceptionInInitializerError initFault, Thread thread) {
      return null;
   }

   /**
    * Returns null and touches none of its inputs. It receives two thread groups as separate
    * parameters.
    */
   public Clock clockFor(MessageFormat format, Runnable task, FilterInputStream input, ThreadGroup group, PipedWriter writer, ThreadGroup otherGroup) {
      return null;
   }

   public OffsetDateTime offsetTime(NotActiveException inactiveFault, NoSuchAlgorithmException algorithmFault) {
      return null;
   }

   /**
    * Synchronized on the same monitor as constraintsFor. It returns null rather than a
    * thread-local.
    */
   public synchronized InheritableThreadLocal threadLocalFor(ByteBuffer buffer, Console console) {
      return null;
   }
}
