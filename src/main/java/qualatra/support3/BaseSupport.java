/*
 * Package-private abstract base holding a static Signature field; each of its three methods
 * returns null, and its constructor is empty.
 */
package qualatra.support3;

import java.io.CharArrayReader;
import java.security.Signature;

abstract class BaseSupport {
    static Signature signature;

    public StrictMath strictMath() {
        return null;
    }

    public CharArrayReader reader() {
        return null;
    }

    public NoSuchFieldException fieldException() {
        return null;
    }

    public BaseSupport() {
    }
}
