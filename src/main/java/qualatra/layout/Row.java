/*
 * Stacks boxes vertically as they are added with add, or pads a single box to a given height.
 */
package qualatra.layout;

/**
 * Boxes stacked from top to bottom. The baseline is the first child's: everything below it counts
 * as descent. Each child is moved right by its shift.
 */
public class Row extends Box {

	public Row() {
	}

	/**
	 * Wraps the box to the given total height with blank space above and below it, placed as the
	 * alignment says (see Box.lead).
	 */
	public Row(Box box, float height, int alignment) {
		add(box);
		// Example: height 16 around a box of ascent 7 and descent 3 with alignment 2 leaves rest
		// 6, so 3 goes above and 3 below.
		float rest = height - totalHeight();
		float above = lead(rest, alignment);
		children.addFirst(new FixedBox(0, above, 0, 0));
		children.addLast(new FixedBox(0, rest - above, 0, 0));
		ascent += above;
		descent += rest - above;
	}

	public void add(Box box) {
		children.add(box);
		if (children.size() == 1) {
			ascent = box.ascent;
			descent = box.descent;
		} else
			descent += box.ascent + box.descent;
		// The width is that of the widest child, counting its right shift.
		width = Math.max(width, box.width + box.shift);
	}

	public int childCount() {
		return children.size();
	}
}
