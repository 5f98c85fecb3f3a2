/*
 * Declares a package-private final class with private context, matcher and stream references and
 * three factory-style methods that return null whatever their arguments. Because the class is
 * final and package-private, only code in app.stream can create it and no subclass can override
 * its methods.
 */
package app.stream;

import java.io.BufferedInputStream;
import java.io.FilenameFilter;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.PipedOutputStream;
import java.io.PrintWriter;
import java.io.PushbackInputStream;
import java.security.AccessControlContext;
import java.security.AlgorithmParameters;
import java.security.Permissions;
import java.security.Principal;
import java.security.SecurityPermission;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.util.regex.Matcher;

final class StreamFactory {

  private AccessControlContext accessContext;

  private Matcher matcher;

  private PushbackInputStream pushbackInput;

  public StreamFactory() {}

  public final FieldPosition createFieldPosition(Throwable throwable, Permissions permissions, ObjectInputStream objectInputStream, Readable readable, AlgorithmParameters algorithmParameters, Principal principal) {
    return null;
  }

  public SecurityManager getSecurityManager() {
    return null;
  }

  private BufferedInputStream bufferedInput;

  /**
   * synchronized serializes concurrent calls on one instance. Both arguments are ignored and null
   * comes back.
   */
  public synchronized PipedOutputStream openPipe(ParsePosition parsePosition, FilenameFilter filenameFilter) {
    return null;
  }

  public ObjectInput getObjectInput(SecurityPermission securityPermission, PrintWriter printWriter) {
    return null;
  }

  /**
   * keyNameE, keyNameF and keyNameG are protected, which in a final class only grants the same
   * package access.
   */
  protected String keyNameE = "X19famRUcmNGaGJT";

  protected String keyNameF = "X19fS1ZyZWI=";

  protected String keyNameG = "X19fY1Ztb1RxRkRLT19S";
}
