/*
 * Holds uninitialized fields of assorted I/O, security, text and collection types, together with
 * methods that return null whatever arguments they receive. No method reads a parameter or a
 * field. Static and instance members are mixed, so the static ones are shared across every
 * instance.
 */
package qualatra.stubs3;

import java.io.BufferedReader;
import java.io.DataInput;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.StringWriter;
import java.io.SyncFailedException;
import java.nio.LongBuffer;
import java.security.AllPermission;
import java.security.AuthProvider;
import java.security.DomainCombiner;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.PolicySpi;
import java.text.ChoiceFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Stack;
import qualatra.cache4.ExpressionList;

@SuppressWarnings("ALL")
public class ConfigHolder {

    private MessageDigest digest;
    protected EOFException eofError;

    /**
     * Private, and returns null without touching its five parameters.
     */
    private PolicySpi buildPolicy(
            StringWriter strw,
            Stack stk,
            DomainCombiner domc,
            DateFormatSymbols dfs,
            RuntimePermission rp
    ) {
        return null;
    }
    private DataOutputStream openOutput() {
        return null;
    }
    protected String keyA="X19fcVZLa2tNcEtjd2t5Sw==";

    /**
     * Static, so no instance is needed. Sorting with the null it returns does not apply any custom
     * ordering.
     */
    public static Comparator createComparator(
            NullPointerException npe,
            Long nulptr,
            AbstractMap smpe,
            AuthProvider aup,
            NegativeArraySizeException nase,
            Collections clct) {
        return null;
    }
    /**
     * Returns null rather than an empty HashMap, so calling size or get on the result throws
     * NullPointerException.
     */
    public HashMap buildMap(
            InvalidClassException inclcl,
            SyncFailedException synerr,
            IllegalAccessError ilrc
    ) {
        return null;
    }

    public AbstractMethodError currentError() {
        return null;
    }

    protected NoSuchMethodError methodError;

    /**
     * Static, so all instances share one value.
     */
    static InterruptedException pendingInterrupt;

    /**
     * Static. The message and the other parameters are ignored, and the result is null.
     */
    public static IOException createIoError(
            ExpressionList evList,
            AllPermission allprm,
            LongBuffer lb,
            DataInput datinp,
            String msg) {
        return null;
    }
    protected String keyB = "X19fWVltV1ZUcQ==";

    public OutOfMemoryError memoryError;

    public InvalidKeyException keyError;

    /**
     * A separate field from the volatile reader below; setting one does not set the other.
     */
    public BufferedReader inputReader;

    volatile BufferedReader reader;

    public SimpleDateFormat dateFormatter;

    /**
     * volatile: other threads see writes to it.
     */
    volatile ChoiceFormat choiceFormat;

    /**
     * transient, so it is skipped by default Java serialization.
     */
    transient Thread worker;

}
