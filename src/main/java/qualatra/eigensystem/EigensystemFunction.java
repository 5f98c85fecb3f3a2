/*
 * Turns an eigensystem result into a two-column table of λi = value beside its eigenvector. The
 * parts are converted to tokens through the shared MathEvaluator, and the table is built by
 * LinearAlgebraFunction.table from the original input.
 */
package qualatra.eigensystem;

import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

import qualatra.ast.Codec;
import qualatra.ast.ElementUtils;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.calc.operator.OperatorFactory;
import qualatra.evaluator.MathEvaluator;
import qualatra.expr.ExprFactory;
import qualatra.linalg.LinearAlgebraFunction;
import qualatra.matrixfunctions.UnaryFunction;
import qualatra.result.ExprTools;
import qualatra.result.Result;
import qualatra.token2.Token;

/**
 * Derived view of an eigensystem {{values}, {vectors}}: row i pairs "λi = value" with its
 * eigenvector. Null when the result is not of that shape.
 */
public class EigensystemFunction implements UnaryFunction {

    @Override
    public Result apply(final Result input) {
        IExpr system = LinearAlgebraFunction.parse(input);
        // Anything but a two-part list gives null and no table.
        if (!system.isList() || system.argSize() != 2) {
            return null;
        }
        IExpr values = LinearAlgebraFunction.unwrap(((IAST) system).get(1));
        IExpr vectors = ((IAST) system).get(2);
        if (!values.isList() || !vectors.isList() || values.argSize() != vectors.argSize()) {
            return null;
        }
        MathEvaluator evaluator = MathEvaluator.getInstance();
        ExpressionMatrix rows = new ExpressionMatrix(values.argSize(), 2);
        // IAST parts are 1-based while table rows are 0-based, hence i - 1: an input shaped like
        // {{3, 1}, {{1, 1}, {1, -1}}} gives row 0 as λ1 = 3 with {1, 1} and row 1 as λ2 = 1 with
        // {1, -1}.
        for (int i = 1; i <= values.argSize(); i++) {
            rows.setCell(i - 1, 0, ElementUtils.assignment(ExprFactory.variable("λ" + i), OperatorFactory.createEqualOperator(), Codec.toTokens(((IAST) values).get(i), evaluator)));
            IExpr vector = LinearAlgebraFunction.unwrap(((IAST) vectors).get(i));
            // A list vector becomes one structure token inside an ExpressionList; anything else is
            // written as plain tokens.
            if (vector.isList()) {
                rows.setCell(i - 1, 1, new ExpressionList(new Token[]{ExprTools.structureToToken((IAST) vector, evaluator)}));
            } else {
                rows.setCell(i - 1, 1, Codec.toTokens(vector, evaluator));
            }
        }
        return LinearAlgebraFunction.table(input, rows);
    }
}
