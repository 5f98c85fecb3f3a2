/*
 * Lifecycle and state contract for a screen. It reports whether it can handle an ExpressionList,
 * consumes Result items and inflates its view into a parent ViewGroup. It applies calculator
 * settings as style and reports boolean states such as loading, visible, dirty, undoable and
 * error.
 */
package qualatra.ui4;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import qualatra.annotations.HelpTopic;
import qualatra.cache4.ExpressionList;
import qualatra.result.Result;
import qualatra.preferences.CalculatorSettings;

public interface ScreenController {
    boolean canHandle(ExpressionList list);

    boolean consumeItem(Result result);

    void reset();

    boolean isCollapsed();

    boolean isExpanded();

    /**
     * Tagged with HelpTopic without any arguments.
     */
    @HelpTopic
    void release();

    void close();

    boolean hasError();
    void refresh();

    void start();

    void stop();

    void pause();

    void resume();

    void inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup);

    void applyStyle(CalculatorSettings preferences);

    boolean isReady();

    boolean isLoading();

    boolean isVisible();

    boolean hasSelection();

    boolean canUndo();

    boolean isActive();

    boolean isDirty();

    boolean hasContent();
}
