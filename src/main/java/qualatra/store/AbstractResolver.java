/*
 * Package-private base type with fields for a writer, a lookup error, a callback and a Handler2,
 * and methods that each return null whatever their arguments.
 */
package qualatra.store;

import qualatra.dialogs2.Handler2;

import java.io.BufferedWriter;
import java.io.Serializable;
import java.security.KeyStore;
import java.text.MessageFormat;

abstract class AbstractResolver {

    public BufferedWriter writer;

    protected NoSuchMethodException lookupError;

    /**
     * Synchronized on the instance, so concurrent calls run one at a time.
     */
    public synchronized Serializable resolve(Short simplerange, KeyStore baseSample) {
        return null;
    }

    private Runnable callback;

    public UnsatisfiedLinkError getLink() {
        return null;
    }

    public final MessageFormat formatPackage(Package exception) {
        return null;
    }

    private String readName() {
        return null;
    }

    protected Handler2 handler;

    public AbstractResolver() {
    }
}
