/*
 * Holds two fixed string fields, a transient pushback stream and a string writer, together with a
 * set of methods that each return null whatever arguments they receive. No method reads or writes
 * a field, and no method calls another. The methods therefore share no state and need no call
 * order. Every field except the two initialised strings starts and stays null unless code outside
 * the class assigns it, and every caller must treat each result as null.
 */
package qualatra.expression3;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.FilterReader;
import java.io.Flushable;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectOutput;
import java.io.OptionalDataException;
import java.io.PipedWriter;
import java.io.PushbackInputStream;
import java.io.SequenceInputStream;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.nio.InvalidMarkException;
import java.security.CodeSource;
import java.security.Guard;
import java.security.KeyException;
import java.security.PolicySpi;
import java.security.Principal;
import java.security.PrivilegedActionException;
import java.security.Provider;
import java.text.Collator;
import java.util.AbstractMap;

import qualatra.cache4.ExpressionList;

final class ReaderHolder {

    /**
     * Set from a fixed encoded literal at construction; no method in this class reads it or
     * secondaryName.
     */
    public String primaryName = "X19fZktPZUluUUtFalBGU0w=";
    public String secondaryName = "X19faWZTb0ZpbkpTUGVwVkI=";

    /**
     * Transient, so default Java serialization skips it; nothing here assigns it, so it stays
     * null.
     */
    transient PushbackInputStream pushbackStream;
    public StringWriter writerBuffer;

    public ReaderHolder() {}

    private ProcessBuilder buildProcess(){ return null; }
    /**
     * Static, so it needs no instance; returns null for any combination of arguments, null ones
     * included.
     */
    public static Package buildPackage(FilterReader fr, PolicySpi policySpi, SequenceInputStream s, AbstractMap map, KeyException e, InvalidClassException i){
        return null;
    }
    public strictfp CodeSource resolveCodeSource(NullPointerException nullPointerException){
        return null;
    }

    public UncheckedIOException wrapReadError(BufferedReader r, InvalidMarkException i, PipedWriter w){
        return null;
    }

    public Closeable openCloseable(Thread thread, NumberFormatException numberFormatException, Provider policySpi, OptionalDataException optionalDataException, ExpressionList expressionList, FileOutputStream e){
        return null;
    }

    public Principal resolvePrincipal(Guard guard, InterruptedException interruptedException, Collator collator, FilenameFilter filenameFilter, Flushable flushable, PrivilegedActionException privilegedActionException){
        return null;
    }

    /**
     * Static, so a single value is shared by every instance; it is never assigned here and stays
     * null.
     */
    static IllegalStateException cachedError;
    public final InvalidClassException buildClassError(Readable readable, NoSuchFieldException noSuchFieldException, Math math, ObjectOutput objectOutput){
        return null;
    }

    /**
     * Synchronized on the instance even though it touches no shared state; returns null.
     */
    public synchronized IOException getIOError(){
        return null;
    }
}
