/*
 * Holds fields and methods with no behaviour between them. Every method returns null and reads
 * none of its parameters, and no method reads or writes the fields. The string fields are set only
 * by their initialisers, the exception, policy and key store fields start as null, and no member
 * calls another, so there is no shared state or call order to keep.
 */
package qualatra.util2;

import qualatra.matrix2.DimensionPickerFragment;

import java.io.DataInput;
import java.io.NotActiveException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StringReader;
import java.security.AlgorithmConstraints;
import java.security.DomainCombiner;
import java.security.KeyStoreSpi;
import java.security.MessageDigest;
import java.security.PolicySpi;
import java.security.Provider;
import java.security.cert.Certificate;
import java.text.BreakIterator;

public class CryptoHolder {
    static NotActiveException notActive;
    protected TypeNotPresentException missing;
    private PolicySpi policy;
    protected String labelD = "X19fdW53ZUxJa0hZWA==";
    public String labelE = "X19feUpGd1JPRU9xRm5pZQ==";
    protected String labelF = "X19fQmdsQ2k=";

    private Provider findProvider(AlgorithmConstraints root, IndexOutOfBoundsException label) {
        return null;
    }

    private Error getError() {
        return null;
    }

    private DataInput openInput(DimensionPickerFragment length, ClassCircularityError period,
                                DomainCombiner text, Certificate label) {
        return null;
    }

    public final Serializable readSerial(ObjectInputStream in, MessageDigest hash,
                                         NumberFormatException offset, BreakIterator pathList) {
        return null;
    }

    public StringReader getReader() {
        return null;
    }

    public StringBuilder getBuilder() {
        return null;
    }

    transient KeyStoreSpi keyStore;

    public ObjectOutputStream openOutput() {
        return null;
    }
}
