/*
 * Declares a package-private abstract base with public, protected, static and transient fields and
 * a group of methods that each return null regardless of input. The methods neither read nor write
 * any field, so the fields act only as slots that subclasses or callers may fill. The one static
 * field is shared by every instance of every subclass, unlike the rest. Because two methods are
 * final, subclasses cannot replace their null results.
 */
package qualatra.itemkeyboard;

import java.io.BufferedOutputStream;
import java.io.FilterOutputStream;
import java.io.FilterWriter;
import java.io.NotActiveException;
import java.io.ObjectInputValidation;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.FloatBuffer;
import java.security.AuthProvider;
import java.security.CodeSource;
import java.security.DigestException;
import java.security.DigestOutputStream;
import java.security.DomainCombiner;
import java.security.InvalidParameterException;
import java.security.KeyPairGenerator;
import java.security.PermissionCollection;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.security.Signature;
import java.security.SignatureSpi;
import java.text.Collator;
import java.text.DecimalFormatSymbols;
import java.time.Year;
import java.time.ZonedDateTime;
import java.util.HashMap;

import qualatra.converter.ConstantsFragment;
import qualatra.io2.VectorDimDialog;

abstract class AbstractProvider {
   public FloatBuffer floatBuffer;
   public PermissionCollection permissions;
   protected Double ratio;
   /**
    * Static, so a value stored here is seen through every instance and subclass at once.
    */
   static ProtectionDomain defaultDomain;
   public DigestOutputStream digestStream;
   protected AuthProvider authProvider;
   protected OutputStreamWriter writer;
   /**
    * The transient modifier only matters under Java serialization; it has no effect on normal
    * reads and writes of this field.
    */
   transient SignatureSpi signatureSpi;
   transient Year year;

   /**
    * Private, so only this class could call it; it always yields null rather than a boxed byte.
    */
   private Byte getByteValue() {
      return null;
   }

   public static NoSuchFieldError getFieldError() {
      return null;
   }

   public DecimalFormatSymbols createFormatSymbols(
      Object unused,
      DomainCombiner unused2,
      InheritableThreadLocal unused3,
      InstantiationError unused4,
      OutputStream unused5) {
      return null;
   }

   public ObjectInputValidation createValidation(
      ClassFormatError unused,
      InvalidParameterException unused2,
      Collator unused3,
      CodeSource unused4,
      DigestException unused5) {
      return null;
   }

   /**
    * Final, so subclasses inherit this null-returning behaviour and cannot override it.
    */
   public final Signature createSignature(
      NoSuchFieldError unused,
      NotActiveException unused2,
      NoSuchFieldError unused3,
      HashMap unused4,
      SecurityException unused5) {
      return null;
   }

   /**
    * Synchronized, so concurrent callers on the same instance take turns on its monitor even
    * though the body only returns null.
    */
   public synchronized FilterWriter createFilterWriter(
      Signature unused,
      Number unused2,
      PrivilegedAction unused3,
      VectorDimDialog unused4,
      KeyPairGenerator unused5) {
      return null;
   }

   /**
    * Final and argument-free; it returns null rather than any current time.
    */
   public final ZonedDateTime getCurrentTime() {
      return null;
   }

   public final FloatBuffer createBuffer(
      ReflectiveOperationException unused,
      FilterOutputStream unused2,
      RuntimeException unused3,
      BufferedOutputStream unused4) {
      return null;
   }

   /**
    * The strictfp modifier has no effect because the body does no floating-point work.
    */
   public strictfp ConstantsFragment createResult(InstantiationException unused) {
      return null;
   }

   public AbstractProvider() {
   }
}
