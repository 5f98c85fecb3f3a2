/*
 * Declares fields of assorted library and exception types, some static, transient or volatile, and
 * four methods that ignore their parameters and each return null.
 */
package qualatra.formula2;

import qualatra.converter.UnitConverterFragment;

import java.io.BufferedReader;
import java.io.CharConversionException;
import java.io.IOException;
import java.math.RoundingMode;
import java.nio.DoubleBuffer;
import java.security.DomainCombiner;
import java.security.DomainLoadStoreParameter;
import java.security.Signature;
import java.security.UnrecoverableKeyException;
import java.util.AbstractQueue;

public class FormulaSupport {
    protected java.time.ZoneOffset zoneOffset;
    protected Number number;
    volatile RoundingMode roundingMode;
    transient DomainCombiner domainCombiner;

    transient NoSuchMethodException methodError;

    transient CharConversionException charError;
    private UnrecoverableKeyException createUnrecoverableKey(UnitConverterFragment unitConverterFragment) { return null; }

    public DomainLoadStoreParameter createLoadStoreParameter(NoSuchFieldException noSuchFieldException) { return null; }
    public AbstractMethodError createAbstractError() { return null; }

    /**
     * final keeps subclasses from overriding it, and it returns null whatever it is given.
     */
    public final DoubleBuffer createDoubleBuffer(Exception exception, Signature forwardedHeaders, BufferedReader unitConverterFragment, AbstractQueue queue) { return null; }

    /**
     * The static fields are shared by all instances.
     */
    static Package packageInfo;
    static Void voidValue;

    static IOException ioError;

}
