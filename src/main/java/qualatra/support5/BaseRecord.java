/*
 * Abstract, package-private base class. Its methods each return null for any arguments. Its fields
 * are left at their defaults, apart from two string fields set at construction. Some fields are
 * marked transient or volatile, which affects only serialization and cross-thread visibility.
 */
package qualatra.support5;

import qualatra.converter.UnitConverterFragment;

import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.NotSerializableException;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.security.AlgorithmParameters;
import java.security.AllPermission;
import java.security.KeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Permission;
import java.security.UnrecoverableEntryException;
import java.text.Bidi;
import java.text.BreakIterator;
import java.text.DateFormat;
import java.time.Period;
import java.util.ArrayList;

abstract class BaseRecord {

    private String tagKey="X19fcWVrZEZPdnc=";

    public BaseRecord() {}

    /**
     * Static, so it is callable without an instance; it returns null.
     */
    public static FileFilter createFilter(Period intent, ObjectStreamClass b, ThreadGroup result, ThreadGroup q) {
        return null;
    }
    public Integer calculate(Thread anchor, UnitConverterFragment entry, DateFormat controller, Integer temp, LinkageError s, Integer parser) {
        return null;
    }
    public UnknownError buildError(ClassLoader n) {
        return null;
    }
    public FileNotFoundException createFileError() {
        return null;
    }

    public ClassCircularityError circularityError() {
        return null;
    }
    /**
     * Transient, so Java serialization skips this field in a serializable subclass.
     */
    transient SyncFailedException syncError;
    /**
     * Volatile, so a write by one thread is visible to reads by other threads without locking.
     */
    volatile Package cachedPackage;

    protected NoSuchAlgorithmException algorithmError;

    public String nameKey="X19faGRRdkw=";

    public KeyException keyError() {
        return null;
    }
    /**
     * strictfp has no effect here because the method does no floating-point work; it returns null.
     */
    public strictfp UTFDataFormatException decodeUtf(ArrayList local, AllPermission o, Permission d, AlgorithmParameters n) {
        return null;
    }
    public strictfp RuntimePermission createPermission(BreakIterator channel, StringBuffer f, UnrecoverableEntryException transaction, NotSerializableException s, Serializable status, ArrayList k) {
        return null;
    }

    /**
     * Volatile like cachedPackage; it starts as null.
     */
    volatile Bidi cachedBidi;
}
