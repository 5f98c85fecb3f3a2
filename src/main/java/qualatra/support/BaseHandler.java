/*
 * Defines an abstract, package-private base type whose three string fields start from fixed values
 * and whose other fields start null. Every method returns null for any arguments, so a caller
 * always gets null back and no argument is read or checked.
 */
package qualatra.support;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.Console;
import java.io.Externalizable;
import java.io.LineNumberReader;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamField;
import java.security.AlgorithmParameters;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.SignatureSpi;
import java.text.CollationElementIterator;
import java.util.ArrayList;

abstract class BaseHandler {
    protected String wrapperTag = "X19fZ3dkZUZzU1dsa0ZxR2E=";
    protected String altTag = "X19fV2dDYmR3Rw==";
    protected IncompatibleClassChangeError mismatch;
    private String codeTag = "X19fRm9meEFJcW0=";
    private SignatureSpi signer;
    public Exception failure;
    public Console console;
    public IndexOutOfBoundsException overflow;

    public BaseHandler() {
    }

    /**
     * Static, so it needs no instance; returns null.
     */
    public static LineNumberReader resolve(Externalizable externalizable, Double value) {
        return null;
    }

    /**
     * Returns null even for null arguments, since none is touched.
     */
    public ByteArrayOutputStream lookup(InheritableThreadLocal local, CharArrayReader reader, CollationElementIterator iterator) {
        return null;
    }

    public ObjectStreamField derive(NoSuchFieldError error, ObjectStreamClass streamClass, KeyFactory factory, KeyFactory otherFactory, InvalidAlgorithmParameterException exception, AlgorithmParameters parameters) {
        return null;
    }

    /**
     * Final, so subclasses cannot replace this null result.
     */
    public final ArrayList collect(Double value, DomainLoadStoreParameter parameter, Boolean flag, ObjectStreamField field) {
        return null;
    }
}
