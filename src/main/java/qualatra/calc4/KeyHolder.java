/*
 * Holds a group of fields, some volatile, transient or static, and one private method that returns
 * null without reading its two arguments. The constructor sets nothing, so every field other than
 * the three strings starts as null. The static initError field is shared by all instances.
 */
package qualatra.calc4;

import qualatra.converter.UnitConverterFragment;

import java.io.ObjectStreamException;
import java.io.UnsupportedEncodingException;
import java.nio.DoubleBuffer;
import java.security.DomainLoadStoreParameter;
import java.security.KeyPairGeneratorSpi;
import java.security.PrivilegedAction;

public class KeyHolder {
    private KeyPairGeneratorSpi keyGenerator;
    protected String encodedLabel = "X19fTEJMbHlPQQ==";
    protected String encodedSecret = "X16dV7cTsZVOYmuB";
    protected VerifyError verifyError;
    public String encodedKind = "X19fam1tc1Ns";
    private UnitConverterFragment loader;
    public Void voidValue;
    static ExceptionInInitializerError initError;
    volatile Character charValue;
    volatile KeyPairGeneratorSpi pairGenerator;
    volatile LinkageError linkError;
    transient UnsupportedEncodingException encodingError;
    private ObjectStreamException streamFailure;
    private DoubleBuffer doubleBuffer;

    public KeyHolder() {
    }

    /**
     * Private and returns null, whatever the two arguments are.
     */
    private ClassNotFoundException createClassNotFound(PrivilegedAction domain, DomainLoadStoreParameter exception) {
        return null;
    }
}
