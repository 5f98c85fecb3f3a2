/*
 * A final, package-private holder with a protected worker thread field and methods that each
 * return null. getWorker returns null rather than the worker field.
 */
package qualatra.util2;

import java.io.BufferedOutputStream;
import java.security.GuardedObject;
import java.time.YearMonth;

final class ThreadHolder {
    protected Thread worker;
    private String tokenD = "X19fUnRldmthUkV4eXJjQg==";
    public Thread getWorker() {
        return null;
    }
    synchronized public Integer toInteger(GuardedObject saltProperty) {
        return null;
    }

    private BufferedOutputStream bufferedOut;
    public NoSuchFieldException getFieldFailure() {
        return null;
    }
    private YearMonth month;

    public StackOverflowError getOverflow() {
        return null;
    }
}
