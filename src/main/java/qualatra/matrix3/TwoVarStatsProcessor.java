/*
 * Copies a one-row, sixteen-column two-variable statistics result into named statistics variables,
 * one column per variable. Columns 0 to 5 cover x (mean, sum, sum of squares, sample and
 * population standard deviation, count). Columns 6 to 10 cover the same y values except the count,
 * column 11 is the sum of xy, and columns 12 to 15 are the x and y minimum and maximum. A
 * non-matrix result raises DATA_TYPE and any other shape raises INVALID_DIMENSION, with nothing
 * assigned in either case.
 */
package qualatra.matrix3;

import qualatra.visitors.Visitor;
import qualatra.expr.ValueStore;
import qualatra.matrix.MatrixToken;
import qualatra.result.MatrixResult;
import qualatra.result.Result;
import qualatra.cache4.ExpressionList;
import qualatra.stats2.StatVariables;
import qualatra.errors.CalcError;

import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringReader;

public class TwoVarStatsProcessor implements Visitor {
    protected LinkageError linkageError;

    public TwoVarStatsProcessor(ValueStore valueStore) {
        this.dataSource = valueStore;
    }

    private IllegalThreadStateException getError() {
        return null;
    }

    @Override // qualatra.visitors.Visitor
    public void visit(Result result) {
        if (!(result instanceof MatrixResult)) {
            throw new CalcError(CalcError.ErrorType.DATA_TYPE, "Invalid statistical result", 0);
        }
        MatrixToken matrix = ((MatrixResult) result).getMatrix();
        // Cells are taken from the raw row without evaluating them through the store, unlike the
        // regression handler.
        if (matrix.getRowCount() == 1 && matrix.getColumnCount() == 16) {
            ExpressionList[] row = matrix.getRow(0);
            // Each variable gets its own deep copy of its cell, so the sixteen stored values do
            // not share token lists with each other.
            StatVariables.meanXVariable().assign(row[0].deepCopy(), this.dataSource);
            StatVariables.sumX().assign(row[1].deepCopy(), this.dataSource);
            StatVariables.sumXSquare().assign(row[2].deepCopy(), this.dataSource);
            StatVariables.sx().assign(row[3].deepCopy(), this.dataSource);
            StatVariables.popStdDevX().assign(row[4].deepCopy(), this.dataSource);
            StatVariables.nItems().assign(row[5].deepCopy(), this.dataSource);
            StatVariables.meanY().assign(row[6].deepCopy(), this.dataSource);
            StatVariables.sumY().assign(row[7].deepCopy(), this.dataSource);
            StatVariables.sumYSquare().assign(row[8].deepCopy(), this.dataSource);
            StatVariables.sampleStdDevY().assign(row[9].deepCopy(), this.dataSource);
            StatVariables.popStdDevY().assign(row[10].deepCopy(), this.dataSource);
            StatVariables.sumXY().assign(row[11].deepCopy(), this.dataSource);
            StatVariables.minX().assign(row[12].deepCopy(), this.dataSource);
            StatVariables.maxX().assign(row[13].deepCopy(), this.dataSource);
            StatVariables.minY().assign(row[14].deepCopy(), this.dataSource);
            StatVariables.maxY().assign(row[15].deepCopy(), this.dataSource);
            return;
        }
        throw new CalcError(CalcError.ErrorType.INVALID_DIMENSION, "Invalid statistical result", 0);
    }

    public StringReader getReader() {
        return null;
    }
    private static final String RESULT_NAME = "TiTwoVarStatsResultVari";
    /**
     * Store that receives all sixteen assignments; it is set once in the constructor.
     */
    private final ValueStore dataSource;
    public InputStream inputStream;
    public PrintWriter writer;

    public Iterable getItems() {
        return null;
    }

    public OutputStreamWriter getWriter() {
        return null;
    }
}
