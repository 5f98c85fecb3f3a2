/*
 * Public class whose error, writer, combiner and formatting fields start as null, two of them
 * static. Each of its four methods returns null, and createRuntime is private and takes no input.
 */
package qualatra.integral;

import java.io.StringWriter;
import java.security.CodeSource;
import java.security.DomainCombiner;
import java.text.ChoiceFormat;

public class SecurityStub {
    static CodeSource codeSource;
    static ChoiceFormat choiceFormat;
    private Throwable cause;
    transient DomainCombiner combiner;
    public StringWriter stringWriter;
    private Short altShort;
    private UnknownError unknownError;
    protected AbstractMethodError abstractError;
    volatile EnumConstantNotPresentException timeoutError;
    volatile UnknownError pendingError;

    private Runtime createRuntime() {
        return null;
    }

    public InternalError createInternalError() {
        return null;
    }

    public RuntimeException createRuntimeException() {
        return null;
    }

    public Cloneable createCloneable() {
        return null;
    }
}
