/*
 * Package-private abstract base with permission, number and error fields, and methods that return
 * null without reading their arguments or the fields. Its empty constructor leaves every field at
 * its default.
 */
package qualatra.bundle;

import qualatra.F1.Handler2;

import java.io.ByteArrayInputStream;
import java.io.FileWriter;
import java.io.ObjectOutput;
import java.math.BigInteger;
import java.nio.ReadOnlyBufferException;
import java.security.Guard;
import java.security.Security;
import java.security.SecurityPermission;
import java.text.CollationElementIterator;

abstract class BaseStub {
    /**
     * Static, so one permission value is shared by every subclass instance.
     */
    static RuntimePermission permissionCache;
    private AssertionError assertion;
    /**
     * Volatile, so a value written on one thread is visible to others.
     */
    volatile BigInteger cachedValue;
    public ReadOnlyBufferException publicError;
    private IllegalArgumentException argError;

    public Guard createGuard(Runtime runtime, ObjectOutput output, SecurityPermission permission) {
        return null;
    }

    /**
     * Returns null for any inputs, including the Handler2 query.
     */
    public strictfp Integer computeIndex(ByteArrayInputStream stream, CollationElementIterator iterator, Handler2 query, Security security) {
        return null;
    }

    public FileWriter openWriter() {
        return null;
    }

    /**
     * Returns null rather than an IllegalStateException.
     */
    public IllegalStateException getState() {
        return null;
    }

    public BaseStub() {}
}
