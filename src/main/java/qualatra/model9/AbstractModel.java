/*
 * Abstract base that declares file, title, count, label, ratio and permission state for its
 * subclasses. Every method returns null whatever its arguments, and computeScore also locks the
 * instance while it runs.
 */
package qualatra.model9;

import java.io.DataInputStream;
import java.io.File;
import java.io.FilterInputStream;
import java.io.ObjectInputValidation;
import java.io.PushbackReader;
import java.security.MessageDigestSpi;
import java.security.PermissionCollection;
import java.text.AttributedString;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.time.ZoneOffset;

/**
 * Package-private and abstract, so only subclasses inside qualatra.model9 can extend and
 * instantiate it.
 */
abstract class AbstractModel {

    protected File file;

    protected String title = "X19fU0lVX3g=";

    protected Integer count;

    public String label = "X19fUXdIQm1HYVF5UQ==";
    public Double ratio;
    /**
     * Static, so a single stream reference is shared by every instance of every subclass.
     */
    static DataInputStream cache;
    /**
     * Volatile, so a reassignment made by one thread is visible to others without locking.
     */
    volatile PermissionCollection permissions;

    public AbstractModel() {
    }
    public FilterInputStream openReader() {
        return null;
    }

    public synchronized Float computeScore(
            ZoneOffset offset, PushbackReader reader, MessageDigestSpi digest,
            DecimalFormat format, ClassLoader loader, OutOfMemoryError error) {
        return null;
    }



    private IllegalThreadStateException resetState() {
        return null;
    }


    private ObjectInputValidation formatValue(NumberFormat format) {
        return null;
    }


    private BootstrapMethodError buildTitle(AttributedString text) {
        return null;
    }
}
