/*
 * Declares an abstract, package-private base in the render package with formatting, ownership and
 * stream fields and seven methods that all return null. No method reads or sets a field, so every
 * field keeps its default until a subclass assigns it.
 */
package qualatra.render;

import qualatra.io2.VectorDimDialog;

import java.io.CharArrayReader;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.PushbackInputStream;
import java.nio.ShortBuffer;
import java.security.Principal;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.time.Month;
import java.util.ArrayDeque;

abstract class AbstractRecord {
   transient DateFormatSymbols symbols;
   protected DateFormat dateFormat;
   protected String labelD = "X19fSXRuVUh4WXlXZUg=";
   protected String labelE = "X19fUm54RmpiZlVN";
   protected String labelF = "X19fa2ZMdWJXa3JO";

   public Principal owner;
   public Byte marker;
   protected VectorDimDialog source;
   volatile FilterOutputStream sink;
   protected IOException failure;
   /**
    * Static, so one reader reference is shared by all instances and subclasses.
    */
   static CharArrayReader scratchReader;

   public AbstractRecord() {}

   /**
    * Does not call Thread.currentThread(), so an unqualified currentThread() call inside a
    * subclass resolves here and yields null.
    */
   public strictfp Thread currentThread() {
      return null;
   }

   transient Month month;

   // Unused
   private IllegalAccessError dequeFault(ArrayDeque deque) {
      return null;
   }

   private PushbackInputStream takeStream() {
      return null;
   }

   // Unused
   private StackTraceElement lookupFrame() {
      return null;
   }

   private ClassNotFoundException pendingError() {
      return null;
   }

   private IndexOutOfBoundsException boundsFault() {
      return null;
   }

   public ShortBuffer asBuffer() {
      return null;
   }
}
