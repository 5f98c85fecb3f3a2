/*
 * Package-private final class holding static Void and PipedWriter fields plus thread, list, reader
 * and error fields, and seven methods that each return null without reading their arguments or any
 * field. Only text is given a value, the empty string.
 */
package qualatra.misc2;

import qualatra.io2.MathJaxFragment;
import qualatra.io2.VectorDimDialog;
import qualatra.matrix2.DimensionPickerFragment;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutput;
import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.LineNumberReader;
import java.io.PipedWriter;
import java.nio.IntBuffer;
import java.security.Guard;
import java.security.GuardedObject;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyManagementException;
import java.security.SecureRandomSpi;
import java.time.DayOfWeek;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Stack;

final class ListHolder {
    /**
     * A static Void can only hold null, and because it is static it is shared by every instance.
     */
    static Void voidValue;
    static PipedWriter pipedWriter;
    protected Guard guard;
    public Thread thread;
    /**
     * volatile makes writes to this reference visible to other threads without locking.
     */
    volatile InheritableThreadLocal localThread;
    public FilterInputStream filterStream;
    transient IntBuffer intBuffer;
    protected ArrayList list;
    private Character character;
    private UnsupportedOperationException unsupportedError;
    private LineNumberReader lineReader;
    public String text = "";
    protected UnsatisfiedLinkError linkError;

    public ListHolder() {
    }

    private FilterReader createFilterReader() {
        return null;
    }

    /**
     * Both synchronized methods lock the same instance, so they cannot run at once on one object.
     */
    public synchronized NoSuchMethodException buildMethodError(Stack stack, ArrayDeque deque, BufferedReader reader, VerifyError verifyError) {
        return null;
    }

    public synchronized InvalidAlgorithmParameterException createParamError(Number number, ByteArrayOutputStream stream, RuntimePermission permission, Integer integer, DimensionPickerFragment fragment) {
        return null;
    }

    public final Object readObject(LineNumberReader reader, DataOutput output, Short value) {
        return null;
    }

    public SecureRandomSpi createRandom(DayOfWeek day, GuardedObject object, MathJaxFragment fragment) {
        return null;
    }

    public strictfp KeyManagementException buildKeyError() {
        return null;
    }


    /**
     * final has no extra effect here because the class itself is final.
     */
    public final VectorDimDialog getFormatter() {
        return null;
    }
}
