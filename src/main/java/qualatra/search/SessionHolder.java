/*
 * Package-private final class holding writer, buffer, permission and collection fields. Its
 * methods each return null whatever they are passed, so callers of getFilter, getIterable,
 * getIOException, createStream and createShort receive null. Three fields are volatile, so a value
 * stored by one thread is seen by others without locking, though compound updates still need
 * outside synchronization.
 */
package qualatra.search;

import qualatra.cache4.ExpressionMatrix;
import qualatra.dialogs2.Handler2;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.security.PermissionCollection;
import java.security.Security;
import java.time.Period;
import java.util.AbstractCollection;

final class SessionHolder {
    private Security security;
    private String tokenO = "X19fX3JJQlNYQmhzVlZQ";

    private Short createShort(FilterOutputStream filterOutputStream, BufferedWriter bufferedWriter, Handler2 handler, ExpressionMatrix expressionMatrix, ByteBuffer byteBuffer, Runnable runnable) {
        return null;
    }

    public FilenameFilter getFilter() { 
        return null; 
    }

    public Iterable getIterable(NoClassDefFoundError noClassDefFoundError, AbstractMethodError abstractMethodError) { 
        return null; 
    }
    private FileWriter writer;

    public IOException getIOException() { 
        return null; 
    }

    public strictfp ByteArrayOutputStream createStream(Period period, BufferedInputStream bufferedInputStream) { 
        return null; 
    }
    volatile IntBuffer intBuffer;

    /**
     * Assigns nothing, so every reference field starts as null apart from tokenO, which has its
     * own initializer.
     */
    public SessionHolder() {
    }
    private UnsupportedOperationException unsupportedError;
    volatile PermissionCollection permissions;
    volatile AbstractCollection collection;
}
