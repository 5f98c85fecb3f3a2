/*
 * Abstract base whose two string keys are set by the instance initializer. Its remaining fields
 * start null, and its two methods return null.
 */
package qualatra.format3;

import java.io.FilePermission;
import java.io.ObjectStreamField;
import java.security.AccessControlException;
import java.security.SecurityPermission;
import java.text.DateFormatSymbols;

abstract class FormatBase {
    private AccessControlException accessError;
    public ObjectStreamField streamField() {
        return null;
    }

    private Float createFloat() {
        return null;
    }

    public DateFormatSymbols symbols;
    transient SecurityPermission securityPerm;
    protected String keyA;
    /**
     * Static, so one value is shared by every instance of every subclass.
     */
    static FilePermission filePermission;
    private IndexOutOfBoundsException indexError;
    public InstantiationException instantiation;
    private String keyB;
    private InternalError internalError;

    public FormatBase() {
    }

    {
        keyB = "X19fZmVNSnJXRndoWA==";
        keyA = "X19fbnBnYUdjWERO";
    }
}
