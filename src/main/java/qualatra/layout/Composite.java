/*
 * Builds a horizontal run of content, line and accessory through beside, with a blank box as wide
 * as the gap before the accessory.
 */
package qualatra.layout;

/**
 * Content, line and accessory side by side, the accessory the gap away from the line. A flipped
 * composite sets them the other way round: accessory, line, content.
 */
public class Composite extends Box {

	public Composite(Box content, Box line, Box accessory, float gap, boolean flipped) {
		// Without an accessory no gap box is added, so the gap has no effect.
		Box[] parts = accessory == null ? new Box[] { content, line }
				: new Box[] { content, line, new FixedBox(gap, 0, 0, 0), accessory };
		for (int i = 0; i < parts.length; i++)
			beside(parts[flipped ? parts.length - 1 - i : i]);
	}
}
