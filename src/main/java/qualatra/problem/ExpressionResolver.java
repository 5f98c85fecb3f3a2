/*
 * Classifies a tokenized math expression and chooses a StepProvider for it. resolve can first
 * rewrite the input: for an equation whose left side is f, g, h or F applied to one variable, or
 * is a single uppercase variable absent from the right side, only the right side is kept. It then
 * parses and evaluates the tokens. If that throws, it retries numerically with a cloned config
 * using high precision and no exact exponentiation. The evaluated form runs through a fixed
 * sequence of predicates, the first match picks the steps, and everything is packed into a
 * ResolvedProblem.
 */
package qualatra.problem;

import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.IAST;
import qualatra.arrays.ArrayUtils;
import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.equations.EquationSteps;
import qualatra.equations.RelationSteps;
import qualatra.evaluator.ExpressionUtils;
import qualatra.result.ExprTools;
import qualatra.evaluator.MathEvaluator;
import qualatra.expr.BaseExpr;
import qualatra.expression4.ExprNode;
import qualatra.expression4.ScaleNode;
import qualatra.expression4.VariableNode;
import qualatra.general.DefaultSteps;
import qualatra.general.VariableSteps;
import qualatra.matrix4.AstParser;
import qualatra.mathfunc.MatrixFunctions;
import qualatra.mathfunc.StatisticsFunctions;
import qualatra.mathfunc.VectorFunctions;
import qualatra.numbers.ArithmeticChecks;
import qualatra.numbers.FractionChecks;
import qualatra.numbers.NumberProperties;
import qualatra.numbers.PolynomialChecks;
import qualatra.token2.Token;
import qualatra.util2.Logger2;
import qualatra.types.TokenType;
import qualatra.functions.Comparison;

import java.util.Arrays;
import java.util.List;
import java.util.function.BiPredicate;

/**
 * Tries to resolve current problem type and provides necessary steps
 */
public class ExpressionResolver {

    /**
     * When false, resolve skips the equation rewrite and parses the tokens as given.
     */
    public boolean enabled = true;

    /**
     * Function heads whose equation left side resolve drops, keeping only the right side.
     */
    public List<String> functionNames = Arrays.asList("f","g","h","F");

