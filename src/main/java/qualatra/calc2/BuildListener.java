/*
 * Callback handed a FunctionCallBuilder and one ExpressionList per argument once they have been
 * collected.
 */
package qualatra.calc2;

import qualatra.cache4.ExpressionList;

import java.util.List;

public interface BuildListener {
    void onBuilt(FunctionCallBuilder builder, List<ExpressionList> args);
}
