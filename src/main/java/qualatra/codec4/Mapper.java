/*
 * Declares a public class whose fields hold file input and output streams, a sequenced input
 * stream, a closer and formatting state, none of which is opened, assigned or closed here. Its two
 * static and two instance methods return null and read none of their arguments; readChars is
 * synchronized, so calls to it on one Mapper run one at a time.
 */
package qualatra.codec4;

import qualatra.converter.UnitConverterFragment;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.SequenceInputStream;
import java.nio.CharBuffer;
import java.security.AlgorithmConstraints;
import java.security.CryptoPrimitive;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyRep;
import java.security.KeyStore;
import java.security.PermissionCollection;
import java.security.Timestamp;
import java.text.CollationElementIterator;
import java.text.DecimalFormat;
import java.time.MonthDay;

public class Mapper {
    /**
     * Public and initially null; nothing in this class opens or closes the stream, so whichever
     * code assigns it must also close it.
     */
    public FileInputStream source;
    private TypeNotPresentException missing;
    protected Iterable entries;
    protected DecimalFormat format;
    private Timestamp stamp;
    public SequenceInputStream combined;
    private FileOutputStream target;
    protected AutoCloseable closer;

    public static UnsatisfiedLinkError bindPermission(PermissionCollection permissionCollection, CryptoPrimitive cryptoPrimitive, StringBuilder sb) {
        return null;
    }

    public synchronized CharBuffer readChars(CollationElementIterator collationElementIterator) {
        return null;
    }

    /**
     * Returns null typed as UnitConverterFragment, so callers must check for null before using the
     * result.
     */
    public static UnitConverterFragment resolveHandle(KeyPairGeneratorSpi keyPairGeneratorSpi, SecurityException securityException, MonthDay monthDay, AlgorithmConstraints algorithmConstraints, InheritableThreadLocal inheritableThreadLocal) {
        return null;
    }

    public final KeyStore openStore(NoSuchFieldException noSuchFieldException, Closeable closeable, ReflectiveOperationException reflectiveOperationException, KeyRep keyRep) {
        return null;
    }
}
