/*
 * Lays out child boxes left to right along a shared baseline, with a per-child Placement that can
 * instead stack a child above or below its previous or next sibling. measure runs measureChildren,
 * which measures each child, derives the row's extent above and below the baseline from the
 * placements, and sizes the row against the specs. It then stretches BELOW_THE_NEXT children and
 * re-measures deferred height -1 children. layout assigns bounds in a first pass that advances a
 * left cursor, then moves TOP_OF_NEXT and BELOW_THE_NEXT children against their now-placed next
 * sibling. Throughout, a child's getDescent() acts as its full vertical size (layout sets bottom =
 * top + descent) and getAscent() as the offset from its top to its baseline.
 */
package qualatra.formula.layout;

import java.util.ArrayList;
import java.util.List;

import qualatra.draw.Rect2;
import qualatra.render2.LayoutContext;
import qualatra.token2.Token;

public class RowBox extends BaseBox implements Layoutable {
    private Token owner;
    /**
     * Scratch rectangles overwritten for each child during layout. tempRect holds the slot before
     * gravity is applied, and resultRect holds the placed bounds.
     */
    private final Rect2 tempRect = new Rect2();
    private final Rect2 resultRect = new Rect2();

    public RowBox(LayoutContext context) {
        this(context, new ArrayList<>());
    }

    public RowBox(LayoutContext context, List<Box> children) {
        super(context, children);
    }

    /**
     * Returns min(descent, prevDescent - prevAscent), the part of the previous child below its
     * baseline that this child may take. Descent 10 against 30 and 12 gives 10; descent 25 gives
     * 18.
     */
    private int fitLength(int descent, int ascent, int prevDescent, int prevAscent) {
        return descent - Math.max(0, descent - (prevDescent - prevAscent));
    }

    /**
     * Runs after setMeasuredDimension, only for visible non-null children whose height param is
     * -1. The width param is swapped to the child's current getHeight() for the measure and
     * restored afterwards. A SymbolBox also gets the row's maxAscent as its baseline offset.
     */
    private void remeasureUnpositioned(int count, int widthSpec, int baseline) {
        // Re-measure match-parent children with an exact spec taken from this box's own size
        int heightSpec = View.MeasureSpec.makeMeasureSpec(getDescent(), 1073741824);
        for (int index = 0; index < count; index++) {
            Box box = getRawChild(index);
            if (box != null && box.getVisibility() != 8) {
                MatchWidthBox.MatchWidthParams layoutParams = box.getLayoutParams();
                if (layoutParams.height == -1) {
                    int savedWidth = layoutParams.width;
                    layoutParams.width = box.getHeight();
                    measureChild(box, widthSpec, 0, heightSpec, 0);
                    layoutParams.width = savedWidth;
                    if (box instanceof SymbolBox) {
                        ((SymbolBox) box).setBaselineOffset(baseline);
                    }
                }
            }
        }
    }

    /**
     * Children that are not BaseBox instances count as Placement.NONE and take the default
     * baseline branch everywhere.
     */
    private Placement getChildPlacement(Box box) {
        return box instanceof BaseBox ? ((BaseBox) box).placement : Placement.NONE;
    }

