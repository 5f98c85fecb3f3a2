/*
 * Builds scatter plot series for recursive sequences. generateSequence picks the enabled sequence
 * definitions from a list of expressions, checks the n range and the plot start and step read from
 * stored variables through evaluateBound, substitutes the n values into the target expression,
 * evaluates it once as a whole, and splits the nested list it returns into one ScatterSeries per
 * sequence. evaluateBound is the shared helper that turns a stored expression into a checked real,
 * optionally integer, number. The remaining methods return null.
 */
package qualatra.math;

import org.matheclipse.core.interfaces.IExpr;
import qualatra.vector.VectorFactory;
import qualatra.calc.EvaluationConfig;
import qualatra.calc.OutputMode;
import qualatra.preferences.DisplayConfig;
import qualatra.expr.BaseExpr;
import qualatra.expr.VariableExpr;
import qualatra.plot.PlotItem;
import qualatra.plot.PlotMath;
import qualatra.series.ScatterSeries;
import qualatra.evaluator.MathEvaluator;
import qualatra.stats2.StatVariables;
import qualatra.errors.CalcError;
import qualatra.error.ValidationException;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.token.NumberToken;
import qualatra.ast.Codec;
import qualatra.substitute.Substituter;
import qualatra.mathfunc2.SequenceEmitter;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.nio.CharBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Code for creating a time series
 */
public class SequenceGenerator {
    private StrictMath math;

    private String encodedString = "X19fYnF3WGNEdkNBVUZoSm0=";

    public StackOverflowError overflowError;

    public DataOutputStream dataOutput;

    private BufferedWriter createWriter() {
        return null;
    }

