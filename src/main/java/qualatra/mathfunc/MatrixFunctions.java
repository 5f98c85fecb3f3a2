/*
 * Supplies the solver steps for a matrix input: plain and guarded function steps over named matrix
 * functions, plus three custom steps that build eigenvalue, eigenvector and diagonalization
 * tables. Each guarded and custom step first asks the shared MathEvaluator, through SquareMatrixQ,
 * whether the input is a square matrix, and returns silently if it is not. Each custom step wraps
 * the input in a symbolic call and evaluates it exactly or numerically according to the configured
 * OutputMode. It then turns the resulting list into token rows of a one-column ExpressionMatrix
 * and reports that matrix under a fixed label. No step keeps state between calls.
 */
package qualatra.mathfunc;

import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.calc.operator.OperatorFactory2;
import qualatra.calc.OutputMode;
import qualatra.calc.EvaluationConfig;
import qualatra.evaluator.MathEvaluator;
import qualatra.expr.ExprFactory;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.IAST;
import qualatra.formatting.FormatSettings;
import qualatra.functions4.ParameterizedFunction;
import qualatra.i18n.Messages;
import qualatra.matrix4.AstParser;
import qualatra.result.SimpleResult;
import qualatra.problem.ResolvedProblem;
import qualatra.problem.ResultFactory;
import qualatra.problem.SolverContext;
import qualatra.problem.Step;
import qualatra.problem.StepHandlers.ExpressionSolver;
import qualatra.problem.StepHandlers.FunctionStep;
import qualatra.problem.StepHandlers.NoArgStep;
import qualatra.problem.StepProvider;
import qualatra.token2.Token;

import java.util.ArrayList;
import java.util.List;

import static qualatra.ast.Codec.toTokens;
import static qualatra.bracket.BracketFactory.createParenthesesClose;
import static qualatra.bracket.BracketFactory.createParenthesesOpen;
import static qualatra.calc.operator.OperatorFactory.createEqualOperator;
import static qualatra.calc.operator.OperatorFactory2.createSubtract;
import static qualatra.calc.operator.OperatorFactory2.createPower;
import static qualatra.evaluator.MathEvaluator.getInstance;
import static qualatra.expr.ExprFactory.blankVariableI;
import static qualatra.functions4.FunctionFactory.namedFunction;
import static qualatra.matrix.MatrixFactory.wrapMatrix;
import static qualatra.result.ExprTools.toMatrixToken;
import static qualatra.symbols.Symbols.CharacteristicPolynomial;
import static qualatra.symbols.Symbols.Det;
import static qualatra.symbols.Symbols.Dimensions;
import static qualatra.symbols.Symbols.Eigenvalues;
import static qualatra.symbols.Symbols.Eigenvectors;
import static qualatra.symbols.Symbols.Inverse;
import static qualatra.symbols.Symbols.MatrixRank;
import static qualatra.symbols.Symbols.PseudoInverse;
import static qualatra.symbols.Symbols.RowReduce;
import static qualatra.symbols.Symbols.SquareMatrixQ;
import static qualatra.symbols.Symbols.Tr;
import static qualatra.symbols.Symbols.Transpose;
import static qualatra.symbols.Symbols.numeric;
import static qualatra.symbols.Symbols.unary;
import static qualatra.token.TokenFactory.digit1;

public class MatrixFunctions implements StepProvider {

    /**
     * Squareness alone decides support. Any input for which SquareMatrixQ does not simplify to
     * True counts as unsupported, including one that is not a matrix at all.
     */
    public static boolean isUnsupportedMatrix(IExpr inputArgs) {
        return isNotSquareMatrix(inputArgs);
    }

    public static boolean isNotSquareMatrix(IExpr inputArgs) {
        final IExpr isSquareMatrix = getInstance().evalSimplified(SquareMatrixQ.of(inputArgs));
        // Only an explicit True result counts as square; False or an unevaluated call both make
        // this return true.
        if (isSquareMatrix.isTrue())
            return false;
        return true;
    }

