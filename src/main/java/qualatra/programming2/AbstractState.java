/*
 * Declares an abstract base type with static, protected, public and private fields of various
 * library types, a constructor that does nothing, and three methods that return null whatever
 * their arguments.
 */
package qualatra.programming2;

import qualatra.dialogs2.Handler2;
import qualatra.converter.UnitConverterFragment;

import java.io.LineNumberReader;
import java.math.MathContext;
import java.nio.LongBuffer;
import java.security.KeyStoreException;
import java.security.Permission;
import java.security.Permissions;
import java.security.PublicKey;
import java.text.ParsePosition;

abstract class AbstractState {
    static Math mathHelper;
    static Permission requiredPermission;
    protected InternalError internalError;
    protected UnitConverterFragment helper;
    public ParsePosition parsePosition;
    public PublicKey publicKey;
    private LineNumberReader lineReader;
    private LongBuffer buffer;
    private RuntimeException runtimeFault;

    private ExceptionInInitializerError getInitError(){return null;}

    /**
     * Final, so subclasses cannot override it, and it returns null for any mix of arguments, null
     * ones included.
     */
    public final Permissions resolvePermissions(final Object platform,
                                                final  	KeyStoreException exception,
                                                final Handler2 handler,final  	System system, final MathContext contet){return null;}

    /**
     * Returns a raw Comparable that is null here, so any caller sorting on it has to allow for a
     * null key.
     */
    public Comparable
    getSortKey() {
        return null;
    }

    public AbstractState() {}
}