    /**
     * Evaluates every enabled sequence definition for n from nMin to nMax
     * and builds one scatter series per sequence.
     */
    public static ArrayList<PlotItem> generateSequence(GraphMode graphMode, BaseExpr expr, List<BaseExpr> series, EvaluationConfig config, DisplayConfig plotOptions) {
        ArrayList<PlotItem> plotSeriesList = new ArrayList<>();
        // only every second entry of series holds a sequence definition
        ArrayList<BaseExpr> seqnEquations = new ArrayList<>();
        // varIndex counts pairs and fnIndex = 2 * varIndex picks the first entry of each, so a
        // list of 6 entries examines indices 0, 2 and 4; an odd trailing entry is dropped by the
        // integer division.
        for ( int varIndex=0; varIndex<series.size()/2; varIndex++) {
            int fnIndex = varIndex * 2;
            BaseExpr correlatedExpr = series.get(fnIndex);
            if ( correlatedExpr.getValue().isEmpty() ) {
                continue;
            }
            // Visibility is looked up by pair index, not by position in seqnEquations, so a
            // skipped empty entry does not shift later keys.
            if ( ! plotOptions.isKeyEnabled(graphMode, varIndex) ) {
               // hide it
                continue;
            }
            // Only VariableExpr entries are kept, and their order here decides which column of the
            // result belongs to which sequence.
            if ( correlatedExpr instanceof VariableExpr ) {
                seqnEquations.add(correlatedExpr);
            }
        }
        MathEvaluator evaluator = MathEvaluator.getInstance();
        {
            BaseExpr nMin = StatVariables.tiSeqNMinProperty();
            double min = evaluateBound(evaluator, nMin, config, true);
            if ( min < 0 ) {
                throw new CalcError(CalcError.ErrorType.DATA_TYPE, nMin.getVarName() + " must be >= 0", 8);
            }
            BaseExpr nMax = StatVariables.tiSeqnMaxProperty();
            double max = evaluateBound(evaluator, nMax, config, true);
            // Equal bounds pass and give a single point.
            if ( max < min ) {
                throw new CalcError(CalcError.ErrorType.DATA_TYPE, "nMin must be <= nMax", 8);
            }
            double plotStart = evaluateBound(evaluator, StatVariables.tiPlotStartProperty(), config, true);
            if ( plotStart < 1 ) {
                throw new CalcError(CalcError.ErrorType.DATA_TYPE, "PlotStart must be integers >= 1", 8);
            }
            double plotStep = evaluateBound(evaluator, StatVariables.tiPlotStepProperty(), config, true);
            if ( plotStep < 1 ) {
                throw new CalcError(CalcError.ErrorType.DATA_TYPE, "PlotStep must be integers >= 1", 8);
            }

            // A limit of zero or less disables the check; with limit 1000, nMin 1 and nMax 1000
            // give exactly 1000 points and pass, while nMax 1001 fails.
            int maxAllowed = evaluator.getEvalEngine().getIterationLimit();
            if ( maxAllowed > 0 && max-min+1 > maxAllowed) {
                String msg = "Number of points must be <= " + (maxAllowed);
                throw new CalcError(CalcError.ErrorType.DATA_TYPE, msg, 8);
            }

            // The casts keep the exact values because evaluateBound already required integers.
            int startAt = (int) min, endAt = (int) max;
            int len = endAt-startAt+1;
            int[] xData = new int[len];
            ExpressionMatrix m = new ExpressionMatrix(1, len);
            for( int i=0; i<len; i++) {
                xData[i] = startAt + i;
                m.setCellRaw(0, i, new ExpressionList(NumberToken.fromDouble(xData[i])));
            }
            // Works on a clone set to numeric output, so the caller's config keeps its own
            // calculate type and kept variable names.
            EvaluationConfig config2 = config.clone();
            config2.setCalculateType(OutputMode.NUMERIC);
            config2.setAutoSimplify(true);
            config2.addKeptVariableNames(expr.getVarName());

            // The sequence definitions and the n values, wrapped as a one-row vector, go to the
            // substituter, and the result is rendered as input text for the evaluator.
            String exprStr = Codec.toInputString(Substituter.substitute(expr, seqnEquations,
                    VectorFactory.wrapVector(new ExpressionMatrix(new int[][]{xData}))), config2);
            // Runs before the combined text is evaluated, and passes the caller's config rather
            // than the numeric clone.
            SequenceEmitter.emitSequences(evaluator, seqnEquations, config);

            IExpr result = evaluator.parseAndEval(exprStr);
            System.out.println("result = " + result);

            // The result must be a list with one entry per n; nMin 1 and nMax 10 require 10
            // entries, otherwise generation stops here.
            if (!result.isList() || result.size() != len) {
                throw new ValidationException("Unable to generate sequence. Expected " + len + " points but found " + result.size() + " points");
            }
            for( int varIdx=0; varIdx<seqnEquations.size(); varIdx++) {
                double[] xData0 = new double[len];
                double[] yData = new double[len];
                BaseExpr lhs = seqnEquations.get(varIdx);
                for (int i = 0; i < len; i++) {
                    xData0[i] = xData[i];
                    // Row i+1 holds the values for n = xData[i] and column varIdx+1 the value of
                    // the varIdx-th sequence, both shifted by one because getAt is used 1-based
                    // here.
                    IExpr zz = result.getAt(i+1).getAt(varIdx+1);
                    // A single non-real value aborts the whole call with a domain error naming the
                    // sequence and the n that failed.
                    if ( ! zz.isReal() ) {
                        throw new CalcError(CalcError.ErrorType.DOMAIN, "Unable to calculate " + lhs + "(" + xData[i] + ")", 2);
                    }
                    double yValue = zz.evalDouble();
                    yData[i] = yValue;
                }
                // The plotter number is looked up by position in seqnEquations.
                int plotterNum = plotOptions.getKeyCount(graphMode, varIdx);
                ScatterSeries scatterSeries = new ScatterSeries(xData0, yData, plotterNum);
                if (lhs instanceof VariableExpr) {
                    VariableExpr lhsVar = (VariableExpr) lhs;
                    String lhsVarName = lhsVar.getParamName();
                    scatterSeries.setTitle(lhs.getVarName() + "(" + lhsVarName + ")");
                    scatterSeries.setVariableName(lhsVarName);
                    scatterSeries.setFunctionName(lhs.getVarName());
                    // PlotStart is 1-based, so PlotStart 1 becomes start index 0 and PlotStart 3
                    // becomes 2.
                    scatterSeries.setStartIndex((int) (plotStart - 1));
                    int step = (int) plotStep;
                    scatterSeries.setStep(step);
                }
                plotSeriesList.add(scatterSeries);
            }
        }
        return plotSeriesList;
    }

    /**
     * Renders the expression as input text on a cloned config with strict parsing off, evaluates
     * it, and requires a real result; when isInt is set the value must also pass
     * PlotMath.isSafeInteger. Every call in this class passes true, and each failure throws a
     * DOMAIN CalcError naming the variable.
     */
    private static double evaluateBound(MathEvaluator evaluator, BaseExpr expr, EvaluationConfig config, boolean isInt) {
        EvaluationConfig config2 = config.clone();
        config2.setStrictParsing(false);
        String externalForm2 = Codec.toInputString(ExpressionList.fromObject(expr), config2);
        IExpr result2 = evaluator.parseAndEval(externalForm2);
        if ( ! result2.isReal() ) {
            String msg = expr.getVarName() + " must be a real number";
            throw new CalcError(CalcError.ErrorType.DOMAIN, msg, 8);
        }
        double val = result2.evalDouble();
        if ( isInt && ! PlotMath.isSafeInteger(val)) {
            String msg = expr.getVarName() + " must be an integer";
            throw new CalcError(CalcError.ErrorType.DOMAIN, msg, 8);
        }
        return val;
    }

    public BufferedInputStream createInputStream() {
        return null;
    }

    public NumberFormatException createFormatException() {
        return null;
    }

    public CharBuffer createBuffer() {
        return null;
    }
}
