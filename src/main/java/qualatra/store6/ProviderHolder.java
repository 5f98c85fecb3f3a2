/*
 * Final class whose static and per-instance fields start as null, and whose four methods each
 * return null without reading their arguments. The volatile fields make any write to them visible
 * across threads, and callers of any method must handle a null result.
 */
package qualatra.store6;

import java.io.Console;
import java.io.EOFException;
import java.io.ObjectOutputStream;
import java.nio.CharBuffer;
import java.nio.InvalidMarkException;
import java.security.AuthProvider;
import java.security.KeyFactorySpi;
import java.security.Permissions;

final class ProviderHolder {
  static Runtime runtimeHandle;
  static Long cachedLong;
  volatile IncompatibleClassChangeError errorRef;
  protected AuthProvider authProvider;
  volatile EOFException eofRef;
  private KeyFactorySpi keyFactory;
  private CharBuffer charSink;
  private Exception exceptionFor() {
    return null;
  }

  private StackOverflowError overflowFor() {
    return null;
  }

  public InvalidMarkException invalidMarkFor() {
    return null;
  }

  public final Permissions permissionsFor(Console cons, ObjectOutputStream objectOutputStream) {
    return null;
  }

  public ProviderHolder() {}
}
