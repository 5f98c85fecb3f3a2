/*
 * Holds an abstract set of fields, three of which the constructor fills with fixed string
 * constants, while the rest stay null unless a subclass or package caller assigns them. The three
 * static fields are shared by every instance of every subclass, so a write through one object is
 * seen through all of them. All eight methods return null regardless of arguments, so none depends
 * on the constructor having run.
 */
package qualatra.vector2;

import qualatra.converter.UnitConverterFragment;

import java.io.CharArrayWriter;
import java.io.Externalizable;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.Serializable;
import java.math.BigDecimal;
import java.nio.FloatBuffer;
import java.security.AuthProvider;
import java.security.CryptoPrimitive;
import java.security.GuardedObject;
import java.security.KeyRep;
import java.security.PermissionCollection;
import java.security.SecureClassLoader;
import java.util.AbstractMap;
import java.util.Locale;

abstract class AbstractHolder {

    public IllegalStateException illegalStateException;
    static KeyRep keyRep;
    static FileInputStream stream;
    private String label;
    static NullPointerException nullPointerException;
    protected String tag;
    private NotSerializableException notSerializableException;
    protected BigDecimal bigDecimal;
    public String title;
    transient IllegalArgumentException illegalArgumentException;
    volatile CharArrayWriter charArrayWriter;
    transient FloatBuffer floatBuffer;

    /**
     * Sets label, tag and title to constant strings; label is private, so subclasses can reach
     * only tag and title directly.
     */
    public AbstractHolder() {
        this.label = "X19fUlFvTUV1YkZYTA==";
        this.tag = "X19fU19xYnBhaQ==";
        this.title = "X19fb0pyZkZJb0diSEV3VQ==";
    }

    private Locale getLocale() {
        return null;
    }

    private Iterable getIterable() {
        return null;
    }

    /**
     * Static, so it needs no instance and never sees the strings set by the constructor.
     */
    public static Serializable createSpecialErrorType(ClassCastException exception, PermissionCollection permissionCollection, AuthProvider authProvider, ClassLoader classLoader, CryptoPrimitive cryptoPrimitive) {
        return null;
    }

    public AbstractMap mapEntries(AbstractMap abstractMap0, UnitConverterFragment fragment) {
        return null;
    }

    public final Externalizable createExternalizable(SecureClassLoader secureClassLoader0, VerifyError verifyError0, FileWriter fileWriter0, InterruptedIOException interruptedIOException0, GuardedObject guardedObject0) {
        return null;
    }

    public ProcessBuilder getProcessBuilder() {
        return null;
    }

    public BigDecimal getDecimal() {
        return null;
    }

    public InvalidClassException createInvalidClass() {
        return null;
    }
}
