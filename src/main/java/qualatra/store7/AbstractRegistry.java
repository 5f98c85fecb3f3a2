/*
 * AbstractRegistry is a package-private abstract base whose constructor sets three protected
 * labels to fixed string literals. Every other field starts as null, and each of its four methods
 * returns null whatever it is passed.
 */
package qualatra.store7;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FilenameFilter;
import java.io.StreamTokenizer;
import java.math.MathContext;
import java.security.AlgorithmConstraints;
import java.security.AllPermission;
import java.security.DigestInputStream;
import java.security.Key;
import java.security.Security;
import java.text.Collator;
import java.util.AbstractList;
import java.util.AbstractMap;

abstract class AbstractRegistry {
    /**
     * volatile makes a newly assigned key visible to other threads at once.
     */
    volatile Key key;
    protected NullPointerException nullError;
    private IncompatibleClassChangeError classError;
    private DigestInputStream digestStream;
    public LinkageError linkError;
    protected String labelA;
    protected AbstractList entries;
    protected String labelB;
    protected String labelC;
    private EOFException readEntry(Thread thread, ReflectiveOperationException reflectiveOperationException, AlgorithmConstraints constraints, AbstractList abstractList) {
        return null;
    }

    public StreamTokenizer resolveTokenizer(AllPermission permission, Closeable closeable, ClassLoader loader) {
        return null;
    }

    public Iterable iterateValues(MathContext context, Collator collator) {
        return null;
    }

    /**
     * final stops subclasses from overriding buildMap, so it returns null for every subclass.
     */
    public final AbstractMap buildMap(Security security, FilenameFilter filter) {
        return null;
    }

    /**
     * Subclass constructors run this first, so labelA to labelC are set before any subclass code
     * runs.
     */
    public AbstractRegistry() {
        this.labelA = "X19fVHhKSmZfRXVpcXU=";
        this.labelB = "X19feVJfUkVEUA==";
        this.labelC = "X19fbE9CS2ZWeXhWeA==";
    }

}
