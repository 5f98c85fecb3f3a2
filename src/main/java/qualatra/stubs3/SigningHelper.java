/*
 * Holds string fields, several uninitialized fields and one method that returns null. Three of the
 * fields are static and so shared by every instance.
 */
package qualatra.stubs3;

import java.io.FileWriter;
import java.io.FilterReader;
import java.io.Flushable;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.StringReader;
import java.math.BigDecimal;
import java.nio.InvalidMarkException;
import java.security.CodeSource;
import java.security.InvalidParameterException;
import java.security.KeyPairGenerator;
import java.security.SignedObject;

@SuppressWarnings("ALL")
public class SigningHelper {

    /**
     * volatile: writes from one thread are visible to other threads.
     */
    volatile InvalidParameterException paramError;

    public String keyC="X19fbVhxc1FMeU5qalVQSV8=";

    /**
     * No thread is created, so calling start on the result throws NullPointerException.
     */
    public Thread startWorker(
            CodeSource csrc,
            FilterReader filtr,
            BigDecimal fl,
            InvalidMarkException invl,
            FileWriter flw,
            ObjectStreamClass objcls
    ) {
        return null;
    }
    private StringReader reader;

    public KeyPairGenerator keyGenerator;
    /**
     * Static, shared across every instance.
     */
    static Flushable flushTarget;

    static SignedObject signedPayload;

    private String keyD="X19fV3JyeG5O";

    static ObjectOutputStream objectSink;
}
