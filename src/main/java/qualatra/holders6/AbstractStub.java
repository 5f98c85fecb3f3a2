/*
 * Abstract base with fields that no member touches and methods that return null while ignoring
 * their arguments. A subclass inherits that behaviour unchanged unless it overrides the non-final
 * methods.
 */
package qualatra.holders6;

import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.ObjectStreamClass;
import java.io.OptionalDataException;
import java.io.OutputStreamWriter;
import java.io.PipedInputStream;
import java.io.SyncFailedException;
import java.math.RoundingMode;
import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParametersSpi;
import java.text.ChoiceFormat;
import java.text.FieldPosition;
import java.time.ZoneOffset;
import java.util.ArrayList;

/**
 * Declares no abstract methods, so a concrete subclass does not have to override anything.
 */
abstract class AbstractStub {
    public RoundingMode roundingMode;
    public AlgorithmParametersSpi parameters;
    protected Object payload;
    transient PipedInputStream pipe;
    public OutputStreamWriter streamWriter;
    /**
     * Private and not read within this class, so subclasses cannot reach it.
     */
    private String encodedValue = "X19fcEdmQmFTbkFU";
    private InputStreamReader streamReader;
    private StringBuilder builder;
    volatile FieldPosition position;

    public AbstractStub() {}

    public SecurityException getError() {
        return null;
    }

    public FileWriter openWriter(ZoneOffset offset, ClassFormatError error, IndexOutOfBoundsException error1, StringBuilder builder, ClassFormatError error2) {
        return null;
    }

    public strictfp AbstractMethodError getFailure() {
        return null;
    }

    /**
     * Both final methods always return null, and subclasses cannot change that.
     */
    public final CharSequence formatChoice(ChoiceFormat format, LineNumberReader reader, NegativeArraySizeException error, ArrayList list) {
        return null;
    }

    public final ObjectStreamClass lookupStream(OptionalDataException error, String text, AlgorithmParameterGenerator generator, SyncFailedException failure) {
        return null;
    }
}
