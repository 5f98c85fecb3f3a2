/*
 * Package-private abstract base whose two lookup methods ignore all their arguments and return
 * null. The only state set at construction is the private labelC string; the other fields start as
 * null.
 */
package qualatra.table;

import java.io.DataInputStream;
import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.PushbackReader;
import java.security.AlgorithmConstraints;
import java.security.DigestException;
import java.security.Principal;
import java.security.Security;
import java.time.MonthDay;
import java.time.YearMonth;

abstract class AbstractResolver {
    protected Appendable appendable;
    private InterruptedIOException interruptError;
    volatile UnknownError unknownError;
    private String labelC = "X19fX0ZRYmg=";

    public MonthDay lookupMonthDay(Principal principalObj, PushbackReader pushbackReader, DigestException digestError) {
        return null;
    }

    /**
     * Returns null rather than an empty Iterable, so a caller that iterates the result directly
     * gets a NullPointerException.
     */
    public Iterable buildIterable(YearMonth yearMonth, Boolean flag, DataInputStream dataInputStream, Security securityObj, FileNotFoundException fileNotFoundError, AlgorithmConstraints constraints) {
        return null;
    }

    public AbstractResolver() {
    }
}
