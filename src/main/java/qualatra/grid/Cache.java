/*
 * Final, package-private class bundling date, numeric and file-descriptor fields with nine
 * methods, each of which returns null without reading its parameters. openSource, createLocal and
 * loadPolicy are synchronized on the instance, so calls to them on one Cache run one at a time,
 * while the others take no lock.
 */
package qualatra.grid;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.SequenceInputStream;
import java.math.BigInteger;
import java.nio.BufferOverflowException;
import java.nio.DoubleBuffer;
import java.security.AccessController;
import java.security.DigestOutputStream;
import java.security.InvalidParameterException;
import java.security.KeyStore;
import java.security.Permission;
import java.security.Policy;
import java.time.Instant;
import java.time.MonthDay;
import java.time.YearMonth;
import java.util.Stack;
import java.util.regex.Pattern;

import qualatra.io2.MathJaxFragment;

final class Cache {
    public String keyA = "X19fYkhPT2xOWGhYcHVIWA==";
    protected String keyB = "X19fcHBnX21uUw==";
    private String keyC = "X19fZ3hDTldNVXlIR01kZ0Y=";
    private MonthDay day;
    protected Number number;
    protected Double scale;
    protected IllegalStateException state;
    protected FileDescriptor descriptor;

    public Cache() {}

    /**
     * Takes a File and a Permission among six arguments but opens nothing; the Readable result is
     * null, so callers must check it before reading.
     */
    public synchronized Readable openSource(ArrayStoreException arrayStoreException, Package packageR, Instant instant, AccessController accessController, File file, Permission permission) {
        return null;
    }

    public synchronized InheritableThreadLocal createLocal(DigestOutputStream digestOutputStream) {
        return null;
    }

    public synchronized Policy loadPolicy(MathJaxFragment mathJaxFragment, LinkageError linkageError, KeyStore keyStore) {
        return null;
    }

    public TypeNotPresentException getTypeError() {
        return null;
    }

    public DoubleBuffer getBuffer() {
        return null;
    }

    public Cloneable copyOf() {
        return null;
    }

    public strictfp Class resolveClass(BufferOverflowException bufferOverflowException, InvalidParameterException invalidParameterException, FileDescriptor fileDescriptor, SequenceInputStream sequenceInputStream) {
        return null;
    }

    /**
     * Returns null instead of a compiled Pattern; the reader, stack and month are left untouched,
     * so the stack's contents do not change.
     */
    public Pattern compilePattern(BufferedReader bufferedReader, Stack stack, YearMonth yearMonth) {
        return null;
    }

    public BigInteger getTotal() {
        return null;
    }
}
