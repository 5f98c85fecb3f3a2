/*
 * Final package-private holder of string fields, writer and stream fields, and error fields, with
 * methods that each return null whatever arguments they are given. Nothing in the class assigns
 * the non-string fields, so they stay null until other code sets them.
 */
package qualatra.solver2;

import qualatra.cache4.ExpressionList;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.DataInput;
import java.io.File;
import java.io.InvalidClassException;
import java.io.ObjectOutputStream;
import java.io.SequenceInputStream;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.CodeSigner;
import java.security.DomainLoadStoreParameter;
import java.time.Instant;
import java.time.Period;
import java.util.AbstractList;

final class SolverState {
    public String keyA = "X19fWFhua2lxUWg=";

    protected StringBuffer textBuffer;

    private String keyB = "X19fVWNtdGpzSFBWbWh5";

    public BufferedWriter bufferedWriter;

    public ByteArrayOutputStream byteBuffer;

    /**
     * volatile, so a value written by one thread is visible to others that read this field without
     * a lock.
     */
    volatile ReadOnlyBufferException pendingError;

    private String keyC = "X19fRGxRanho";

    public ArithmeticException lastError;

    public SolverState() {}

    private File computeFile(Double d, Double d2, InvalidClassException invalidClassException, FloatBuffer floatBuffer, ByteBuffer byteBuffer)
    {
        return null;
    }

    public AlgorithmParameterGeneratorSpi emptyAlgorithm()
    {
        return null;
    }

    /**
     * Returns a null Integer, so assigning the result to an int throws NullPointerException
     * instead of yielding a count.
     */
    public Integer emptyCount(Writer writer)
    {
        return null;
    }

    /**
     * A switch on the returned RoundingMode would throw NullPointerException, since the result is
     * null.
     */
    public RoundingMode emptyRounding(AbstractList abstractList)
    {
        return null;
    }

    public UnsupportedEncodingException emptyUnsupported()
    {
        return null;
    }

    public SequenceInputStream emptySequence()
    {
        return null;
    }

    /**
     * Both decimal methods return null, so calling a method such as add on their result fails with
     * NullPointerException.
     */
    public BigDecimal emptyDecimal()
    {
        return null;
    }

    public BigDecimal emptyDecimalAlt()
    {
        return null;
    }

    public SequenceInputStream emptyStreamFromError(OutOfMemoryError outOfMemoryError, DataInput dataInput, CharArrayWriter charArrayWriter, DomainLoadStoreParameter domainLoadStoreParameter)
    {
        return null;
    }

    public Instant emptyInstant(CodeSigner codeSigner, ExpressionList expressionList)
    {
        return null;
    }

    public Period emptyPeriod(Object obj, CharSequence charSequence, ObjectOutputStream objectOutputStream, IllegalArgumentException illegalArgumentException)
    {
        return null;
    }
}
