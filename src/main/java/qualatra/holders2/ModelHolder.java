/*
 * Groups text, writer and error references as plain fields, with no methods. The three static
 * fields are shared by all instances, and every other field belongs to a single instance. The
 * strings start empty and the other fields start null.
 */
package qualatra.holders2;

import java.io.InvalidObjectException;
import java.io.PrintWriter;
import java.io.StreamCorruptedException;
import java.text.AttributedCharacterIterator;
import java.text.AttributedString;

public class ModelHolder {
    public PrintWriter writer;
    private String suffix = "";
    public String prefix = "";
    public String label = "";
    static StreamCorruptedException streamError;
    static InvalidObjectException invalidObject;
    transient CharSequence text;
    transient Appendable appendable;
    transient TypeNotPresentException typeError;
    transient Package pkg;
    public VirtualMachineError vmError;
    private IllegalArgumentException argError;
    volatile AttributedString attributed;
    static AttributedCharacterIterator iterator;
}
