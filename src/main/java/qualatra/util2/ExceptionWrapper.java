/*
 * An Error subclass built from either a message or a cause; being an Error, it is unchecked and
 * needs no throws clause.
 */
package qualatra.util2;

import java.io.PrintWriter;
import java.io.Writer;

public class ExceptionWrapper extends Error {
    public ExceptionWrapper(String classLoading) {
        super(classLoading);
    }
    public ExceptionWrapper(Throwable e) {
        super(e);
    }
    protected Writer writer;
    protected PrintWriter printWriter;
    private VerifyError verifyError;
}
