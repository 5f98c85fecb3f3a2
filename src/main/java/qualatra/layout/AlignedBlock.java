/*
 * Measures a content node, a line drawn from a rule and an optional accessory node, then stretches
 * each to one shared height and joins them in a Composite. combinedHeight gives that height, and
 * the flipped flag both picks the axis the accessory is measured in and is passed to the
 * Composite.
 */
package qualatra.layout;

public class AlignedBlock extends LayoutNode {

	public final LayoutNode content;
	public LayoutNode accessory;
	public final Rule lineSpec;
	public final Spacing padding;
	public final boolean flipped;

	public AlignedBlock(LayoutNode content, LayoutNode accessory, Rule lineSpec, int mode, float length, boolean flipped) {
		kind = 7;
		this.content = content;
		this.accessory = accessory;
		this.lineSpec = lineSpec;
		padding = new Spacing(mode, 0f, length, 0f);
		this.flipped = flipped;
	}

	/**
	 * Returns the largest of the content height, the line's ascent plus descent, and the accessory
	 * height when one is given; heights 10, 12 and 8 give 12.
	 */
	public static float combinedHeight(Box content, Box line, Box accessory) {
		float y = Math.max(content.totalHeight(), line.ascent() + line.descent());
		if (accessory != null)
			y = Math.max(y, accessory.totalHeight());
		return y;
	}

	@Override
	public Box measure(LayoutContext textSettings) {
		Box contentBox = content == null ? new FixedBox(0, 0, 0, 0) : content
				.measure(textSettings);
		Box lineBox = Measurer.measure(lineSpec.edge(), textSettings,
				contentBox.totalHeight());
		Box accessoryBox = accessory != null ? accessory.measure(flipped? textSettings.crossAxis() : textSettings.mainAxis())
				: null;
		float y = combinedHeight(contentBox, lineBox, accessoryBox);
		// The 1e-7 tolerance skips wrapping a box that already fits: content 10 with y 12 is
		// wrapped, content 12 is not.
		if (y - contentBox.totalHeight() > 1e-7f)
			contentBox = new Wrapper(contentBox, y, 2);
		// The line is wrapped to y in every case.
		lineBox = new Row(lineBox, y, 2);
		if (accessoryBox != null && y - accessoryBox.totalHeight() > 1e-7f)
			accessoryBox = new Wrapper(accessoryBox, y, 2);
		return new Composite(contentBox, lineBox, accessoryBox,
				padding.measure(textSettings).ascent(), flipped);
	}

	public void setAccessory(LayoutNode accessory) {
		this.accessory = accessory;
	}

	public boolean isFlipped() {
		return this.flipped;
	}
}
