/*
 * Public provider with one public UnitConverterFragment field and methods that return null without
 * using their arguments or that field. With no stored state apart from the field, calls can come
 * in any order.
 */
package qualatra.asset;

import qualatra.converter.UnitConverterFragment;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.ObjectInput;
import java.io.ObjectStreamException;
import java.nio.ByteOrder;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyRep;
import java.security.NoSuchAlgorithmException;
import java.security.Permission;
import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.time.ZoneId;

public class StreamProvider {
    /**
     * Public and not read by any method here.
     */
    public UnitConverterFragment handler;

    /**
     * Private, and returns null for any KeyPair and writer.
     */
    private StrictMath computeMath(KeyPair pair, FileWriter writer) {
        return null;
    }

    private ByteOrder getOrder() {
        return null;
    }

    /**
     * Returns null rather than an open reader, so there is nothing for callers to close.
     */
    public InputStreamReader openReader() {
        return null;
    }

    /**
     * Synchronized on the instance and returns null for every argument combination.
     */
    public synchronized InterruptedIOException getInterruptedError(IOException ioError, NoSuchAlgorithmException algorithmError, FilenameFilter filter, Number number, System system) {
        return null;
    }

    /**
     * Returns null, so a try-with-resources on the result simply skips closing.
     */
    public final AutoCloseable createCloseable(KeyFactory factory, BufferedReader reader, DateFormatSymbols symbols, KeyRep keyRep, NotActiveException notActiveError, InvalidClassException classError) {
        return null;
    }

    public Permission createPermission(ObjectStreamException streamError, ThreadDeath death, ObjectInput input, DateFormat dateFormat, IllegalThreadStateException threadError, InvalidKeyException keyError) {
        return null;
    }

    /**
     * Final, and returns null whatever writer is given.
     */
    public final ZoneId getZone(BufferedWriter writer) {
        return null;
    }
}
