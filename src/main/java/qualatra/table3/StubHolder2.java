/*
 * Holds a static error shared by all instances, instance fields for two more errors and two
 * encoded strings, and three methods that each return null. No member reads another, so there is
 * no data flow or required call order.
 */
package qualatra.table3;

import qualatra.io2.VectorDimDialog;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.FileReader;
import java.io.NotSerializableException;
import java.security.DomainCombiner;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.text.CollationElementIterator;
import java.util.regex.Matcher;

final class StubHolder2 {
    /**
     * Static, so a single value is shared across every StubHolder2 and survives individual
     * instances.
     */
    static SignatureException sharedError;
    private String encodedPrefix = "X19fUnFVSE9nY05hZmpxWQ==";
    protected NotSerializableException fallbackError;

    protected String encodedSuffix = "X19fUUV0VUhLb1hY";

    private VerifyError pendingError;

    public StubHolder2() {
    }

    private ByteArrayInputStream emptyStream() {
        return null;
    }

    /**
     * Returns null for every argument combination; callers must handle a null result.
     */
    public NoSuchProviderException resolveRecord(CollationElementIterator iterator, Matcher matcher, NullPointerException throwable, VectorDimDialog vectorDimDialog, StringBuffer stringBuffer) {
        return null;
    }

    public final DomainCombiner openStreamPair(FileReader fileReader, OutOfMemoryError outOfMemoryError, BufferedOutputStream bufferedOutputStream, EnumConstantNotPresentException enumConstantNotPresentException) {
        return null;
    }

}
