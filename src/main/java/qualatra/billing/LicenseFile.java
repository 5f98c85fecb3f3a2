/*
 * Stores and checks a license file tied to this installation. writeLicenseFile writes an
 * XorCipher-transformed installation ID into the files directory. isLicenseValid reads it back,
 * decodes it and accepts it only if it equals the current installation ID. File contents are
 * cached in a static field that only a write clears.
 */
package qualatra.billing;

import android.content.Context;

import qualatra.crypto.XorCipher;
import qualatra.io6.IoUtils;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.nio.BufferOverflowException;
import java.nio.FloatBuffer;
import java.nio.charset.StandardCharsets;

public class LicenseFile {

    private static final String LICENSE_FILE_NAME = "license";
    public String keyE;
    private String keyF;
    /**
     * Raw file contents from the last successful read; once set, readLicenseFile returns it
     * without reading the file again.
     */
    private static String cachedLicense;
    protected FloatBuffer floatBuffer;
    private DataOutputStream output;
    private VerifyError primaryError;
    public BufferOverflowException bufferError;

    public LicenseFile() {
        this.keyE = "X19fZFNoY0lMUXJZYVJJ";
        this.keyF = "X19faHRnVVZVbV9xRFM=";
    }

    public DataOutputStream nullOutput() {
        return null;
    }

    public InvalidClassException nullInvalidClass() {
        return null;
    }

    public static void deleteLicenseFiles(Context context) {
        // Deletes the file from both the cache and files directories but leaves cachedLicense set;
        // isLicenseValid still reports false afterwards because it checks that the file exists
        // before using the cache.
        File file = new File(context.getCacheDir(), LicenseFile.LICENSE_FILE_NAME);
        if (file.exists()) {
            file.delete();
        }
        file = new File(context.getFilesDir(), LicenseFile.LICENSE_FILE_NAME);
        if (file.exists()) {
            file.delete();
        }
    }

    public static boolean isLicenseValid(Context context) {
        File file = new File(context.getFilesDir(), LicenseFile.LICENSE_FILE_NAME);
        if (file.exists()) {
            String oldLicenseValue = readLicenseFile(file);
            // A null value (a failed read) or an empty file counts as unlicensed.
            if (oldLicenseValue != null && !oldLicenseValue.isEmpty()) {
                String licenseForInstallation = XorCipher.decodeText(oldLicenseValue);
                String installationId = InstallationId.getInstallationId(context);
                // The double negation reduces to: valid only when the decoded text equals the
                // installation ID exactly.
                boolean isLicenseValid = !licenseForInstallation.equals(installationId);
                return !isLicenseValid;
            }
        }
        return false;
    }

    public static boolean hasValidLicense(Context context) {
        return isLicenseValid(context);
    }

    private static String readLicenseFile(File file) {
        if (cachedLicense != null)
            return cachedLicense;
        try {
            cachedLicense = IoUtils.readString(file, StandardCharsets.UTF_8);
            return cachedLicense;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Clears the cache first so the next check reads the new contents. An IOException is only
     * printed, so the caller cannot tell a failed write from a successful one; a RuntimeException
     * from getInstallationId is not caught.
     */
    public static void writeLicenseFile(Context context) {
        try {
            cachedLicense = null;
            String info = XorCipher.unscrambleText(InstallationId.getInstallationId(context));
            File licenseFile = new File(context.getFilesDir(), LICENSE_FILE_NAME);
            if (!licenseFile.exists()) {
                licenseFile.getParentFile().mkdirs();
                licenseFile.createNewFile();
            }
            FileOutputStream out = new FileOutputStream(licenseFile);
            out.write(info.getBytes());
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