    private void measureChildren(int widthSpec, int heightSpec) {
        // gapTotal restarts at zero on each measure and collects getNullGap for every null slot
        // among the raw children.
        this.gapTotal = 0;
        int width = View.MeasureSpec.getSize(widthSpec);
        int height = View.MeasureSpec.getSize(heightSpec);
        int rawChildCount = getRawChildCount();
        int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthMode = View.MeasureSpec.getMode(widthSpec);
        int childState = 0;
        // First pass: measure every visible child and OR their flags into childState for
        // resolveSizeAndState. Children with visibility 8 are skipped here and in every later
        // loop.
        for (int index = 0; index < rawChildCount; index++) {
            Box box = getRawChild(index);
            if (box == null) {
                this.gapTotal += getNullGap(index);
            } else if (box.getVisibility() != 8) {
                measureChildAt(box, index, widthSpec, 0, heightSpec, 0);
                childState |= box.getFlags();
            }
        }
        int maxAscent = 0;
        int maxDescent = 0;
        int totalWidth = 0;
        boolean hasBelowNext = false;
        int prevAscent = 0;
        int prevDescent = 0;
        boolean hasUnpositioned = false;
        // Second pass: maxAscent is the largest extent above the baseline and maxDescent the
        // largest below it, so the content height is their sum.
        for (int index = 0; index < rawChildCount; index++) {
            Box child = getChild(index);
            Placement placement = getChildPlacement(child);
            if (child.getVisibility() != 8) {
                if (placement == Placement.BELOW_THE_NEXT) {
                    hasBelowNext = true;
                } else {
                    MatchWidthBox.MatchWidthParams params = child.getLayoutParams();
                    // The child's getHeight() plus its left and right margins is what this row
                    // counts as horizontal extent, the same width layout uses for the child.
                    totalWidth += child.getHeight() + params.leftMargin + params.rightMargin;
                    // When the height is not exact, a height -1 child is deferred to
                    // remeasureUnpositioned. It also does not become the previous sibling for the
                    // next child.
                    if (heightMode != 1073741824 && params.height == -1) {
                        hasUnpositioned = true;
                    } else {
                        int ascent = child.getAscent();
                        int descent = child.getDescent();
                        // Stacked above the previous child. Ascent 8, descent 20 and previous
                        // ascent 5 give top 5 + 15 = 20 above the baseline and 0 below it.
                        if (placement == Placement.TOP_OF_PREVIOUS) {
                            int top = prevAscent + spacingBefore(ascent, descent, prevAscent);
                            maxAscent = Math.max(maxAscent, top);
                            maxDescent = Math.max(maxDescent, descent - top);
                        } else if (placement == Placement.BELOW_THE_PREVIOUS) {
                            // Example: descent 10 under a previous child with descent 30 and
                            // ascent 12 gives fitted 10. That means at least 10 above the baseline
                            // and 18 below it.
                            int fitted = fitLength(descent, ascent, prevDescent, prevAscent);
                            maxAscent = Math.max(maxAscent, fitted);
                            maxDescent = Math.max(maxDescent, prevDescent - prevAscent + descent - fitted);
                        } else if (placement == Placement.TOP_OF_NEXT && index + 1 < getChildCount()) {
                            Box next = getChild(index + 1);
                            if (next.getVisibility() != 8 && next.getLayoutParams().height == -2) {
                                int nextAscent = next.getAscent();
                                int top = nextAscent + spacingBefore(ascent, descent, nextAscent);
                                maxAscent = Math.max(maxAscent, top);
                                maxDescent = Math.max(maxDescent, descent - top);
                            }
                        } else {
                            // Default placement: ascent 10 and descent 30 add 10 above and 20
                            // below the baseline.
                            maxAscent = Math.max(maxAscent, ascent);
                            maxDescent = Math.max(maxDescent, descent - ascent);
                        }
                        prevDescent = descent;
                        prevAscent = ascent;
                    }
                }
            }
        }
        // For a non-exact height, the size is content plus padding, at least getMinHeight(). The
        // Integer.MIN_VALUE mode also caps it at the spec size; any other non-exact mode takes it
        // as is.
        if (heightMode != 1073741824) {
            int max = Math.max(maxDescent + maxAscent + getPaddingTop() + getPaddingBottom(), getMinHeight());
            if (heightMode == Integer.MIN_VALUE) {
                height = Math.min(max, height);
            } else {
                height = max;
            }
        }
        if (widthMode != 1073741824) {
            int max = Math.max(totalWidth + getPaddingLeft() + getPaddingRight(), getMinWidth());
            if (widthMode == Integer.MIN_VALUE) {
                width = Math.min(max, width);
            } else {
                width = max;
            }
        }
        // The dimension is set before the two follow-up steps. BELOW_THE_NEXT stretching reads the
        // local height computed above.
        setMeasuredDimension(View.resolveSizeAndState(width, widthSpec, childState), View.resolveSizeAndState(height, heightSpec, childState << 16));
        if (hasBelowNext) {
            // Stretch boxes placed below their next sibling over the remaining height
            for (int index = 0; index + 1 < rawChildCount; index++) {
                Box child = getChild(index);
                Box next = getChild(index + 1);
                if (getChildPlacement(child) == Placement.BELOW_THE_NEXT && child.getVisibility() != 8 && next.getVisibility() != 8 && next.getLayoutParams().height == -2) {
                    MatchWidthBox.MatchWidthParams params = child.getLayoutParams();
                    // Example: row height 50 and next descent 30 leave 20. The params are
                    // overwritten in place, so the values carry into later measure and layout
                    // passes; nothing is written when no room remains.
                    int remaining = height - next.getDescent();
                    if (remaining > 0) {
                        params.height = remaining;
                        params.width = next.getHeight();
                    }
                }
            }
        }
        if (hasUnpositioned) {
            remeasureUnpositioned(rawChildCount, widthSpec, maxAscent);
        }
    }

