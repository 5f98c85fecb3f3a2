/*
 * Provides an abstract base whose methods return null for catalog, descriptor, stream-field,
 * buffer and handle requests. Its only field holding a value is one private string literal.
 */
package qualatra.process.lookup;

import qualatra.cache4.ExpressionList;
import qualatra.io2.VectorDimDialog;

import java.io.ByteArrayOutputStream;
import java.io.Console;
import java.io.FileDescriptor;
import java.io.ObjectStreamField;
import java.security.KeyException;
import java.text.CollationElementIterator;
import java.time.DayOfWeek;

abstract class AbstractLookup {
    public AbstractLookup() {}

    /**
     * Private, so subclasses can neither see nor override it; its four arguments are ignored.
     */
    private ExpressionList lookupCatalog(NumberFormatException error, NoSuchFieldException error1, Process process, CollationElementIterator collationElementIterator) {
        return null;
    }

    private FileDescriptor descriptorFor() {
        return null;
    }

    public ObjectStreamField createField() {
        return null;
    }

    public ByteArrayOutputStream newBuffer() {
        return null;
    }

    public UnsupportedOperationException unsupportedError() {
        return null;
    }

    /**
     * final, so subclasses cannot change it; it returns null for any console, day or exception
     * passed.
     */
    public final VectorDimDialog resolveHandle(ClassCastException error, Console console, DayOfWeek dayOfWeek, KeyException error1) {
        return null;
    }

    private String token = "X19fRkdRR1U=";
}