    /**
     * Resolves problem type and returns associated steps and additional context
     */
    public ResolvedProblem resolve(ExpressionList tokenList, EvaluationConfig context) {
        if (enabled)
        {
            try
            {
                // Any error in this rewriting pass is logged and ignored, leaving tokenList as it
                // was.
                ExprNode<?> astNode = AstParser.parse(tokenList, context);

                // Only a top-level infix equality is considered for rewriting.
                if (astNode.isInfix()) {
                    Token token = astNode.getValue();

                    if (token.getType() == TokenType.OPERATOR_EQUAL) {
                        ExprNode<?> left = astNode.getFirstOperand();
                        ExprNode<?> right = astNode.getSecondArgument();
                        // Matches a left side like f(x): a ScaleNode whose symbol is in
                        // functionNames, with exactly one child that is a variable.
                        if (left instanceof ScaleNode) {

                            for(String funcName : functionNames) {
                                if (left.getValue().getSymbol().equals(funcName)
                                  && left.getChildCount() == 1) {

                                    if (left.getFirstOperand() instanceof VariableNode) {
                                        // The loop has no break, but a later match can only
                                        // convert the same right side again.
                                        tokenList = new AstParser().convertNode(right);

                                        Logger2.info("PhotoMathCalculatorFact", "resolveTypeOfExpression modified input: " + tokenList.toString());
                                    }
                                }
                            }

                        } else if (left instanceof VariableNode) {

                            BaseExpr variable = ((VariableNode)left).getValue();
                            // Matches any right-side node that is a variable with the same name as
                            // the left side.
                            BiPredicate<ExprNode<?>,EvaluationConfig> varFinder = (node, ctx) -> {
                                return sameFunction(variable, node, ctx);
                            };

                            // Only a single uppercase letter qualifies. A = 2x+1 becomes 2x+1, but
                            // A = A+1 is kept because varFinder finds A on the right.
                            if (variable.getSymbol().matches("^[A-Z]$")) {
                                if (!right.anyNodeMatches(varFinder, context)) {
                                    tokenList = new AstParser().convertNode(right);

                                    Logger2.info("PhotoMathCalculatorFact", "resolveTypeOfExpression modified input: " + tokenList.toString());
                                }
                            }
                        }
                    }
                }
            }
            catch (Exception e)
            {
                Logger2.errorWithException("PhotoMathCalculatorFact", e);
            }
        }

        ExprNode<? extends Token> expression;
        String key;
        EvaluationConfig usedContext;

        IExpr result;
        IExpr simplified;

        try
        {
            // First attempt with the default configuration
            usedContext = context;
            // key is the text handed to the evaluator and is also stored in the ResolvedProblem.
            expression = AstParser.parse(tokenList, usedContext);
            key = expression.toExpression(usedContext);
            // Any exception from parsing or evaluation sends control to the fallback below.
            result = MathEvaluator.getInstance().parseAndEval(key);
            simplified = MathEvaluator.getInstance().evalSimplified(result);
        } catch (Exception ex)
        {
            // On failure retry with a copy of the configuration using adjusted settings
            usedContext = context.clone();
            // Working on a clone leaves the caller's config untouched; the adjusted copy is the
            // one ResolvedProblem stores.
            usedContext.setHighPrecisionMode(true);
            usedContext.setExactExponentiation(false);

            expression = AstParser.parse(tokenList, usedContext);
            key = expression.toExpression(usedContext);
            // The fallback evaluates numerically and skips simplification, so simplified is the
            // same object as result. If this attempt throws too, the exception leaves resolve.
            result = MathEvaluator.getInstance().parseAndEvalNumeric(key);
            simplified = result;
        }

        StepProvider solvingSteps;

        // Order matters because the first true predicate wins. An equation is handled as an
        // equation even if it is also polynomial, and DefaultSteps takes whatever is left.
        if (isEquality(result))
        {
            solvingSteps = new EquationSteps();
        }
        else if (isRelationChain(result))
        {
            solvingSteps = new RelationSteps();
        }
        else if (isPolynomialForm(result))
        {
            solvingSteps = new PolynomialChecks();
        }
        else if (isSingleVariable(result))
        {
            solvingSteps = new VariableSteps();
        }
        else if (isMatrixLike(result))
        {
            solvingSteps = new MatrixFunctions();
        }
        else if (isVectorLike(result))
        {
            solvingSteps = new VectorFunctions();
        }
        else if (isQuadraticCandidate(result, simplified))
        {
            // Reached only after isVectorLike failed, so a 2- or 3-element list passing VectorQ
            // never gets here.
            solvingSteps = new StatisticsFunctions();
        }
        else if (isLinearForm(result))
        {
            solvingSteps = new NumberProperties();
        }
        else if (isFractionPair(result, simplified))
        {
            solvingSteps = new FractionChecks();
        }
        else if (isPolynomialTerm(result))
        {
            solvingSteps = new ArithmeticChecks();
        }
        else
        {
            solvingSteps = new DefaultSteps();
        }

        ExpressionList updatedTokenList = tokenList;

        // If parsing found a list function but the raw tokens start with neither a list function
        // nor a list bracket, the tokens are rebuilt from the parsed tree to match it.
        if (expression.isListFunction() && tokenList.first().getType() != TokenType.FUN_LIST &&
                tokenList.first().getType() != TokenType.B_LIST_OPEN)
        {
            updatedTokenList = new AstParser().convertNode(expression);
        }

        ResolvedProblem problem = new ResolvedProblem(
                solvingSteps,
                updatedTokenList,
                expression,
                key,
                usedContext,
                result,
                simplified);

        return problem;
    }

    public static boolean sameFunction(BaseExpr variable, ExprNode<?> node, EvaluationConfig ctx) {
        boolean result = false;
        if (node instanceof VariableNode) {
            // Compares variable names only; any node that is not a VariableNode gives false.
            result = ((BaseExpr) node.getValue()).getVarName().equals(variable.getVarName());
        }
        return result;
    }

    public final boolean isMatrixLike(IExpr expression)
    {
        try {
            // Expressions carrying either skip symbol are excluded from this check.
            if (hasSkipFlag(expression))
            {
                return false;
            }

            IExpr check = MathEvaluator.getInstance().eval(Comparison.MatrixQ.of(expression));
            return check.isTrue();
        } catch (Exception ex) {
            // Evaluator failures are logged at debug level and treated as false.
            Logger2.debugException("PhotoMathCalculatorFact", ex);
        }
        return false;
    }

