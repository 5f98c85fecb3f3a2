/*
 * Provides a base whose methods all ignore their arguments. Its fields are left unassigned here,
 * except keyA. Subclasses inherit protected fields such as signingKey, pipeOutput, endOfFile and
 * bufferedInput, and they must set these themselves before reading them.
 */
package qualatra.stubs3;

import qualatra.io2.MathJaxFragment;

import java.io.BufferedReader;
import java.io.DataInput;
import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.FilterReader;
import java.io.NotSerializableException;
import java.io.OutputStream;
import java.io.PipedOutputStream;
import java.io.PushbackReader;
import java.io.RandomAccessFile;
import java.math.MathContext;
import java.security.AlgorithmParameterGenerator;
import java.security.BasicPermission;
import java.security.DomainLoadStoreParameter;
import java.security.Key;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PolicySpi;
import java.time.DateTimeException;
import java.time.Duration;
import java.time.OffsetTime;
import java.time.Period;
import java.util.regex.Matcher;

/**
 * Abstract and package-private, so only concrete subclasses in qualatra.stubs3 can be
 * instantiated. Every method returns null whatever its arguments.
 */
abstract class ResourceBase {

    public NotSerializableException notSerial;

    /**
     * An empty public constructor. Since the class is abstract, it runs only as part of a subclass
     * constructor.
     */
    public ResourceBase() {
    }

    public Exception createException(RandomAccessFile ra) {
        return null;
    }

    private String keyA="X19fQnNqVEpIWG5mU0RwTg==";

    /**
     * protected, so subclasses can set it. Nothing in this class assigns it.
     */
    protected Key signingKey;

    private BasicPermission basicPermission;

    /**
     * final: subclasses cannot override it, so they always inherit the null result.
     */
    public final DataInput createDataInput(
            FilterReader filtr,
            PolicySpi plsp,
            DateTimeException dtm,
            TypeNotPresentException tnp

            ) {
        return null;
    }

    /**
     * Also final, so it returns null in every subclass.
     */
    public final OffsetTime createOffsetTime(
            AlgorithmParameterGenerator apg,
            Iterable ite
    ) {
        return null;
    }

    /**
     * Private, so subclasses can neither call nor override it.
     */
    private MathContext createMathContext(Byte ob,ClassCastException clcl){
        return null;
    }

    /**
     * Takes the instance monitor before returning null.
     */
    public synchronized DomainLoadStoreParameter createDomainParameter(
            Matcher mt,
            OutputStream opstm,
            MathJaxFragment mxjx,
            FileOutputStream flop

    ) {
        return null;
    }

    /**
     * transient: excluded from default Java serialization.
     */
    transient File cachedFile;

    protected PipedOutputStream pipeOutput;

    protected EOFException endOfFile;

    public FilenameFilter nameFilter;



    public IllegalAccessException illegalAccess;

    protected BufferedReader bufferedInput;

    /**
     * All five arguments are ignored. Throwing the returned value raises NullPointerException.
     */
    public StringIndexOutOfBoundsException createIndexError(
            PushbackReader pbr, Exception exception, Period period, KeyStore keyStore,MessageDigest messageDigest) {
        return null;
    }

    public strictfp ArrayStoreException createArrayStoreError() {
        return null;
    }
    /**
     * Returns null, not a zero Duration, so arithmetic on the result throws NullPointerException.
     */
    public Duration createDuration(
            FileOutputStream flop,
            BasicPermission bpub
    ) {
        return null;
    }



}
