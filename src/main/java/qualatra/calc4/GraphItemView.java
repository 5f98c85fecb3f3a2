/*
 * Wraps one container ViewGroup and lets callers show or hide it through two methods that act
 * directly on the container's visibility. bindItem only records the plot item and does not read
 * the graph view; the other methods return null.
 */
package qualatra.calc4;

import android.view.View;
import android.view.ViewGroup;

import qualatra.plot.PlotItem;

import com.soltavik.calc.calces.graph.GraphView;

import java.io.InvalidClassException;
import java.io.LineNumberReader;

public class GraphItemView {
    public Number numberValue;
    protected String encodedTitle = "X19fdWxoQUF3eGxWZXl2";
    protected String encodedHint = "X19fcF9EUGQ=";
    protected ViewGroup container;
    public NoSuchFieldError fieldError;
    protected PlotItem item;

    public GraphItemView(ViewGroup container) {
        this.container = container;
    }

    private Character createCharacter() {
        return null;
    }

    public InvalidClassException createClassError() {
        return null;
    }

    public InternalError createInternalError() {
        return null;
    }

    public LineNumberReader createLineReader() {
        return null;
    }

    /**
     * Only VISIBLE counts as visible, so a container that is INVISIBLE or GONE both give false.
     */
    public boolean isVisible() {
        return container.getVisibility() == View.VISIBLE;
    }

    /**
     * Hiding uses GONE rather than INVISIBLE, so the container also gives up its layout space; a
     * later isVisible call returns false.
     */
    public void setVisible(boolean visible) {
        container.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Stores the item for later use by this view; the graphView argument is not read here.
     */
    public void bindItem(GraphView graphView, PlotItem item) {
        this.item = item;
    }
}
