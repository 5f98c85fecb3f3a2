package qualatra.layout;

import java.util.LinkedList;
import java.util.ListIterator;

public class Flow extends LayoutNode {
	public LinkedList<LayoutNode> children = new LinkedList<LayoutNode>();
	public Spacing gap = new Spacing(1, 0, 0, 0);
	public boolean separated = false;
	public boolean reversed = false;
	public int alignment = 5;

	public Flow() {

	}

	/**
	 * Lays the children out in a row, with a row gap between them when
	 * separated. For any alignment other than 5, each child is first wrapped
	 * to the height of the tallest child using that alignment. The row is then
	 * shifted by the gap, and its baseline moved to the first child (reversed)
	 * or to the last child.
	 */
	@Override
	public Box measure(LayoutContext textSettings) {
		final Row top = new Row();
		// Two passes are needed because every child must be measured before the tallest height is
		// known.
		if (this.alignment != 5) {
			final LinkedList<Box> items = new LinkedList<Box>();
			// With no children, the value stays negative infinity, but no Wrapper is ever built.
			float maxheight = Float.NEGATIVE_INFINITY;
			for (ListIterator<LayoutNode> iman = this.children
					.listIterator(); iman.hasNext();) {
				Box item = iman.next().measure(textSettings);
				items.add(item);
				if (maxheight < item.totalHeight())
					maxheight = item.totalHeight();
			}
			// The same gap box instance is added between every pair of children.
			Box gap = new FixedBox(0, textSettings.rowGap(), 0, 0);
			for (ListIterator<Box> iman = items.listIterator(); iman.hasNext();) {
				Box item = new Wrapper(iman.next(), maxheight, this.alignment);
				top.add(item);
				// A gap goes only between children, never after the last one.
				if (this.separated && iman.hasNext())
					top.add(gap);
			}
		} else {
			Box gap = new FixedBox(0, textSettings.rowGap(), 0, 0);
			for (ListIterator<LayoutNode> iman = this.children
					.listIterator(); iman.hasNext();) {
				top.add(iman.next().measure(textSettings));
				if (this.separated && iman.hasNext())
					top.add(gap);
			}
		}
		// The whole row moves by the negative total height of the measured spacing.
		float offset = -gap.measure(textSettings).totalHeight();
		top.shift(offset);
		if (this.reversed) {
			// An empty row uses baseline 0. The total height stays unchanged: ascent 10 and
			// descent 4 with a first-child ascent of 6 give ascent 6 and descent 8.
			float baseline = top.childCount() == 0 ? 0 : top.children.getFirst().ascent();
			top.setDescent(top.descent() + top.ascent() - baseline);
			top.setAscent(baseline);
		} else {
			// The last child's descent becomes the row's descent, and the remaining height moves
			// into the ascent.
			float baseline = top.childCount() == 0 ? 0 : top.children.getLast().descent();
			top.setAscent(top.descent() + top.ascent() - baseline);
			top.setDescent(baseline);
		}
		return top;
	}

	/**
	 * Null children are ignored. The child is inserted at the front.
	 */
	public final void prepend(LayoutNode child) {
		if (child != null)
			this.children.add(0, child);
	}

	public final void append(LayoutNode child) {
		if (child != null)
			this.children.add(child);
	}

	/**
	 * A Flow argument gives up only its children. Its gap, alignment, separation and reversal
	 * settings are not copied.
	 */
	public Flow(LayoutNode child) {
		if (child != null) {
			if (child instanceof Flow)
				this.children.addAll(((Flow) child).children);
			else
				this.children.add(child);
		}
	}

	public void setSeparated(boolean separated) {
		this.separated = separated;
	}

	public void setAlignment(int alignment) {
		this.alignment = alignment;
	}

	/**
	 * Only the first spacing component carries the gap. The others are zero.
	 */
	public void setGap(int unit, float gap) {
		this.gap = new Spacing(unit, gap, 0, 0);
	}

	public void setReversed(boolean reversed) {
		this.reversed = reversed;
	}
}
