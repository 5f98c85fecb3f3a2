/*
 * Contract for a view over an ordered list of expression pages. It exposes the current page and
 * the page list, and looks up a converter function per page from a map keyed by string. It also
 * sets a title and binds a Result to a given page.
 */
package qualatra.ui4;

import qualatra.eval.ChartFunctions.ConverterFunction;
import qualatra.expr.BaseExpr;
import qualatra.result.Result;

import java.util.List;
import java.util.Map;

public interface PageView {
    BaseExpr getCurrentPage();

    List<BaseExpr> getPages();

    ConverterFunction getPageState(final BaseExpr page);

    void setPageStates(final Map<String, ConverterFunction> map);

    void setPages(final List<BaseExpr> list);

    void setTitle(final CharSequence charSequence);

    void bindPage(final BaseExpr page, final Result result);
}
