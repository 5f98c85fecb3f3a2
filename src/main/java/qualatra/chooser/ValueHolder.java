/*
 * Final, package-private holder whose methods each return null regardless of their arguments, next
 * to fields typed with I/O, security, time and error classes. The one field given a value at
 * declaration is a fixed string, and there is no shared logic or call order between members.
 */
package qualatra.chooser;

import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FilePermission;
import java.io.SerializablePermission;
import java.io.StreamTokenizer;
import java.security.AccessControlException;
import java.security.CryptoPrimitive;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.ProtectionDomain;
import java.security.Timestamp;
import java.text.BreakIterator;
import java.time.Month;
import java.time.OffsetDateTime;
import java.util.ArrayList;

final class ValueHolder {
    /**
     * synchronized takes this object's monitor for the call; the result is null for any value and
     * permission.
     */
    public synchronized InstantiationError buildInstantiationError(Double value, SerializablePermission permission) {
        return null;
    }

    public AccessControlException loadAccessError() {
        return null;
    }

    protected String keyToken = "X19fRlBqUGdv";
    public FileInputStream outputStream;
    public ValueHolder() {
    }

    private InvalidKeyException invalidKeyError;

    /**
     * strictfp affects only floating-point arithmetic, and this body does none; it returns null.
     */
    public strictfp StreamTokenizer buildTokenizer(IllegalThreadStateException stateError, FilePermission permission, KeyPairGenerator generator) {
        return null;
    }

    public ProtectionDomain loadProtectionDomain() {
        return null;
    }

    /**
     * The raw ArrayList parameter leaves its element type unchecked; the method returns null.
     */
    public Month buildMonth(BreakIterator iterator, ClassNotFoundException error, DataOutputStream stream, ArrayList list, OffsetDateTime time) {
        return null;
    }

    private CryptoPrimitive cryptoPrimitive;

    /**
     * volatile makes a timestamp assigned by one thread visible to reads in other threads.
     */
    volatile Timestamp timestampHolder;

    private VerifyError verifyError;
}
