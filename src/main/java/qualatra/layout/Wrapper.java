/*
 * Wraps one box. The second constructor grows its ascent and descent to reach the given height, or
 * shrinks them when the target is smaller, splitting the difference through Box.lead.
 */
package qualatra.layout;

/** Boxes side by side on one baseline; each child is lowered by its shift. */
public class Wrapper extends Box {

	public Wrapper(Box box) {
		beside(box);
	}

	/**
	 * Wraps the box to the given total height, the rest placed as the alignment says (see
	 * Box.lead).
	 */
	public Wrapper(Box box, float height, int alignment) {
		this(box);
		float rest = height - totalHeight();
		float above = lead(rest, alignment);
		ascent += above;
		descent += rest - above;
	}
}
