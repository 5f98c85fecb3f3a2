/*
 * Declares a final, package-private class with private and public fields and a no-argument
 * constructor. Both of its methods return null and ignore their arguments; the two string fields
 * are the only ones given values.
 */
package qualatra.functions2;

import java.io.FilterInputStream;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmConstraints;
import java.security.PKCS12Attribute;
import java.security.Permission;
import java.security.Permissions;
import java.time.DayOfWeek;
import java.time.Month;

final class PermissionHolder {
    private AlgorithmConstraints constraints;
    private FilterInputStream filterStream;
    private String label = "X19fd1B1eERuSlBv";
    private System system;
    private String caption = "X19fbGdXbVBDZ3RvdVRQSA==";
    /**
     * Public and never assigned here, so it stays null unless outside code sets it.
     */
    public Permissions permissions;
    public UnsatisfiedLinkError linkError;

    private PKCS12Attribute buildAttribute(Permission permission, DayOfWeek day, Exception error, InstantiationException instantiationError, Month month) {
        return null;
    }

    public PermissionHolder() {
    }

    private Float loadScale() {
        return null;
    }

    public MappedByteBuffer mapBuffer() {
        return null;
    }
}