    /**
     * Gives the distance from the other child's baseline to this child's top when stacked on it.
     * It is the child's ascent plus whatever of its below-baseline part (descent - ascent) exceeds
     * otherAscent; ascent 8, descent 20 and other 5 give 8 + 7 = 15.
     */
    private int spacingBefore(int ascent, int descent, int otherAscent) {
        return ascent + Math.max(0, (descent - ascent) - otherAscent);
    }

    @Override
    public void layout(boolean changed, int left, int top, int right, int bottom) {
        // super.layout runs first. Bounds below are relative to this box, with contentBottom as
        // the inner bottom edge and the baseline taken from getAscent().
        super.layout(changed, left, top, right, bottom);
        int childCount = getChildCount();
        int paddingTop = getPaddingTop();
        int contentBottom = (bottom - top) - getPaddingBottom();
        int baseline = getAscent();
        int childLeft = getPaddingLeft();
        // prevTop and prevBottom start at the baseline. A leading TOP_OF_PREVIOUS child therefore
        // stacks above the baseline, and a leading BELOW_THE_PREVIOUS child hangs from it, since
        // fitLength then yields 0.
        int prevTop = baseline;
        int prevBottom = prevTop;
        boolean hasTopOfNext = false;
        int prevAscent = 0;
        boolean hasBelowNext = false;
        for (int index = 0; index < childCount; index++) {
            Box child = getChild(index);
            Placement placement = getChildPlacement(child);
            if (child.getVisibility() != 8) {
                MatchWidthBox.MatchWidthParams params = child.getLayoutParams();
                int childWidth = child.getHeight();
                this.tempRect.left = params.leftMargin + childLeft;
                this.tempRect.right = childLeft + params.leftMargin + childWidth + params.rightMargin;
                int descent = child.getDescent();
                if (params.height != -1) {
                    int ascent = child.getAscent();
                    switch (placement) {
                        case TOP_OF_PREVIOUS:
                            // The child sits above the previous child's top by spacingBefore,
                            // measured against the previous ascent.
                            this.tempRect.top = prevTop - spacingBefore(ascent, descent, prevAscent) - params.topMargin;
                            prevAscent = ascent;
                            break;
                        case TOP_OF_NEXT:
                            // Placed on the baseline for now. The pass after this loop may move it
                            // above its next sibling.
                            this.tempRect.top = baseline - ascent - params.topMargin;
                            prevAscent = ascent;
                            hasTopOfNext = true;
                            break;
                        case BELOW_THE_NEXT:
                            // Placed at the content bottom for now. The last pass re-sets its
                            // bounds to span the next sibling.
                            this.tempRect.top = contentBottom - descent;
                            hasBelowNext = true;
                            break;
                        case BELOW_THE_PREVIOUS:
                            // Bottom-aligns with the previous child but never starts above its
                            // baseline. Previous bounds 10..40 with ascent 12, and a child descent
                            // of 25, give fitLength 18, so top 22 and bottom 47.
                            this.tempRect.top = prevBottom - fitLength(descent, ascent, prevBottom - prevTop, prevAscent);
                            prevAscent = ascent;
                            break;
                        default:
                            this.tempRect.top = baseline - ascent - params.topMargin;
                            prevAscent = ascent;
                            break;
                    }
                    this.tempRect.bottom = this.tempRect.top + descent + params.bottomMargin;
                } else {
                    // Height -1 children fill the padded content height, whatever their placement.
                    this.tempRect.top = params.topMargin + paddingTop;
                    this.tempRect.bottom = contentBottom - params.bottomMargin;
                }
                LayoutUtil.place(params.gravity, childWidth, descent, this.tempRect, this.resultRect);
                child.setBounds(this.resultRect.left, this.resultRect.top, this.resultRect.right, this.resultRect.bottom);
                // BELOW_THE_NEXT children neither advance the left cursor nor become the previous
                // sibling, so the following child starts at the same x.
                if (placement != Placement.BELOW_THE_NEXT) {
                    prevTop = this.resultRect.top;
                    prevBottom = this.resultRect.bottom;
                    childLeft = this.tempRect.right;
                }
            }
        }
        if (hasTopOfNext) {
            // Place boxes above their next sibling now that the sibling has its bounds
            for (int index = 0; index + 1 < childCount; index++) {
                Box child = getChild(index);
                MatchWidthBox.MatchWidthParams params = child.getLayoutParams();
                Box next = getChild(index + 1);
                // Only TOP_OF_NEXT children with height -2 whose visible next sibling also has
                // height -2 are moved. Others keep their baseline position from the first pass.
                if (getChildPlacement(child) == Placement.TOP_OF_NEXT && child.getVisibility() != 8 && params.height == -2 && next.getVisibility() != 8 && next.getLayoutParams().height == -2) {
                    int spacing = spacingBefore(child.getAscent(), child.getDescent(), next.getAscent());
                    int childWidth = child.getHeight();
                    int descent = child.getDescent();
                    this.tempRect.left = child.getLeft();
                    this.tempRect.right = child.getRight();
                    // Example: next top 40, spacing 7, top margin 2 gives top 31.
                    this.tempRect.top = (next.getTop() - spacing) - params.topMargin;
                    this.tempRect.bottom = this.tempRect.top + descent + params.bottomMargin;
                    LayoutUtil.place(params.gravity, childWidth, descent, this.tempRect, this.resultRect);
                    child.setBounds(this.resultRect.left, this.resultRect.top, this.resultRect.right, this.resultRect.bottom);
                }
            }
        }
        if (hasBelowNext) {
            // Boxes below their next sibling span the sibling's width down to the content bottom
            for (int index = 0; index + 1 < childCount; index++) {
                Box child = getChild(index);
                Box next = getChild(index + 1);
                if (getChildPlacement(child) == Placement.BELOW_THE_NEXT && child.getVisibility() != 8 && next.getVisibility() != 8 && next.getLayoutParams().height == -2) {
                    this.resultRect.left = next.getLeft();
                    this.resultRect.right = next.getRight();
                    this.resultRect.top = next.getBottom();
                    this.resultRect.bottom = contentBottom;
                    // Gravity is not applied here. The child spans exactly the next sibling's
                    // width, from its bottom to the content bottom.
                    child.setBounds(this.resultRect.left, this.resultRect.top, this.resultRect.right, contentBottom);
                }
            }
        }
    }

