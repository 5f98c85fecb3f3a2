/*
 * Holds shared helpers and one view for engine results. parse turns a result's tokens into engine
 * text and back into an expression, unwrap strips one-row nesting, and table packages a token
 * matrix as a new result under the same input. apply transposes a rectangular list of vectors so
 * that each vector becomes a column.
 */
package qualatra.linalg;

import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

import qualatra.ast.Codec;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.evaluator.MathEvaluator;
import qualatra.matrix.MatrixFactory;
import qualatra.matrixfunctions.UnaryFunction;
import qualatra.result.Result;
import qualatra.result.SimpleResult;
import qualatra.token2.Token;

/**
 * Derived view of a list of vectors (eigenvectors, an orthogonal basis, a null space basis): the
 * matrix that holds the vectors as its columns. Null when the result is no such list.
 */
public class LinearAlgebraFunction implements UnaryFunction {

    @Override
    public Result apply(final Result input) {
        IExpr list = parse(input);
        // isMatrix gives {vector count, vector length}, or null when the value is not a
        // rectangular list of lists.
        int[] dims = list.isMatrix();
        if (dims == null) {
            return null;
        }
        MathEvaluator evaluator = MathEvaluator.getInstance();
        // Rows and columns swap. {{1,2,3},{4,5,6}} gives a 3 by 2 matrix with columns (1,2,3) and
        // (4,5,6); cell (j, i) holds component j of vector i.
        ExpressionMatrix columns = new ExpressionMatrix(dims[1], dims[0]);
        for (int i = 0; i < dims[0]; i++) {
            // Engine lists keep their head at index 0, so vectors and their components are read
            // from index 1.
            IAST vector = (IAST) ((IAST) list).get(i + 1);
            for (int j = 0; j < dims[1]; j++) {
                columns.setCell(j, i, Codec.toTokens(vector.get(j + 1), evaluator));
            }
        }
        return table(input, columns);
    }

    /** The result's value read back by the engine, e.g. {{1,0},{0,1}}. */
    public static IExpr parse(Result input) {
        return MathEvaluator.getInstance().parse(Codec.toExpressionString(input.getResult()));
    }

    /** A list written as a one-row matrix, {{a,b}}, is the list {a,b}. */
    public static IExpr unwrap(IExpr list) {
        // Strips every single-element level whose element is itself a list. {{{a,b}}} becomes
        // {a,b}, while {{a},{b}} stays as it is because it has two elements.
        while (list.isList() && list.argSize() == 1 && list.first().isList()) {
            list = list.first();
        }
        return list;
    }

    /** The derived result: the given matrix under the input of the original result. */
    public static Result table(Result input, ExpressionMatrix matrix) {
        return new SimpleResult(input.getComponents(), new ExpressionList(new Token[]{MatrixFactory.wrapMatrix(matrix)}));
    }
}
