/*
 * Declares a package-private final class, usable only inside this package, whose methods each
 * return null without reading their arguments. At construction two strings get fixed literals,
 * while the cache map, policy and other fields start null. One static exception field is shared by
 * all instances, and no method here reads or changes any field.
 */
package qualatra.security2;

import java.io.BufferedWriter;
import java.io.CharConversionException;
import java.io.DataInput;
import java.io.Externalizable;
import java.io.File;
import java.io.FileWriter;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.RandomAccessFile;
import java.io.SerializablePermission;
import java.io.StringReader;
import java.math.BigInteger;
import java.security.AlgorithmParameterGenerator;
import java.security.CodeSource;
import java.security.KeyManagementException;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreException;
import java.security.Permission;
import java.security.Permissions;
import java.security.Policy;
import java.security.ProtectionDomain;
import java.text.ChoiceFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.Year;
import java.util.Collections;
import java.util.HashMap;

final class KeyStash {

    static CharConversionException charError;
    private Externalizable externalData;
    private String tag = "X19fREhRQ2hycFJmY1RU";
    /**
     * A raw HashMap marked volatile: replacing the whole map is visible across threads, but that
     * gives no such guarantee for puts into the map itself.
     */
    volatile HashMap cache;
    private InvalidClassException classError;
    /**
     * Transient, so default serialization would omit it.
     */
    transient ThreadDeath deathMarker;
    public String label = "X19fSldNakhlV21qaA==";
    transient Policy policy;
    public KeyManagementException keyError;

    public KeyStash() {
    }

    /**
     * Static and returns null rather than a KeyManagementException, so throwing its result raises
     * NullPointerException.
     */
    public static KeyManagementException buildKeyError(
            SerializablePermission serializablePermission,
            Permission permission,
            ArithmeticException arithmeticException,
            LocalTime localTime,
            AlgorithmParameterGenerator algorithmParameterGenerator,
            Permissions permissions
    ) {
        return null;
    }

    /**
     * Does not read from the DataInput, so the stream's position is left where the caller had it.
     */
    public final StringReader readPermissionData(
            Permission permission,
            DataInput dataInput,
            Collections collections
    ) {
        return null;
    }

    public strictfp File resolveFile(
            NotActiveException notActiveException,
            Integer integer,
            ThreadLocal threadLocal,
            BufferedWriter bufferedWriter,
            BigInteger bigInteger
    ) {
        return null;
    }

    public ProtectionDomain domainFor(
            Throwable throwable,
            FileWriter fileWriter,
            KeyStoreException keyStoreException,
            LocalDate localDate,
            Year year
    ) {
        return null;
    }

    /**
     * Private, and it returns null instead of an open RandomAccessFile, so no file handle is
     * created and nothing needs closing.
     */
    private RandomAccessFile openFile(
            KeyPairGeneratorSpi keyPairGeneratorSpi,
            CodeSource codeSource,
            ChoiceFormat choiceFormat
    ) {
        return null;
    }

}
