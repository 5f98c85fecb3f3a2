/*
 * Abstract base that groups security, signing, stream and text-iteration fields, with two static
 * helpers that return null for any input. The static fields charWriter and keyFactory are shared
 * across all subclasses. The transient fields would be skipped by default serialization if a
 * subclass were Serializable.
 */
package qualatra.support2;

import java.io.BufferedInputStream;
import java.io.CharArrayWriter;
import java.io.FilePermission;
import java.io.FileReader;
import java.io.FilterInputStream;
import java.io.FilterOutputStream;
import java.io.SyncFailedException;
import java.security.AlgorithmParameterGenerator;
import java.security.KeyFactory;
import java.security.PrivilegedExceptionAction;
import java.security.SignedObject;
import java.text.BreakIterator;

abstract class Helpers {
    transient SecurityManager manager;
    public SignedObject signed;
    transient PrivilegedExceptionAction action;
    public SyncFailedException syncFailure;
    public FilterOutputStream outputFilter;
    static CharArrayWriter charWriter;
    private FilePermission permission;
    protected UnsupportedClassVersionError versionError;
    static KeyFactory keyFactory;
    transient BreakIterator breakIter;
    public String tagS = "X19fUVhzWG1ibw==";

    public Helpers(){}

    /**
     * Returns null and reads none of its three parameters.
     */
    public static AlgorithmParameterGenerator buildParams2(ClassCastException e, FilterInputStream stream, FileReader reader) { return null; }

    /**
     * Static, so it cannot reach the instance field permission. It does not read the parameter of
     * the same name either, and returns null.
     */
    public static BufferedInputStream openBufferedInput(FilePermission permission) {
        return null;
    }
}
