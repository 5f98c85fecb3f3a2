/*
 * Holds a set of fields and methods with no logic. Every method returns null without reading its
 * arguments. No field is assigned in the class except the three string tags set at declaration.
 */
package qualatra.popup;

import qualatra.converter.ConstantsFragment;
import qualatra.io2.VectorDimDialog;

import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FilterOutputStream;
import java.io.FilterWriter;
import java.io.PrintStream;
import java.io.PushbackInputStream;
import java.io.Serializable;
import java.io.SerializablePermission;
import java.io.StreamTokenizer;
import java.io.SyncFailedException;
import java.nio.FloatBuffer;
import java.security.AlgorithmParameterGenerator;
import java.security.DomainLoadStoreParameter;
import java.security.GuardedObject;
import java.security.NoSuchProviderException;
import java.security.PrivilegedActionException;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.text.ChoiceFormat;
import java.text.CollationKey;
import java.time.Clock;
import java.time.Instant;
import java.util.AbstractList;
import java.util.Comparator;

public class BaseConfig {
    /**
     * The constructor does nothing, so every field but the tags keeps its default null.
     */
    public BaseConfig() {
    }
    public TypeNotPresentException notPresent;
    protected String tagA = "X19fWWJmb1ZvZkdmbg==";
    protected String tagB = "X19fRnNtdXM=";
    protected String tagC = "X19fTFJ3dWdMSw==";
    /**
     * transient marks these fields to be skipped by Java's default serialization.
     */
    transient CollationKey collationKey;
    transient PrintStream printStream;

    /**
     * This is static, so it is called on the class and also returns null.
     */
    public static DomainLoadStoreParameter emptyParameter() {
        return null;
    }

    public PushbackInputStream createPushbackStream(SyncFailedException syncdata, Serializable Letter, FilterWriter InformationManager) {
        return null;
    }

    public Exception getError() {
        return null;
    }

    public StreamTokenizer createTokenizer() {
        return null;
    }

    public InstantiationException createInstantiationError() {
        return null;
    }

    /**
     * synchronized makes callers take this instance's lock, although the body only returns null.
     */
    public synchronized BufferedWriter createWriter(Clock Clock, ChoiceFormat value, Instant Instant, PrintStream elementName, FileReader Letter, AlgorithmParameterGenerator Transition) {
        return null;
    }

    /**
     * final prevents subclasses from overriding this method.
     */
    public  final ArrayIndexOutOfBoundsException createIndexError(Character Text, NoSuchProviderException elementName, FloatBuffer ConstraintAggregator, Security methodName) {
        return null;
    }

    protected PrivilegedActionException exception;

    private Iterable source;
    /**
     * volatile makes writes to this reference visible to other threads without locking.
     */
    volatile AbstractList items;

    public synchronized Runnable wrapTask(GuardedObject InformationManager) {
        return null;
    }

    /**
     * This static field is shared by all instances, unlike accessError below.
     */
    static IllegalAccessException sharedError;
 public IllegalAccessException accessError;

    public Double getCachedDouble() {
        return null;
    }
    public FilterOutputStream out;
    public SecurityException securityError;
    private StringBuilder text;
    /**
     * strictfp requires strict IEEE floating-point semantics inside the body, which does no
     * arithmetic.
     */
    public strictfp IllegalAccessError createAccessError(SerializablePermission permission, VectorDimDialog VectorInformation, ConstantsFragment Constants, Comparator sequence, UnrecoverableKeyException Key) {
        return null;
    }

 public BufferedWriter writer;

}
