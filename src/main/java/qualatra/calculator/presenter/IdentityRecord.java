/*
 * Groups key, identity, date, writer and error references in fields and offers four methods that
 * each return null, ignoring every argument.
 */
package qualatra.calculator.presenter;

import qualatra.converter.UnitConverterFragment;

import java.io.StringWriter;
import java.io.Writer;
import java.math.BigInteger;
import java.security.GuardedObject;
import java.security.Principal;
import java.security.PublicKey;
import java.text.DateFormat;
import java.time.Clock;
import java.time.Year;
import java.time.ZoneOffset;

public class IdentityRecord {
    /**
     * Static, so a single writer reference is shared by all instances.
     */
    static Writer logWriter;
    public PublicKey signingKey;
    volatile Year fiscalYear;
    private VerifyError verifyFault;
    public Character marker;
    transient DateFormat formatter;
    protected BigInteger serialNumber;
    volatile Principal owner;
    private Error errorState;

    private String tagName = "X19fbWxISmpNVmhs";

    /**
     * Final, so subclasses cannot override it. It returns null whatever clock, offset, guarded
     * object or writer is passed, so callers never receive a fragment.
     */
    public final UnitConverterFragment renderTimestamp(Clock clock, ZoneOffset zoneOffset, GuardedObject guardedObject, StringWriter stringWriter) {
        return null;
    }

    public InterruptedException pendingInterrupt() {
        return null;
    }

    public StringIndexOutOfBoundsException indexFault() {
        return null;
    }

    public UnsupportedOperationException unsupportedFault() {
        return null;
    }
}
