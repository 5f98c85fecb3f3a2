/*
 * Builds value tables in three ways that differ only in where the inputs come from: equally spaced
 * from the stored TblStart and ΔTbl, taken from the filled cells of a manual list, or stepped
 * through a given range. Each generator turns its bounds into doubles with number, collects the
 * inputs, and hands them to build. build sets the variable to each input in turn, evaluates every
 * function, and then puts the variable's own value back. While build runs, any code that reads the
 * variable sees the current table input, not the variable's own value.
 */
package qualatra.tables;

import qualatra.ast.Codec;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.calc.EvaluationConfig;
import qualatra.constants.ConstantFactory;
import qualatra.evaluator.MathEvaluator;
import qualatra.expr.BaseExpr;
import qualatra.matrix.MatrixFactory;
import qualatra.result2.Ti84TableResult;
import qualatra.stats2.StatVariables;
import qualatra.token.NumberToken;
import qualatra.token2.StringToken;
import qualatra.vector.FunctionSupplier;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds tables of values: the independent variable takes each input in turn and every function
 * is evaluated at it. The independent values form one row; the dependent matrix has one row per
 * input and one column per function.
 */
public final class TableGenerator {
    private TableGenerator() {
    }

    /**
     * rows inputs, the first at TblStart + start * ΔTbl and each next one ΔTbl further. For
     * example TblStart 0, ΔTbl 0.5 and start 2 give 1, 1.5, 2, ...
     */
    public static Ti84TableResult generateAuto(MathEvaluator evaluator, BaseExpr variable, List<BaseExpr> functions, int start, int rows, EvaluationConfig config) {
        double tblStart = number(evaluator, StatVariables.tblStartProperty().getValue(), config);
        double step = number(evaluator, StatVariables.deltaTblProperty().getValue(), config);
        List<ExpressionList> inputs = new ArrayList<>();
        for (int i = 0; i < rows; i++) {
            // Each input is computed from its row index rather than by adding step again and
            // again, so row 100 does not carry 100 rounding errors.
            inputs.add(NumberToken.fromDouble(tblStart + (start + i) * step));
        }
        Ti84TableResult result = build(evaluator, variable, functions, inputs, config);
        // Unlike the other generators, this one records the first row index as well as the count.
        result.setStartIndex(start);
        result.setCount(rows);
        return result;
    }

    /**
     * One input per non-empty cell of the manual list, in list order.
     */
    public static Ti84TableResult generateManual(MathEvaluator evaluator, BaseExpr variable, List<BaseExpr> functions, FunctionSupplier inputList, EvaluationConfig config) {
        ExpressionMatrix cells = inputList.getValue();
        List<ExpressionList> inputs = new ArrayList<>();
        for (int row = 0; row < cells.getRowCount(); row++) {
            for (int col = 0; col < cells.getColumnCount(); col++) {
                ExpressionList cell = cells.getCell(row, col);
                // Cells are read row by row, left to right. Null and empty cells are skipped, so
                // the count is the number of filled cells.
                if (cell != null && !cell.isEmpty()) {
                    inputs.add(cell.deepCopy());
                }
            }
        }
        Ti84TableResult result = build(evaluator, variable, functions, inputs, config);
        result.setCount(inputs.size());
        return result;
    }

    /**
     * Inputs from start to end (both included when reached) in steps of step, at most maxRows of
     * them. For example start 0, end 1 and step 0.25 give 0, 0.25, 0.5, 0.75, 1.
     */
    public static Ti84TableResult generateRange(MathEvaluator evaluator, BaseExpr variable, List<BaseExpr> functions, ExpressionList start, ExpressionList end, ExpressionList step, int maxRows, EvaluationConfig config) {
        double from = number(evaluator, start, config);
        double to = number(evaluator, end, config);
        double delta = number(evaluator, step, config);
        List<ExpressionList> inputs = new ArrayList<>();
        for (int i = 0; i < maxRows; i++) {
            double x = from + i * delta;
            // The loop stops at the first input past end, checked in the direction of the step:
            // start 1, end 0 and step -0.5 give 1, 0.5, 0. With step 0 every input equals start,
            // so a start below end gives no rows, and any other start gives maxRows copies of
            // start.
            if (delta > 0 ? x > to : x < to) {
                break;
            }
            inputs.add(NumberToken.fromDouble(x));
        }
        Ti84TableResult result = build(evaluator, variable, functions, inputs, config);
        result.setCount(inputs.size());
        return result;
    }

    private static double number(MathEvaluator evaluator, ExpressionList value, EvaluationConfig config) {
        // Codec turns the ExpressionList into expression text, which is evaluated numerically and
        // then read as a double.
        return evaluator.parseAndEvalNumeric(Codec.toExpression(value, config)).evalDouble();
    }

    /**
     * The variable's own value is put back afterwards. A function that cannot be evaluated at an
     * input shows ERROR in that cell.
     */
    private static Ti84TableResult build(MathEvaluator evaluator, BaseExpr variable, List<BaseExpr> functions, List<ExpressionList> inputs, EvaluationConfig config) {
        // The value is copied before the loop because setValue below replaces the variable's value
        // for each input.
        ExpressionList saved = variable.getValue().deepCopy();
        ExpressionList[][] xCells = new ExpressionList[1][inputs.size()];
        ExpressionList[][] yCells = new ExpressionList[inputs.size()][functions.size()];
        try {
            for (int i = 0; i < inputs.size(); i++) {
                xCells[0][i] = inputs.get(i);
                // A fresh copy goes into the variable so that the input kept in xCells is not
                // shared with it.
                variable.setValue(inputs.get(i).deepCopy());
                for (int j = 0; j < functions.size(); j++) {
                    try {
                        yCells[i][j] = evaluator.evaluate(new ExpressionList(functions.get(j)), config).getResult();
                    } catch (Exception e) {
                        yCells[i][j] = new ExpressionList(new StringToken("ERROR"));
                    }
                }
            }
        } finally {
            // The restore sits in finally, so it also runs when setValue or a throwable that is
            // not an Exception ends the loop early.
            variable.setValue(saved);
        }
        return new Ti84TableResult(variable, functions, ConstantFactory.fromCells(xCells),
                MatrixFactory.wrapMatrix(new ExpressionMatrix(yCells, false)));
    }
}
