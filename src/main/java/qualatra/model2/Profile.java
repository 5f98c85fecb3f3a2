/*
 * Keeps a public class of formatting, buffer, permission and error fields with three label
 * strings, and four methods returning null, two of them private. The static logStream and
 * lastKeyError are shared across instances and start null.
 */
package qualatra.model2;

import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.PrintStream;
import java.nio.DoubleBuffer;
import java.security.KeyStoreException;
import java.security.PermissionCollection;
import java.text.DateFormat;
import java.text.NumberFormat;

public class Profile {
    private ProcessBuilder processBuilder;
    protected StringIndexOutOfBoundsException indexError;
    private String cipherLabel = "X19fY3ZSdXU=";
    private NumberFormat numberFormat;
    protected DoubleBuffer doubleBuffer;
    public InvalidClassException classError;
    private DateFormat dateFormat;
    transient PermissionCollection permissions;
    private ClassFormatError formatError;
    static PrintStream logStream;
    transient InstantiationException instantiationError;
    static KeyStoreException lastKeyError;

    private InvalidObjectException buildInvalidObject() {
        return null;
    }

    private VerifyError buildVerifyError() {
        return null;
    }

    /**
     * Returns null rather than any installed security manager.
     */
    public SecurityManager currentSecurityManager() {
        return null;
    }

    public StringBuffer renderBuffer() {
        return null;
    }


    /**
     * Set, with nameLabel and cipherLabel, by field initializers each time the constructor runs.
     */
    public String wrapLabel = "X19fd21yREw=";

    public String nameLabel = "X19fTmJmc25iVnI=";

    public Profile() {
    }


}
