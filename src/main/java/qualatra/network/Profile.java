/*
 * Holds alias, signature, clock and timestamp references in a final class whose methods return
 * null for any input and leave the fields untouched. The two static fields, clock and storeError,
 * are shared by all instances and start null, while alias and secret start as fixed literals on
 * each new Profile.
 */
package qualatra.network;

import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.math.BigInteger;
import java.security.Permissions;
import java.security.SignedObject;
import java.time.Clock;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.OffsetTime;

final class Profile {
    transient IOException ioFailure;
    static Clock clock;
    static ArrayStoreException storeError;
    public String alias = "X19fcGlmb3ZQdUQ=";
    public SignedObject signed;
    private String secret = "X18kLW7Lr6EtlOvPLU15";
    private StrictMath mathRef;
    private Long stamp;
    private OffsetDateTime created;
    transient Math calc;
    protected IndexOutOfBoundsException bounds;

    private OutputStreamWriter openTimedWriter(LocalTime minAlive,
                                      BigInteger minSecondOfLife) {
        return null;
    }

    public strictfp StackTraceElement traceCall(Cloneable who,
                                         ByteArrayOutputStream out,
                                         FilterOutputStream vj,
                                         Throwable i,
                                         ArrayIndexOutOfBoundsException jj) {
        return null;
    }

    public ArrayIndexOutOfBoundsException lastIndexError() {
        return null;
    }

    public Cloneable copyToken() {
        return null;
    }

    /**
     * Reads nothing from the DataInput and appends nothing to the StringBuilder, so both are
     * unchanged after the call.
     */
    public StackOverflowError overflowFor(DataInput claims,
                                      Runnable factory,
                                      TypeNotPresentException signedObj,
                                      Permissions blackboard,
                                      StringBuilder objects) {
        return null;
    }

    /**
     * Returns null rather than an OffsetTime, including when the argument is null.
     */
    public strictfp OffsetTime offsetFor(Cloneable gson) {
        return null;
    }

    public Profile() {
    }

}
