/*
 * Builds a value table for one or two functions over a numeric range. It validates the input
 * cells, encodes the start, end and step cells as expression strings, and asks the symbolic
 * evaluator whether the range fits under the entry cap. It then has the evaluator generate the x
 * values. For each x, it assigns x to the global variable in StoreRepository.GLOBAL_STORE and
 * evaluates the f(x) cell, and also the g(x) cell when enabled. The variable's previous value is
 * saved first and restored in a finally block, so the global store is left as it was even when an
 * evaluation throws.
 */
package qualatra.render;

import org.matheclipse.core.interfaces.IAST;

import qualatra.ast.Codec;
import qualatra.ast.ExpressionValidator;
import qualatra.cache4.ExpressionList;
import qualatra.calc.EvaluationConfig;
import qualatra.error.CalcException;
import qualatra.evaluator.MathEvaluator;
import qualatra.expr.BaseExpr;
import qualatra.expr.ExprFactory;
import qualatra.expr.StoreRepository;
import qualatra.matrix4.AstParser;
import qualatra.result.Result;
import qualatra.table.TableInput;
import qualatra.table.TableResult;
import qualatra.token.TokenFactory;

import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.function.Predicate;

public class TableBuilder {
    private ThreadDeath threadError;
    protected ExceptionInInitializerError handler;
    private NullPointerException pointerError;
    public InterruptedIOException interruptedIo;

    private static boolean acceptAll(BaseExpr baseExpr) {
        return true;
    }

    public static TableResult buildTable(TableInput tableInput, EvaluationConfig evaluationConfig) {
        // Uses a cap of 200 entries, which lies inside the 50 to 300 clamp in buildTableWithLimit.
        return buildTableWithLimit(tableInput, evaluationConfig, 200);
    }

    public static TableResult buildTableWithLimit(TableInput tableInput, EvaluationConfig evaluationConfig, int maxEntries) {
        ExpressionValidator.validate(tableInput.getCell0());
        // The g(x) cell is validated only when the g function is in use, so a malformed but unused
        // g(x) cell does not block the table.
        if (evaluationConfig.isUseGxFunction()) {
            ExpressionValidator.validate(tableInput.getCell1());
        }
        ExpressionValidator.validate(tableInput.getCell2());
        ExpressionValidator.validate(tableInput.getCell3());
        ExpressionValidator.validate(tableInput.getCell4());
        // Cells 2, 3 and 4 serve as start, end and step in the Table call below. Each is encoded
        // with the same config so the evaluator parses them consistently.
        String mstart = Codec.encode(tableInput.getCell2(), evaluationConfig);
        String mend = Codec.encode(tableInput.getCell3(), evaluationConfig);
        String mstep = Codec.encode(tableInput.getCell4(), evaluationConfig);
        MathEvaluator math = MathEvaluator.getInstance();
        // Clamps the requested cap into 50..300, for example 1000 becomes 300, 10 becomes 50 and
        // 200 stays 200.
        int max = Math.max(50, Math.min(maxEntries, 300));
        // Each encoded value is parenthesized so operators inside it cannot bind across the
        // subtraction or division. Example: start 0, end 10, step 0.1 gives 100 <= 200, which
        // passes. The check bounds (end-start)/step, and Table includes both endpoints, so start
        // 0, end 200, step 1 passes at exactly 200 and yields 201 rows.
        boolean maxEntriesCheck = math.parseAndEval("((" + mend + ")-(" + mstart + "))/(" + mstep + ")<=" + max).isTrue();
        if (!maxEntriesCheck) {
            throw new CalcException("Maximum number of entries is " + max);
        }
        // The cast assumes the evaluator returns a list AST. In an IAST, index 0 holds the head,
        // so the x values start at index 1.
        IAST list = (IAST) math.parseAndEval("Table(x,{x,(" + mstart + "),(" + mend + "),(" + mstep + ")})");
        ArrayList<Result> fxList = new ArrayList<>();
        ArrayList gxList = new ArrayList();
        ArrayList<Result> xList = new ArrayList<>();
        BaseExpr varx = ExprFactory.blankVariableI();
        // Saves a deep copy of the variable's current contents so the finally block can put them
        // back after the loop overwrites them.
        ExpressionList xVar = varx.evaluate(StoreRepository.GLOBAL_STORE).deepCopy();
        try {
            // The predicate accepts every expression, so replaceMatching is applied without
            // filtering.
            Predicate predicate = (Predicate<BaseExpr>) expr -> acceptAll(expr);
            for (int i = 1; i < list.size() && i < list.size(); i++) {
                ExpressionList xStatement = Codec.toTokens(list.get(i), math);
                // Assigning x to the global variable before evaluating is what lets the f(x) and
                // g(x) cells pick up this row's x.
                varx.assign(xStatement, StoreRepository.GLOBAL_STORE);
                ExpressionList cell0 = tableInput.getCell0();
                // An empty f(x) cell gets a single 0 token, so an empty entry yields a column of
                // zeros rather than an evaluation error. The token is added to the list that
                // getCell0 returns.
                if (cell0.isEmpty()) {
                    cell0.add(TokenFactory.digit0());
                }
                ExpressionList editable = AstParser.replaceMatching(cell0, predicate);
                fxList.add(math.evaluate(editable, evaluationConfig));
                if (evaluationConfig.isUseGxFunction()) {
                    ExpressionList cell1 = tableInput.getCell1();
                    if (cell1.isEmpty()) {
                        cell1.add(TokenFactory.digit0());
                    }
                    ExpressionList editable2 = AstParser.replaceMatching(cell1, predicate);
                    gxList.add(math.evaluate(editable2, evaluationConfig));
                }
                // x is evaluated too, so the x column holds Result objects formatted the same way
                // as f(x) and g(x).
                xList.add(math.evaluate(xStatement, evaluationConfig));
            }
            // The g list is passed as null when g is off. TableDisplayFragment uses that null to
            // build two columns instead of three.
            return new TableResult(xList, fxList, !evaluationConfig.isUseGxFunction() ? null : gxList);
        } finally {
            // Runs on every exit, including a CalcException from an evaluation, so the global
            // variable never keeps the last row's x.
            varx.assign(xVar, StoreRepository.GLOBAL_STORE);
        }
    }
}
