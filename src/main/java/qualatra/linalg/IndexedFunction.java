/*
 * Reads a result back through the engine and flattens a one-row wrapping. For a list, it builds a
 * one-column matrix with one assignment per element: the name comes from the supplied function,
 * and the value is turned back into tokens. LinearAlgebraFunction.table then packages the matrix,
 * so the derived result keeps the original input.
 */
package qualatra.linalg;

import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

import qualatra.ast.Codec;
import qualatra.ast.ElementUtils;
import qualatra.cache4.ExpressionMatrix;
import qualatra.calc.operator.OperatorFactory;
import qualatra.evaluator.MathEvaluator;
import qualatra.matrixfunctions.UnaryFunction;
import qualatra.result.Result;
import qualatra.token2.Token;

import java.util.function.Function;

/**
 * Derived view of a list result (eigenvalues): one row "name = element" per element, the name
 * given by the zero-based index, e.g. λ1 = 2, λ2 = 3. Null when the result is no list.
 */
public class IndexedFunction implements UnaryFunction {
    private final Function<Integer, Token> names;

    public IndexedFunction(Function<Integer, Token> names) {
        this.names = names;
    }

    @Override
    public Result apply(final Result input) {
        // parse runs before unwrap, so {{2,3}} is treated like {2,3}; a plain number fails isList
        // and yields null.
        IExpr list = LinearAlgebraFunction.unwrap(LinearAlgebraFunction.parse(input));
        if (!list.isList()) {
            return null;
        }
        MathEvaluator evaluator = MathEvaluator.getInstance();
        ExpressionMatrix rows = new ExpressionMatrix(list.argSize(), 1);
        for (int i = 0; i < list.argSize(); i++) {
            // get(i + 1) is used because an engine list keeps its head at position 0. For {2,3}, i
            // = 0 puts 2 under names.apply(0), and i = 1 puts 3 under names.apply(1).
            rows.setCell(i, 0, ElementUtils.assignment(names.apply(i), OperatorFactory.createEqualOperator(), Codec.toTokens(((IAST) list).get(i + 1), evaluator)));
        }
        return LinearAlgebraFunction.table(input, rows);
    }
}
