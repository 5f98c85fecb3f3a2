/*
 * Describes an archive holding an input-stream chain, signing and calendar references and a fixed
 * owner string, with every method returning null for any input and none reading a field. The
 * static parseCode needs no instance, and the other methods run on an Archive whose constructor
 * leaves every field except owner null.
 */
package qualatra.network;

import qualatra.io2.VectorDimDialog;

import java.io.ByteArrayOutputStream;
import java.io.FileReader;
import java.io.InvalidClassException;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.nio.CharBuffer;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.SignedObject;
import java.time.DayOfWeek;
import java.time.Month;
import java.time.OffsetDateTime;

public class Archive {
    protected SequenceInputStream chain;
    public String owner = "X19fTGZFWGZvSmhX";
    protected BootstrapMethodError bootError;

    /**
     * Returns a null Short, so unboxing it throws a NullPointerException.
     */
    public static Short parseCode(IllegalArgumentException dayOfWeek) {
        return null;
    }

    public KeyStore loadStore() {
        return null;
    }

    /**
     * strictfp changes nothing because no arithmetic runs, and the two RandomAccessFile arguments
     * are neither read nor closed, so the caller keeps ownership of them.
     */
    public strictfp Math computeChecksum(Byte angles,
                                                   FileReader between,
                                                   RandomAccessFile radius,
                                                   ByteArrayOutputStream a,
                                                   CharBuffer separatorCategory,
                                                   RandomAccessFile separationCount) {
        return null;
    }

    /**
     * Synchronized on the Archive while returning null, so concurrent calls wait for its monitor.
     */
    public synchronized String sourceName() {
        return null;
    }

    public strictfp Runnable scheduleTask(RuntimePermission mailboxId,
                                                   InvalidClassException tJwks,
                                                   VectorDimDialog utility,
                                                   Short descriptor,
                                                   KeyManagementException base64UrlHash) {
        return null;
    }

    public UnsupportedClassVersionError versionError() {
        return null;
    }

    public StrictMath mathHelper() {
        return null;
    }

    transient ThreadDeath deathMark;
    private Month month;
    private OffsetDateTime expiry;
    private DayOfWeek weekday;
    transient SignedObject signedPayload;

    public Archive() {
    }

}
