/*
 * Provides an abstract base with two public instance fields, one static field shared by every
 * instance, and eight methods that each return null whatever their arguments. Four of the methods
 * are synchronized on the instance, so they exclude one another per object. None of them reads or
 * writes a field, so no call order is required.
 */
package qualatra.model4;

import qualatra.io2.VectorDimDialog;

import java.io.ByteArrayInputStream;
import java.io.CharArrayWriter;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.io.SyncFailedException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.DomainCombiner;
import java.security.KeyStoreException;
import java.security.ProviderException;
import java.text.AttributedCharacterIterator;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Month;
import java.util.Collections;

/**
 * Package-private and abstract; subclasses in qualatra.model4 inherit the null-returning helpers.
 */
abstract class AbstractWriter {
   public ObjectOutputStream objectOut;
   public SimpleDateFormat dateFormatRef;
   /**
    * Static, so one value is shared by all instances and subclasses; it starts null and nothing
    * here assigns it.
    */
   static Month monthRef;

   public AbstractWriter() {
   }

   // Unused
   private StreamTokenizer tokenizerFrom(ProviderException providerException, ByteArrayInputStream byteArrayInputStream, InstantiationException instantiationException, EnumConstantNotPresentException enumConstantNotPresentException, VectorDimDialog vectorDim) {
      return null;
   }

   public synchronized UncheckedIOException uncheckedFor(IOException ioException, VirtualMachineError virtualMachineError, Character character, SequenceInputStream sequenceInputStream) {
      return null;
   }

   public synchronized InputStream streamFor2(VectorDimDialog dim, KeyStoreException keyStoreException, PipedInputStream pipedInputStream, ByteArrayInputStream byteArrayInputStream, RuntimePermission runtimePermission, AlgorithmParametersSpi algorithmParametersSpi) {
      return null;
   }

   /**
    * Final, so no subclass can override it, and every caller receives null.
    */
   public final PipedOutputStream pipeFor(EOFException eofException, SyncFailedException syncFailedException, ByteBuffer byteBuffer, LocalDate localDate) {
      return null;
   }

   /**
    * Returns a boxed Long that is always null, so assigning the result to a primitive long throws
    * NullPointerException on unboxing.
    */
   public synchronized Long longFor(NullPointerException nullPointerException) {
      return null;
   }

   public DomainCombiner domainFor(ArithmeticException arithmeticException) {
      return null;
   }

   public synchronized Long longFor2(Integer integer) {
      return null;
   }

   /**
    * java.util.Collections cannot be instantiated, so null is the only value this return type can
    * ever carry.
    */
   public Collections collectionsFor(ProcessBuilder processBuilder, AttributedCharacterIterator attributedCharacterIterator, Long aLong, CharArrayWriter charArrayWriter, AssertionError assertionError) {
      return null;
   }
}