    /**
     * Builds a new list on every call, in the order shown. Determinant, inverse and characteristic
     * polynomial are wrapped in SafeMatrixFunction, so they are skipped for non-square input.
     * Dimensions, trace, rank, nullity, row reduction, pseudoinverse and transpose use plain
     * FunctionStep.
     */
    @Override
    public List<Step> getSteps() {
        List<Step> res = new ArrayList<>();

        res.add(new ExpressionSolver());

        res.add(new NoArgStep());

        res.add(new FunctionStep(Messages.matrix_dimension_row_col, namedFunction(Dimensions.getSymbolName())));

        res.add(new FunctionStep(Messages.matrix_trace, namedFunction(Tr.getSymbolName())));

        res.add(new SafeMatrixFunction(Messages.matrix_determinant, namedFunction(Det.getSymbolName())));

        res.add(new FunctionStep(Messages.matrix_rank, namedFunction(MatrixRank.getSymbolName()), true));

        // Nullity is named by a literal string, while the other functions take their names from
        // Symbols constants.
        res.add(new FunctionStep(Messages.matrix_nullity, namedFunction("Nullity")));

        res.add(new SafeMatrixFunction(Messages.matrix_inverse, namedFunction(Inverse.getSymbolName())));

        // Passes a one-element token array holding blankVariableI() and the flag true to the
        // four-argument constructor.
        res.add(new SafeMatrixFunction(Messages.characteristic_polynomial, namedFunction(CharacteristicPolynomial.getSymbolName()), new Token[]{blankVariableI()}, true));

        res.add(new EigenvaluesEvaluator());
        res.add(new EigenvectorsEvaluator());
        res.add(new DiagonalizationEvaluator());

        res.add(new FunctionStep(Messages.matrix_row_reduce, namedFunction(RowReduce.getSymbolName()), true));

        res.add(new FunctionStep(Messages.matrix_pseudoinverse, namedFunction(PseudoInverse.getSymbolName()), true));

        res.add(new FunctionStep(Messages.matrix_transpose, namedFunction(Transpose.getSymbolName())));

        return res;
    }

    /** Function step that is skipped for non-square matrices */
    public static class SafeMatrixFunction extends FunctionStep {

        public SafeMatrixFunction(String title, ParameterizedFunction function) {
            super(title, function);
        }

        public SafeMatrixFunction(String title, ParameterizedFunction function, Token[] forbandedEnd, boolean bool) {
            super(title, function, forbandedEnd, bool);
        }

