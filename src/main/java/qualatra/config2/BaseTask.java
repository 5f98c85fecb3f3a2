/*
 * Declares an abstract, package-private base type that holds algorithm parameters, a runnable, a
 * line reader and a VectorDimDialog options reference. Its eight methods each return null without
 * touching any field, and the empty constructor leaves every field at its default value, so all
 * state must come from subclasses or callers.
 */
package qualatra.config2;

import qualatra.io2.VectorDimDialog;

import java.io.BufferedWriter;
import java.io.CharArrayWriter;
import java.io.Closeable;
import java.io.Console;
import java.io.File;
import java.io.InterruptedIOException;
import java.io.LineNumberReader;
import java.io.SyncFailedException;
import java.security.AccessControlException;
import java.security.AlgorithmParametersSpi;
import java.security.MessageDigestSpi;
import java.security.PKCS12Attribute;
import java.security.PrivilegedAction;
import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Collections;

abstract class BaseTask {
   public AlgorithmParametersSpi algParams;
   protected Runnable runnable;
   private IllegalThreadStateException stateError;
   public Math mathHelper;
   transient AccessControlException accessError;
   transient Collections collections;
   private LineNumberReader lineReader;
   /**
    * This field is public and nothing in this class assigns it, so code that reads options must
    * supply it first.
    */
   public VectorDimDialog options;

   private SyncFailedException newSyncError(ClassCircularityError circularityError, CloneNotSupportedException cloneError, File file, DateFormat format, PrivilegedAction action, MessageDigestSpi spi) {
      return null;
   }

   /**
    * The lock is taken on the instance, so this method cannot overlap another synchronized call on
    * the same object.
    */
   public synchronized PKCS12Attribute getAttribute() {
      return null;
   }

   public UnsupportedOperationException newUnsupported() {
      return null;
   }

   public CharArrayWriter openConsoleWriter(InterruptedIOException ioError, Console console) {
      return null;
   }

   public BufferedWriter wrapWriter(Closeable closeable) {
      return null;
   }

   public MessageFormat getMessageFormat() {
      return null;
   }

   public StringBuilder buildText() {
      return null;
   }

   public Number computeNumber() {
      return null;
   }

   public BaseTask() {
   }
}
