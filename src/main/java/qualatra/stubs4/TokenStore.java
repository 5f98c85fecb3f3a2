/*
 * Declares a public store class that holds error, stream, time, math and string fields, plus two
 * methods that return null without using their arguments.
 */
package qualatra.stubs4;

import qualatra.cache4.ExpressionMatrix;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.OutputStream;
import java.io.PipedWriter;
import java.security.CodeSource;
import java.security.Key;
import java.security.KeyFactory;
import java.security.PrivilegedExceptionAction;
import java.security.SignedObject;
import java.text.ParsePosition;
import java.time.DayOfWeek;
import java.time.LocalTime;
import java.time.ZonedDateTime;
import java.util.regex.Matcher;

/**
 * Declares no constructor, so it gets the implicit public no-argument one, which sets nothing
 * beyond the field initializers.
 */
public class TokenStore {
   public ClassCircularityError circularityError;
   transient LocalTime localTime;
   private StackOverflowError overflowError;
   public OutputStream output;
   /**
    * StrictMath cannot be instantiated, so this field can only ever hold null.
    */
   private StrictMath strictMath;
   /**
    * Transient, so default Java serialization would skip this matrix.
    */
   transient ExpressionMatrix expressionMatrix;
   private String encodedName = "X19feGJQY3Q=";
   private String encodedValue = "X19fR2tDRXRPdUZtcGY=";
   protected String encodedTag = "X19faWt3c3E=";
   /**
    * Static, so one writer is shared by every instance.
    */
   static BufferedWriter sharedWriter;
   protected NoClassDefFoundError missingClass;

   /**
    * Final, so subclasses cannot override it. It opens no stream, and null is returned for any
    * arguments.
    */
   public final DataInputStream openInput(DayOfWeek day, ZonedDateTime zonedTime, PipedWriter writer, InstantiationException instantiationFault, KeyFactory factory) {
      return null;
   }

   /**
    * No action is created, and the key, matcher and code source go unused. Null is returned.
    */
   public PrivilegedExceptionAction createAction(ParsePosition position, SignedObject signedObject, Matcher matcher, Key key, CodeSource source) {
      return null;
   }
}
