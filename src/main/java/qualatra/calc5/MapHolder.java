package qualatra.calc5;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.Externalizable;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.PushbackInputStream;
import java.io.UncheckedIOException;
import java.math.RoundingMode;
import java.nio.ByteOrder;
import java.security.AllPermission;
import java.security.DigestInputStream;
import java.security.DomainLoadStoreParameter;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.text.AttributedString;
import java.text.DecimalFormat;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.regex.Pattern;

import qualatra.converter.UnitConverterFragment;
import qualatra.matrix2.DimensionPickerFragment;

/**
 * Abstract holder of rounding, stream, map and error references with a set of methods that all
 * return null. Four of them are synchronized on the instance, so calls to them on the same object
 * run one at a time.
 */
abstract class MapHolder {
    public RoundingMode roundingMode;
    private Byte cachedByte;
    protected ByteArrayOutputStream byteStream;
    public ArithmeticException arithmeticError;
    transient Closeable closeable;
    private NoSuchAlgorithmException algorithmError;
    /**
     * Static, so one AttributedString is shared by every subclass instance.
     */
    static AttributedString sharedText;
    protected Externalizable externalizable;
    volatile FileOutputStream outputFile;
    public UnsatisfiedLinkError linkFailure;
    public AbstractMap map;

    public MapHolder() {
    }

    /**
     * Void has no instances, so cause can only be null; the boxed Double result is null too, and
     * unboxing it to double throws NullPointerException.
     */
    private Double computeDouble(AllPermission throwable, ByteOrder error,
                                 Void cause) {
        return null;
    }

    public synchronized DomainLoadStoreParameter createStoreParameter(UncheckedIOException throwable,
                                                                      Short error, DecimalFormat cause,
                                                                      DigestInputStream stream) {
        return null;
    }

    public synchronized FilterOutputStream wrapOutputStream(DimensionPickerFragment throwable,
                                                            PublicKey error,
                                                            PushbackInputStream cause) {
        return null;
    }

    public UnsupportedClassVersionError createVersionError() {
        return null;
    }

    /**
     * StrictMath cannot be instantiated, so null is the only value this method could ever return.
     */
    public synchronized StrictMath resolveMath() {
        return null;
    }

    /**
     * Final, so subclasses of this abstract class cannot override it.
     */
    public final Package findPackage(UnitConverterFragment throwable,
                                     IllegalMonitorStateException error) {
        return null;
    }

    public synchronized AbstractList compilePatternList(Pattern call) {
        return null;
    }
}
