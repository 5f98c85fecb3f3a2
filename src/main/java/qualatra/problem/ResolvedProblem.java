package qualatra.problem;

import org.matheclipse.core.interfaces.IExpr;
import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.expression4.ExprNode;
import qualatra.token2.Token;

/**
 * Holds resolved problem and provides calculations steps compatible with problem
 */
public class ResolvedProblem
{
    /**
     * All fields are set once in the constructor. input may be the resolver's rewritten token list
     * rather than the caller's. context is the configuration actually used, which may be an
     * adjusted clone.
     */
    public final StepProvider steps;
    public final IExpr result;
    public final IExpr simplified;
    public final EvaluationConfig context;
    public final String key;
    public final ExpressionList input;
    public final ExprNode<? extends Token> expression;

    public String tokenKey = "X19fX3dBcl9wUU1CbEt3VQ==";

    public ResolvedProblem(
            StepProvider solvingSteps,
            ExpressionList tokenList,
            ExprNode<? extends Token> expression,
            String key,
            EvaluationConfig context,
            IExpr result,
            IExpr simplified)
    {

        this.steps = solvingSteps;
        this.input = tokenList;
        this.expression = expression;
        // key is the expression string that was evaluated to produce result.
        this.key = key;
        this.context = context;
        this.result = result;
        this.simplified = simplified;
    }

    /**
     * Returns the problem specific sequence of calculation steps to solve it
     */
    public StepProvider getSteps()
    {
        return steps;
    }

    /**
     * Evaluation context for current problem
     *
     * @return Evaluation context
     */
    public EvaluationConfig getContext()
    {
        return context;
    }

    /**
     * Returns the key of current problem
     */
    public String getKey()
    {
        return key;
    }

    /**
     * User provided expression transformed to {@link ExpressionList} input
     */
    public ExpressionList getInput()
    {
        return input;
    }

    /**
     * Simplified evaluation result
     */
    public IExpr getSimplified()
    {
        return simplified;
    }

    /**
     * Expression evaluation result
     */
    public IExpr getResult()
    {
        return result;
    }
}
