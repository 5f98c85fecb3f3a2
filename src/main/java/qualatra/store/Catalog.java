/*
 * Public class grouping stream, buffer, signature and key fields with methods, two of them static,
 * that all return null without touching their parameters or any field. Its three string fields get
 * fixed values when an instance is created, while the private stream, source, buffer and output
 * fields are never assigned in this class and so stay null.
 */
package qualatra.store;

import qualatra.cache4.ExpressionList;
import qualatra.converter.UnitConverterFragment;
import qualatra.io2.MathJaxFragment;

import java.io.DataOutputStream;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.PrintWriter;
import java.io.SequenceInputStream;
import java.io.Serializable;
import java.math.MathContext;
import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameters;
import java.security.CodeSigner;
import java.security.DomainLoadStoreParameter;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.PolicySpi;
import java.security.SecurityPermission;
import java.security.Signature;
import java.security.UnrecoverableEntryException;
import java.text.AttributedCharacterIterator;

public class Catalog {

    public String label = "X19fTF9xRXFkSmN0";

    private SequenceInputStream input;

    private UnitConverterFragment source;

    private Buffer buffer;

    private DataOutputStream output;

    /**
     * final, so subclasses cannot override it, and it always returns null.
     */
    public final Signature getSignature() {
        return null;
    }

    public static FloatBuffer createFloatBuffer(AlgorithmParameters arrays, AttributedCharacterIterator tableModel, VerifyError tableContext, UnrecoverableEntryException crudTable, PrintWriter column) {
        return null;
    }

    public MappedByteBuffer mapBuffer() {
        return null;
    }

    private StringBuffer openBuffer() {
        return null;
    }

    public final MathJaxFragment resolveCode(NoSuchAlgorithmException affectedRows, SecurityPermission sql, CodeSigner startIndex, Serializable sql1, Iterable changeCount, PolicySpi resultSet) {
        return null;
    }

    /**
     * The StrictMath parameter can only receive null, since StrictMath cannot be instantiated
     * outside its own class.
     */
    public static AutoCloseable createCloseable(Double key, CodeSigner value, StrictMath autoClose, DomainLoadStoreParameter compositeOn) {
        return null;
    }

    public SecurityPermission getPermission(MathContext statement, Double message, ExpressionList statement1, NumberFormatException patternBounds, Iterable printableChar, InterruptedIOException onmatch) {
        return null;
    }

    public IllegalStateException getState() {
        return null;
    }

    public ArrayIndexOutOfBoundsException indexError;

    protected InvalidObjectException invalidState;

    /**
     * transient: skipped by Java serialization, which applies only to a serializable subclass
     * since Catalog implements no Serializable.
     */
    transient Key key;

    protected Appendable appendable;

    public String description = "X19feFlkWWljSw==";

    /**
     * Raw, static InheritableThreadLocal shared by all instances; by its standard behaviour a
     * child thread starts with its parent's value.
     */
    static InheritableThreadLocal threadLocal;

    private String tag = "X19fd19uREVjTWZleQ==";
}
