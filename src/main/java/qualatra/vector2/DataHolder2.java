/*
 * Sets only title at construction, to a constant string, and leaves every other field null. Its
 * four methods return null and read no field, so call order does not matter; createKeyPair is
 * static and can run before any instance exists.
 */
package qualatra.vector2;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.NotSerializableException;
import java.io.ObjectInputValidation;
import java.security.DomainLoadStoreParameter;
import java.security.KeyException;
import java.security.KeyPair;
import java.security.KeyRep;
import java.security.Provider;
import java.util.regex.Pattern;

public class DataHolder2 {

    public IllegalStateException illegalStateException;
    protected String title;
    protected FileNotFoundException fileNotFoundException;
    protected NotSerializableException notSerializableException;
    transient ObjectInputValidation objectInputValidation;
    volatile Pattern pattern;
    private NullPointerException nullPointerException;
    private ExceptionInInitializerError exceptionInInitializerError;
    /**
     * Typed as CharSequence, so it can hold a String or any mutable sequence; no code here assigns
     * it.
     */
    private CharSequence string;

    public DataHolder2() {
        this.title = "X19fR2JwSmhkVUhf";
    }

    public static KeyPair createKeyPair(InstantiationError error, Provider provider) {
        return null;
    }

    private BufferedInputStream bufferedInputStream() {
        return null;
    }

    public strictfp DomainLoadStoreParameter loadParameter(KeyException keyException0, Long long0, KeyRep keyRep0) {
        return null;
    }

    public Throwable getThrowable() {
        return null;
    }
}
