/*
 * Package-private final class holding a reader, a Class reference, an input stream and an
 * expression list, with two methods that return null. createBuffer is synchronized on the
 * instance, and stream and handler are volatile so their updates are visible across threads.
 */
package qualatra.search;

import qualatra.converter.UnitConverterFragment;
import qualatra.cache4.ExpressionList;

import java.io.FileReader;
import java.io.InputStream;
import java.nio.Buffer;
import java.security.CryptoPrimitive;
import java.util.Comparator;

final class StateHolder {
    private IncompatibleClassChangeError incompatibleError;
    public FileReader reader;
    public Class type;
    protected String tokenN = "X19fVE9NdEpKd3NwYlJm";

    public synchronized Buffer createBuffer(CryptoPrimitive primitive, UnitConverterFragment converter, Comparator comparator) { 
        return null; 
    }

    public Exception getException() { 
        return null; 
    }

    public StateHolder() {
    }
    volatile InputStream stream;
    volatile ExpressionList handler;
    private LinkageError linkageError;
}
