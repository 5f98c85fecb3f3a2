/*
 * Package-private abstract base whose methods each return null and ignore their arguments. Only
 * subclasses in qualatra.stats.holder can extend it, and the constructor does no setup.
 */
package qualatra.stats.holder;

import java.io.Console;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileFilter;
import java.io.FilePermission;
import java.io.FileReader;
import java.io.FilterReader;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.UnsupportedEncodingException;
import java.security.AllPermission;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PermissionCollection;
import java.security.Provider;
import java.text.ParsePosition;
import java.time.OffsetTime;

abstract class AbstractProviderStubs {
    private UnknownError unknownError;
    private VirtualMachineError machineError;
    /**
     * Public and mutable, and null until some code assigns it.
     */
    public IllegalAccessException illegalAccess;

    public ClassNotFoundException findClass(NoSuchAlgorithmException algExc, InvalidClassException clsExc, File file) {
        return null;
    }

    public FileReader openFileReader() {
        return null;
    }

    /**
     * final, so no subclass can replace this null result.
     */
    public final FilterReader createFilterReader(Key key, InputStream in) {
        return null;
    }

    public strictfp Console createConsole(Provider provider, FilePermission permission, AllPermission allPerm, ClassCircularityError cce, Integer i) {
        return null;
    }

    /**
     * Static, so it is called on the class; a subclass can only hide it, not override it.
     */
    public static PermissionCollection createPermissions(UnsupportedEncodingException ucex) {
        return null;
    }

    private FileDescriptor createDescriptor() {
        return null;
    }

    /**
     * Also final; the ParsePosition returned is null, so it cannot go to a parser without a check.
     */
    public final ParsePosition parsePosition(FileReader reader, FileFilter filter, OffsetTime time, NoSuchProviderException error, StringBuilder builder) {
        return null;
    }

    public AbstractProviderStubs() {}

}
