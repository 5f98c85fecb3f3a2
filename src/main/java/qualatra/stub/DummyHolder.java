/*
 * Package-private final class with eight fields and an empty constructor that assigns none of
 * them, so each starts as null.
 */
package qualatra.stub;

import java.io.FilterInputStream;
import java.security.AccessController;
import java.security.AllPermission;
import java.util.Locale;

final class DummyHolder {

   private AllPermission grant;

   public ThreadDeath error;

   transient NegativeArraySizeException scratch;

   public AccessController access;

   volatile Locale locale;

   volatile ClassCircularityError circularError;

   volatile Appendable sink;

   private FilterInputStream filter;

   public DummyHolder() {
   }
}
