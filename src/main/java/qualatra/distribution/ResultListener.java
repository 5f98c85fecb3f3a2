package qualatra.distribution;

import qualatra.cache4.ExpressionList;
import qualatra.calc2.FunctionCallBuilder;

import java.util.List;

/**
 * Receives one value list per argument of the source function, in argument order.
 */
public interface ResultListener {
	/**
	 * Accept the calculation result
	 *
	 * @param sourceFunction for this result
	 * @param listResult     the result calculated
	 */
	void accept(FunctionCallBuilder sourceFunction, List<ExpressionList> listResult);
}
