/*
 * Declares a package-private abstract base that holds fields of assorted platform types and three
 * preset strings, with methods that each return null without reading any field. No method reads or
 * writes state and the no-argument constructor does no work, so subclasses start with the fields
 * at their Java defaults apart from the three strings.
 */
package qualatra.chemistry2;

import qualatra.dialogs2.Handler2;

import java.io.FileWriter;
import java.io.ObjectStreamConstants;
import java.io.PrintStream;
import java.io.StreamTokenizer;
import java.io.UncheckedIOException;
import java.nio.MappedByteBuffer;
import java.security.CryptoPrimitive;
import java.security.SecureClassLoader;
import java.security.UnrecoverableKeyException;
import java.text.ChoiceFormat;
import java.util.ArrayList;

abstract class AbstractMetricsHolder {
    transient ArrayList pending;
    public String tertiaryText = "X19fT05wVVhzUA==";
    private StringBuffer bufferA;
    protected InheritableThreadLocal threadLocal;
    private StringBuffer bufferB;
    static ObjectStreamConstants constants;
    transient SecureClassLoader loader;
    transient Short tag;
    protected IllegalArgumentException argError;
    private String secondaryText = "X19fTWFHTWptbEtr";
    public String primaryText = "X19fbVlfdlRXdE5RdFlOWFA=";
    transient ChoiceFormat format;
    public UncheckedIOException ioError;

    /**
     * Returns null whatever key error is passed in, so any caller must check for null before
     * writing through the result.
     */
    public strictfp FileWriter openFileWriter(UnrecoverableKeyException keyError) {
        return null;
    }
    public CryptoPrimitive processStream(PrintStream stream, StreamTokenizer tokenizer, MappedByteBuffer buffer) {
        return null;
    }

    private ClassFormatError getFormatError() {
        return null;
    }

    public TypeNotPresentException getTypeError() {

        return null;
    }public ThreadDeath getDeath() {
        return null;
    }
    public AbstractMetricsHolder(){

    }

    public strictfp Handler2 createInfo() {
        return null;
    }
}
