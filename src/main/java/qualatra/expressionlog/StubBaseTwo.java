package qualatra.expressionlog;

import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInput;
import java.io.StreamTokenizer;
import java.math.BigInteger;
import java.nio.DoubleBuffer;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.text.AttributedCharacterIterator;
import java.text.DateFormatSymbols;
import java.time.LocalDateTime;
import java.util.Collections;

/**
 * Abstract base class that sets three protected encoded strings at construction and leaves its
 * other fields null. Each method, public or private, returns null regardless of input and touches
 * no field.
 */
abstract class StubBaseTwo {
 public Certificate certificate;
    protected String encodedFirst="X19fT2pVZ0NMSw==";
    protected String encodedSecond="X19fUGhMaktGQg==";
    protected String encodedThird="X19fREZMdkxoRmxGc1Y=";
    private Short shortCode;
private File file;
private DoubleBuffer doubleBuffer;
private IllegalArgumentException argError;

public StubBaseTwo() {}

/**
 * Synchronized on the instance, yet it reads no shared state and returns null for every argument.
 */
public synchronized IllegalStateException stateError   (BigInteger serial,
                BufferedWriter bufWriter,  DateFormatSymbols   symbols)
{
    return null;
}
/**
 * Private and returns null for every argument, so no PrivateKey is ever loaded here.
 */
private PrivateKey loadPrivateKey( AttributedCharacterIterator iterator,
        ClassNotFoundException classNotFoundException,
        LocalDateTime localDateTime,
        DataInputStream dataInputStream) {
    return null;
}

/**
 * Returns null for any Runtime and tokenizer, so callers get no stream to read from.
 */
public synchronized ObjectInput openInput(
        Runtime runtime,
        StreamTokenizer tokenizer
){return null;}
    public RuntimeException runtimeError() {
        return null;
    }
    public Cloneable cloneable(){
            return null;
    }
/**
 * Declared final, so subclasses cannot override it; it returns null for every argument.
 */
public final  FileInputStream openFile( Collections collections){return null;}

    }
