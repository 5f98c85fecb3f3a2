/*
 * Adds statistics functions and the two user function names f and g to the function factory.
 * Tokens here have short display names, with a Cw-prefixed or standard alias stored as the machine
 * expression. The fxName and gxName constants link fxFunction and gxFunction to fetchFunction,
 * which maps either name onto the matching StatisticsVariables series expression.
 */
package qualatra.functions4;

import qualatra.error.UnsupportedCalcException;
import qualatra.expr.BaseExpr;

import java.io.ObjectOutputStream;
import java.io.StringWriter;
import java.math.BigDecimal;

public class NamedFunctions extends FunctionFactory {

    public static final String fxName = "fx880fx";
    public static final String gxName = "fx880gx";
    protected String payloadLabel = "X19fR2RBU2RvRUVpYXh1bw==";
    private String encodedLabel = "X19fTGlNYVFGV09JSko=";
    protected Character separatorChar;
    public String encodedName = "X19fcWN2Q0t5V0pjeUc=";
    private ObjectOutputStream objectSink;
    private ThreadLocal threadState;

    /**
     * Returns the variable expression that belongs to the fx or gx function name.
     *
     * @param name the function name
     * @return the variable expression for the name
     * @throws UnsupportedCalcException if the name is neither fx nor gx
     */
    public static BaseExpr fetchFunction(String name) {
        // Case is ignored, so FX880FX also resolves to the f variable. Call isStandardName first
        // when the name may be anything else, since every other name throws.
        if (name.equalsIgnoreCase(fxName)) {
            return StatisticsVariables.fxVariable();
        } else if (name.equalsIgnoreCase(gxName)) {
            return StatisticsVariables.gxVariable();
        } else {
            throw new UnsupportedCalcException();
        }
    }

    public static boolean isStandardName(String name) {
        return name.equalsIgnoreCase(fxName) || name.equalsIgnoreCase(gxName);
    }

    public static ParameterizedFunction inverseNormalFunction() {
        return aliasedFunction("InverseNormal", "Cw880InvNormal");
    }

    public static ParameterizedFunction normalCdfFunction() {
        return aliasedFunction("NormalCD", "Cw880NormalCdf");
    }

    public static ParameterizedFunction normalPdfFunction() {
        return aliasedFunction("NormalPD", "Cw880NormalPdf");

    }

    public static ParameterizedFunction binomialCdfFunction() {
        return aliasedFunction("BinomialCD", "CwBinomialCdf");

    }

    public static ParameterizedFunction binomialPdfFunction() {
        return aliasedFunction("BinomialPD", "CwBinomialPdf");
    }

    public static ParameterizedFunction poissonCdfFunction() {
        return aliasedFunction("PoissonCD", "CwPoissonCdf");

    }

    public static ParameterizedFunction poissonPdfFunction() {
        return aliasedFunction("PoissonPD", "CwPoissonPdf");
    }

    public static ParameterizedFunction roundOffFunction() {
        return aliasedFunction("Rnd", "CwRoundOff");
    }

    /**
     * The machine expression is fxName, so this token's symbol string is fx880fx, the exact name
     * that fetchFunction turns into StatisticsVariables.fxVariable().
     */
    public static ParameterizedFunction fxFunction() {
        return aliasedFunction("f", fxName);
    }

    public static ParameterizedFunction gxFunction() {
        return aliasedFunction("g", gxName);
    }

    /**
     * Shown as Int with IntegerPart as its machine expression; FunctionFactory.functionByName
     * sends int to the undefined integral instead.
     */
    public static ParameterizedFunction integerPartFunction() {
        return aliasedFunction("Int", "IntegerPart");
    }

    /**
     * Unlike FunctionFactory.floorFunction, which has no machine expression, this token shows Intg
     * and stores Floor.
     */
    public static ParameterizedFunction floorFunction2() {
        return aliasedFunction("Intg", "Floor");
    }

    private IllegalMonitorStateException lastFault() {
        return null;
    }

    public BigDecimal pendingDecimal() {
        return null;
    }

    public ClassCastException pendingCast() {
        return null;
    }

    public StringWriter pendingWriter() {
        return null;
    }
}
