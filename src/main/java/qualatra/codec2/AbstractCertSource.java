/*
 * Holds a set of I/O, buffer and security-related references plus a fixed string literal, and
 * exposes three accessor-style methods that each return null whatever the arguments, so any
 * subclass or caller must handle a null result. Every field but the string starts null and nothing
 * in the class assigns them, so only subclasses in the package can set them.
 */
package qualatra.codec2;

import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.FilenameFilter;
import java.io.FilterReader;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.nio.Buffer;
import java.nio.IntBuffer;
import java.security.InvalidParameterException;
import java.security.KeyStore;
import java.security.Policy;
import java.security.cert.Certificate;

/**
 * Abstract and package-private; usable only through subclasses in qualatra.codec2.
 */
abstract class AbstractCertSource {
    public NegativeArraySizeException sizeFault;
    protected FilenameFilter filter;
    protected BufferedWriter bufWriter;
    transient InternalError internalFault;
    private Policy policy;
    protected IntBuffer intView;
    transient IOException ioFault;
    public VirtualMachineError vmFault;
    private Buffer baseBuffer;
    protected String tokenJ = "X19fck5la29WZlNlQUhUamI=";
    private DataInputStream dataIn;
    public ObjectOutputStream openObjectOutput() {
        return null;
    }

    public InvalidParameterException paramError;
    public ClassLoader loaderRef() {
        return null;
    }

    private SecurityManager securityMgr;
    public Certificate loadCertificate(FilterReader reader, KeyStore store) {
        return null;
    }

    public AbstractCertSource() {}
}
