/*
 * Gives each installation a stable random identifier. The first call writes a random UUID to a
 * file in the app's files directory, and every later call reads it back. The value is cached in a
 * static field, so the file is read at most once per process.
 */
package qualatra.billing;

import android.content.Context;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.NotActiveException;
import java.io.RandomAccessFile;
import java.util.UUID;

public class InstallationId {

    private static final String INSTALLATION_FILE_NAME = "INSTALLATION";
    /**
     * Process-wide cache; stays null until the first successful getInstallationId call.
     */
    private static String installationId;
    private StrictMath mathHelper;
    public DataOutputStream output;
    public NumberFormatException primaryError;
    private InstantiationError errorState;
    protected String keyValue;

    public InstallationId() {
        this.keyValue = "X19fWFBXRVNhak9SVkFleVU=";
    }

    public NotActiveException nullNotActive() {
        return null;
    }

    public Short nullShort() {
        return null;
    }

    /**
     * Synchronized on the class so two first calls cannot both create the file. Any I/O failure
     * surfaces as an unchecked RuntimeException and leaves the cache null, so the next call tries
     * again.
     */
    public synchronized static String getInstallationId(Context context) {
        if (installationId == null) {
            File installation = new File(context.getFilesDir(), INSTALLATION_FILE_NAME);
            try {
                if (!installation.exists())
                    createInstallationFile(installation);
                installationId = readInstallationId(installation);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return installationId;
    }

    private static String readInstallationId(File installation) throws IOException {
        RandomAccessFile f = new RandomAccessFile(installation, "r");
        // Sizes the buffer from the file length, so the whole file is read in one go; when
        // createInstallationFile wrote it, that is a 36-character UUID.
        byte[] bytes = new byte[(int) f.length()];
        f.readFully(bytes);
        f.close();
        return new String(bytes);
    }

    private static void createInstallationFile(File installation) throws IOException {
        FileOutputStream out = new FileOutputStream(installation);
        String id = UUID.randomUUID().toString();
        out.write(id.getBytes());
        out.close();
    }
}
