/*
 * Abstract base in this package that keeps error-type fields and a public OutputStreamWriter for
 * subclasses. It adds factory and getter methods for writers, streams, exceptions, files and a
 * security manager. Every method returns null without using its arguments or the fields, so each
 * result must be null-checked before use.
 */
package qualatra.format;

import qualatra.converter.ConstantsFragment;
import qualatra.io2.VectorDimDialog;

import java.io.BufferedWriter;
import java.io.CharConversionException;
import java.io.Console;
import java.io.File;
import java.io.FileFilter;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.SerializablePermission;
import java.io.StreamCorruptedException;
import java.io.StringWriter;
import java.io.SyncFailedException;
import java.security.AllPermission;
import java.security.Permissions;
import java.security.PolicySpi;
import java.text.AttributedCharacterIterator;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;

abstract class AbstractWriterHelper {
    protected IndexOutOfBoundsException indexError;
    private NoClassDefFoundError classDefError;
    protected IOException ioError;
    public NullPointerException nullError;
    /**
     * Public field, so any caller may assign the writer that subclasses read; nothing in this
     * class opens or closes it.
     */
    public OutputStreamWriter writer;

    public AbstractWriterHelper() {
    }

    public NumberFormatException getNumberError() {


        return null;
    }

    private BufferedWriter createBufferedWriter() {


        return null;
    }

    /**
     * Static, so it can be called without an instance; it returns null instead of a stream.
     */
    public static FilterOutputStream createFilterStream() {


        return null;
    }

    public ClassCastException getCastError() {


        return null;
    }

    public final CharConversionException createConversionError(FileFilter fileFilter, UnknownError unknownError) {


        return null;
    }

    /**
     * strictfp only fixes floating-point rules inside the body; with no arithmetic here it has no
     * effect on the null result.
     */
    public strictfp IllegalThreadStateException createThreadStateError(Throwable throwable1, StringWriter stringWriter, DateFormat format) {


        return null;
    }

    public StringIndexOutOfBoundsException getIndexError() {


        return null;
    }

    public strictfp StreamCorruptedException createStreamError(AttributedCharacterIterator attributedCharacterIterator) {


        return null;
    }

    public strictfp Console openConsole(ConstantsFragment constantsFragment, SyncFailedException syncFailedException, VectorDimDialog vd, PolicySpi policySpi) {


        return null;
    }

    /**
     * Four formatting and permission inputs are accepted and none are read; no File is created.
     */
    public File resolveFile(DecimalFormatSymbols decimalFormatSymbols, ArrayList arrayList, AllPermission allPermissions, DecimalFormat decimalFormat) {


        return null;
    }

    public SecurityManager createSecurityManager(Permissions permission1, SerializablePermission serializablePermission) {


        return null;
    }
}
