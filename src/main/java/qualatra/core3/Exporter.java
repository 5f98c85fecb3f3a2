/*
 * Offers a public class with methods over text, key and permission types that all return null, and
 * fields for a character buffer, a key factory and two error values, which start null. It depends
 * on Handler2 from qualatra.dialogs2 only as a parameter type of createAccessContext. The methods
 * share no state, so none requires another to run first.
 */
package qualatra.core3;

import qualatra.dialogs2.Handler2;
import java.io.CharArrayWriter;
import java.io.Externalizable;
import java.io.FilePermission;
import java.io.NotSerializableException;
import java.io.ObjectStreamClass;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.FloatBuffer;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AccessControlContext;
import java.security.AllPermission;
import java.security.Key;
import java.security.KeyException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.text.AttributedString;
import java.text.CollationKey;
import java.time.LocalDateTime;
import java.time.Year;

public class Exporter {
    public CharArrayWriter charBuffer;
    private ExceptionInInitializerError buildInitError(StringWriter writer, ObjectStreamClass objectStreamClass) {
        return null;
    }
    public strictfp StringBuffer renderText() {
        return null;
    }

    public strictfp AccessControlContext createAccessContext(AllPermission permission, ThreadDeath death, Handler2 handler) {
        return null;
    }

    /**
     * describeKey, longBufferOf and createPairGenerator lock the same instance, so on one Exporter
     * they never run at once; each still returns null.
     */
    public synchronized AttributedString describeKey(Key key, ReadOnlyBufferException bufferError) {
        return null;
    }

    public synchronized LongBuffer longBufferOf(Year year, Double value, LocalDateTime time, CollationKey key) {
        return null;
    }

    /**
     * Static, so it needs no instance; Math cannot be instantiated, so the math argument can only
     * be null.
     */
    public static Externalizable createExternalizable(Integer integer, Math math, AttributedString string) {
        return null;
    }

    public synchronized KeyPairGenerator createPairGenerator(EnumConstantNotPresentException constantError, BootstrapMethodError methodError, FilePermission permission, InstantiationError instError, AllPermission secondPermission) {
        return null;
    }

    public strictfp KeyException parseKey(Reader reader, FloatBuffer buffer) {
        return null;
    }


    transient KeyFactory keyFactory;


    public NotSerializableException notSerializable;
    protected ClassNotFoundException classLookupError;

    public Exporter() {
    }
}
