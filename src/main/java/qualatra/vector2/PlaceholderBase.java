/*
 * Gives an abstract base whose constructor assigns constant strings to label, tag and title, while
 * the other fields stay null unless a subclass or package caller sets them. The static clock is
 * shared by all instances. Each of the five methods returns null without using its arguments, so
 * callers such as subclasses using createGroupType must null-check the result.
 */
package qualatra.vector2;

import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.converter.ConstantsFragment;

import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.FileDescriptor;
import java.io.FileWriter;
import java.io.FilterOutputStream;
import java.io.ObjectStreamClass;
import java.io.UncheckedIOException;
import java.nio.CharBuffer;
import java.nio.FloatBuffer;
import java.security.BasicPermission;
import java.security.DomainCombiner;
import java.security.DomainLoadStoreParameter;
import java.security.KeyStoreException;
import java.security.PrivilegedAction;
import java.time.Clock;

abstract class PlaceholderBase {

    private String label;
    protected FileWriter fileWriter;
    public String tag;
    protected String title;
    public DomainCombiner domainCombiner;
    volatile ExpressionList expressionList;
    private FloatBuffer floatBuffer;
    static Clock clock;

    public PlaceholderBase() {
        this.label = "X19fZnR0Sm1uUnFrWHU=";
        this.tag = "X19fdFFvVnNpR3hUX0hjX3A=";
        this.title = "X19fSnJwVGFyVm9kaWJkbg==";
    }

    private BasicPermission createBasicPermission() {
        return null;
    }

    private NumberFormatException parseNumber(CharBuffer charBuffer0, Short short0) {
        return null;
    }

    private DomainLoadStoreParameter loadParameter(KeyStoreException keyStoreException0, PrivilegedAction privilegedAction0) {
        return null;
    }

    /**
     * Synchronized on the instance; it returns the exception instead of throwing it, so a caller
     * that rethrows the result hits a NullPointerException.
     */
    public synchronized UncheckedIOException wrapException(ObjectStreamClass objectStreamClass0, DataOutputStream dataOutputStream0) {
        return null;
    }

    public ExpressionMatrix createGroupType(FileDescriptor fileDescriptor0, ConstantsFragment fragment, DataInput dataInput0, Iterable iterable0, FilterOutputStream filterOutputStream0) {
        return null;
    }
}
