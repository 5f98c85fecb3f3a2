/*
 * Turns the arguments of a function call builder into a three-column matrix token for display.
 * collectItems picks out the bound source expressions. buildMatrix lays each one out as a row of
 * expression, equals sign and value, so the caller runs collectItems first and passes its list on.
 */
package qualatra.display3;

import qualatra.support.Named;
import qualatra.support.ResourceBinding;
import qualatra.expr.BaseExpr;
import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;
import qualatra.calc2.FunctionCallBuilder;
import qualatra.calc.operator.OperatorFactory;
import qualatra.matrix.MatrixFactory;
import qualatra.matrix.MatrixToken;
import qualatra.settings2.DecimalHolder;
import qualatra.token.TokenFactory;

import java.util.ArrayList;
import java.util.List;

public class MatrixHelper {
    /**
     * Keeps only ResourceBinding arguments. An enabled binding resets DecimalHolder and adds
     * nothing, a disabled one adds its source when that is non-null, and other argument types are
     * skipped.
     */
    public static List<BaseExpr> collectItems(FunctionCallBuilder calculationBuilder) {
        final List<Named> arguments = calculationBuilder.getArguments();
        final List<BaseExpr> items = new ArrayList<>();
        for (Named operand : arguments) {
            if (operand instanceof ResourceBinding && ((ResourceBinding)operand).isEnabled()) {
                DecimalHolder.reset();
            } else if (operand instanceof ResourceBinding && ((ResourceBinding)operand).getSource() != null) {
                items.add(((ResourceBinding)operand).getSource());
            }
        }
        return items;
    }
    public static MatrixToken buildMatrix(List<BaseExpr> items) {
        // One row per item, so two items give a 2×3 matrix.
        final ExpressionMatrix matrix = new ExpressionMatrix(items.size(), 3);
        for ( int i = 0; i < items.size(); i ++ ) {
            final BaseExpr label = items.get(i);
            matrix.setCellRaw(i, 0, ExpressionList.fromObject(label));

            matrix.setCellRaw(i, 1, ExpressionList.fromObject(OperatorFactory.createEqualOperator()));

            ExpressionList value = label.getValue();
            // An expression without a value still fills the third column, showing the digit 0.
            if ( value.isEmpty() ) {
                value = ExpressionList.fromObject(TokenFactory.digit0());
            }
            matrix.setCellRaw(i, 2, value);
        }
        return MatrixFactory.wrapMatrix(matrix);
    }
}
