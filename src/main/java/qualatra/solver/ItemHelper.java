/*
 * Final package-private class that holds a DataInput, a raw ArrayList and a buffer error field,
 * plus factory-style methods. Every method, static or instance, returns null and reads none of its
 * arguments. Callers therefore get no file, key, principal, buffer or format from it and must
 * handle null.
 */
package qualatra.solver;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilePermission;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.io.Reader;
import java.io.SyncFailedException;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameterGenerator;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.Principal;
import java.security.PublicKey;
import java.text.BreakIterator;
import java.text.CollationElementIterator;
import java.text.DateFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;

final class ItemHelper {
    public DataInput input;
    private ReadOnlyBufferException bufferError;
    /**
     * Raw ArrayList: element types are unchecked, and the field stays null until some code assigns
     * it.
     */
    public ArrayList items;

    public static File createFile(NotSerializableException payload, NumberFormat name, CollationElementIterator buf) {
        return null;
    }

    public static PublicKey createPublicKey(FileOutputStream config) {
        return null;
    }

    public final InvalidObjectException createObjectError(SecurityException label, BreakIterator level, Reader context, FilePermission destination) {
        return null;
    }

    public Principal createPrincipal(InvalidAlgorithmParameterException input, DomainLoadStoreParameter logLevel, Enum item, InvalidAlgorithmParameterException obj) {
        return null;
    }

    /**
     * strictfp changes nothing here, since the method does no floating-point work.
     */
    public strictfp SyncFailedException createSyncError() {
        return null;
    }

    public AlgorithmParameterGenerator createGenerator() {
        return null;
    }

    public Package findPackage(Class handler, DataInputStream value, StringBuffer obj) {
        return null;
    }

    public LongBuffer createLongBuffer() {
        return null;
    }

    public DateFormatSymbols createDateSymbols(KeyFactory state, PublicKey timeout, NoSuchFieldError buf) {
        return null;
    }

    public ItemHelper() {}
}
