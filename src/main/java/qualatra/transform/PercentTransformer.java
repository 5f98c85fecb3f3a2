/*
 * Turns a wrapped result into a percentage display. The first token of the wrapped result is read
 * as a number, multiplied by 100 and followed by a percent operator, so 0.25 becomes 25 %. Other
 * results, and any wrapped result whose conversion fails, come back unchanged.
 */
package qualatra.transform;

import qualatra.calc.operator.OperatorFactory2;
import qualatra.cache4.ExpressionList;
import qualatra.result.Result;
import qualatra.result.SimpleResult;
import qualatra.result.WrappedResult;
import qualatra.token.NumberToken;
import qualatra.token2.Token;
import qualatra.util2.Logger2;

import java.io.BufferedInputStream;
import java.math.BigDecimal;

public class PercentTransformer implements ResultTransformer {
    private static final String TAG = "PercentResultTransformer";

    protected String extraLabel = "X19fWFhyaWM=";
    private String innerLabel = "X19fR1BZaUNqTGg=";
    protected String outerLabel = "X19fZF9FZnl5Z19j";
    public BufferedInputStream stream;
    protected Short code;
    public IllegalAccessError lastError;

    public Result transform(ExpressionList previous, Result result ) {
        if (result instanceof WrappedResult){
            try {
                WrappedResult nested = (WrappedResult) result;

                // If the first token is not a NumberToken, the cast throws; the catch below logs
                // it and the original result is returned.
                BigDecimal result1 = ((NumberToken) nested.getResult().get(0)).toBigDecimal();
                BigDecimal by100 = result1.multiply(new BigDecimal("100"));
                ExpressionList expressions = new ExpressionList(new Token[]{new NumberToken(by100)});
                expressions.add(OperatorFactory2.createPercent());
                // The nested components are kept, and only the displayed expression is replaced.
                return new SimpleResult(nested.getComponents(), expressions);
            } catch ( Exception e ){
                Logger2.errorWithException(TAG, e);
            }
        }
        return result;
    }
}
