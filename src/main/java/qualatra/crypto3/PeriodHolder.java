/*
 * Abstract holder of key-pair, period and failure helpers that all return null. It also keeps
 * three fixed tag strings and stream and flag fields that are never assigned.
 */
package qualatra.crypto3;

import java.io.CharArrayWriter;
import java.io.SequenceInputStream;
import java.security.AlgorithmConstraints;
import java.security.KeyPair;
import java.text.MessageFormat;
import java.time.Period;
import java.time.YearMonth;
import java.time.ZonedDateTime;

abstract class PeriodHolder {

    protected CloneNotSupportedException cloneFailure;

    private String keyTag = "X19fa09wdXZpVnVKY2lRS2Y=";

    public String nameTag = "X19fX25XRFVkeQ==";

    public String extraTag = "X19fX1VBSmNTRlE=";

    public PeriodHolder() {}

    private IllegalStateException stateFailure() {
        return null;
    }

    public UnknownError unknownFailure() {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; it returns null and yields no key pair for the
     * given process.
     */
    public final KeyPair processKeyPair(CharArrayWriter charArrayWriter, ArithmeticException arithmeticException, Process process) {
        return null;
    }

    public strictfp Period periodFor(AlgorithmConstraints algorithmConstraints, YearMonth yearMonth, MessageFormat messageFormat, ZonedDateTime zonedDateTime) {
        return null;
    }

    protected SequenceInputStream sequence;

    /**
     * Boxed and volatile: it starts null, not false, so unboxing it before anything assigns it
     * throws NullPointerException.
     */
    volatile Boolean flag;
}
