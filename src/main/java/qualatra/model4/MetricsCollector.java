/*
 * Defines a public class with three fields and nine methods, two of them static, each returning
 * null without using its arguments. Only guardFor is synchronized, so it is the one call that
 * takes the instance lock. No method touches a field, so calls share no state.
 */
package qualatra.model4;

import java.io.File;
import java.io.FilePermission;
import java.io.FilterInputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.io.StreamTokenizer;
import java.math.BigDecimal;
import java.nio.FloatBuffer;
import java.security.AuthProvider;
import java.security.CodeSigner;
import java.security.DomainCombiner;
import java.security.Guard;
import java.security.GuardedObject;
import java.security.PolicySpi;
import java.security.Timestamp;
import java.text.AttributedCharacterIterator;
import java.text.CollationElementIterator;
import java.text.DateFormatSymbols;
import java.time.MonthDay;
import java.util.AbstractCollection;
import java.util.AbstractMap;

public class MetricsCollector {
   /**
    * Protected and never assigned here, so it holds null unless a subclass or same-package code
    * sets it.
    */
   protected Exception cause;
   public MonthDay monthDay;
   private TypeNotPresentException typeFault;

   /**
    * Returns a raw Comparable that is always null, so calling compareTo on the result throws
    * NullPointerException.
    */
   public static Comparable comparableFor(File file, BigDecimal bigDecimal) {
      return null;
   }

   public static InputStreamReader readerFor(
         Readable readable, ArithmeticException arithmeticException, Runnable runnable,
         AbstractCollection abstractCollection, FilePermission filePermission, ArrayStoreException arrayStoreException
   ) {
      return null;
   }

   public strictfp AuthProvider authFor(CodeSigner codeSigner, RandomAccessFile randomAccessFile) {
      return null;
   }

   public DateFormatSymbols symbolsFor(
         Timestamp timestamp, DomainCombiner domainCombiner, AbstractMap abstractMap,
         UnsupportedOperationException unsupportedOperationException, IllegalMonitorStateException illegalMonitorStateException
   ) {
      return null;
   }

   /**
    * Takes the instance monitor just to return null, so it can still block if other code holds a
    * lock on the same object.
    */
   public synchronized Guard guardFor(
         ArithmeticException arithmeticException, Throwable throwable, VirtualMachineError virtualMachineError,
         FilterInputStream stream
   ) {
      return null;
   }

   public CollationElementIterator iteratorFor() {
      return null;
   }

   public StreamTokenizer tokenizerFor() {
      return null;
   }

   public AttributedCharacterIterator attributedFor(ClassCastException classCastException, GuardedObject guardedObject) {
      return null;
   }

   public PolicySpi policyFor(FloatBuffer floatBuffer) {
      return null;
   }
}
