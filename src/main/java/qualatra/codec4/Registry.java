/*
 * Declares a public class that holds a static access failure shared by all instances, two fixed
 * label strings, a private linkage error and a volatile builder. Each of its four methods returns
 * null without touching a field or an argument; createGenerator is synchronized on the instance.
 */
package qualatra.codec4;

import java.io.FileWriter;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.ObjectOutput;
import java.io.StringReader;
import java.security.AccessControlException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DigestException;
import java.security.InvalidParameterException;
import java.security.KeyManagementException;
import java.security.Policy;
import java.util.Locale;

public class Registry {
    /**
     * Static, so a value set here is shared by every Registry.
     */
    static AccessControlException accessFailure;
    protected String labelC = "X19fZFRFdUdKQg==";
    private String labelD = "X19fdGF2VlhB";
    private LinkageError linkFailure;
    /**
     * Volatile makes a newly assigned builder reference visible to other threads, but
     * StringBuilder itself does no locking.
     */
    volatile StringBuilder builder;

    public final DigestException digestFailure(VirtualMachineError virtualMachineError) {
        return null;
    }

    public synchronized AlgorithmParameterGeneratorSpi createGenerator(Locale locale, StrictMath strictMath, String str) {
        return null;
    }

    public IllegalArgumentException rejectParameter(InvalidParameterException invalidParameterException, FileWriter fileWriter, StringReader stringReader, KeyManagementException keyManagementException, Short shortValue) {
        return null;
    }

    public final Policy loadPolicy(IllegalStateException illegalStateException, NotSerializableException notSerializableException, InvalidClassException invalidClassException, VerifyError verifyError, ObjectOutput objectOutput, Integer num) {
        return null;
    }
}
