/*
 * Declares an abstract, package-private class with reader, stream, number and pipe fields, three
 * fixed string literals and ten methods that return null for any arguments. Only a subclass inside
 * qualatra.stub2 can be instantiated.
 */
package qualatra.stub2;

import qualatra.converter.ConstantsFragment;

import java.io.CharArrayReader;
import java.io.DataInputStream;
import java.io.Externalizable;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PipedWriter;
import java.math.BigDecimal;
import java.security.AccessControlException;
import java.security.DigestOutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.MessageDigestSpi;
import java.security.PermissionCollection;
import java.security.Principal;
import java.security.ProtectionDomain;
import java.text.DecimalFormat;
import java.time.OffsetTime;
import java.time.ZonedDateTime;
import java.util.AbstractList;

abstract class PipeStub {
    private Readable readable;
    private DataInputStream dataInput;
    public BigDecimal amount;
    public NoSuchMethodException methodError;
    /**
     * The three literals have three access levels: firstText is protected, secondText is private
     * and thirdText is public. So any class can reassign thirdText, but only code inside PipeStub
     * can reassign secondText.
     */
    protected String firstText = "X19fRVhnSFBiTnY=";
    private String secondText = "X19fRXdzRWRyVllkUmlyVFQ=";
    public String thirdText = "X19fc1FwYV9RR2tYWVlo";
    transient PipedOutputStream outputPipe;
    transient Principal principal;
    protected VirtualMachineError vmError;

    public PipeStub() {}

    /**
     * Synchronized on the instance, so calls on one object run one at a time; the result is null.
     */
    public synchronized PermissionCollection buildCollection(PipedInputStream pipedInput) {
        return null;
    }

    public FileInputStream openInput() {
        return null;
    }

    public ObjectStreamField buildField(Externalizable externalizable, OffsetTime offsetTime) {
        return null;
    }

    private OutputStream openOutput(ConstantsFragment constantsFragment, Exception exception, CharArrayReader charArrayReader) {
        return null;
    }

    /**
     * Returns a raw Class that is null, so calling any method on the result throws
     * NullPointerException.
     */
    public strictfp Class resolveClass(InputStreamReader inStream, NumberFormatException exception) {
        return null;
    }

    private PipedWriter buildPipe(AbstractList list, MessageDigestSpi messageDigestSpi) {
        return null;
    }

    private ThreadDeath createDeath() {
        return null;
    }

    /**
     * Final, so subclasses cannot override it. It returns null rather than a string, so callers
     * must check the result before using it.
     */
    public final String getLabel() {
        return null;
    }

    public strictfp InvalidAlgorithmParameterException buildParams(AccessControlException exception, ObjectStreamField field, ProtectionDomain protectionDomain, DecimalFormat decimalFormat, DigestOutputStream digestOutputStream, ZonedDateTime zonedDateTime) {
        return null;
    }

    /**
     * Private and returns null; only code inside PipeStub can reach it.
     */
    private IncompatibleClassChangeError createIncompatible() {
        return null;
    }
}
