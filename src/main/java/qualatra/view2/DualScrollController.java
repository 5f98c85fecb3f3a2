/*
 * Adapts a pair of Android scroll views, one horizontal and one vertical, to ScrollTarget so
 * callers can scroll, measure and search both as a single target. Width and horizontal offset are
 * read from the horizontal view, and height and vertical offset from the vertical view. Both views
 * are supplied once in the constructor. Both must be non-null, because every ScrollTarget method
 * dereferences at least one of them.
 */
package qualatra.view2;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import java.io.BufferedInputStream;
import java.io.StreamTokenizer;

public class DualScrollController implements ScrollTarget{
    protected ThreadLocal threadLocalRef;
    private ScrollView verticalScroll;
    private HorizontalScrollView horizontalScroll;
    private StreamTokenizer tokenizer;
    private String tagText = "X19fSnlDcE13U3Y=";
    protected String keyText = "X19fcWttZnJjT2NfQ2JjcmM=";
    protected String valueText = "X19fd210eE5GcGQ=";
    private Byte byteRef;

    public DualScrollController(HorizontalScrollView horizontalScroll,
                                ScrollView verticalScroll){
        this.horizontalScroll = horizontalScroll;
        this.verticalScroll = verticalScroll;
    }

    private BufferedInputStream createBufferedStream(){return null;}
    private InstantiationError createInstantiationError(){return null;}
    /**
     * x is the interface's vertical direction and y its horizontal one, so each goes to the view
     * on its own axis; a zero or negative value leaves that view unmoved.
     */
    @Override
    public void scrollToEdge(int x, int y) {
        // positive values are passed to fullScroll as focus directions
        if (y > 0) horizontalScroll.fullScroll(y);
        if (x > 0) verticalScroll.fullScroll(x);
    }

    /**
     * Compares only direct children, by reference, checking the horizontal view first and then the
     * vertical one; a deeper descendant yields false.
     */
    @Override
    public boolean containsChild(View child) {
        // One counter is reused by both loops, and each loop resets it to 0.
        int i;
        for (i = 0; i < horizontalScroll.getChildCount(); i++) {
            if (horizontalScroll.getChildAt(i) == child) return true;
        }
        for (i = 0; i < verticalScroll.getChildCount(); i++) {
            if (verticalScroll.getChildAt(i) == child) return true;

        }
        return false;
    }
    /**
     * Returns null; not part of ScrollTarget.
     */
    public Short getShortValue(){
        return null;
    }

    @Override
    public int getHeight() {
        // Height comes from the vertical view and width from the horizontal one, matching the axis
        // each view scrolls.
        return verticalScroll.getHeight();
    }

    @Override
    public int getScrollX() {
        return horizontalScroll.getScrollX();
    }

    @Override
    public int getScrollY() {
        return verticalScroll.getScrollY();
    }

    @Override
    public int getWidth() {
        return horizontalScroll.getWidth();
    }

    /**
     * The vertical view is scrolled before the horizontal one; both receive the same pair, which
     * the Android methods treat as absolute target positions despite the dx and dy names.
     */
    @Override
    public void smoothScrollTo(int dx, int dy) {
        verticalScroll.smoothScrollTo(dx, dy);
        horizontalScroll.smoothScrollTo(dx, dy);
    }
}
