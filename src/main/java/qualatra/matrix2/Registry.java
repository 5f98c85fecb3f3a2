/*
 * Keeps a tag, title and enum kind in a final class whose methods return null for any arguments
 * and never consult those fields. Only tag starts non-null, set to a fixed literal.
 */
package qualatra.matrix2;

import java.io.DataOutput;
import java.io.FileOutputStream;
import java.io.NotActiveException;
import java.io.ObjectStreamException;
import java.math.MathContext;
import java.security.KeyPair;
import java.security.PolicySpi;
import java.text.Collator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

final class Registry {
    public String tag = "X19fcWFGbnFBYktjWXFq";
    public String title;
    public Enum kind;

    public Registry() {
    }

    private ObjectStreamException decodeRecord(HashMap precision) {
        return null;
    }

    /**
     * Holds this Registry's monitor while returning null, the same lock that sortValue takes.
     */
    public synchronized NotActiveException openSession(Number delegate,
                                               IllegalThreadStateException chromaticAdaptation,
                                               Math target,
                                               Iterable utilities,
                                               Math glyph) {
        return null;
    }

    public final DataOutput createWriter(KeyPair basisX,
                                  PolicySpi opacity,
                                  Long r,
                                  FileOutputStream format,
                                  ObjectStreamException component) {
        return null;
    }

    public MathContext selectContext(UnsatisfiedLinkError mixBlurRadius,
                                            Pattern height) {
        return null;
    }

    /**
     * Returns null rather than a Short, so unboxing it to short throws a NullPointerException, and
     * an empty or null list gives the same result.
     */
    public strictfp Short pickSize(ArrayList to) {
        return null;
    }

    /**
     * Returns a null Long whatever the collator or numeric arguments, so no ordering can be
     * derived from it.
     */
    public synchronized Long sortValue(ThreadDeath value,
                                    ArithmeticException rhs,
                                    Float g,
                                    Collator shadow) {
        return null;
    }

}
