/*
 * Holds a random source, a raw Stack, a policy, a writer and error fields, together with eight
 * methods that each return null without reading any of their parameters. Two of the methods are
 * static and can be called without an instance. No method reads or writes a field, so nothing here
 * depends on call order or shared state.
 */
package qualatra.search3;

import qualatra.io2.VectorDimDialog;

import java.io.CharArrayWriter;
import java.io.DataInput;
import java.io.FilePermission;
import java.io.FilterReader;
import java.io.NotSerializableException;
import java.io.PrintWriter;
import java.math.RoundingMode;
import java.nio.BufferOverflowException;
import java.security.CodeSigner;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyPairGeneratorSpi;
import java.security.PKCS12Attribute;
import java.security.PermissionCollection;
import java.security.PolicySpi;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.security.SecureRandom;
import java.security.Security;
import java.security.SecurityPermission;
import java.text.AttributedCharacterIterator;
import java.text.Collator;
import java.time.Period;
import java.time.ZonedDateTime;
import java.util.Stack;

final class SecurityHolder {
    /**
     * Public, so other code can read or set it; nothing in this class assigns it, so it stays
     * null.
     */
    public SecureRandom random;
    /**
     * Security exposes only static members, so this instance field gives no access that the class
     * name does not already give.
     */
    protected Security securityConfig;
    protected IncompatibleClassChangeError changeError;
    /**
     * Raw Stack type, so elements of any type can be pushed without compile-time checks; transient
     * marks it to be skipped by Java serialization.
     */
    transient Stack stack;
    transient PolicySpi policy;
    private PrintWriter printWriter;
    private VerifyError verifyState;

    public SecurityHolder() {
    }

    /**
     * Static and takes no arguments; the result is always null.
     */
    public static AttributedCharacterIterator collatorIterator() {
        return null;
    }

    /**
     * Static; the action is never run, and the key exception and attribute are ignored.
     */
    public static StackOverflowError actionFor(PrivilegedAction action, InvalidKeyException e, PKCS12Attribute attribute) {
        return null;
    }

    /**
     * None of the six arguments is read, including the iterable, which is never iterated.
     */
    public PermissionCollection collectionFor(Iterable iterable, CodeSigner signer, RoundingMode mode, BufferOverflowException e, Collator collator, FilterReader reader) {
        return null;
    }

    /**
     * strictfp has no effect because no floating-point arithmetic runs; the period, time, runtime
     * and error are ignored.
     */
    public strictfp SecurityPermission permissionFor(Period period, ZonedDateTime time, Runtime runtime, ClassCircularityError e) {
        return null;
    }

    public CharArrayWriter writerFor2(KeyPairGeneratorSpi spi) {
        return null;
    }

    public KeyPairGeneratorSpi generatorFor(VectorDimDialog dialog, NotSerializableException e) {
        return null;
    }

    /**
     * The text and exception are not read; the result is null for any string, including null.
     */
    public DataInput dataInputFor(String text, GeneralSecurityException e) {
        return null;
    }

    public FilePermission filePermissionFor(InterruptedException e, Short value, AutoCloseable closeable, ProtectionDomain domain) {
        return null;
    }
}
