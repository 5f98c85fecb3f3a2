/*
 * Turns edge symbols into rule boxes sized from the context and a wanted height.
 */
package qualatra.layout;

/** Sizes edges to the content they stand beside. */
public final class Measurer {

	private Measurer() {
	}

	/**
	 * A rule box for the edge, as thick as a line of the context, centred on the math axis, at
	 * least the given height and never shorter than the text size. Every edge is set as a plain
	 * rule, so its name does not change the size.
	 */
	public static Box measure(String edge, LayoutContext context, float height) {
		float size = context.textSize();
		float h = Math.max(height, size);
		float axis = context.metrics().baseline(size);
		// Example: a text size of 20 and a height of 10 give h 20 and axis 5, so the box is 0.8
		// wide with ascent 15 and descent 5.
		return new FixedBox(context.metrics().lineHeight(size), h / 2 + axis, h / 2 - axis, 0);
	}
}
