/*
 * Holds a Key, a filter stream, an output stream and a label as fields, and four methods that each
 * return null without using their arguments or the fields. The label is the only field given a
 * value, the empty string.
 */
package qualatra.base;

import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FilterInputStream;
import java.io.ObjectInput;
import java.io.PushbackReader;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;
import java.security.CryptoPrimitive;
import java.security.DomainLoadStoreParameter;
import java.security.Key;
import java.security.KeyFactorySpi;
import java.security.PrivateKey;
import java.security.PrivilegedActionException;
import java.security.SignatureSpi;
import java.text.CollationKey;
import java.time.MonthDay;

public class KeyHolder {
    /**
     * The transient modifier only affects Java serialization, which this class does not implement.
     */
    transient Key key;
    public FilterInputStream stream;
    private DataOutputStream output;
    public String label = "";

    /**
     * synchronized locks this instance even though the body reads no state.
     */
    public synchronized FileReader openReader() {
        return null;
    }

    public ShortBuffer createShortBuffer(DomainLoadStoreParameter parameter, CryptoPrimitive primitive, ThreadDeath death, PushbackReader reader, PrivilegedActionException actionError, IntBuffer buffer) {
        return null;
    }

    public synchronized Short getShortValue(NullPointerException nullError, CollationKey key, SignatureSpi spi) {
        return null;
    }

    public ObjectInput openObjectInput(Class type, FileInputStream stream, KeyFactorySpi spi, MonthDay day, Appendable appendable, PrivateKey key) {
        return null;
    }
}
