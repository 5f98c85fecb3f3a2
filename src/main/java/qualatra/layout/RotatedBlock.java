/*
 * Measures the content, shifts it by minus half its height and minus the font baseline, and wraps
 * the shifted box.
 */
package qualatra.layout;

public class RotatedBlock extends LayoutNode {
	public final LayoutNode content;

	public RotatedBlock(LayoutNode content) {
		this.content = content;
	}

	@Override
	public Box measure(LayoutContext textSettings) {
		Box value = content.measure(textSettings);
		// Ascent 8 and descent 4 give 6; with font baseline 3 the shift is -9.
		float baseline = (value.ascent() + value.descent()) / 2;
		float x = - baseline - textSettings.metrics().baseline(textSettings.textSize());
		value.shift(x);
		return new Wrapper(value);
	}
}