        /**
         * Any exception from the square check or from the inherited run is caught and its stack
         * trace printed, so a failure never propagates out of this step.
         */
        @Override
        public void run(MathEvaluator evaluator, ResolvedProblem problem, ExpressionList input, String rawInput, EvaluationConfig config, IExpr inputArgs, IExpr argsResult, ResultFactory resultFactory, SolverContext context, FormatSettings settings) {
            try {
                if (isUnsupportedMatrix(inputArgs)) {
                    return;
                }

                super.run(evaluator, problem, input, rawInput, config, inputArgs, argsResult, resultFactory, context, settings);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Reports rows λ1 = first eigenvalue, λ2 = second and so on. Nothing is reported unless
     * evaluation yields a non-empty list.
     */
    public static class EigenvaluesEvaluator implements Step {


        @Override
        public void run(MathEvaluator evaluator, ResolvedProblem problem, ExpressionList input, String rawInput, EvaluationConfig config, IExpr inputArgs, IExpr argsResult, ResultFactory resultFactory, SolverContext context, FormatSettings settings) {
            if (isUnsupportedMatrix(inputArgs))
                return;
            final IAST outputExpr = unary(Eigenvalues, inputArgs);

            // Simplification uses the singleton evaluator, while token conversion below uses the
            // evaluator passed in.
            final MathEvaluator simplifier = MathEvaluator.getInstance();
            final OutputMode outputStyle = config.getCalculateType();

            final IExpr outputSimplified;
            // SYMBOLIC keeps exact results; every other mode wraps the call in numeric(...) first,
            // giving floating-point values.
            if (outputStyle == OutputMode.SYMBOLIC)
                outputSimplified = simplifier.evalSimplified(outputExpr);
            else {
                outputSimplified = simplifier.evalSimplified(numeric(outputExpr));
            }

            // A non-list result, such as an unevaluated call, or an empty list produces no output.
            if (outputSimplified.isList() && outputSimplified.argSize() >= 1) {
                final int size = outputSimplified.argSize();
                final ExpressionMatrix out = new ExpressionMatrix(size, 1);
                // Expression positions start at 1 because position 0 holds the head, so size() is
                // argSize() + 1 and the cell row is i - 1. For eigenvalues {5, 2}, the matrix gets
                // 2 rows: row 0 reads λ1 = 5 and row 1 reads λ2 = 2.
                for (int i = 1; i < outputSimplified.size(); i++) {
                    final IExpr arguments = outputSimplified.getAt(i);
                    final ExpressionList rowI_0 = new ExpressionList();
                    rowI_0.add(ExprFactory.variable("λ" + i));
                    rowI_0.add(createEqualOperator());
                    rowI_0.addAll(toTokens(arguments, evaluator));
                    out.setCellRaw(i - 1, 0, rowI_0);
                }

                // The whole matrix becomes a single wrapped token, reported under the fixed label
                // with null as the second argument.
                resultFactory.calculate(getLabel(), null,
                        new SimpleResult(new ExpressionList(new Token[]{wrapMatrix(out)}))
                );
            }
        }

        public String getLabel() {
            return "Eigenvalues";
        }
    }

    /**
     * Follows EigenvaluesEvaluator step for step but over Eigenvectors. Its rows are named v1, v2
     * and so on, and each holds a whole vector converted to tokens.
     */
    public static class EigenvectorsEvaluator implements Step {

        @Override
        public void run(MathEvaluator evaluator, ResolvedProblem problem, ExpressionList input, String rawInput, EvaluationConfig config, IExpr inputArgs, IExpr argsResult, ResultFactory resultFactory, SolverContext context, FormatSettings settings) {
            if (isUnsupportedMatrix(inputArgs))
                return;
            final IAST outputExpr = unary(Eigenvectors, inputArgs);

            final MathEvaluator simplifier = MathEvaluator.getInstance();
            final OutputMode outputStyle = config.getCalculateType();

            final IExpr outputSimplified;
            if (outputStyle == OutputMode.SYMBOLIC)
                outputSimplified = simplifier.evalSimplified(outputExpr);
            else {
                outputSimplified = simplifier.evalSimplified(numeric(outputExpr));
            }

            if (outputSimplified.isList() && outputSimplified.argSize() >= 1) {
                final int size = outputSimplified.argSize();
                final ExpressionMatrix out = new ExpressionMatrix(size, 1);
                // For a result {{1, 0}, {0, 1}}, row 0 holds v1 = followed by the tokens of {1,
                // 0}, and row 1 holds v2 = followed by those of {0, 1}.
                for (int i = 1; i < outputSimplified.size(); i++) {
                    final IExpr arguments = outputSimplified.getAt(i);
                    final ExpressionList rowI_0 = new ExpressionList();
                    rowI_0.add(ExprFactory.variable("v" + i));
                    rowI_0.add(createEqualOperator());
                    rowI_0.addAll(toTokens(arguments, evaluator));
                    out.setCellRaw(i - 1, 0, rowI_0);
                }

                resultFactory.calculate(getLabel(), null,
                        new SimpleResult(new ExpressionList(new Token[]{wrapMatrix(out)}))
                );
            }
        }

        public String getLabel() {
            return "Eigenvectors";
        }
    }

    /**
     * Shows the input as m = s*j*s^(-1) together with the three factor matrices, all taken from
     * evaluating the symbol the evaluator parses from the name Diagonalization.
     */
    public static class DiagonalizationEvaluator implements Step {

        @Override
        public void run(MathEvaluator evaluator, ResolvedProblem problem, ExpressionList input, String rawInput, EvaluationConfig config, IExpr inputArgs, IExpr argsResult, ResultFactory resultFactory, SolverContext context, FormatSettings settings) {
            if (isUnsupportedMatrix(inputArgs))
                return;

            final IAST outputExpr = unary(
                    evaluator.parseSymbol("Diagonalization"),
                    inputArgs);

            final MathEvaluator simplifier = MathEvaluator.getInstance();
            final OutputMode outputStyle = config.getCalculateType();

            final IExpr outputSimplified;
            if (outputStyle == OutputMode.SYMBOLIC)
                outputSimplified = simplifier.evalSimplified(outputExpr);
            else {
                outputSimplified = simplifier.evalSimplified(numeric(outputExpr));
            }

            // Exactly three elements are required, read in order as s, j and s^(-1); any other
            // shape is ignored.
            if (outputSimplified.isList() && outputSimplified.argSize() == 3) {
                IExpr P = outputSimplified.getAt(1),
                        D = outputSimplified.getAt(2),
                        invP = outputSimplified.getAt(3);

                // rows: m = s*j*s^(-1), m, s, j, s^(-1)
                final ExpressionMatrix out = new ExpressionMatrix(5, 1);
                {
                    // The formula row is assembled from raw tokens and passed through
                    // AstParser.convertToCalc before being stored, unlike the rows that follow.
                    final ExpressionList row_0 = new ExpressionList();
                    row_0.add(ExprFactory.variable("m"));
                    row_0.add(createEqualOperator());
                    row_0.add(ExprFactory.variable("s"));
                    row_0.add(OperatorFactory2.createMulLiteral());
                    row_0.add(ExprFactory.variable("j"));
                    row_0.add(OperatorFactory2.createMulLiteral());
                    row_0.add(ExprFactory.variable("s"));
                    // Power, open parenthesis, minus and the digit 1 form the exponent (-1); the
                    // parentheses keep the minus bound to the exponent.
                    row_0.add(createPower());
                    row_0.add(createParenthesesOpen());
                    row_0.add(createSubtract());
                    row_0.add(digit1());
                    row_0.add(createParenthesesClose());
                    out.setCellRaw(0, 0, AstParser.convertToCalc(row_0));
                }
                {
                    // Row 1 repeats the user's input tokens, taken through input.deepCopy(), after
                    // m =, rather than rendering the evaluated matrix.
                    final ExpressionList row_0 = new ExpressionList();
                    row_0.add(ExprFactory.variable("m"));
                    row_0.add(createEqualOperator());
                    row_0.addAll(input.deepCopy());
                    out.setCellRaw(1, 0, row_0);
                }
                {
                    final ExpressionList row_0 = new ExpressionList();
                    row_0.add(ExprFactory.variable("s"));
                    row_0.add(createEqualOperator());
                    // P, D and invP are cast to IAST, so each of the three elements is expected to
                    // be an IAST.
                    row_0.add(toMatrixToken((IAST) P, evaluator));
                    out.setCellRaw(2, 0, row_0);
                }
                {
                    final ExpressionList row_0 = new ExpressionList();
                    row_0.add(ExprFactory.variable("j"));
                    row_0.add(createEqualOperator());
                    row_0.add(toMatrixToken((IAST) D, evaluator));
                    out.setCellRaw(3, 0, row_0);
                }
                {
                    // The left side s^(-1) is built like the exponent in row 0 and converted by
                    // AstParser.convertToCalc. All of its tokens are added before the equals sign.
                    final ExpressionList row_0 = new ExpressionList();
                    final ExpressionList row_0_0 = new ExpressionList();
                    row_0_0.add(ExprFactory.variable("s"));
                    row_0_0.add(createPower());
                    row_0_0.add(createParenthesesOpen());
                    row_0_0.add(createSubtract());
                    row_0_0.add(digit1());
                    row_0_0.add(createParenthesesClose());
                    row_0.addAll(AstParser.convertToCalc(row_0_0));

                    row_0.add(createEqualOperator());
                    row_0.add(toMatrixToken((IAST) invP, evaluator));
                    out.setCellRaw(4, 0, row_0);
                }

                resultFactory.calculate(getLabel(), null,
                        new SimpleResult(new ExpressionList(new Token[]{wrapMatrix(out)}))
                );
            }
        }


        public String getLabel() {
            return "Diagonalization";
        }
    }

}
