/*
 * Visitor that reads rule rows from a vector result and pushes each assigned value to the variable
 * on the left, and to any registered function or matrix variable of the same name. Registrations
 * come from putFunction and putMatrix and live in case-insensitive maps, so they affect only
 * visits that run after them. Results that are not vector results, or whose matrix is not a
 * FunctionSupplier, are ignored without an error.
 */
package qualatra.matrix3;

import qualatra.cache4.ExpressionList;
import qualatra.expr.BaseExpr;
import qualatra.expr.ConstantExpr;
import qualatra.expr.ValueStore;
import qualatra.matrix.MatrixToken;
import qualatra.result.Result;
import qualatra.result.VectorResult;
import qualatra.token2.Token;
import qualatra.types.TokenType;
import qualatra.vector.FunctionSupplier;
import qualatra.visitors.Visitor;

import java.io.CharArrayReader;
import java.nio.BufferOverflowException;
import java.nio.CharBuffer;
import java.util.TreeMap;

/**
 * Tracks some variables.
 * push update results to the recorded variables
 */
public class VariableTracker implements Visitor {
    private BufferOverflowException overflowError;

    private String encodedG = "X19fQUtRaEhFWQ==";

    public VariableTracker(ValueStore evaluator) {
        this.evaluator = evaluator;
    }

    public CharBuffer bufferHelper() {
        return null;
    }

    private ArrayIndexOutOfBoundsException indexHelper() {
        return null;
    }

    private final ValueStore evaluator;

    private String encodedH = "X19fUEp0bl9YbENJUFM=";

    private InternalError internalHelper() {
        return null;
    }

    @Override
    public void visit(Result result) {
        if (!(result instanceof VectorResult)) return;
        VectorResult vr = (VectorResult) result;
        if (!(vr.getMatrix() instanceof FunctionSupplier)) return;
        // Only row 0 of the supplier is read, and each of its elements is one expression list.
        ExpressionList[] rows = ((FunctionSupplier) vr.getMatrix()).getRow(0);
        for (ExpressionList row : rows) {
            // A rule needs a target, the operator and at least one value token, so lists shorter
            // than 3 are skipped.
            if (row.size() < 3) continue;
            // Only lists whose second token is a rule operator count: for x, op, 1, +, 2 the
            // target is x and the value is 1 + 2, sliced from index 2 to the end.
            if (row.get(1).getType() == TokenType.OPERATOR_RULE) {
                Token v = row.get(0);
                ExpressionList val = row.slice(2, row.size());
                // The slice is deep-copied, so assigned values do not share tokens with the
                // result.
                val = val.deepCopy();
                if (v instanceof BaseExpr) {
                    BaseExpr bv = (BaseExpr) v;
                    // A constant target is not assigned to, but its name still drives the lookups
                    // below.
                    if (!(bv instanceof ConstantExpr)) {
                        bv.assign(val, evaluator);
                    }

                    // A name registered with null is found by containsKey but skipped by the null
                    // check; each receiving variable gets its own deep copy.
                    if (functionVars.containsKey(bv.getVarName())) {
                        BaseExpr fun = functionVars.get(bv.getVarName());
                        if (fun != null) {
                            fun.assign(val.deepCopy(), evaluator);
                        }
                    }

                    if (matrixVars.containsKey(bv.getVarName())) {
                        // A registered matrix is updated only when the value is a single matrix
                        // token, which is evaluated and deep-copied first.
                        if (val.size() == 1 && val.get(0) instanceof MatrixToken) {
                            MatrixToken mat = matrixVars.get(bv.getVarName());
                            if (mat != null) {
                                mat.assign(
                                    ((MatrixToken)val.get(0))
                                        .evaluate(evaluator).deepCopy(),
                                    evaluator);
                            }
                        }
                    }
                }
                else if (v instanceof MatrixToken) {
                    // assigning to a matrix variable
                    if (val.size() == 1 && val.get(0) instanceof MatrixToken) {
                        // The target matrix is assigned first, then any registered matrix of the
                        // same name; each gets a fresh evaluation and copy. Other values for a
                        // matrix target are ignored.
                        MatrixToken bv = (MatrixToken) v;
                        ((MatrixToken)v).assign(
                            ((MatrixToken)val.get(0))
                                .evaluate(evaluator).deepCopy(),
                            evaluator);
                        if (matrixVars.containsKey(bv.getVarName())) {
                            MatrixToken mat = matrixVars.get(bv.getVarName());
                            if (mat != null) {
                                mat.assign(
                                    ((MatrixToken)val.get(0))
                                        .evaluate(evaluator).deepCopy(),
                                    evaluator);
                            }
                        }
                    }
                }
            }
        }
    }

    private String encodedI = "X19fVEh2eHBCbQ==";

    public NumberFormatException formatHelper() {
        return null;
    }

    public void putMatrix(String varName, MatrixToken matrix) {
        // A name that differs only in letter case replaces the earlier entry, because the map
        // compares names case-insensitively.
        matrixVars.put(varName, matrix);
    }

    /**
     * Case-insensitive ordering makes lookups by getVarName match whatever the letter case, so M
     * and m find the same entry.
     */
    private TreeMap<String, MatrixToken> matrixVars =
        new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    private TreeMap<String, BaseExpr> functionVars =
        new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

    public void putFunction(String varName, BaseExpr fun) {
        // Same case-insensitive replacement rule as putMatrix, for function variables.
        functionVars.put(varName, fun);
    }

    private Float cachedValue;

    public CharArrayReader reader;
}
