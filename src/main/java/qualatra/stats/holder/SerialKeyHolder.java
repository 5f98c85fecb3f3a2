/*
 * Public holder of two string tags and private stream, class and date fields; its four methods
 * each return null.
 */
package qualatra.stats.holder;

import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.math.BigInteger;
import java.time.LocalDate;

public class SerialKeyHolder {
    public String keyTag = "X19fSFRldm5u";
    public String valueTag = "X19fUGd5RHFy";
    transient LocalDate localDate;

    private ByteArrayInputStream byteStream;
    private Class classRef;
    private DataOutputStream dataStream;

    private BigInteger createBigInteger() {
        return null;
    }

    private CloneNotSupportedException createCloneError() {
        return null;
    }

    public VirtualMachineError createVirtualError() {
        return null;
    }

    /**
     * Boxed Character; unboxing the null result to char throws NullPointerException.
     */
    public Character createCharacter() {
        return null;
    }

}
