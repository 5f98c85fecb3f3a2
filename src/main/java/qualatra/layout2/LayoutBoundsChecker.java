/*
 * Inspects the children of a LinearLayoutManager in two ways. The first asks whether any child, or
 * any view nested inside one, has a LayoutTransition that is still changing layout. The second
 * asks whether the children tile the scroll axis with no gaps or overlaps, margins included.
 * needsRelayout joins the two: a contiguous layout of more than one child needs nothing, and in
 * every other case the answer comes from the transition check. The checks only read the views and
 * change nothing.
 */
package qualatra.layout2;

import android.animation.LayoutTransition;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Arrays;
import java.util.Comparator;

public final class LayoutBoundsChecker {
    /**
     * Zero-margin fallback shared by every call, used when a child's layout params carry no
     * margins.
     */
    public static final ViewGroup.MarginLayoutParams defaultMargins;
    public LinearLayoutManager layoutManager;

    public LayoutBoundsChecker(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
    }

    /**
     * Stops at the first child with an active transition; a null child counts as not changing,
     * since isLayoutChanging rejects it.
     */
    public final boolean hasAnyChangingChild() {
        int i = this.layoutManager.getChildCount();
        for (int i2 = 0; i2 < i; i2++) {
            if (isLayoutChanging(this.layoutManager.getChildAt(i2))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Depth-first over the subtree. A non-ViewGroup, including null, is never changing, and a
     * group counts as changing if its own transition or any descendant's is changing.
     */
    public static boolean isLayoutChanging(View view) {
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        LayoutTransition layoutTransition = viewGroup.getLayoutTransition();
        if (layoutTransition != null && layoutTransition.isChangingLayout()) {
            return true;
        }
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            if (isLayoutChanging(viewGroup.getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    public boolean needsRelayout() {
        // Zero children: isContiguous is true but the count test fails, and hasAnyChangingChild
        // finds nothing, so the result is false. One child always falls through to the transition
        // check.
        return (isContiguous() && this.layoutManager.getChildCount() > 1) ? false : hasAnyChangingChild();
    }

    // True when the children, sorted by their start edge, follow each other without gaps or overlap.
    public final boolean isContiguous() {
        // Orientation 0 is LinearLayoutManager's horizontal value, so horizontal lays out by left
        // and right edges and any other value by top and bottom.
        boolean horizontal;
        ViewGroup.MarginLayoutParams marginLayoutParams;
        int childCount = this.layoutManager.getChildCount();
        // An empty layout counts as contiguous.
        if (childCount == 0) {
            return true;
        }
        if (this.layoutManager.getOrientation() != 0) {
            horizontal = false;
        } else {
            horizontal = true;
        }
        int[][] bounds = new int[childCount][2];
        int i = 0;
        while (i < childCount) {
            int i2 = i + 1;
            View child = this.layoutManager.getChildAt(i);
            if (child == null) {
                // Unlike hasAnyChangingChild, this check treats a null child as an error and
                // throws.
                throw new IllegalStateException("null view contained in the view hierarchy");
            }
            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            } else {
                marginLayoutParams = defaultMargins;
            }
            // The start includes the leading margin and the end the trailing one; e.g. left 10
            // with left margin 10 gives a start of 0.
            bounds[i][0] = (horizontal ? child.getLeft() - marginLayoutParams.leftMargin : child.getTop() - marginLayoutParams.topMargin) - 0;
            bounds[i][1] = horizontal ? child.getRight() + marginLayoutParams.rightMargin : child.getBottom() + marginLayoutParams.bottomMargin;
            i = i2;
        }
        if (childCount > 1) {
            // Children may not be held in screen order, so they are sorted by start before
            // neighbours are compared.
            Arrays.sort(bounds, new Comparator<int[]>() {
                @Override
                public int compare(int[] o1, int[] o2) {
                    return o1[0] - o2[0];
                }
            });
            for (int i3 = 1; i3 < childCount; i3++) {
                // Each end must equal the next start exactly: [0,100] then [100,200] passes, while
                // [0,100] then [110,200] leaves a gap and returns false.
                if (bounds[i3 - 1][1] != bounds[i3][0]) {
                    return false;
                }
            }
        }
        int firstEnd = bounds[0][1];
        int firstStart = bounds[0][0];
        // The first item must start at or before 0, and the last end must reach at least the first
        // item's extent. E.g. [-10,90],[90,190]: -10 ≤ 0 and 190 ≥ 100 gives true.
        return firstStart <= 0 && bounds[childCount - 1][1] >= firstEnd - firstStart;
    }

    static {
        // -1 is MATCH_PARENT for both sides; with zero margins, the margin terms add nothing for
        // such children.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-1, -1);
        marginLayoutParams.setMargins(0, 0, 0, 0);
        defaultMargins = marginLayoutParams;
    }
}
