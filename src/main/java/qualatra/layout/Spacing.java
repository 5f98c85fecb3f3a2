/*
 * A node that scales its stored amounts by the context's unit each time it is measured.
 */
package qualatra.layout;

/**
 * A blank space in a unit of the context (see LayoutContext.unit). The amounts come as descent,
 * ascent and width: the first one counts in the total height, the second one is the ascent.
 */
public class Spacing extends LayoutNode {
	private final int unit;
	private final float descent;
	private final float ascent;
	private final float width;

	public Spacing(int unit, float descent, float ascent, float width) {
		this.unit = unit;
		this.descent = descent;
		this.ascent = ascent;
		this.width = width;
	}

	@Override
	public Box measure(LayoutContext context) {
		// Example: unit 5 at text size 18 gives 1 pixel, so a width of 3 measures as 3 pixels.
		float u = context.unit(unit);
		return new FixedBox(width * u, ascent * u, descent * u, 0);
	}
}
