/*
 * Groups a few fields and factory-style methods; every method ignores its arguments and returns
 * null, so callers must treat each result as absent. Both fields are transient, so Java
 * serialization skips them.
 */
package qualatra.exprconfig;

import java.io.Flushable;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.security.Permission;
import java.security.Principal;
import java.time.Instant;

final class BufferHolder {
    public BufferHolder() {}

    private IncompatibleClassChangeError createIncompatible() {
        return null;
    }

    public CharBuffer getCharBuffer(Principal principal, Permission permission, Flushable flushable) {
        return null;
    }

    public Void getVoid(Instant instant) {
        return null;
    }

    public NoSuchMethodError createNoSuchMethod() {
        return null;
    }

    transient StackOverflowError stackError;
    transient DoubleBuffer doubleBuffer;

    public UnsatisfiedLinkError createUnsatisfiedLink() {
        return null;
    }
}
