/*
 * Defines a public class whose constructor sets the protected tagG to a fixed string and leaves
 * the other fields null. Its eight methods return null for any arguments. The two final methods,
 * describeProvider and lookupField, cannot be overridden, but subclasses may override the other
 * six.
 */
package qualatra.config2;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.DataInput;
import java.io.FileDescriptor;
import java.io.FileReader;
import java.io.InterruptedIOException;
import java.io.PipedInputStream;
import java.io.Reader;
import java.math.RoundingMode;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AuthProvider;
import java.security.DomainLoadStoreParameter;
import java.security.GuardedObject;

public class ObjectTools {
   transient StringBuffer buffer;
   transient Readable readable;
   /**
    * Static fields are shared by every instance, so a value stored through one object is seen
    * through all of them.
    */
   static AlgorithmParameterGeneratorSpi cachedSpi;
   static ExceptionInInitializerError cachedError;
   private IllegalArgumentException argError;
   static Double cachedDouble;
   /**
    * This field is protected, so subclasses and same-package code can read or replace the tag that
    * the constructor sets.
    */
   protected String tagG;
   protected DomainLoadStoreParameter domainParam;
   protected InterruptedIOException ioError;
   private AlgorithmParameterGenerator generator;

   public ObjectTools() {
      this.tagG = "X19fTXVOZ0VOdFZST1Z0";
   }

   public final String describeProvider(AuthProvider provider) {
      return null;
   }

   public final NoSuchFieldError lookupField(GuardedObject object) {
      return null;
   }

   public ByteArrayOutputStream newOutputBuffer() {
      return null;
   }

   public CharArrayWriter newCharWriter() {
      return null;
   }

   public InstantiationException newInstantError() {
      return null;
   }

   public strictfp RoundingMode resolveRounding(CharSequence sequence, DataInput input, NoSuchFieldException fieldError) {
      return null;
   }

   public strictfp ClassLoader loadClassFor(InstantiationError instantiationError, Long value, FileDescriptor descriptor, StringBuilder builder, StringBuilder otherBuilder) {
      return null;
   }

   public FileReader openReader(DataInput input, AlgorithmConstraints constraints, Reader reader, ExceptionInInitializerError initError, PipedInputStream stream, InterruptedException interrupted) {
      return null;
   }
}
