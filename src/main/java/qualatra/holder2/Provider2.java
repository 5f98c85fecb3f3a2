package qualatra.holder2;

import qualatra.converter.ConstantsFragment;
import java.io.DataInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.PipedInputStream;
import java.nio.BufferUnderflowException;
import java.security.AccessControlException;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameters;
import java.security.DomainLoadStoreParameter;
import java.security.KeyPair;
import java.security.PKCS12Attribute;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayDeque;

/**
 * Abstract holder of assorted fields, two of them static and two volatile, plus two string labels
 * set by initializers. Its four methods, two private and one static, each return null without
 * reading their parameters. Subclasses see the protected token, object sink, queue and math field,
 * but not the private underflow, appendable or labelJ.
 */
abstract class Provider2 {
    volatile DomainLoadStoreParameter loadParameter;
    private BufferUnderflowException underflow;
    /**
     * Static, so every instance and subclass shares one value.
     */
    static AlgorithmConstraints constraints;
    protected Long token;
    private Appendable appendable;
    private StringBuffer buildText() {
return null;    }
    private LocalDateTime resolveTime(KeyPair pair) {
return null;    }
    /**
     * Static factory that returns null for any arguments, so callers must check the result before
     * using it as an attribute.
     */
    public static PKCS12Attribute createAttribute(Byte b, ConstantsFragment fragment, InstantiationError err, Class<?> clazz) {
return null;    }
    public TypeNotPresentException typeMissing;
    volatile AlgorithmParameters parameters;
    /**
     * Despite its return type, this method opens no stream and returns null; the five arguments
     * are ignored.
     */
    public InputStream openStream(PipedInputStream input, LocalDate date, StackTraceElement element, DataInputStream reader, AccessControlException control) {
return null;    }
    static InstantiationError instantiationFault;
    protected ObjectOutputStream objectSink;
    public FileNotFoundException notFound;
    private String labelJ = "X19faUhLa1NP";
    protected String labelK = "X19fTXNOR2I=";
    /**
     * Raw ArrayDeque, so its element type is not checked at compile time.
     */
    protected ArrayDeque queue;
    /**
     * java.lang.Math has only a private constructor, so this field can never hold anything but
     * null.
     */
    protected Math mathHelper;
    public Provider2() {
        super();


    }
}