    public final boolean isVectorLike(IExpr expression)
    {
        try {
            if (!expression.isList()) {
                return false;
            }
            IExpr check = MathEvaluator.getInstance().eval(Comparison.VectorQ.of(expression));
            // Only 2- or 3-element vectors qualify, for example {1,2,3} but not {1,2,3,4}.
            if (check.isTrue() && (expression.argSize() == 2 || expression.argSize() == 3)) {
                return true;
            }
        } catch (Exception ex) {
            Logger2.debugException("PhotoMathCalculatorFact", ex);
        }

        return false;
    }

    public final boolean isQuadraticCandidate(IExpr expression, IExpr simplified)
    {
        // Symja's size() counts the head, so a two-element list {a,b} already has size 3.
        if (expression.isVector() > 0 && expression.size() >= 3)
        {
            return true;
        }

        return false;
    }

    /**
     * Checks if problem is equality expression
     */
    public final boolean isEquality(IExpr expression)
    {
        // Only the top-level head is compared, so a list of equations is not an equality.
        return expression.head().equals(Comparison.Equal);
    }

    /**
     * Checks that every evaluated relation has a comparison head
     */
    public final boolean isRelationChain(IExpr expression)
    {
        if (hasSkipFlag(expression))
        {
            return false;
        }

        IExpr check = Comparison.relations(expression);
        IExpr[] comparisons = new IExpr[] {Comparison.Equal, Comparison.LessEqual,
                Comparison.GreaterEqual, Comparison.Greater, Comparison.Less};

        check = MathEvaluator.getInstance().eval(check);
        // Arguments start at index 1 because index 0 holds the head; an evaluated check with no
        // arguments skips the loop and returns true.
        for (int i = 1; i <= check.argSize(); i++)
        {
            if (!ArrayUtils.containsElement(comparisons, check.getAt(i).head()))
            {
                return false;
            }
        }

        return true;
    }

    public final boolean isLinearForm(IExpr expression)
    {
        if (hasSkipFlag(expression))
        {
            return false;
        }

        IExpr term = Comparison.linearQ(expression);
        IExpr r = MathEvaluator.getInstance().eval(term);

        return r.isTrue();
    }

    public final boolean isFractionPair(IExpr expression, IExpr simplified)
    {
        // Either the raw or the simplified form being a fraction is enough, by the expression's
        // own test or by ExprTools.
        return expression.isFraction() || ExprTools.isFraction(expression) ||
                simplified.isFraction() || ExprTools.isFraction(simplified);
    }


    public final boolean isPolynomialForm(IExpr expression)
    {
        if (hasSkipFlag(expression))
        {
            return false;
        }

        return MathEvaluator.getInstance().eval(Comparison.polynomialQ(expression)).isTrue();
    }

    public final boolean isPolynomialTerm(IExpr expression) {
        // There is no skip-symbol check here, unlike isPolynomialForm.
        return MathEvaluator.getInstance().eval(Comparison.polynomialTermQ(expression)).isTrue();
    }

    /**
     * True when the expression has at least one variable and the single variable check holds
     */
    public final boolean isSingleVariable(IExpr expression)
    {
        try {
            if (hasSkipFlag(expression))
            {
                return false;
            }

            MathEvaluator evaluator = MathEvaluator.getInstance();
            // The cast assumes Variables evaluates to a list; a failed cast is caught below and
            // gives false.
            IAST vars = (IAST) evaluator.eval(Comparison.Variables.of(expression));

            // With no variables, as for a plain number, the result is false; otherwise only the
            // first variable goes to the single-variable check.
            if (vars.argSize() >= 1) {
                return evaluator.eval(Comparison.singleVariableQ(expression, vars.first())).isTrue();
            }
        } catch (Exception ex) {
            Logger2.debugException("PhotoMathCalculatorFact", ex);
        }
        return false;
    }

    public final boolean hasSkipFlag(IExpr expression)
    {
        // A skip symbol found anywhere in the expression disables every check that calls this.
        return expression.has(ExpressionUtils.primarySkipSymbol, true) ||
                expression.has(ExpressionUtils.secondarySkipSymbol, true);
    }

}
