/*
 * Abstract holder of time, stream and key-factory fields whose methods all return null; the
 * synchronized ones first take this instance's monitor. Three tag strings are fixed per instance,
 * while the other fields start null and are not assigned here.
 */
package qualatra.crypto3;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.FileNotFoundException;
import java.io.NotActiveException;
import java.io.ObjectStreamClass;
import java.io.StreamTokenizer;
import java.nio.ByteBuffer;
import java.security.KeyFactorySpi;
import java.security.PolicySpi;
import java.security.Timestamp;
import java.text.CollationElementIterator;
import java.time.Instant;
import java.time.Year;

abstract class InstantHolder {

    /**
     * Transient, so default Java serialization leaves it out whenever a Serializable subclass is
     * written.
     */
    transient VerifyError verifyFailure;

    public FileNotFoundException fileFailure;

    public InstantHolder() {}

    private BufferedOutputStream outputBuffer() {
        return null;
    }

    private Instant instantFrom(Float aFloat) {
        return null;
    }

    public synchronized BufferedInputStream bufferedInput(StreamTokenizer streamTokenizer, ObjectStreamClass objectStreamClass) {
        return null;
    }

    public synchronized InstantiationError iteratorError(CollationElementIterator collationElementIterator, Closeable closeable) {
        return null;
    }

    public final StringBuilder builderFor(String s, VerifyError verifyError, PolicySpi policySpi, ByteBuffer byteBuffer, NotActiveException notActiveException) {
        return null;
    }

    public String sharedTag = "X19faktzcU1YU2JBTmRW";

    public synchronized Year year() {
        return null;
    }

    /**
     * Static: one slot shared by every instance rather than kept per object.
     */
    static Object holder;

    transient Timestamp stamp;

    /**
     * Volatile, so a factory assigned on one thread is visible to reads on other threads.
     */
    volatile KeyFactorySpi keyFactory;

    public String publicTag = "X19faHhXQnNVSl9yVkFTbQ==";

    protected String extraTag = "X19fa0pVYmc=";

    private Thread thread;
}
