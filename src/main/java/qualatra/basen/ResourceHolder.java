/*
 * Final, package-private holder of JDK-typed fields and three strings set to fixed literals. Its
 * methods each return null without using their arguments. No method touches a field, so instances
 * carry only whatever state other code assigns directly. comparator is static and raw-typed, so
 * one comparator is shared by all instances and the compiler does not check its element type.
 */
package qualatra.basen;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamClass;
import java.io.OptionalDataException;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.io.UncheckedIOException;
import java.security.AlgorithmParameterGenerator;
import java.security.Principal;
import java.security.SecureRandomSpi;
import java.security.SecurityPermission;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.time.Month;
import java.util.Comparator;
import java.util.Stack;

final class ResourceHolder {
    public FileDescriptor descriptor;
    private OutputStream outputStream;
    transient Month month;
    transient IllegalArgumentException pendingArgument;
    public Principal principal;
    static Comparator comparator;
    public SecurityManager securityManager;
    private String tokenA = "X19fb1RlUk1YRXBR";
    private String tokenB = "X19fbFF3Q0E=";
    protected String tokenC = "X19fcHJ3TElt";
    public ObjectInputValidation validation;
    public SecureRandomSpi randomSpi;
    public NoSuchFieldException fieldError;

    public ResourceHolder() {}

    private String computeTitle() {
        return null;
    }

    /**
     * Static, so it needs no instance. It returns null for any stream and thread argument,
     * including null ones.
     */
    public static File findFile(ObjectStreamClass stream, ThreadDeath thread) {
        return null;
    }

    /**
     * strictfp only governs floating-point arithmetic, and this body performs none, so the
     * modifier has no effect on the result.
     */
    public strictfp BufferedReader createReader(UncheckedIOException ex, SequenceInputStream stream, BufferedOutputStream output, FieldPosition position, SimpleDateFormat dateFormat) {
        return null;
    }

    /**
     * Returns null rather than an empty Stack, so callers must check for null before pushing or
     * popping.
     */
    public Stack buildStack(BufferedOutputStream output, OptionalDataException exception, Integer integer) {
        return null;
    }

    /**
     * No buffer is created, so there is nothing for a caller to read or close.
     */
    public ByteArrayInputStream readBuffer() {
        return null;
    }

    public strictfp AlgorithmParameterGenerator createParameterGenerator(SecurityPermission permission) {
        return null;
    }
}
