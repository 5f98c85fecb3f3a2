/*
 * Abstract base that only carries state: one static stream field, three volatile slots for a
 * writer, an error and a cached character, and plain references to a file, an exception, a
 * character and a domain combiner. Its three methods do no work and return null.
 */
package qualatra.catalog;

import java.io.BufferedWriter;
import java.io.Externalizable;
import java.io.File;
import java.io.ObjectInput;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamField;
import java.io.PrintWriter;
import java.nio.CharBuffer;
import java.security.DomainCombiner;
import java.time.LocalDateTime;

/**
 * Package-private and abstract, so only classes in qualatra.catalog can extend it. The no-argument
 * constructor leaves every field at its default value.
 */
abstract class BaseHolder {
    static ObjectStreamField streamField;
    /**
     * Volatile, like arithmeticError and cachedCharacter, so a write on one thread is seen by
     * reads on another without locking.
     */
    volatile PrintWriter printWriter;
    volatile ArithmeticException arithmeticError;
    public NoSuchMethodException methodError;

    volatile Character cachedCharacter;
    protected File file;
    public Character characterValue;
    public DomainCombiner domainCombiner;

    public static ObjectInput openInputFrom(LocalDateTime localDateTime, Externalizable externalizable, BufferedWriter writer, SecurityException securityException, ObjectStreamClass streamClass) {
        return null;
    }

    private CharBuffer createCharBuffer() {
        return null;
    }

    public Void getVoidValue() {
        return null;
    }

    public BaseHolder() {}

}
