/*
 * Base of the layout boxes. Subclasses set width, ascent, descent and shift, and beside builds a
 * horizontal run from children while keeping the parent's measures up to date.
 */
package qualatra.layout;

import java.util.LinkedList;

/**
 * A measured rectangle: its width, its ascent above the baseline and its descent below it. The
 * shift moves it across its parent's direction: down in a row of boxes side by side, right in a
 * stack of boxes.
 */
public abstract class Box {
	/**
	 * Kept in the order the children were set; Row also inserts at the front.
	 */
	public final LinkedList<Box> children = new LinkedList<Box>();
	protected float width;
	protected float ascent;
	protected float descent;
	/**
	 * Read by the parent only when the box is added, so changing it later does not move the box in
	 * a parent already built.
	 */
	protected float shift;

	public float ascent() {
		return ascent;
	}

	public float descent() {
		return descent;
	}

	public float totalHeight() {
		return ascent + descent;
	}

	public void setAscent(float ascent) {
		this.ascent = ascent;
	}

	public void setDescent(float descent) {
		this.descent = descent;
	}

	public void shift(float shift) {
		this.shift = shift;
	}

	/**
	 * Sets the box to the right of the children, lowered by its shift; the first one gives the
	 * ascent and descent, later ones can only raise them.
	 */
	void beside(Box box) {
		boolean first = children.isEmpty();
		children.add(box);
		width += box.width;
		// A shift of 3 lowers the box: one with ascent 6 and descent 2 counts as ascent 3 and
		// descent 5.
		ascent = first ? box.ascent - box.shift : Math.max(ascent, box.ascent - box.shift);
		descent = first ? box.descent + box.shift : Math.max(descent, box.descent + box.shift);
	}

	/**
	 * The part of the rest that goes above a box wrapped to a taller height: half of it when
	 * centred (2), none when at the top (0, 3), all of it when at the bottom (1, 4).
	 */
	static float lead(float rest, int alignment) {
		// Example: rest 8 gives 4 with alignment 2 and 0 with alignment 0. Any alignment other
		// than 0, 2 or 3 gives all 8.
		return alignment == 2 ? rest / 2 : alignment == 0 || alignment == 3 ? 0 : rest;
	}
}
