/*
 * Holds a character sequence, a security error, a digest stream and a registry map, along with
 * three string literals, and offers methods that return null. No method reads or sets any field,
 * so values come only from direct assignment to the public fields.
 */
package qualatra.config.store;

import java.io.CharArrayReader;
import java.io.InputStream;
import java.io.ObjectStreamConstants;
import java.io.PipedWriter;
import java.math.MathContext;
import java.security.DigestException;
import java.security.DigestInputStream;
import java.security.NoSuchProviderException;
import java.security.PrivilegedActionException;
import java.security.Security;
import java.text.Bidi;
import java.util.HashMap;

final class ConfigHolder {
    public CharSequence sequence;
    public SecurityException securityError;

    public ConfigHolder() {}

    /**
     * Private helpers like this one and createRunnable can be called only from inside the class.
     */
    private Comparable computeComparable() {
        return null;
    }

    private Runnable createRunnable() {
        return null;
    }

    /**
     * Returns a null boxed Byte, so unboxing the result into a byte would throw
     * NullPointerException.
     */
    public strictfp Byte toByteValue(NoSuchProviderException error, ObjectStreamConstants objectStreamConstants, DigestException error2, ArrayStoreException error3, CharArrayReader charArrayReader, CharArrayReader charArrayReader2) {
        return null;
    }

    public MathContext createMathContext(Double d, Security security, PipedWriter pipedWriter, Bidi bidi, PrivilegedActionException error) {
        return null;
    }

    public InputStream openInput() {
        return null;
    }

    private String firstToken = "X19fSHFtRmxQT19JbXM=";
    public String secondToken = "X19fWWxUS1VrdUxPU3I=";
    public String thirdToken = "X19fX05sX29tUEFZTUpx";

    public DigestInputStream digestStream;
    /**
     * Raw HashMap, so keys and values are typed as Object; nothing here creates it, so it stays
     * null.
     */
    private HashMap registry;

}
