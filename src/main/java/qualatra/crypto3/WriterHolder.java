/*
 * Final holder of writer, reader and digest-stream fields plus three fixed tag strings. Its two
 * public methods return null for any arguments.
 */
package qualatra.crypto3;

import java.io.DataOutputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.security.AlgorithmParameterGenerator;
import java.security.DigestInputStream;
import java.security.NoSuchAlgorithmException;
import java.security.Policy;
import java.text.Collator;
import java.time.YearMonth;

final class WriterHolder {

    protected Runnable task;

    private DataOutputStream dataOut;

    private StringReader stringIn;

    public String sharedTag = "X19fanhTY2NZR3ZNVVNC";

    protected String innerTag = "X19fb190d0hCbmhycnZs";

    protected String extraTag = "X19fdFBRT1lsQmRHZGRZ";

    public WriterHolder() {}

    /**
     * strictfp changes only floating-point evaluation, and the body computes nothing, so it has no
     * effect on the null result.
     */
    public strictfp UnsatisfiedLinkError unsatisfiedLink(NoSuchAlgorithmException noSuchAlgorithmException, AlgorithmParameterGenerator algorithmParameterGenerator, BootstrapMethodError bootstrapMethodError) {
        return null;
    }

    public Character characterFor(Collator collator, IllegalStateException illegalStateException, UnsatisfiedLinkError unsatisfiedLinkError, YearMonth yearMonth, Policy policy) {
        return null;
    }

    /**
     * Volatile, so a stream assigned on one thread is visible to other threads without
     * synchronization.
     */
    volatile DigestInputStream digestStream;

    public OutputStreamWriter writer;
}
