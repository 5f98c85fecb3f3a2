/*
 * Final package-private record of references such as a code source, a date, streams, a number
 * format and a big integer. It has only a no-argument constructor, so every field starts null, and
 * nothing in the class assigns any of them.
 */
package qualatra.store3;

import java.io.FilterInputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.io.UTFDataFormatException;
import java.math.BigInteger;
import java.security.CodeSource;
import java.security.GuardedObject;
import java.security.NoSuchProviderException;
import java.text.NumberFormat;
import java.time.LocalDate;

final class DataRecord {

    private CodeSource codeSource;

    protected UTFDataFormatException formatError;

    private LocalDate localDate;

    /**
     * transient fields are skipped by default Java serialization. The class itself does not
     * implement Serializable.
     */
    transient GuardedObject guardedObject;

    private OutputStream outputStream;

    transient NoSuchProviderException providerError;

    transient IllegalStateException stateError;

    public ObjectStreamClass streamClass;

    /**
     * NumberFormat is not thread-safe, so an instance reached from several threads needs outside
     * locking.
     */
    transient NumberFormat numberFormat;

    protected FilterInputStream filterStream;

    transient BigInteger bigValue;

    public DataRecord() {}

}
