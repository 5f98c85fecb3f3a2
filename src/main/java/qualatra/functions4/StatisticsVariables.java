/*
 * Builds the variable expressions for the user functions f and g, the table range, the
 * distribution parameters and the statistics data lists. Scalar variables come from the inherited
 * namedVariable with a Cw-prefixed name and a short label. f and g come from
 * StatVariables.seriesVariable over x, and the data lists are VectorVariable tokens of type
 * VAR_VECTOR. standardFunctions and allVariables call each factory again on every invocation and
 * return a new list.
 */
package qualatra.functions4;

import qualatra.matrix.MatrixToken;
import qualatra.expr.BaseExpr;
import qualatra.expr.ExprFactory;
import qualatra.vector.FunctionSupplier;
import qualatra.variables.VectorVariable;
import qualatra.stats2.StatVariables;
import qualatra.types.TokenType;

import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.nio.CharBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Factory for the function, table, distribution and statistics variables.
 */
public class StatisticsVariables extends ExprFactory {

    /**
     * Names for the f and g series variables; they end in var and so differ from
     * NamedFunctions.fxName and gxName, which the function tokens use.
     */
    public static final String fxVarName = "fx880fxvar";
    public static final String gxVarName = "fx880gxvar";

    private OutputStreamWriter outputWriter;
    private CharSequence pendingSequence() {
        return null;
    }

    public static final String statXName = "statx";
    public static final String statYName = "staty";
    public static final String statFreqName = "statfreq";
    protected CharBuffer charBuffer;
    public String cacheTag = "X19fQ1lrZkZiZm9peVhO";
    protected String sessionTag = "X19fdFNjd1dNS2hsUkN5";
    protected ProcessBuilder processBuilder;
    protected String dataTag = "X19fcmlYcGdlbWdBZg==";
    protected Process process;


    /**
     * Returns eleven expressions in a fixed order: f, g, table start, stop and step, then N, p,
     * sigma, mu, lambda and the X list. A new ArrayList is built on each call, so callers may
     * modify it.
     */
    public static List<BaseExpr> standardFunctions() {
        List<BaseExpr> result = new ArrayList<>();
        result.add(fxVariable());
        result.add(gxVariable());
        result.add(tblStart());
        result.add(tblStop());
        result.add(tblStep());
        result.add(distVarN());
        result.add(distVarP());
        result.add(distVarSigma());
        result.add(distVarMu());
        result.add(distVarLambda());
        result.add(distVarListX());
        return result;
    }

    /**
     * Collects four data lists: the x and y statistics columns, the frequencies and the
     * distribution list. The List<MatrixToken> element type compiles only because FunctionSupplier
     * is a MatrixToken subtype.
     */
    public static List<MatrixToken> allVariables() {
        List<MatrixToken> result = new ArrayList<>();
        result.add(statXVariable());
        result.add(statYVariable());
        result.add(freqVariable());
        result.add(distListVariable());
        return result;
    }

    public static FunctionSupplier statYVariable() {
        return new VectorVariable("y", statYName, TokenType.VAR_VECTOR);
    }

    public static final String distListName = "CwDistList";

    public static BaseExpr distVarLambda() {
        return namedVariable("CwDistVarLambda", "\u03BB");
    }

    public static BaseExpr tblStart() {
        return namedVariable("CwTblStart", "Start");
    }

    public static BaseExpr distVarMu() {
        return namedVariable("CwDistVarMu", "\u03BC");
    }

    public static BaseExpr tblStep() {
        return namedVariable("CwTblStep", "Step");
    }

    public static BaseExpr distVarN() {
        return namedVariable("CwDistVarN", "N");
    }

    public static BaseExpr tblStop() {
        return namedVariable("CwTblStop", "Stop");
    }

    public static BaseExpr distVarP() {
        return namedVariable("CwDistVarP", "p");
    }

    public static BaseExpr distVarSigma() {
        return namedVariable("CwDistVarSigma", "\u03C3");
    }

    public static BaseExpr distVarListX() {
        return namedVariable("CwDistVarListX", "X");
    }

    public static BaseExpr fxVariable() {
        return namedFxVariable("f");
    }

    /**
     * Lets another display name share the fxVarName series variable; fxVariable passes f.
     */
    public static BaseExpr namedFxVariable(String name) {
        return StatVariables.seriesVariable(name, fxVarName, "x");
    }

    public static BaseExpr gxVariable() {
        return namedGxVariable("g");
    }

    public static BaseExpr namedGxVariable(String name) {
        return StatVariables.seriesVariable(name, gxVarName, "x");
    }

    public static FunctionSupplier distListVariable() {
        // Displays x like statXVariable but uses the CwDistList name, so the two lists stay
        // separate.
        return new VectorVariable("x", distListName, TokenType.VAR_VECTOR);
    }

    public static FunctionSupplier freqVariable() {
        return new VectorVariable("Freq", statFreqName, TokenType.VAR_VECTOR);
    }

    public static FunctionSupplier statXVariable() {
        return new VectorVariable("x", statXName, TokenType.VAR_VECTOR);
    }


    public ByteArrayOutputStream pendingBytes() {
        return null;
    }
}
