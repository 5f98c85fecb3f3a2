/*
 * Contract for string-keyed storage of expression lists, with a separate table for function
 * matrices.
 */
package qualatra.expr;

import qualatra.cache4.ExpressionList;
import qualatra.cache4.ExpressionMatrix;

public interface ValueStore {
    ExpressionList get(String key);

    void putFunction(String key, ExpressionMatrix value);

    ExpressionMatrix getFunction(String key);

    void put(String key, ExpressionList value);
}
