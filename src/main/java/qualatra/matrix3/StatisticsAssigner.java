/*
 * Visitor that takes the one-row, eleven-column matrix produced by one-variable statistics and
 * stores each cell in its statistic variable. A non-matrix result raises a DATA_TYPE error and any
 * other shape raises INVALID_DIMENSION, both before anything is assigned, so a rejected result
 * leaves every variable unchanged. Cells are deep-copied and assigned in column order.
 */
package qualatra.matrix3;

import qualatra.cache4.ExpressionList;
import qualatra.errors.CalcError;
import qualatra.expr.ValueStore;
import qualatra.matrix.MatrixToken;
import qualatra.result.MatrixResult;
import qualatra.result.Result;
import qualatra.stats2.StatVariables;
import qualatra.visitors.Visitor;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.BufferUnderflowException;
import java.nio.ByteOrder;

/**
 * A view implementation used with the 1-var-stats command
 * updates the stat-variables
 */
public class StatisticsAssigner implements Visitor {

    public StatisticsAssigner(ValueStore aEv) {
        evaluator = aEv;
    }

    public StringWriter textWriter;

    protected PrintWriter printer;

    private final ValueStore evaluator;

    private static final String resultPrefix = "TiOneVarStatsResultVari";

    protected StringIndexOutOfBoundsException indexError;

    @Override
    public void visit(Result res) {
        if (!(res instanceof MatrixResult)) {
            throw new CalcError(CalcError.ErrorType.DATA_TYPE, "Invalid statistical result", 0);
        }

        final MatrixToken mat = ((MatrixResult) res).getMatrix();
        // Only a 1 x 11 shape is accepted; for example, a 1 x 10 or a 2 x 11 matrix is rejected.
        if (!(mat.getRowCount() == 1 && mat.getColumnCount() == 11)) {
            throw new CalcError(CalcError.ErrorType.INVALID_DIMENSION, "Invalid statistical result", 0);
        }

        // Column positions are fixed, as named by the StatVariables getters: 0 mean, 1 sum, 2 sum
        // of squares, 3 sx, 4 population deviation, 5 count, 6 minimum, 7 first quartile, 8
        // median, 9 third quartile, 10 maximum; changing the producer's layout means changing
        // these indices.
        final ExpressionList row[] = mat.getRow(0);

        // Each cell is deep-copied, so the variables do not share the row's expression objects.
        StatVariables.meanXVariable().assign(row[0].deepCopy(), evaluator);

        StatVariables.sumX().assign(row[1].deepCopy(), evaluator);

        StatVariables.sumXSquare().assign(row[2].deepCopy(), evaluator);

        StatVariables.sx().assign(row[3].deepCopy(), evaluator);

        StatVariables.popStdDevX().assign(row[4].deepCopy(), evaluator);

        StatVariables.nItems().assign(row[5].deepCopy(), evaluator);

        StatVariables.minX().assign(row[6].deepCopy(), evaluator);

        StatVariables.firstQuartile().assign(row[7].deepCopy(), evaluator);

        StatVariables.median().assign(row[8].deepCopy(), evaluator);

        StatVariables.thirdQuartile().assign(row[9].deepCopy(), evaluator);

        StatVariables.maxX().assign(row[10].deepCopy(), evaluator);

    }

    private Number numberHelper() {
        return null;
    }

    public BufferUnderflowException underflowHelper() {
        return null;
    }

    public ByteOrder byteOrder;
}
