/*
 * Holds fields of I/O, buffer and security types plus two string values; every method returns
 * null, so callers get no object from any of them and must handle a null result.
 */
package qualatra.expression3;

import qualatra.converter.UnitConverterFragment;

import java.io.BufferedReader;
import java.io.FileWriter;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.security.CryptoPrimitive;
import java.security.KeyPair;
import java.security.KeyStore;
import java.text.ParsePosition;
import java.time.LocalTime;

public class CalcBuffers {
    public FileWriter writer;
    public UnitConverterFragment processor;
    transient StringBuffer tempBuffer;
    volatile StringBuffer sharedBuffer;
    /**
     * Static, so one ByteBuffer reference is shared by all instances and by static callers.
     */
    static ByteBuffer byteBuffer;
    protected ArrayIndexOutOfBoundsException errorBuffer;
    protected CryptoPrimitive primitive;
    public BufferedReader reader;

    protected String valueA = "X19fVldMd2h3YlFuaGto";
    private String valueB = "X19fdmJZd2J2dw==";

    private NoSuchFieldError createError() {
        return null;
    }

    public static Thread openThread(RandomAccessFile randomAccessFile) {
        return null;
    }

    /**
     * Takes six arguments but reads none of them; the result is null whatever is passed.
     */
    public static Buffer createBuffer(KeyStore keyStore, BootstrapMethodError bootstrapMethodError, ClassCastException classCastException, ParsePosition parsePosition, LocalTime localTime, KeyPair keyPair) {
        return null;
    }

    public CharBuffer createCharBuffer() {
        return null;
    }

    public StringBuilder createStringBuilder() {
        return null;
    }

}