    @Override
    public void measure(int widthSpec, int heightSpec) {
        // All measuring is done in measureChildren; the superclass measure is not called.
        measureChildren(widthSpec, heightSpec);
    }

    @Override
    public void dump() {
        // Prints this box's simple class name, then each child's dump on the same line, ending
        // with one newline.
        System.out.print("+" + getClass().getSimpleName());
        for (int index = 0; index < getChildCount(); index++) {
            getChild(index).dump();
        }
        System.out.println();
    }

    @Override
    public Token getStyle() {
        // Returns whatever setStyle last stored, or null until it is called.
        return this.owner;
    }

    @Override
    public int getAscent() {
        // Starts at -1, so a row with no contributing child reports -1, the same value children
        // use for no ascent.
        int maxAscent = -1;
        int prevAscent = 0;
        for (int index = 0; index < getChildCount(); index++) {
            Box child = getChild(index);
            Placement placement = getChildPlacement(child);
            // BELOW_THE_NEXT and BELOW_THE_PREVIOUS children never raise the row's ascent.
            // Children reporting -1 are skipped and do not update prevAscent.
            if (child.getVisibility() != 8 && placement != Placement.BELOW_THE_NEXT && placement != Placement.BELOW_THE_PREVIOUS) {
                int ascent = child.getAscent();
                if (ascent != -1) {
                    // Mirrors measureChildren: a stacked child counts its top above the previous
                    // or next baseline. paddingTop is added in every branch.
                    if (placement == Placement.TOP_OF_PREVIOUS) {
                        maxAscent = Math.max(maxAscent, prevAscent + spacingBefore(ascent, child.getDescent(), prevAscent) + getPaddingTop());
                    } else if (placement == Placement.TOP_OF_NEXT && index + 1 < getChildCount()) {
                        Box next = getChild(index + 1);
                        if (next.getVisibility() != 8) {
                            int nextAscent = next.getAscent();
                            maxAscent = Math.max(maxAscent, nextAscent + spacingBefore(ascent, child.getDescent(), nextAscent) + getPaddingTop());
                        }
                    } else {
                        maxAscent = Math.max(maxAscent, getPaddingTop() + ascent);
                    }
                    prevAscent = ascent;
                }
            }
        }
        return maxAscent;
    }

    public void setStyle(Token style) {
        // Stores the token that getStyle returns. Measuring and layout in this class do not read
        // it.
        this.owner = style;
    }
}
