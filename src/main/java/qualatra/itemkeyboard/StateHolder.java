/*
 * Holds a handful of fields, some set to string literals at construction and the rest left null,
 * together with three private methods that each return null and touch no field.
 */
package qualatra.itemkeyboard;

import java.io.ObjectInputStream;
import java.io.UnsupportedEncodingException;
import java.io.Writer;

final class StateHolder {
   private IllegalThreadStateException stateError;
   protected String encodedData =
         "X19fU1VyZEFXQ3BCYmFSdVg=";
   protected Exception lastError;
   protected String encodedValue =
         "X19fUkVoZnBNSlZm";
   public String encodedText =
         "X19fQUFOUWtt";
   protected ObjectInputStream inputStream;

   /**
    * Runs no code of its own, so only the field initialisers above give the fields their values.
    */
   public StateHolder() {
   }

   private UnsupportedEncodingException getEncodingError() {
      return null;
   }

   private Writer getWriter() {
      return null;
   }

   private Writer getErrorWriter() {
      return null;
   }
}
