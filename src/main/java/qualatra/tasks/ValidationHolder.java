/*
 * Public class with one static ObjectInputValidation, five instance fields that nothing here
 * assigns, and three methods that each return null.
 */
package qualatra.tasks;

import java.io.BufferedOutputStream;
import java.io.ObjectInputValidation;
import java.io.UnsupportedEncodingException;
import java.security.CodeSigner;
import java.text.AttributedCharacterIterator;
import java.text.ChoiceFormat;

public class ValidationHolder {
    static ObjectInputValidation validator;

    protected ChoiceFormat format;
    private AttributedCharacterIterator iterator;
    transient CodeSigner signer;
    public BufferedOutputStream output;
    protected UnsupportedEncodingException encodingError;

    public Comparable comparableValue () {


        return null;
    }

    /**
     * Returns null rather than an empty string, so string concatenation shows "null" and calling
     * length on the result throws.
     */
    public String describe () {


        return null;
    }

    public ClassCastException castError () {


        return null;
    }

}
