/*
 * Abstract holder with private builder and label fields, a package-visible transient constraints
 * field, a public writer and a protected number. Its methods return null without using their
 * parameters, and none reads or sets the fields.
 */
package qualatra.math;

import java.io.FilterWriter;
import java.math.MathContext;
import java.nio.BufferOverflowException;
import java.security.AlgorithmConstraints;
import java.security.Timestamp;
import java.text.FieldPosition;
import java.util.ArrayDeque;
import java.util.regex.Pattern;

abstract class BaseHolder {
    private StringBuilder builder;

    transient AlgorithmConstraints constraints;

    private String label;

    public FilterWriter writer;

    protected Number value;

    private ExceptionInInitializerError createError() {
        return null;
    }

    public strictfp Pattern compilePattern(ArrayDeque deque,
                                           MathContext context,
                                           IllegalThreadStateException stateError,
                                           Timestamp timestamp) {
        return null;
    }

    /**
     * Declared final, so subclasses cannot replace this null result.
     */
    public final BufferOverflowException createOverflow(FieldPosition position,
                                                        UnsatisfiedLinkError linkError,
                                                        Number number) {
        return null;
    }

    /**
     * Callable only from subclass constructors, since the class is abstract.
     */
    public BaseHolder() {}
}
