/*
 * Holds an encoded label string and references to several exception and stack-trace objects, with
 * static and instance methods that each return null whatever arguments they receive. No method
 * touches a field or calls another method. Instances therefore carry no state between calls, and
 * methods may be called in any order. Every field except labelText, set by its initialiser, stays
 * null.
 */
package qualatra.view2;

import java.io.CharArrayReader;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.ObjectOutput;
import java.io.ObjectStreamException;
import java.io.UTFDataFormatException;
import java.math.BigInteger;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.CryptoPrimitive;
import java.security.DigestException;
import java.security.KeyException;
import java.security.KeyRep;
import java.security.Timestamp;
import java.text.ChoiceFormat;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.time.LocalDateTime;
import java.time.OffsetTime;
import java.util.ArrayList;

public class ScrollStateHolder {
    private String labelText = "X19fZ0ZoYXByTWVMTFF3Vw==";
    private ExceptionInInitializerError errorRef;
    public InterruptedIOException interruptedError;
    protected FileNotFoundException fileNotFoundError;
    public CloneNotSupportedException cloneError;
    public StackTraceElement traceElement;

    /**
     * Static; returns null even for a non-null list and number format.
     */
    public static CharArrayReader createCharArrayReader(ArrayList arrayList, NumberFormat numberFormat){
        return null;
    }

    /**
     * Both private methods are callable only from inside this class and return null.
     */
    private CloneNotSupportedException createCloneError(){return null;}
    private UnsatisfiedLinkError createLinkError(){return null;}
    /**
     * Static, so it needs no instance; none of its four arguments is read.
     */
    public static KeyException createKeyException(OffsetTime dimension, VirtualMachineError virtualMachineError, NoSuchMethodException beauty, Timestamp distributed){return null;}
    public ChoiceFormat getChoiceFormat(){return null;}

    /**
     * None of the six parameters is read; the result is null.
     */
    public UTFDataFormatException createUTFError(ArrayList valve, FileDescriptor fileDescriptor, InstantiationError instantiationError, NumberFormat numberFormat, NoSuchMethodError noSuchMethodError, InputStreamReader inputStreamReader){

        return null;
    }

    public KeyRep createKeyRep(CryptoPrimitive cryptoPrimitive, Timestamp timestamp){
        return null;
    }
    /**
     * Returns null; strictfp has no effect because no floating-point arithmetic is done.
     */
    public strictfp ObjectOutput createObjectOutput(AlgorithmParameterGeneratorSpi spi){
        return null;
    }

    public final DigestException createDigestException(LocalDateTime instant, FieldPosition fieldPosition){
        return null;
    }
    public strictfp BigInteger createBigInteger(){ return null; }
    public Appendable getAppendable(){ return null; }

    /**
     * Returns null, so callers must not throw the result directly.
     */
    public ObjectStreamException createStreamException(){
        return null;
    }
}
