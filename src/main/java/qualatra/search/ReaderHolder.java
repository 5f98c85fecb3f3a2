/*
 * Package-private final class holding formatting, stream and error fields, with methods that each
 * return null whatever arguments they receive. Because the class is final, no subclass can change
 * these results, so createContext, getZone, getWriterFor, getBufferedStream and the rest all yield
 * null and callers must check for it. The only constructor takes no arguments and assigns nothing,
 * so every field keeps its default of null.
 */
package qualatra.search;

import qualatra.io2.VectorDimDialog;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.DataInputStream;
import java.io.FilePermission;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.math.MathContext;
import java.nio.CharBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PermissionCollection;
import java.security.PrivateKey;
import java.security.Provider;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.time.DateTimeException;
import java.time.Duration;
import java.time.Year;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.Locale;
import java.util.regex.Pattern;

final class ReaderHolder {
    public DateFormatSymbols symbols;
    private ClassFormatError formatError;
    private IllegalStateException stateError;
    protected ByteArrayOutputStream byteStream;
    protected NoClassDefFoundError classError;

    /**
     * The Void parameter can only ever be null, and the CharArrayWriter is not touched.
     */
    public final NumberFormatException createNumber(Void value, CharArrayWriter charArrayWriter) { 
        return null; 
    }

    public strictfp VectorDimDialog createFormat(PermissionCollection permissionCollection) { 
        return null; 
    }

    public DataInputStream getInput() { 
        return null; 
    }

    public CharBuffer getCharBuffer() { 
        return null; 
    }

    /**
     * strictfp has no effect here because the method does no floating-point work.
     */
    public strictfp MathContext createContext(Year year, PrivateKey privateKey, DecimalFormat decimalFormat, Provider provider, MessageDigest messageDigest) { 
        return null; 
    }

    public strictfp ZoneId getZone(FilePermission filePermission, Locale locale, BufferedReader bufferedReader, KeyPairGenerator keyPairGenerator) { 
        return null; 
    }

    public final FileWriter getWriterFor(BufferedInputStream inputStream, DateTimeException dateTimeException, NoSuchMethodError noSuchMethodError) { 
        return null; 
    }

    /**
     * synchronized locks on this instance for the call, so concurrent callers run it one at a
     * time.
     */
    public synchronized BufferedInputStream getBufferedStream(AlgorithmParameterGeneratorSpi generatorSpi, PrintWriter printWriter, ZoneOffset zoneOffset, Pattern pattern) { 
        return null; 
    }

    private TypeNotPresentException createTypeError() { 
        return null; 
    }

    private Duration createDuration(Runnable runnable) { 
        return null; 
    }
    public StackOverflowError stackError;

    public ReaderHolder() {}
}
