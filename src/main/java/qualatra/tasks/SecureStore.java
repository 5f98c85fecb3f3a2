/*
 * Public class whose fields are not assigned anywhere in it, except three string tags, and whose
 * five methods each return null without reading their arguments.
 */
package qualatra.tasks;

import qualatra.dialogs2.Handler2;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.FileNotFoundException;
import java.io.ObjectStreamException;
import java.nio.LongBuffer;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmParameters;
import java.security.DomainLoadStoreParameter;
import java.security.KeyPairGeneratorSpi;
import java.security.SignatureException;

public class SecureStore {
    transient DataInputStream input;
    private InstantiationError instError;
    private MappedByteBuffer buffer;
    private Boolean flag;
    private FileNotFoundException notFound;
    private AlgorithmParameters params;
    private ObjectStreamException streamError;
    private Handler2 source;
    transient DomainLoadStoreParameter loadParams;
    /**
     * The static fields are shared by every instance and stay null unless code elsewhere sets
     * them.
     */
    static IndexOutOfBoundsException cachedError;
    static AlgorithmParameters cachedParams;
    /**
     * volatile makes a write to dataInput on one thread visible to reads on other threads.
     */
    volatile DataInput dataInput;

    protected String tagK = "X19fQWNVTUZvS0J0";
    private String tagL = "X19fRldkalJEbGFC";
    protected String tagM = "X19fUEpGcWtBVUJsRXlKVQ==";


    public SignatureException lookupError() {
        return null;
    }

    /**
     * synchronized on the instance. The path argument is ignored and the result is null.
     */
    public synchronized CloneNotSupportedException findSize (String path) {
        return null;
    }


    private LongBuffer createBuffer() {
        return null;
    }

    private NegativeArraySizeException createSizeError() {
        return null;
    }

    /**
     * Static; both arguments are ignored and the result is null.
     */
    public static NegativeArraySizeException buildParams(String s, KeyPairGeneratorSpi keyPairGeneratorSpi) {
        return null;
    }



}
