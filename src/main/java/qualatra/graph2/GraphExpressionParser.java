/*
 * A DialogHandle preloaded with the builtins and the variables x, y and t, which turns an
 * expression list into Interval objects for graphing. parseFunctionsWithParser first tries the
 * input string as a single expression. If that throws, it evaluates the input with MathEvaluator
 * and handles the result by shape: it flattens a list one level, splits a Piecewise into per-case
 * intervals, or re-checks a single result as an expression or relation. Each resulting string goes
 * through parseExpression or parseRelation before it is wrapped. The static entry points use the
 * shared INSTANCE; create builds a separate parser.
 */
package qualatra.graph2;

import qualatra.calc.EvaluationConfig;
import qualatra.cache4.ExpressionList;
import qualatra.parsing.ErrorCode;
import qualatra.parsing.EvalException;
import qualatra.evaluator.ExpressionUtils;
import qualatra.evaluator.MathEvaluator;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.ISymbol;
import qualatra.ast.Codec;
import qualatra.util2.Logger2;
import qualatra.parser.DialogHandle;
import qualatra.parser.ParseRequest;
import qualatra.expression.VariableContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GraphExpressionParser extends DialogHandle {
    private static final String TAG = "GraphExpressionParser";
    public static final GraphExpressionParser INSTANCE = new GraphExpressionParser();
    /**
     * ±1E99 marks an unbounded interval side. parsePiecewise and Interval.toString2 write the same
     * literal instead of these constants, so all three must agree.
     */
    public static final double LARGE_VALUE = 1.0E99d;
    public static final double NEG_LARGE_VALUE = -1.0E99d;
    private final VariableContext xVariable;
    private final VariableContext yVariable;
    private final VariableContext tVariable;

    /**
     * Always checks against INSTANCE's variables and functions, even when the caller is working
     * with another parser.
     */
    public static boolean isInequality(String expression) {
        GraphExpressionParser parser = INSTANCE;
        return parser.isRelation(new ParseRequest(expression, parser.getVariables(), parser.getFunctions()));
    }

    /**
     * Builtins are registered before x, y and t are added as variables.
     */
    private GraphExpressionParser() {
        super(1662);
        BuiltinFunctions.registerBuiltins(this);
        this.xVariable = new VariableContext("x");
        this.yVariable = new VariableContext("y");
        this.tVariable = new VariableContext("t");
        addVariable(this.xVariable);
        addVariable(this.yVariable);
        addVariable(this.tVariable);
    }

    /**
     * True only for a two-argument condition where one side is a symbol and the other evaluates to
     * a finite double, such as x < 3. Any exception from evalDouble is logged and treated as not
     * bounded. The operator itself is not checked here.
     */
    private static boolean isBoundCondition(IExpr condition) {
        if (condition.argSize() != 2) {
            return false;
        }
        try {
            IExpr left = condition.getAt(1);
            IExpr right = condition.getAt(2);
            if (left.isSymbol() && Double.isFinite(right.evalDouble())) {
                return true;
            }
            if (right.isSymbol() && Double.isFinite(left.evalDouble())) {
                return true;
            }
            return false;
        } catch (Exception e) {
            Logger2.debug(TAG, e.getMessage());
            return false;
        }
    }

    public static GraphExpressionParser create() {
        return new GraphExpressionParser();
    }

    public static List<Interval> parseIntervals(IExpr piecewise) {
        return parsePiecewise(INSTANCE, piecewise);
    }

    /**
     * Expects the first argument to be a list of {value, condition} pairs, and returns null when
     * it is missing or empty. Cases with fewer than two parts are skipped. Each case's value
     * becomes the interval label and is also run through parseExpression.
     */
    public static List<Interval> parsePiecewise(GraphExpressionParser graphExpressionParser, IExpr piecewise) {
        if (piecewise.argSize() < 1) {
            return null;
        }
        IExpr cases = piecewise.getAt(1);
        if (!cases.isList() || cases.argSize() < 1) {
            return null;
        }
        List<Interval> intervals = new ArrayList<>();
        for (int i = 1; i <= cases.argSize(); i++) {
            IExpr piece = cases.getAt(i);
            if (piece.argSize() >= 2) {
                Interval interval = Interval.of(Codec.toExpressionString(piece.getAt(1)));
                graphExpressionParser.parseExpression(interval.getLabel());
                IExpr condition = piece.getAt(2);
                // A symbol-versus-number condition becomes numeric bounds; any other condition is
                // kept as relation text.
                if (isBoundCondition(condition)) {
                    String operator = ((ISymbol) condition.head()).getSymbolName();
                    IExpr left = condition.getAt(1);
                    IExpr right = condition.getAt(2);
                    // Only Less, LessEqual, Greater and GreaterEqual are accepted; an Equal
                    // condition that passed isBoundCondition ends in EvalException below.
                    boolean isLess = operator.equalsIgnoreCase("Less") || operator.equalsIgnoreCase("LessEqual");
                    boolean isGreater = operator.equalsIgnoreCase("Greater") || operator.equalsIgnoreCase("GreaterEqual");
                    // an open side keeps the +/-1E99 sentinel
                    double lower = -1.0E99d;
                    double upper = 1.0E99d;
                    boolean lowerInclusive = false;
                    boolean upperInclusive;
                    // For x <= 3, upper becomes 3 and is inclusive while the lower side stays at
                    // -1E99 and exclusive. For x > 2, lower becomes 2 and is exclusive.
                    if (left.isSymbol()) {
                        double value = right.evalDouble();
                        if (isLess) {
                            upperInclusive = operator.equalsIgnoreCase("LessEqual");
                            upper = value;
                        } else if (isGreater) {
                            lowerInclusive = operator.equalsIgnoreCase("GreaterEqual");
                            lower = value;
                            upperInclusive = false;
                        } else {
                            throw new EvalException(ErrorCode.EXPECTED_COMPARISON_OPERATOR);
                        }
                    } else {
                        if (!right.isSymbol()) {
                            throw new EvalException(ErrorCode.EXPECTED_VARIABLE);
                        }
                        double value = left.evalDouble();
                        // the constant stands on the left, so the comparison bounds the other side
                        if (isLess) {
                            lowerInclusive = operator.equalsIgnoreCase("LessEqual");
                            lower = value;
                            upperInclusive = false;
                        } else if (isGreater) {
                            upperInclusive = operator.equalsIgnoreCase("GreaterEqual");
                            upper = value;
                        } else {
                            throw new EvalException(ErrorCode.EXPECTED_COMPARISON_OPERATOR);
                        }
                    }
                    // setBounds reorders its arguments, so the lower bound can never end up above
                    // the upper one.
                    interval.setBounds(Double.valueOf(lower), Double.valueOf(upper));
                    interval.setLowerInclusive(lowerInclusive);
                    interval.setUpperInclusive(upperInclusive);
                } else {
                    String text = Codec.toPlainString(condition);
                    graphExpressionParser.parseRelation(text);
                    interval.setText(text);
                }
                intervals.add(interval);
            }
        }
        return intervals;
    }

    /**
     * If the fallback cannot read a Piecewise result, the exception from the first attempt is
     * rethrown. The input string is rebuilt inside the catch because the first copy is scoped to
     * the try.
     */
    public static List<Interval> parseFunctionsWithParser(GraphExpressionParser graphExpressionParser, ExpressionList expressionList, EvaluationConfig evaluationConfig) {
        try {
            String input = Codec.toInputString(expressionList, evaluationConfig);
            graphExpressionParser.parseExpression(input);
            return Collections.singletonList(Interval.of(input));
        } catch (Exception e) {
            String input = Codec.toInputString(expressionList, evaluationConfig);
            MathEvaluator evaluator = MathEvaluator.getInstance();
            IExpr result = ExpressionUtils.evaluate(evaluator, evaluator.parse(input), evaluationConfig);
            if (result.isList()) {
                List<IExpr> elements = new ArrayList<>();
                // Flattens nested lists one level only: {{a, b}, c} yields a, b, c.
                for (IExpr element : (IAST) result) {
                    if (element.isList()) {
                        for (IExpr item : (IAST) element) {
                            elements.add(item);
                        }
                    } else {
                        elements.add(element);
                    }
                }
                List<Interval> intervals = new ArrayList<>();
                for (IExpr element : elements) {
                    // Symbolic equality "==" is turned into "=" before the relation is checked.
                    String replace = Codec.toExpressionString(element).replace("==", "=");
                    if (isInequality(replace)) {
                        graphExpressionParser.parseRelation(replace);
                    } else {
                        graphExpressionParser.parseExpression(replace);
                    }
                    intervals.add(Interval.of(replace));
                }
                return intervals;
            } else if (result.head().toString().equalsIgnoreCase("Piecewise")) {
                List<Interval> pieces = parsePiecewise(graphExpressionParser, result);
                if (pieces != null) {
                    return pieces;
                }
                throw e;
            } else {
                String text = Codec.toPlainString(result);
                if (isInequality(text)) {
                    graphExpressionParser.parseRelation(text);
                } else {
                    graphExpressionParser.parseExpression(text);
                }
                return Collections.singletonList(Interval.of(text));
            }
        }
    }

    public static List<Interval> parseFunctions(ExpressionList expressionList, EvaluationConfig evaluationConfig) {
        return parseFunctionsWithParser(INSTANCE, expressionList, evaluationConfig);
    }

    public VariableContext getXVariable() {
        return this.xVariable;
    }

    public VariableContext getYVariable() {
        return this.yVariable;
    }

    public VariableContext getTVariable() {
        return this.tVariable;
    }
}
