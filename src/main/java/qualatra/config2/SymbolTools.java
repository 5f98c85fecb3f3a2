/*
 * Defines a final, package-private class with one public DecimalFormatSymbols field, which the
 * empty constructor leaves null. It has nine methods: two are static and three are synchronized on
 * the instance. All of them return null for any arguments, so no decimal symbols are read or
 * produced here.
 */
package qualatra.config2;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.CharArrayReader;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;
import java.security.AccessControlException;
import java.security.AuthProvider;
import java.security.Guard;
import java.security.PermissionCollection;
import java.text.Bidi;
import java.text.DecimalFormatSymbols;
import java.time.DayOfWeek;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.regex.Pattern;

final class SymbolTools {
   /**
    * This field is public, so callers set it directly, and no method in this class reads it.
    */
   public DecimalFormatSymbols symbols;

   public SymbolTools() {
   }

   /**
    * Static methods need no instance and do not take the instance lock that the synchronized
    * methods hold.
    */
   public static OutOfMemoryError newOutOfMemory() {
      return null;
   }

   private ArrayDeque createQueue(LongBuffer buffer) {
      return null;
   }

   public final NegativeArraySizeException newNegativeArray(Integer value, AbstractCollection collection) {
      return null;
   }

   public synchronized BufferedReader openBufferedReader(ShortBuffer buffer, Long value) {
      return null;
   }

   public synchronized IllegalAccessError buildAccessError(PermissionCollection collection, Bidi bidi, BufferedInputStream stream, Exception exception, AccessControlException accessError, CharArrayReader reader) {
      return null;
   }

   public synchronized Guard getGuard() {
      return null;
   }

   public Byte parseByte(ByteArrayInputStream stream, AuthProvider provider, ZoneOffset offset, ZonedDateTime time, ClassCastException castError, Comparable comparable) {
      return null;
   }

   public strictfp ByteArrayInputStream findPattern(Pattern pattern, ThreadGroup group, DayOfWeek day, InstantiationError instantiationError) {
      return null;
   }

   public static Readable wrapBuffer(StringBuffer buffer) {
      return null;
   }
}
