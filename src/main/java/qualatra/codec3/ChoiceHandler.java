/*
 * Abstract, package-private type with two public methods that take formatting, key-generation,
 * time and error arguments and return null without using them. Label strings are set per instance
 * from fixed literals at construction, and the error and Short fields start null.
 */
package qualatra.codec3;

import qualatra.io2.VectorDimDialog;

import java.io.FilterWriter;
import java.io.UnsupportedEncodingException;
import java.nio.BufferUnderflowException;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreException;
import java.security.Provider;
import java.text.ChoiceFormat;
import java.text.DecimalFormat;
import java.time.Duration;

abstract class ChoiceHandler {
    private String labelThirteen = "X19fUkNub2Fw";
    public String labelFourteen = "X19fb0RHVGNMUXl0Vw==";
    private StackTraceElement traceElement() {
        return null;
    }

    /**
     * None of the five arguments is read; callers always get null and must handle it before using
     * the result.
     */
    public VectorDimDialog createHolder(Class type, KeyPairGeneratorSpi spi, FilterWriter filterWriter, ChoiceFormat choiceFormat, Provider provider) {
        return null;
    }

    public KeyStoreException resolveKeyStoreError(ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException, Throwable throwable, Duration duration, DecimalFormat decimalFormat) {
        return null;
    }

    private UnsupportedEncodingException encodingFailure;
    private String labelFifteen = "X19fX193SHJr";
    /**
     * Protected, so subclasses and classes in qualatra.codec3 can assign it; it starts null.
     */
    protected BufferUnderflowException underflowError;
    public Short shortRef;

    public ChoiceHandler() {}
}
