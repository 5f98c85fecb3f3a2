/*
 * Measures the inner node in a child context and offsets it by multiples of the line height,
 * raising its ascent by five line heights while keeping its descent.
 */
package qualatra.layout;

public class SpacedBlock extends LayoutNode {

	public final LayoutNode inner;

	public SpacedBlock(LayoutNode inner) {
		this.inner = inner;
		this.kind = 0;
	}

	@Override
	public Box measure(LayoutContext textSettings) {
		float pad = textSettings.metrics().lineHeight(textSettings.textSize());
		// A null inner node measures as an empty box.
		Box box = this.inner == null ? new FixedBox(0, 0, 0, 0) : this.inner
				.measure(textSettings.child());
		Box padded = new Offset(box, 3 * pad, pad);
		padded.setDescent(box.descent());
		padded.setAscent(box.ascent() + 5 * pad);
		return padded;
	}
}
