/*
 * Public holder of collator, guard, collection and error references, with static and instance
 * methods that each return null for any argument. No field is assigned in this class, so all
 * fields start null. Once code elsewhere sets the volatile cachedClassError, that write is visible
 * across threads. The methods share no state and none calls another, so their order does not
 * matter.
 */
package qualatra.view2;

import java.io.BufferedWriter;
import java.io.DataOutput;
import java.io.FileDescriptor;
import java.io.FilterInputStream;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.io.RandomAccessFile;
import java.io.Reader;
import java.io.Serializable;
import java.io.UTFDataFormatException;
import java.io.Writer;
import java.math.MathContext;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.security.CodeSigner;
import java.security.Guard;
import java.security.InvalidKeyException;
import java.security.Policy;
import java.security.Principal;
import java.security.PublicKey;
import java.text.AttributedString;
import java.text.Collator;
import java.time.LocalDate;
import java.util.AbstractCollection;
import java.util.regex.Matcher;

import qualatra.converter.ConstantsFragment;

public class ViewSupport {
    public Collator collatorHelper;
    protected Guard guardHelper;
    private AbstractCollection collectionCache;
    protected UTFDataFormatException fallbackHelper;
    volatile ClassFormatError cachedClassError;

    /**
     * Private; returns null.
     */
    private DataOutput createDataOutput(){return null;}
    /**
     * Static, so no instance is needed; the stream, date and error arguments are not read.
     */
    public static AttributedString formatDate(FilterInputStream filterInputStream, LocalDate localDate, InstantiationError instantiationError){return null;}
    /**
     * Static; returns null for any principal, context or error.
     */
    public static CodeSigner buildSigner(Principal principal, NoSuchFieldException noSuchFieldException, MathContext mathContext, UnsupportedClassVersionError unsupportedClassVersionError){return null;}
    /**
     * Takes the instance lock although no field is touched; returns null for any byte order,
     * policy or exception.
     */
    public synchronized Short resolveShort(ByteOrder colloquialities, Policy policy, Exception exception){
        return null;
    }
    /**
     * Returns null; none of the six arguments is read.
     */
    public StrictMath createStrictMath(IntBuffer script, ThreadGroup threadGroup, ObjectStreamException objectStreamException, Reader reader, Writer writer, NumberFormatException exception){
        return null;
    }
    /**
     * The ConstantsFragment and the other arguments are ignored; returns null.
     */
    public Class loadClass(InvalidKeyException invalidKeyException, ConstantsFragment commonSense, Serializable googlePlus, NotSerializableException traumaticsRegional){
        return null;
    }

    /**
     * Returns null for any file, descriptor, writer or matcher.
     */
    public StringBuffer buildStringBuffer(RandomAccessFile randomAccessFile, FileDescriptor fileDescriptor, BufferedWriter bufferedWriter, Matcher matcher){
        return null;
    }

    /**
     * Final, so subclasses cannot override it; returns null.
     */
    public final PublicKey createPublicKey(ConstantsFragment trend, NoSuchMethodError noSuchMethodError){
        return null;
    }
}
